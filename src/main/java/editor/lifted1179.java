/*
 * Takes a pair of a table term and a database term. It builds a statement list around the table
 * and runs it with execute$Update on the database. Input that is not a 2-tuple fails at once, and
 * a failing update fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1179 extends Strategy 
{ 

  public static final lifted1179 instance = new lifted1179();

  // \(table, db) -> <execute-Update(|["DROP TABLE ", table, ";"])> db\
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm table = null;
    IStrategoTerm database = null;
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    table = current.getSubterm(0);
    database = current.getSubterm(1);
    // constCons19 serves as the list tail, so the table sits between const289 and the elements of
    // constCons19.
    current = termFactory.makeListCons(editor_2.const289, termFactory.makeListCons(table, (IStrategoList)editor_2.constCons19));
    current = execute$Update_0_1.instance.invoke(context, database, current);
    if(current == null)
      return null;
    return current;
  }
}
