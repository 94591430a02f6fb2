/*
 * Passes the term and its three arguments unchanged to remove$Att_0_3 and returns that result,
 * adding only its own named frame to the context stack. It fails exactly when remove$Att_0_3
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
 public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2){
  context.push("remove_attribute_migration_0_3");
  term = remove$Att_0_3.instance.invoke(context, term, arg0, arg1, arg2);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
}
}
