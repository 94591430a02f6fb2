/*
 * Folding step over an (object, database) pair. It computes a new object with u_671 and returns
 * whatever update-Object gives for the database, with the old object and then the new one as term
 * arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted597 extends Strategy 
{ 
  Strategy u_671;

  // Conveyor step for one object: \(object, database) -> <update-Object(|object, <u_671> object)> database\
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Anything but a two-element tuple fails, for example a triple or a list.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    IStrategoTerm database = term.getSubterm(1);
    // A failing u_671 fails the whole step rather than skipping this object.
    term = u_671.invoke(context, object);
    if(term == null)
      return null;
    IStrategoTerm updated = term;
    term = update$Object_0_2.instance.invoke(context, database, object, updated);
    if(term == null)
      return null;
    return term;
  }
}
