/*
 * Builds a list from a four-element tuple tagged with one fixed string: the second and third
 * elements become a pair that is put on the front of the fourth, which must be a list. For
 * example, (key, a, b, [c]) gives [(a, b), c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{
   public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
  ITermFactory factory = context.getFactory();
  IStrategoTerm first = null;
  IStrategoTerm second = null;
  IStrategoTerm tail = null;
  // Match (key, a, b, list) and return [(a, b) | list]
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4) {
    IStrategoTerm key = term.getSubterm(0);
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("6cb66865213c147f8c6a85a69a6166f7")) {
      first = term.getSubterm(1);
      second = term.getSubterm(2);
      tail = term.getSubterm(3);
      // checkListTail gives null when the fourth element is not a list, so a tuple like (key, a,
      // b, 5) reaches the failure path.
      IStrategoList list = Term.checkListTail(tail);
      if(list != null) {
        // The new pair is the head and the existing list is the tail; an empty tail gives the
        // one-element list [(a, b)].
        term = factory.makeListCons(factory.makeTuple(new IStrategoTerm[]{first, second}), list);
        return term;
      }
    }
  }
   // Reached on a wrong arity, a wrong key or a non-list tail.
   context.push("aux_TempFileCache_0_2");
   context.popOnFailure();
   return null;
  }
}
