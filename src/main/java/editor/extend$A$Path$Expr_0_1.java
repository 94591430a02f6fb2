/*
 * Extends a chain of Step terms by walking down the second subterm of each Step, replacing the
 * innermost non-Step tail t with Step(t, extension), then rebuilding every Step it passed with its
 * original first subterm. For example, Step(a, Step(b, c)) with extension e yields Step(a, Step(b,
 * Step(c, e))), and a plain term x yields Step(x, e). The shared instance is called by
 * extend$A$Path_0_1 on the expression inside an APath.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 

  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  // Appends the extension as the innermost tail of a Step chain.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm extension)
  {
    ITermFactory factory = context.getFactory();
    // Every exit below pops this frame, with popOnSuccess when it returns a term and popOnFailure
    // when it returns null, so the context's frame stack stays balanced.
    context.push("extendAPathExpr_0_1");
    
    IStrategoTerm result = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;

    if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
    {
      head = original.getSubterm(0);
      tail = original.getSubterm(1);
      // Each call goes one Step deeper, so the recursion depth equals the length of the chain; a
      // tail that is not a Step ends it through the final else branch.
      result = invoke(context, tail, extension);
      if(result != null)
      {
        // Only the tail is replaced; head is reused unchanged.
        result = factory.makeAppl(editor_2._consStep_2, head, result);
        context.popOnSuccess();
        return result;
      }
    }
    
    if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
    {
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
      {
        head = original.getSubterm(0);
        tail = original.getSubterm(1);
        result = invoke(context, tail, extension);
        if(result != null)
        {
          result = factory.makeAppl(editor_2._consStep_2, head, result);
          context.popOnSuccess();
          return result;
        }
      }
      
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
      {
        if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
        {
          head = original.getSubterm(0);
          tail = original.getSubterm(1);
          result = invoke(context, tail, extension);
          if(result != null)
          {
            result = factory.makeAppl(editor_2._consStep_2, head, result);
            context.popOnSuccess();
            return result;
          }
        }
        
        // A Step whose tail could not be extended fails
        if(original.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)original).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        
        result = factory.makeAppl(editor_2._consStep_2, original, extension); 
      }
      else
      {
        result = factory.makeAppl(editor_2._consStep_2, original, extension); 
      }
    }
    else
    {
      // A term that is not a Step application, including any term that is not an application at
      // all, becomes Step(original, extension); this branch always produces a result.
      result = factory.makeAppl(editor_2._consStep_2, original, extension); 
    }
    context.popOnSuccess();
    return result;
  }
}
