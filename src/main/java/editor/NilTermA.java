/*
 * Ignores its input and returns the list constant editor_2.constNil0; the single stateless
 * instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NilTermA extends Strategy  
{ 

  public static final NilTermA instance = new NilTermA();

  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    term = editor_2.constNil0;
    return term;
  }

}
