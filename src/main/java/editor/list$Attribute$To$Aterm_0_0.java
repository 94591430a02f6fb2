/*
 * Turns a one- or two-element list into a constructor application through the SSL_mkterm
 * primitive. invoke tries a chain of alternatives in order. Some blocks match exactly [ctor, arg]
 * and build ctor applied to the one-element list [arg]; they alternate with blocks that match
 * exactly [ctor] and pass editor_2.constCons17 as the argument list. Each alternative is a
 * do/while(true) body left by break, and a success stores the built term in tmpresult, which the
 * check after the block returns at once. If no alternative produces a term, the strategy's name is
 * pushed and popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list$Attribute$To$Aterm_0_0 extends Strategy
{ 
  /**
   * Single shared instance; invoke reads only its arguments and editor_2 constants, so it keeps no
   * state between calls.
   */
  public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();
  
  // Builds a term from [ctor, arg] as ctor(arg) or from [ctor] with the default argument list
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used only to build the one-element argument list [a] in the two-element alternatives.
    ITermFactory termFactory = context.getFactory();

    // Stays null until some alternative succeeds; the check after every block tests it, so once it
    // is set the remaining blocks are skipped.
    IStrategoTerm tmpresult = null;

    IStrategoTerm result;
    IStrategoTerm result_1;
    IStrategoTerm result_3;
    IStrategoTerm result_4;
    // The loop body runs once on every path, because each path ends in break; a break before
    // tmpresult is set means the match failed and the next alternative is tried.
    do
    {
      IStrategoTerm  x = null;
      IStrategoTerm  xs = null;
      IStrategoTerm  a = null;
      // The match needs a non-empty list; a non-list term or [] jumps to the next alternative.
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        break;
      }
      x = ((IStrategoList)term).head();
      xs = ((IStrategoList)term).tail();
      // The tail must also be non-empty, so a second element a exists.
      if(!(xs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs).isEmpty()))
      {
        break;
      }
      a = ((IStrategoList)xs).head();
      IStrategoTerm q = ((IStrategoList)xs).tail();
      // What follows a must be the empty list, so exactly two elements match; [c, a, b] fails
      // here.
      if(!(q.getTermType() == IStrategoTerm.LIST && ((IStrategoList)q).isEmpty()))
      {
        break;
      }
      // SSL_mkterm builds an application from the head, used as the constructor, and the argument
      // list [a]; for example ["Attr", 5] gives Attr(5). The whole input list is passed as the
      // current term.
      result_1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x, termFactory.makeListCons(a, (IStrategoList) editor_2.constNil0)});
      // A null result means the primitive failed, so this alternative is abandoned with tmpresult
      // still null.
      if(result_1 == null)
      {
        break;
      }
      result = result_1;
      // Setting tmpresult is what makes the check below return this term.
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Second alternative: a list with exactly one element [c].
    do
    {
      IStrategoTerm  x_1 = null;
      IStrategoTerm  expl_9 = term;
      // This match does not break early; any mismatch clears expl_9 to null, and the single test
      // after it decides.
      if(expl_9.getTermType() == IStrategoTerm.LIST && !((IStrategoList)expl_9).isEmpty())
      {
        x_1 = ((IStrategoList)expl_9).head();
        IStrategoTerm u2 = ((IStrategoList)expl_9).tail();
        // The tail must be [], so lists of two or more elements fail here.
        if(!(u2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)u2).isEmpty()))
        {
          expl_9 = null;
        }
      }
      else
      {
        expl_9 = null;
      }

      if(expl_9 == null)
      {
        break;
      }    
      // The argument list comes from editor_2.constCons17, not from the input, so [c] yields c
      // applied to that fixed list.
      result_3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_1, editor_2.constCons17});
      if(result_3 == null)
      {
        break;
      }
      result = result_3;
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Third alternative repeats the two-element match and build of the first; from here on,
    // two-element and one-element blocks keep alternating.
    do
    {
      IStrategoTerm  x_2 = null;
      IStrategoTerm  xs_1 = null;
      IStrategoTerm  expl_1 = null;
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        break;
      }
      x_2 = ((IStrategoList)term).head();
      xs_1 = ((IStrategoList)term).tail();
      if(!(xs_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_1).isEmpty()))
      {
        break;
      }
      expl_1 = ((IStrategoList)xs_1).head();
      IStrategoTerm r = ((IStrategoList)xs_1).tail();
      if(!(r.getTermType() == IStrategoTerm.LIST && ((IStrategoList)r).isEmpty()))
      {
        break;
      }
      result_4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_2, termFactory.makeListCons(expl_1, (IStrategoList) editor_2.constNil0)});
      if(result_4 == null)
      {
        break;
      }
      result = result_4;
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Fourth alternative repeats the one-element case with the same constant argument list.
    do
    {
      IStrategoTerm  x_3 = null;
      IStrategoTerm  expl_2 = term;
      if(expl_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)expl_2).isEmpty())
      {
        x_3 = ((IStrategoList)expl_2).head();
        IStrategoTerm  s = ((IStrategoList)expl_2).tail();
        if(!(s.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s).isEmpty()))
        {
          expl_2 = null;
        }
      }
      else
      {
        expl_2 = null;
      }

      if(expl_2 == null)
      {
        break;
      }    
      result_1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_3, editor_2.constCons17});
      if(result_1 == null)
      {
        break;
      }
      result = result_1;
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Same two-element match, here reusing result_3 for the primitive's output.
    do
    {
      IStrategoTerm  x_4 = null;
      IStrategoTerm  xs_2 = null;
      IStrategoTerm  expl_3 = null;
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        break;
      }
      x_4 = ((IStrategoList)term).head();
      xs_2 = ((IStrategoList)term).tail();
      if(!(xs_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_2).isEmpty()))
      {
        break;
      }
      expl_3 = ((IStrategoList)xs_2).head();
      IStrategoTerm t = ((IStrategoList)xs_2).tail();
      if(!(t.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t).isEmpty()))
      {
        break;
      }
      result_3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_4, termFactory.makeListCons(expl_3, (IStrategoList) editor_2.constNil0)});
      if(result_3 == null)
      {
        break;
      }
      result = result_3;
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Same one-element case again.
    do
    {
      IStrategoTerm  x_5 = null;
      IStrategoTerm  expl_4 = term;
      if(expl_4.getTermType() == IStrategoTerm.LIST && !((IStrategoList)expl_4).isEmpty())
      {
        x_5 = ((IStrategoList)expl_4).head();
        IStrategoTerm s_1 = ((IStrategoList)expl_4).tail();
        // This is the negated form of the earlier tail test: anything other than an empty list
        // tail clears expl_4.
        if(s_1.getTermType() != IStrategoTerm.LIST || !((IStrategoList)s_1).isEmpty())
        {
          expl_4 = null;
        }
      }
      else
      {
        expl_4 = null;
      }

      if(expl_4 == null)
      {
        break;
      }    
      result_4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_5, editor_2.constCons17});
      if(result_4 == null)
      {
        break;
      }
      result = result_4;
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    do
    {
      IStrategoTerm  x_6 = null;
      IStrategoTerm  xs_3 = null;
      IStrategoTerm  expl_5 = null;
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        break;
      }
      x_6 = ((IStrategoList)term).head();
      xs_3 = ((IStrategoList)term).tail();
      if(!(xs_3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_3).isEmpty()))
      {
        break;
      }
      expl_5 = ((IStrategoList)xs_3).head();
      IStrategoTerm u = ((IStrategoList)xs_3).tail();
      if(!(u.getTermType() == IStrategoTerm.LIST && ((IStrategoList)u).isEmpty()))
      {
        break;
      }
      // From this block on, the primitive's output goes straight into result rather than a
      // result_n variable; the null check after it works the same way.
      result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_6, termFactory.makeListCons(expl_5, (IStrategoList) editor_2.constNil0)});
      if(result == null)
      {
        break;
      }
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    do
    {
      IStrategoTerm  x_7 = null;
      IStrategoTerm  expl_6 = term;
      if(expl_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList)expl_6).isEmpty())
      {
        x_7 = ((IStrategoList)expl_6).head();
        IStrategoTerm s_2 = ((IStrategoList)expl_6).tail();
        if(s_2.getTermType() != IStrategoTerm.LIST || !((IStrategoList)s_2).isEmpty())
        {
          expl_6 = null;
        }
      }
      else
      {
        expl_6 = null;
      }

      if(expl_6 == null)
      {
        break;
      }    
      // Same one-element build, writing to result directly.
      result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_7, editor_2.constCons17});
      if(result == null)
      {
        break;
      }
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    do
    {
      IStrategoTerm  x_8 = null;
      IStrategoTerm  xs_4 = null;
      IStrategoTerm  expl_7 = null;
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        break;
      }
      x_8 = ((IStrategoList)term).head();
      xs_4 = ((IStrategoList)term).tail();
      if(!(xs_4.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_4).isEmpty()))
      {
        break;
      }
      expl_7 = ((IStrategoList)xs_4).head();
      IStrategoTerm v = ((IStrategoList)xs_4).tail();
      if(!(v.getTermType() == IStrategoTerm.LIST && ((IStrategoList)v).isEmpty()))
      {
        break;
      }
      // Same two-element build as the first alternative.
      result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_8, termFactory.makeListCons(expl_7, (IStrategoList) editor_2.constNil0)});
      if(result == null)
      {
        break;
      }
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    do
    {
      IStrategoTerm  x_9 = null;
      IStrategoTerm  expl_8 = term;
      if(expl_8.getTermType() == IStrategoTerm.LIST && !((IStrategoList)expl_8).isEmpty())
      {
        x_9 = ((IStrategoList)expl_8).head();
        IStrategoTerm s_3 = ((IStrategoList)expl_8).tail();
        if(s_3.getTermType() != IStrategoTerm.LIST || !((IStrategoList)s_3).isEmpty())
        {
          expl_8 = null;
        }
      }
      else
      {
        expl_8 = null;
      }

      if(expl_8 == null)
      {
        break;
      }    
      // Last one-element attempt; its null check below is the final chance before failure.
      result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {x_9, editor_2.constCons17});
      if(result == null)
      {
        break;
      }
      tmpresult = result;
      break;
    }
    while(true);
    if(tmpresult != null)
    {
      result = tmpresult;
      return result;
    }
    // Reached only when every alternative failed, for example for [], a non-list term or a list of
    // three elements. The name is pushed and at once popped with popOnFailure, so the context
    // records the failure under this strategy's name.
    context.push("listAttributeToAterm_0_0");
    context.popOnFailure();
    // Returning null is how a Strategy reports failure to its caller.
    return null;
  }
}
