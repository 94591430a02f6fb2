/*
 * Picks a random character code. A number from next_random is reduced modulo editor_2.const457 and
 * then offset by editor_2.const465, so the result depends only on the generator and those two
 * constants. The mod and add library strategies take their operands as a pair, so a tuple is built
 * before each call. The three-step sequence is tried up to three times from the saved input, and
 * only a failure of the third attempt makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Hexa$Char_0_0 extends Strategy 
{ 
  public static get$Random$Hexa$Char_0_0 instance = new get$Random$Hexa$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("getRandomHexaChar_0_0");
    IStrategoTerm savedTerm = term;
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The input term plays no part in the arithmetic. It only feeds next_random and is restored
      // before each retry.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const457});
      term = mod_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The remainder from mod is paired with const465 so that add can shift it into the wanted
        // range of codes.
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const465});
        term = add_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = savedTerm;
    IStrategoTerm savedTerm0 = term;
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const457});
      term = mod_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const465});
        term = add_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last attempt: unlike the first two, every failing step here pops the frame and returns null.
    term = savedTerm0;
    term = next_random_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const457});
    term = mod_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const465});
    term = add_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
