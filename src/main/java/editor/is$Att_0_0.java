/*
 * Tests a term with att$Name but discards that result, returning the original term unchanged on
 * success and null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isAtt_0_0");
    IStrategoTerm tmp_1 = null;
    tmp_1 = term;
    term = att$Name_0_0.instance.invoke(context, term);
    if(term == null) // if
    { 
      context.popOnFailure();
      return null;
    }
    
    // Restoring the saved input makes the check act like a where clause.
    term = tmp_1;
    context.popOnSuccess();
    return term;
  }
  
}
