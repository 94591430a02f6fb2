/*
 * Strategy that ignores its input term and works on the term held in keyRef. It returns the
 * fallback's result only when is$J$D$B$C$Database_0_0 fails on that key.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CheckDatabaseOrFallback extends Strategy
{ 
  TermReference keyRef;
  Strategy fallback;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm oldCurrent;
    // If keyRef is unbound, the strategy fails without running the test or the fallback.
    if(keyRef.value != null) {
      current = keyRef.value;
      oldCurrent = current;
      // Fails when the key is a JDBC database; otherwise runs the fallback on it
      current = is$J$D$B$C$Database_0_0.instance.invoke(context, current);
      if(current == null) {
        // The failed test leaves current null, so the saved key is put back before the fallback
        // gets it.
        current = oldCurrent;
        current = fallback.invoke(context, current);
        if(current != null) {
          return current;
        }
      }
    }
    return null;
  }
}
