/*
 * Returns an object's first child by delegating to get_first_child inside a trace frame, which is
 * popped on either outcome; it fails exactly when that helper fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The id of an object Type(id, atts): its first child. */
public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("getObjectId_0_0");
    term = get_first_child_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
