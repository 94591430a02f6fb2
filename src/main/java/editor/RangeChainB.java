/*
 * Stateless singleton strategy that tests the current term with in$Range_0_2 against four bound
 * pairs, from editor_2.const110/const111 to const116/const117, and returns the result of the first
 * test that passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RangeChainB extends Strategy
{ 
  public static final RangeChainB instance = new RangeChainB();

  // Succeeds if the term lies in any of the four ranges, tried in order
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The input is saved because a failed in$Range_0_2 call leaves current null, and each later
    // test must get the original term.
    IStrategoTerm input = current;
    current = in$Range_0_2.instance.invoke(context, input, editor_2.const110, editor_2.const111);
    if(current == null)
    {
      current = in$Range_0_2.instance.invoke(context, input, editor_2.const112, editor_2.const113);
      if(current == null)
      {
        current = in$Range_0_2.instance.invoke(context, input, editor_2.const114, editor_2.const115);
        if(current == null)
        {
          current = in$Range_0_2.instance.invoke(context, input, editor_2.const116, editor_2.const117);
          if(current == null) {
            return null;
          }
        }
      }
    }
    // The value returned is whatever in$Range_0_2 produced for the first passing pair, so later
    // pairs are never tried after a success.
    return current;
  }
}
