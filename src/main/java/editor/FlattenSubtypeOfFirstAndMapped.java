/*
 * Checks that at least one list element is accepted by flatten$Subtype_0_1, then maps a tolerant
 * flatten over the elements; both helper strategies share this reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class FlattenSubtypeOfFirstAndMapped extends Strategy  
{ 

  
  TermReference ref;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    term_ = term;
    FlattenSubtypeOnce FSO = new FlattenSubtypeOnce();
    FSO.ref = ref;
    term = getfirst_1_0.instance.invoke(context, term, FSO);
    if(term == null) return null;
    // The getfirst result is discarded, since only its success matters, so the input list is
    // restored before mapping.
    term = term_;
	TryFlattenSubtype TFS = new TryFlattenSubtype();
	TFS.ref = ref;
    term = map_1_0.instance.invoke(context, term, TFS);
    if(term == null) return null;
    return term;
  }

}
