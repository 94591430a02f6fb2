/*
 * Converts the current term with query$To$String_0_0. If that conversion fails, the original term
 * is passed to errf_0_1 together with editor_2.const46.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted115 extends Strategy 
{ 

  public static final lifted115 instance = new lifted115();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm originalCurrent = current;
    if((current = query$To$String_0_0.instance.invoke(context, current)) == null)
    { 
      // The failed call left current as null, so the saved input is restored. The strategy returns
      // null only when errf_0_1 also fails.
      current = originalCurrent;
      IStrategoTerm result = null;
      result = current;
      if((current = errf_0_1.instance.invoke(context, result, editor_2.const46)) == null) return null;
    }
    return current;
  }
}
