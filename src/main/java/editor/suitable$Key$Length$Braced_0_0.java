/*
 * Wraps the key length from suitable$Key$Length_0_0 between const84 and the elements of
 * constCons23 and joins them with concat_strings_0_0. The call never fails: if the length lookup
 * or the concatenation fails, const2 is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    
    strategy: 
    {
      term = suitable$Key$Length_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The list is const84, then the length term, then the elements of constCons23, joined by
        // concat_strings_0_0 in that order.
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // The concatenation failed, so the same const2 fallback as for a failed length lookup is
          // returned.
          term = editor_2.const2;
        }
      }
      else
      {
        term = editor_2.const2;
      }
      context.popOnSuccess();
      return term;
    }
  }

}
