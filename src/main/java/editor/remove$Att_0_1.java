/*
 * Removes an attribute from a term that has exactly two arguments. It reads the constructor and
 * argument list through SSL primitives, filters the second argument with a lifted predicate that
 * receives the attribute, and rebuilds the term with SSL_mkterm from the constructor, the
 * unchanged first argument and the filtered second one. Three alternatives run in turn, using
 * lifted68, lifted69 and lifted70 as the predicate. The first two restore the input term when they
 * fail, while the third fails the whole strategy. A term with fewer or more than two arguments
 * fails in all three.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute2)
  {
    ITermFactory termFactory = context.getFactory();
    // The attribute is wrapped in a TermReference so each lifted predicate can share it through
    // its p_668 field.
    TermReference attribute = new TermReference(attribute2);
    context.push("removeAtt_0_1");

    // Each alternative filters the second argument of a two-argument term
    // and rebuilds the term with the same constructor.
    IStrategoTerm original1 = term;
    IStrategoTerm constructor1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm attributes1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm current1 = null;
    // SSL_get_constructor and SSL_get_arguments take the term apart generically, so any
    // constructor with two arguments is accepted, not one fixed constructor.
    constructor1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The three nested checks match the argument list against exactly [first, attributes]. For
    // example, arguments [a, b] pass, while [a] or [a, b, c] fall through to the next alternative.
    if(args1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args1).isEmpty())
    {
      first1 = ((IStrategoList)args1).head();
      IStrategoTerm rest1 = ((IStrategoList)args1).tail();
      if(rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1).isEmpty())
      {
        attributes1 = ((IStrategoList)rest1).head();
        IStrategoTerm end1 = ((IStrategoList)rest1).tail();
        if(end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end1).isEmpty())
        {
          // The term is saved because the filter call replaces term with the filtered list.
          current1 = term;
          term = attributes1;
          lifted68 lifted68_0 = new lifted68();
          lifted68_0.p_668 = attribute;
          term = filter_1_0.instance.invoke(context, term, lifted68_0);
          if(term != null)
          {
            filtered1 = term;
            term = current1;
            // The new argument list is first :: filtered :: editor_2.constNil0. So C(a, [x, y]),
            // where the filter keeps only x, comes back as C(a, [x]).
            IStrategoTerm rebuilt1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, termFactory.makeListCons(first1, termFactory.makeListCons(filtered1, (IStrategoList)editor_2.constNil0))});
            if(rebuilt1 != null)
            {
              term = rebuilt1;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Falling through restores the input so that the next alternative starts from the same term.
    term = original1;

    // Second alternative, with the same shape checks and rebuild, filtering with lifted69.
    IStrategoTerm original2 = term;
    IStrategoTerm constructor2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm attributes2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm current2 = null;
    constructor2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args2).isEmpty())
    {
      first2 = ((IStrategoList)args2).head();
      IStrategoTerm rest2 = ((IStrategoList)args2).tail();
      if(rest2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest2).isEmpty())
      {
        attributes2 = ((IStrategoList)rest2).head();
        IStrategoTerm end2 = ((IStrategoList)rest2).tail();
        if(end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end2).isEmpty())
        {
          current2 = term;
          term = attributes2;
          lifted69 lifted69_0 = new lifted69();
          lifted69_0.p_668 = attribute;
          term = filter_1_0.instance.invoke(context, term, lifted69_0);
          if(term != null)
          {
            filtered2 = term;
            term = current2;
            IStrategoTerm rebuilt2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(first2, termFactory.makeListCons(filtered2, (IStrategoList)editor_2.constNil0))});
            if(rebuilt2 != null)
            {
              term = rebuilt2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = original2;

    // Last alternative: each mismatch or failure here fails the strategy instead of falling
    // through.
    IStrategoTerm constructor3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm attributes3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm current3 = null;
    constructor3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A non-list or empty argument list means the term has no arguments, for example a constant,
    // and it fails.
    if(args3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first3 = ((IStrategoList)args3).head();
    IStrategoTerm rest3 = ((IStrategoList)args3).tail();
    if(rest3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    attributes3 = ((IStrategoList)rest3).head();
    IStrategoTerm end3 = ((IStrategoList)rest3).tail();
    // More than two arguments leave a non-empty tail here, which fails.
    if(end3.getTermType() != IStrategoTerm.LIST || !((IStrategoList)end3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    current3 = term;
    term = attributes3;
    lifted70 lifted70_0 = new lifted70();
    lifted70_0.p_668 = attribute;
    // The filter uses lifted70, which also receives the attribute through p_668.
    term = filter_1_0.instance.invoke(context, term, lifted70_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    filtered3 = term;
    term = current3;
    IStrategoTerm rebuilt3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(first3, termFactory.makeListCons(filtered3, (IStrategoList)editor_2.constNil0))});
    // A null from SSL_mkterm fails the strategy as well.
    if(rebuilt3 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = rebuilt3;
    context.popOnSuccess();
    return term;
  }
}
