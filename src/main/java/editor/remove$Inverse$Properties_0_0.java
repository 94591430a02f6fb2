/*
 * Applies lifted890 through $M$M_1_0 to the input term, after binding that term into a
 * TermReference that lifted890 reads through its l_437 field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeInverseProperties_0_0");
    // The reference is fresh and empty, so the binding step always succeeds and stores the input
    // term.
    TermReference inverse = new TermReference();
    boolean matched = false;
    if(inverse.value == null)
    {
      inverse.value = term;
      matched = true;
    }
    else
    {
      if(inverse.value == term || inverse.value.match(term))
        matched = true;
    }
 
    if(matched == false)
    {
      context.popOnFailure();
      return null;
    }
    lifted890 lifted890_0 = new lifted890();
    lifted890_0.l_437 = inverse;
    // A null result from $M$M_1_0 fails the strategy; otherwise its result is returned.
    term = $M$M_1_0.instance.invoke(context, term, lifted890_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
