/*
 * Always succeeds and replaces any input with the fixed term editor_2.constNone0; the input is
 * never inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted486 extends Strategy
{
   public static final lifted486 instance = new lifted486();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      term = editor.editor_2.constNone0;
      return term;
  }
}
