/*
 * Tests a term against two fixed string values in turn, failing with null on either, and returns
 * the input itself in every other case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted876 extends Strategy 
{ public static final lifted876 instance = new lifted876();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Fails on the strings "." and ".."; anything else passes unchanged
    IStrategoTerm original = null;
    IStrategoTerm copy = null;
    original = term;
    copy = term;
    do {
      // The string type test guards the cast, so non-string terms skip the comparison instead of
      // throwing.
      if(term.getTermType()==IStrategoTerm.STRING && "..".equals(((IStrategoString) term).stringValue()))
      	break;
      // term is reset from copy so the second test sees the original input.
      term = copy;
      if(term.getTermType()==IStrategoTerm.STRING && ".".equals(((IStrategoString) term).stringValue()))
      	break;
      // Non-string terms fall through both tests and succeed unchanged.
      term = original;
      return term;
    } while(false);
    return null;
  }
}
