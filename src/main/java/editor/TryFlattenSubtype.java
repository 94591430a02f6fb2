/*
 * Runs FlattenSubtypeInTry under try_1_0, so a term that flatten$Subtype_0_1 rejects comes back
 * unchanged instead of failing; each call builds a fresh wrapper sharing this reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryFlattenSubtype extends Strategy  
{ 

  
  TermReference ref;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
	FlattenSubtypeInTry FSIT = new FlattenSubtypeInTry();
	FSIT.ref = ref;
    term = try_1_0.instance.invoke(context, term, FSIT);
    if(term == null) return null;
    return term;
  }

}
