/*
 * Attempts a rename through try_1_0. The term comes back transformed when lifted980 succeeds and
 * unchanged otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    TermReference firstRef = new TermReference(first);
    TermReference secondRef = new TermReference(second);
    context.push("rename_type_migration_0_2");
    lifted980 lifted = new lifted980();
    // The two term arguments reach lifted980 only through these TermReference fields, so both are
    // set before try_1_0 runs it with no extra term arguments.
    lifted.k_676 = firstRef;
    lifted.l_676 = secondRef;
    term = try_1_0.instance.invoke(context, term, lifted);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
