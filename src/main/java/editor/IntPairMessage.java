/*
 * Strategy that converts the integers held in firstInt and secondInt to strings and joins them
 * with fixed terms into one string. The input term plays no part in the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class IntPairMessage extends Strategy
{ 
  TermReference firstInt;
  TermReference secondInt;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm firstString = null;
    IStrategoTerm oldCurrent = null;
    oldCurrent = current;
    // If either reference is unbound, or int_to_string_0_0 fails on its value, the whole strategy
    // fails.
    if(firstInt.value != null)
    {
      current = int_to_string_0_0.instance.invoke(context, firstInt.value);
      if(current != null)
      {
        firstString = current;
        // The second conversion reads secondInt directly rather than the input term.
        current = oldCurrent;
        if(secondInt.value != null)
        {
          current = int_to_string_0_0.instance.invoke(context, secondInt.value);
          if(current != null)
          {
            // Joins the two numbers with the fixed message parts into one string
            current = termFactory.makeListCons(editor_2.const108, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const107, termFactory.makeListCons(current, (IStrategoList)editor_2.constCons24))));
            // Example: for firstInt 3 and secondInt 7, the list is const108, "3", const107, "7",
            // then the elements of constCons24, and concat_strings_0_0 joins them left to right.
            current = concat_strings_0_0.instance.invoke(context, current);
            if(current != null) {
              return current;
            }
          }
        }
      }
    }
    return null;
  }
}
