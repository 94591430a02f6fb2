/*
 * Returns the second child of an Att application as its type, without checking what that child is.
 * Any other input fails, and the trace frame is pushed only on that failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class att$Type_0_0 extends Strategy 
{ 
 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term){
    IStrategoTerm type = null;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()){
      context.push("attType_0_0");
      context.popOnFailure();
      return null;
    } 
    type = term.getSubterm(1);
    term = type;
    return term;
  }

}
