/*
 * Adapts resolve$Implicit$Attribute$Reference_0_4 to a strategy that takes only the current term.
 * It reads the model, attribute, nameRef and scope values from the shared references at call time,
 * and returns the result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted771 extends Strategy
{ 
  TermReference model;
  TermReference attribute;
  TermReference nameRef;
  TermReference scope;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, this.model.value, this.attribute.value, this.nameRef.value, this.scope.value);
    if (term == null)
      return null;
    return term;
  }
}
