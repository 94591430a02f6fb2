/*
 * Matches an Inverse application and binds c_509 and d_509 to its two children. Where a reference
 * is already bound, the child must match it. The matched term itself is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted955 extends Strategy 
{ 
  TermReference c_509;
  TermReference d_509;

  // ?Inverse(c_509, d_509) : an inverse annotation pointing at the attribute d_509 of the type c_509
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Any other constructor, or a term that is not an application, fails without touching either
    // reference.
    if(current.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)current).getConstructor())
      return null;
    // Bindings happen one at a time: if c_509 is bound here but d_509 then mismatches, c_509 stays
    // bound after the failure.
    if(c_509.value == null)
      c_509.value = current.getSubterm(0);
    else if(c_509.value != current.getSubterm(0) && !c_509.value.match(current.getSubterm(0)))
      return null;
    if(d_509.value == null)
      d_509.value = current.getSubterm(1);
    else if(d_509.value != current.getSubterm(1) && !d_509.value.match(current.getSubterm(1)))
      return null;
    return current;
  }
}
