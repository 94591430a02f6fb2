/*
 * Returns a temporary file, preferring one taken from a pool held in a dynamic rule over creating
 * a new one. The pool comes from $Temp$File$Pool_0_0, and a failed lookup counts as an empty list.
 * For a non-empty pool, the head is returned only after the tail is stored back with
 * dr_set_rule_0_3. Otherwise new_temp_file_0_0 runs on the pool term and its result goes through
 * fst_0_0. The whole sequence runs a second time from the original input before the strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{
  
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    // The input is kept so that the retry starts from the input rather than from any intermediate
    // term.
    IStrategoTerm original = term;
    
    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    
    // Treating a failed lookup as an empty list sends control straight to creating a new file.
    if (term == null)
      term = editor_2.constNil0;
    IStrategoTerm pool = term;
    
    // Take a file from the pool and store the remaining files back into the rule
    if (term.getTermType() == IStrategoTerm.LIST &&
     !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm file = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      // In the call below, const262 is the rule name, constCons37 the key and this (const263,
      // rest) tuple the stored value.
      term = factory.makeTuple(new IStrategoTerm[] {
            editor_2.const263, 
            rest});
      
      term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const262, editor_2.constCons37, term);
      
      if (term != null)
      {
        // For example, pool [f1, f2] returns f1 and leaves [f2] stored.
        term = file;
        context.popOnSuccess();
        return term;
      }
    }
    
    // The pool term passed here is either the empty list or the full pool when storing failed.
    term = new_temp_file_0_0.instance.invoke(context, pool);
    
    if (term != null)
      term = fst_0_0.instance.invoke(context, term);
    
    // This branch is reached only when creating a file or applying fst_0_0 failed.
    if (term == null)
    {
      // Second attempt starting from the original input
      term = $Temp$File$Pool_0_0.instance.invoke(context, original);
      
      if (term == null)
        term = editor_2.constNil0;
      IStrategoTerm retryPool = term;
      
      if (term.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm file = ((IStrategoList)term).head();
        IStrategoTerm rest = ((IStrategoList)term).tail();
        term = factory.makeTuple(new IStrategoTerm[] {
              editor_2.const263, 
              rest});
        
        term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const262, editor_2.constCons37, term);
        
        if (term != null)
        {
          term = file;
          context.popOnSuccess();
          return term;
        }
      }
      
      term = new_temp_file_0_0.instance.invoke(context, retryPool);
      
      if (term != null)
        term = fst_0_0.instance.invoke(context, term);
      
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
    
  }
}
