/*
 * Tests the shape of a term and returns it untouched on a match, or null to fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted429 extends Strategy 
{ 
  public static final lifted429 instance = new lifted429();

  // Succeeds only on a list of exactly two elements.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
  // Each step checks the term type before casting, so a non-list input fails instead of throwing.
  if (original.getTermType() == IStrategoTerm.LIST && !((IStrategoList) original).isEmpty())    { 
    IStrategoTerm rest = ((IStrategoList) original).tail();
  if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())    { 
    rest = ((IStrategoList) rest).tail();
  // Example: [a, b] passes; [a] fails at the second check, and [a, b, c] fails here because two
  // tails leave [c].
  if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())    { 
    return original;
     } } }
    return null;
  }
}
