/*
 * Returns the property stored under const546, or const547 when that lookup fails. The strategy
 * therefore always succeeds as shown, whatever its input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 

  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");

    term = editor_2.const546;
    // The input term is replaced by the key, so the caller's term never reaches the lookup.
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    {
      /* Property missing: use the default server */
      term = editor_2.const547;
    }

    context.popOnSuccess();
    return term;
  }

}
