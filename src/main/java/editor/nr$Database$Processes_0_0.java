/*
 * Returns the fifth child, at index 4, of a ClientDatabase or JDBCDatabase application, and fails
 * with null for any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // Non-application terms get a null constructor, so they match neither case and reach the
    // failing branch.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ?
          ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consClientDatabase_5)
    {
      term = term.getSubterm(4);
    }
    else if(cons == editor_2._consJDBCDatabase_5)
    {
      term = term.getSubterm(4);
    }
    else
    {
      if(cons != editor_2._consClientDatabase_5)
      {
        // The name is pushed only on this failing path and popped at once, so successful calls
        // never touch the context's trace stack.
        context.push("nrDatabaseProcesses_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(4);
    }
    return term;
  }
}
