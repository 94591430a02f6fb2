/*
 * Removes one element from a model by a top-down traversal. topdown_1_0 applies
 * TryRemoveAllRecording at every node, with the element shared through its recorded field. If the
 * traversal fails, the strategy fails; otherwise the rewritten model is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elementTerm)
  {
    TermReference element = new TermReference(elementTerm);
    context.push("removeFromModel_0_1");
    TryRemoveAllRecording lifted1025_0 = new TryRemoveAllRecording();
    lifted1025_0.recorded = element;
    term = topdown_1_0.instance.invoke(context, term, lifted1025_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
