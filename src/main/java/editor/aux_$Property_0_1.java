/*
 * Maps a string term to a constant from editor_2. Three fixed strings are tried in order, and the
 * first one that is equal decides which constant is returned. A non-string input, or any other
 * string, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{
   public static aux_$Property_0_1 instance = new aux_$Property_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) {
    IStrategoTerm originalTerm_2 = term;
  // Map known property strings to their constants
  if(term.getTermType() == IStrategoTerm.STRING) {
    if(((IStrategoString)term).stringValue().equals("b31aee926a311719ec4478ab32ce8949") && true) {
      term = editor_2.const562;
      return term;
    }
  }
    // Resets term to the input before the next alternative, so each check starts from the original
    // string; on a miss term was not changed, so its value stays the same.
    term = originalTerm_2;
    originalTerm_2 = term;
  if(term.getTermType() == IStrategoTerm.STRING) {
    if(((IStrategoString)term).stringValue().equals("a673fe0b13a9a28ffe3621169ecddf09") && true) {
      term = editor_2.const563;
      return term;
    }
  }
    term = originalTerm_2;
    originalTerm_2 = term;
  if(term.getTermType() == IStrategoTerm.STRING) {
    if(((IStrategoString)term).stringValue().equals("278a277fda235205d012190cb1fa5b64") && true) {
      term = editor_2.const183;
      return term;
    }
  }
   // Reached only after all three comparisons miss.
   context.push("aux_Property_0_1");
   context.popOnFailure();
   return null;
  }
}
