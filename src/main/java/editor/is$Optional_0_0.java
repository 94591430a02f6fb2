/*
 * Succeeds, returning the input, when the input has an annotation for editor_2.const151 and
 * $Min$Card_1_0 succeeds on that annotation with the shared lifted1071 strategy; either failure
 * makes it fail. is$Mandatory_0_0 is its negation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isOptional_0_0");
    IStrategoTerm tmp_1 = null;
    IStrategoTerm tmp_2 = null;
    tmp_1 = term;
    tmp_2 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, tmp_2, editor_2.const151);
    if(term == null) // if
    { 
      context.popOnFailure();
      return null;
    }
    
    // The annotation found above, not the input, is the subject of this check.
    lifted1071 tmp_3 = lifted1071.instance;
    term = $Min$Card_1_0.instance.invoke(context, term, tmp_3);
    if(term == null) // if
    { 
      context.popOnFailure();
      return null;
    }
    
    term = tmp_1;
    context.popOnSuccess();
    return term;
  }
  
}
