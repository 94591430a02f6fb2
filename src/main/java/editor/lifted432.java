/*
 * Tries list$Attribute$To$Aterm_0_0 on the input and, if that fails, falls back to errf_0_1 with
 * const69, returning whichever result succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted432 extends Strategy 
{ 
  public static final lifted432 instance = new lifted432();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm current = null;
    IStrategoTerm saved = null;
    // saved keeps the input so the fallback receives the same term.
    saved = original;
    current = list$Attribute$To$Aterm_0_0.instance.invoke(context, saved);
  if (current == null)    { 
    current = errf_0_1.instance.invoke(context, saved, editor_2.const69);
  // Null only when both the conversion and the fallback fail.
  if (current == null)    { 
    return null;
     } }
    return current;
  }
}
