/*
 * Unpacks a pair (t, r) and returns transform_0_1 applied to t with r as its term argument. Any
 * input that is not a two-element tuple, or a failing transform, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transforms the first element of a pair using the second element.
 */ 
public class transform_0_0 extends Strategy 
{ 
   public static transform_0_0 instance = new transform_0_0();
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm input)
   {
      context.push("transform_0_0");
      
  IStrategoTerm left = null;
  IStrategoTerm right= null;

  if(input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2)
  {
      left = input.getSubterm(0);
      right= input.getSubterm(1);
      // Either outcome pops the frame pushed at entry.
      input=transform_0_1.instance.invoke(context, left, right);

       if(input!=null) 
       {
               context.popOnSuccess();
                return input;
       }
  }
  context.popOnFailure();
      return null;
}
}
