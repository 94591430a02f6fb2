/*
 * Multiplies its input by max-Cache-Size, which runs with the input as the current term. For
 * example, chunk 2 with a cache size of 50 yields 100.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

// Turns a chunk number (counted from 0) into the offset of its first id: number * max-Cache-Size
@SuppressWarnings("all") final class lifted644 extends Strategy 
{ 
  public static final lifted644 instance = new lifted644();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm chunkNumber = null;
    chunkNumber = term;
    // max-Cache-Size replaces the current term, so the chunk number is saved first and paired back
    // in.
    term = max$Cache$Size_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = termFactory.makeTuple(chunkNumber, term);
    // mul fails on non-numeric pairs, such as a string chunk number, and that fails the step.
    term = mul_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
