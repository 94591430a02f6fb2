/*
 * Calls remove$Att$Ann_0_1 on the input with editor_2.const152 and returns its result, or null
 * when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted888 extends Strategy 
{ 
  /**
   * The strategy holds no state, so one shared instance is enough.
   */
  public static final lifted888 instance = new lifted888();



  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     

    IStrategoTerm e_435 = null; 


    e_435 = term;
    if(true)
    {
      term = remove$Att$Ann_0_1.instance.invoke(context, e_435, editor_2.const152);
      if(term != null)
      {
        return term;
      }
    }

    return null;
  }
}
