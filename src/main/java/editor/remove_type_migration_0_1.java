/*
 * Delegates to remove$Type_0_1 with the same term and argument and returns its result, under its
 * own frame name on the context stack. It fails exactly when remove$Type_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
 public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0){
  context.push("remove_type_migration_0_1");
  term = remove$Type_0_1.instance.invoke(context, term, arg0);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
}
}
