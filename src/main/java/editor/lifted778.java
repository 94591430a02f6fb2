/*
 * Runs on$Attributes$And$Model_1_2 on the current term with a lifted779 closure and the current
 * model and scope values, and passes its result or failure straight through. Unlike lifted770,
 * this class does not report a failure; invoke just returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted778 extends Strategy
{ 
  TermReference attribute;
  TermReference nameRef;
  TermReference model;
  TermReference scope;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted779 lifted779_0 = new lifted779();
    lifted779_0.model = this.model;
    lifted779_0.attribute = this.attribute;
    lifted779_0.nameRef = this.nameRef;
    lifted779_0.scope = this.scope;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, lifted779_0, this.model.value, this.scope.value);
    if (term == null)
      return null;
    return term;
  }
}
