/*
 * Derives an attribute name from a column term and applies one database update that uses that name
 * together with the column and the table. The column is paired with a constant and passed through
 * split_before_0_0, snd_0_0 and remove$Underscore_0_0. Each of these steps, like the final update,
 * returns null on failure, which jumps to popOnFailure and makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  /**
   * The column arrives as the current term, db is the database the update is applied to, and table
   * is spliced into the update list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm db, IStrategoTerm table) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenColumn_0_2");
    IStrategoTerm attrName = null;
    IStrategoTerm column = null;
    
    __1 : {
      column = thiss;
      thiss = termFactory.makeTuple(new IStrategoTerm[]{thiss, editor_2.const126});
      if ((thiss = split_before_0_0.instance.invoke(context, thiss)) == null) break __1;
      if ((thiss = snd_0_0.instance.invoke(context, thiss)) == null) break __1;
      if ((thiss = remove$Underscore_0_0.instance.invoke(context, thiss)) == null) break __1;
      attrName = thiss;
      // The update list alternates constant fragments with the attribute name, the column (twice)
      // and the table; the database returned by the update, not db, is the result.
      thiss = execute$Update_0_1.instance.invoke(context, db, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(editor_2.const131, termFactory.makeListCons(attrName, termFactory.makeListCons(editor_2.const130, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(table, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const128, termFactory.makeListCons(column, (IStrategoList) editor_2.constCons26))))))))))); 
      if (thiss == null) break __1;
      context.popOnSuccess(); 
      return thiss;
    }

    context.popOnFailure();
    return null;
  }
}
