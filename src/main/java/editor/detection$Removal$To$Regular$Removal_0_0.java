package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Removal(removed) -> Removal(): a removal found by the detection, which carries the removed term, as a regular removal. */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("detectionRemovalToRegularRemoval_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    { 
      term = editor_2.constRemoval0;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
