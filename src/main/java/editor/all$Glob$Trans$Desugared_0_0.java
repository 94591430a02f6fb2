/*
 * Collects, with collect_all_1_0, every subterm that lifted726 accepts and counts them with
 * length_0_0. It succeeds only for a count of zero.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 

  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public  IStrategoTerm  invoke(Context context, IStrategoTerm term) 
  {
    context.push("allGlobTransDesugared_0_0");

    // Succeeds only when no matching subterms are collected
    term = collect_all_1_0.instance.invoke(context, term, lifted726.instance);
    if(term != null)
    {
      // On success the returned term is the integer 0 from the length, not the input term.
      term = length_0_0.instance.invoke(context, term);
      if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue())
      {
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }
}
