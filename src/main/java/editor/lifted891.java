/*
 * Per-element step for lifted890: calls remove$Inverse$Properties$T_0_1 on one term with the
 * current value of l_437.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted891 extends Strategy 
{ 

  TermReference l_437; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    // l_437 must be bound by now; its value is read on every call, not when the closure is
    // created.
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, l_437.value);
    if(term != null)
    {
      return term;
    }

    return null;
  }
}
