/*
 * Creates a new hashtable by delegating to new_hashtable_0_2 with two fixed arguments taken from
 * editor_2, passing the input term along as the current term, and fails with null whenever that
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{ 
  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("new_gterm_hashtable_0_0");
    IStrategoTerm original = null;
    original = term;
    term = new_hashtable_0_2.instance.invoke(context, original, editor_2.const481, editor_2.const482);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
