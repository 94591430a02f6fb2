/*
 * Finds the argument of the first Weight element in a Transformation node's third child, which is
 * a list. A Weight head returns its argument directly. Otherwise the node is rebuilt without the
 * head and searched recursively, so [A, Weight(w), B] yields w after one recursion. Both tests are
 * then tried a second time in the same order. A non-Transformation input fails, as does a third
 * child that is empty, not a list, or holds no Weight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{
  
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    // The constructor is computed once from the input, and every branch compares against it.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    
    // Weight annotation at the head of the list
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL &&
         editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      // The input is restored so the next branch starts from the untouched Transformation node.
      term = original;
    }
    
    // Skip a non-weight head and search the rest of the list
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm firstArg = term.getSubterm(0);
      IStrategoTerm secondArg = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        IStrategoTerm rest = ((IStrategoList)annos).tail();
        // Only a non-Weight head is skipped, so the recursion never discards a Weight element.
        if(head.getTermType() != IStrategoTerm.APPL ||
         editor_2._consWeight_1 != ((IStrategoAppl)head).getConstructor())
        {
          // The first two children are kept, so the recursive call sees the same node with a list
          // one element shorter. Recursion ends at an empty list or a Weight head.
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {
              firstArg, 
              secondArg, 
              rest});
          
          // A recursion that finds no Weight returns null, and this branch then falls through with
          // term restored.
          term = invoke(context, term);
          
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL &&
         editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    
    // In this final branch each failed check exits at once instead of falling through.
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm firstArg = term.getSubterm(0);
    IStrategoTerm secondArg = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if(annos.getTermType() != IStrategoTerm.LIST ||
     ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)annos).head();
    IStrategoTerm rest = ((IStrategoList)annos).tail();
    // A Weight head is rejected here because this last branch handles only the skip case.
    if(head.getTermType() == IStrategoTerm.APPL &&
     editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {
        firstArg, 
        secondArg, 
        rest});
    
    term = invoke(context, term);
    
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
    
  }
}
