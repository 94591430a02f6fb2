/*
 * Ignores its input and returns the value that $Property gives for the key const549. It fails when
 * that lookup fails; webdsl_load_properties checks the same key.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 

  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");

    // The incoming term is discarded and only the constant key reaches the lookup.
    term = $Property_0_0.instance.invoke(context, editor_2.const549);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }

}
