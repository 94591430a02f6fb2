/*
 * Joins editor_2.const38, the term bound in item and the list tail editor_2.constCons5 into one
 * string with the library concat-strings strategy. A null return is the failure signal to the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class ConcatStringsB extends Strategy 
{   

  TermReference item;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    
      {
        // An unbound item leaves nothing to join, so the strategy fails before building the list.
        if(!(item.value != null))
          return null;
        term = factory.makeListCons(editor_2.const38, factory.makeListCons(item.value, (IStrategoList)editor_2.constCons5));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        return term;
      }
    
  }
  
}
