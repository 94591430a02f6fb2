/*
 * Tests the shape of a term and returns it untouched on a match, or null to fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted434 extends Strategy 
{ 
  public static final lifted434 instance = new lifted434();

  // Succeeds only on a list of exactly two elements.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
  // Types are checked before every cast, so non-list inputs fail cleanly rather than raising an
  // exception.
  if (original.getTermType() == IStrategoTerm.LIST && !((IStrategoList) original).isEmpty())    { 
    IStrategoTerm rest = ((IStrategoList) original).tail();
  if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())    { 
    rest = ((IStrategoList) rest).tail();
  // Example: [p, q] passes; [] fails at the first check, and [p, q, r] fails here since two tails
  // leave [r].
  if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())    { 
    return original;
     } } }
    return null;
  }
}
