/*
 * Conses the current term onto the list constant editor_2.constNil0 and returns the new list,
 * using the context's term factory; the shared instance holds no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class SingletonListA extends Strategy  
{ 

  public static final SingletonListA instance = new SingletonListA();

  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {
    ITermFactory factory = context.getFactory();
	term = factory.makeListCons( term, (IStrategoList)editor_2.constNil0);
    return term;
  }

}
