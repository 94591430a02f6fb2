/*
 * Removes an attribute annotation from a model. get$Att$Ann_0_1 first checks that the annotation
 * exists, then the saved model is filtered with lifted1070, which receives the attribute through
 * its d_562 field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute0)
  {
    TermReference attribute = new TermReference(attribute0);
    context.push("removeAttAnn_0_1");
    IStrategoTerm model = null;
    model = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attribute.value);
    // A missing annotation makes the whole removal fail instead of returning the model unchanged.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The lookup result only acts as a guard; filtering starts again from the model saved before
    // it.
    term = model;
    lifted1070 lifted1070_0 = new lifted1070();
    lifted1070_0.d_562 = attribute;
    term = filter_1_0.instance.invoke(context, term, lifted1070_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
