/*
 * Puts the list held in key in front of the incoming list term by building a (key, term) tuple and
 * handing it to the library conc strategy. It returns null, the failure signal, when key has no
 * value or when conc fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class NestedConcatB extends Strategy 
{   

  TermReference key;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm term0 = null;;
    
      {
        (term0) = (term);
        (term) = (term0);
        {
          if(!(key.value != null))
            return null;
          // Order matters: key [x] with term [y] gives [x, y], not [y, x].
          term = factory.makeTuple(new IStrategoTerm[]{key.value, term0});
          term = conc_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          return term;
        }
      }
    
  }
  
}
