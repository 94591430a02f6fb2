/*
 * Drops the first step of a path term. $A$Path_1_0 is applied with this same strategy as its
 * argument; if that fails, an editor_2._consStep_2 term is replaced by its second subterm. The
 * pair of attempts is tried up to three times in nesting order, restoring the input before each
 * one. A term matched by neither attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm original = term;
    // Passing instance makes the rewrite recursive: $A$Path_1_0 receives this strategy itself, and
    // any non-null result is returned as is.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      term = original;
      IStrategoTerm rest = null;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // Subterm 1 is kept and subterm 0 is discarded, so a step with subterms (s, r) yields r.
        rest = term.getSubterm(1);
        term = rest;
      }
      else
      {
        term = original;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null)
        {
          term = original;
          IStrategoTerm rest1 = null;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            rest1 = term.getSubterm(1);
            term = rest1;
          }
          else
          {
            term = original;
            term = $A$Path_1_0.instance.invoke(context, term, instance);
            if(term == null)
            {
              term = original;
              IStrategoTerm rest2 = null;
              // Final attempt: any term other than an editor_2._consStep_2 application fails here.
              if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
              {
                context.popOnFailure();
                return null;
              }
              rest2 = term.getSubterm(1);
              term = rest2;
            }
          }
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
