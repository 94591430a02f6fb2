/*
 * Extracts the name from an attribute term. The input must be an Att application whose first child
 * is a Name application, and the Name's first child is returned; any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class att$Name_0_0 extends Strategy 
{ 
 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term){
    IStrategoTerm name = null;
    // The trace frame is pushed only on the failure paths, where it is popped at once; a
    // successful match returns without touching the context stack.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()){
      context.push("attName_0_0");
      context.popOnFailure();
      return null;
    } 
    name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) name).getConstructor()){
      context.push("attName_0_0");
      context.popOnFailure();
      return null;
    } 
    name = name.getSubterm(0);
    term = name;
    return term;
  }

}
