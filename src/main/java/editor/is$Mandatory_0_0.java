/*
 * Negation of is$Optional_0_0: succeeds with the input unchanged when that strategy fails on it,
 * and fails when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isMandatory_0_0");
    IStrategoTerm tmp_1 = term;
    // The inner call's output is thrown away; only whether it was null matters.
    if(( ( is$Optional_0_0.instance ).invoke(context, term) ) != null) // not
    { 
      context.popOnFailure();
      return null;
    }
    
    term = tmp_1;
    context.popOnSuccess();
    return term;
  }
  
}
