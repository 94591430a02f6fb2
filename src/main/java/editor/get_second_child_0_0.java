/*
 * Returns the second argument of the input term, read from the list that the SSL_get_arguments
 * primitive produces, and fails when the term has fewer than two arguments. The read runs a second
 * time before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{
  
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // No frame is pushed before the success returns, so they exit without any pop.
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES,
        new IStrategoTerm[] {original});
    
    if (args.getTermType() == IStrategoTerm.LIST &&
     !((IStrategoList)args).isEmpty())
    {
      // Dropping the first argument here means, for example, that F(a, b, c) gives [b, c] and b is
      // returned.
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if (rest.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }
    
    IStrategoTerm retryArgs = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES,
        new IStrategoTerm[] {original});
    
    if (retryArgs.getTermType() == IStrategoTerm.LIST &&
     !((IStrategoList)retryArgs).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)retryArgs).tail();
      if (rest.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }
    
    // The frame is pushed only on this path so that the popOnFailure right after it has a matching
    // entry.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
    
  }
}
