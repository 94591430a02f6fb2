/*
 * Succeeds, returning the input unchanged, when get$Att$Ann_0_1 finds an annotation for the key
 * editor_2.const244 on it; otherwise fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isIndexed_0_0");
    IStrategoTerm tmp_1 = null;
    IStrategoTerm tmp_2 = null;
    tmp_1 = term;
    tmp_2 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, tmp_2, editor_2.const244);
    if(term == null) // if
    { 
      context.popOnFailure();
      return null;
    }
    
    // The annotation lookup replaced term, so the saved input is restored as the result.
    term = tmp_1;
    context.popOnSuccess();
    return term;
  }
  
}
