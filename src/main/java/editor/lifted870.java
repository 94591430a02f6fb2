/*
 * Matches only the integer 61 and returns it unchanged; any other integer and any non-integer term
 * fail with null. As an element test it picks out '=' in a character-code list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted870 extends Strategy 
{ public static final lifted870 instance = new lifted870();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm intTerm = null;
    IStrategoTerm candidate = null;
    // The type test guards the IStrategoInt cast, so strings or applications fail instead of
    // throwing.
    if(term.getTermType()==IStrategoTerm.INT) {
    candidate = term;
    intTerm = candidate;
    do {
      // Character code 61 is '='
      if(61 != ((IStrategoInt) intTerm).intValue())
        break;
      return term;
    } while(false);
    }
    return null;
  }
}
