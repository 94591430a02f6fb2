/*
 * Acts as a negative test: fails on terms built with the editor_2._consWeight_1 constructor and
 * returns every other term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RejectWeight extends Strategy {
  public static final RejectWeight instance = new RejectWeight();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    final IStrategoTerm in_current = current;
    // Lists, strings and other non-application terms fail the type check and pass through.
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) current).getConstructor()) {
      return null;
    }
    current = in_current;
    return current;
  }
}
