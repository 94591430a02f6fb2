/*
 * Applies lifted894 through $Type_3_0, with identity for the other two strategy arguments.
 * lifted894 receives both the whole input term, through n_437, and the property, through m_437.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm property)
  {
    TermReference property2 = new TermReference(property);
    context.push("removeInversePropertiesT_0_1");
    // inverse starts empty, so the match below always binds it to the input term and never fails.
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
    lifted894 lifted894_0 = new lifted894();
    lifted894_0.n_437 = inverse;
    lifted894_0.m_437 = property2;
    // _Id.instance leaves the parts it is applied to unchanged. A failure of $Type_3_0 fails this
    // strategy.
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted894_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
