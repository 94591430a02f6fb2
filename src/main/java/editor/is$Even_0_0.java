/*
 * Test strategy: pairs the input with editor_2.const254, applies the library mod to that pair, and
 * succeeds, returning the original input, only when the result is the integer 0; a failed mod call
 * or any other result fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm tmp_1 = term;
    strat_block1:
    { 
      term = termFactory.makeTuple(new IStrategoTerm [] { term
      
      , editor_2.const254
      });
      term = mod_0_0.instance.invoke(context, term);
      if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
      { 
        break strat_block1;
      }
      
      // When the first check misses, the same pair is rebuilt from the saved input and tested a
      // second time; a miss there makes the strategy fail.
      term = tmp_1;
      { 
        IStrategoTerm input[] = new IStrategoTerm [] { term
        , editor_2.const254
        };
        term = termFactory.makeTuple(input);
      }
      
      term = mod_0_0.instance.invoke(context, term);
      if(term == null || !(term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()))
      { 
        context.popOnFailure();
        return null;
      }
    }
    
    // The mod result is discarded so callers get the input back.
    term = tmp_1;
    context.popOnSuccess();
    return term;
  }
  
}
