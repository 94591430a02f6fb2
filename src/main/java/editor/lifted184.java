/*
 * Puts a new TypeBundle at the front of the current list of bundles. Its type is the constructor
 * name of the object in r_669, and its object list is constNil0. It fails when the input is not
 * accepted as a list, r_669 is unbound, or get-constructor fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

@SuppressWarnings("all") final class lifted184 extends Strategy
{ 
  TermReference r_669;

  // The bundles of the model with a new, empty bundle for the new object's type in front:
  // ![TypeBundle(<get-constructor> r_669, []) | <id>]
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoList bundles = Term.checkListTail(term);
    if (bundles == null || r_669.value == null)
      return null;
    // For an object Book(x, y), typeName is "Book", giving TypeBundle("Book", constNil0).
    IStrategoTerm typeName = get_constructor_0_0.instance.invoke(context, r_669.value);
    if (typeName == null)
      return null;
    IStrategoTerm bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, typeName, editor_2.constNil0);
    term = termFactory.makeListCons(bundle, bundles);
    return term;
  }
}
