/*
 * Delegates to rename$Att_0_4 with the same term and all four term arguments, inside a named trace
 * frame. Its result, or its failure as null, is passed straight back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_new, IStrategoTerm s_del, IStrategoTerm s_sort, IStrategoTerm s_frag)
  {
    context.push("rename_attribute_migration_0_4");
    term = rename$Att_0_4.instance.invoke(context, term, s_new, s_del, s_sort, s_frag);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
