package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted447 extends Strategy
{
   public static final lifted447 instance = new lifted447();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      // Kept because the conversion overwrites term, and the fallback must receive the input as it
      // arrived.
      IStrategoTerm original = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    if(term == null)
     {
      // conversion failed: report an error for the original term
      term = original;
    // When the conversion succeeds, its result is returned and errf_0_1 is never called.
    term = errf_0_1.instance.invoke(context, term, editor.editor_2.const69);
   }
      return term;
  }
}
