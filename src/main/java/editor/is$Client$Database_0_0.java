/*
 * Test strategy: succeeds and returns the input unchanged when it is a ModelDatabase application
 * whose first subterm is a ClientDatabase application, and fails with null for any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm tmp_1 = term.getSubterm(0);
      if(tmp_1.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)tmp_1).getConstructor())
      { 
        return term;
      }
      
    }
    
    
    // context.push runs only on this failing path and is followed at once by popOnFailure; the
    // matching path above returns without touching the frame stack.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
  
}
