/*
 * Computes a weight for a Transformation term whose second subterm is a Removal wrapping a Type
 * node. The term's default weight from default$Weight_0_0 is scaled by editor_2.const466. The
 * result is then multiplied by the Type node's relative-smallness ratio after power_0_1 is applied
 * to it with editor_2.const467. Each multiplication goes through mul_0_0 on a pair, so a null from
 * any step drops to the next block and finally to a null return. One context frame is pushed on
 * entry and popped once on each exit path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
   public static custom$Weight_0_0 instance = new custom$Weight_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      IStrategoTerm current = null;
      context.push("customWeight_0_0");
      current = term;
      // Reads the constructor only for application terms; lists, tuples and other terms get null
      // and skip the match.
      IStrategoConstructor cons = (current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null);
      if (cons == editor_2._consTransformation_3)
      {
         current = term;
         IStrategoTerm node = null;
         IStrategoTerm scaledWeight = null;
         // Subterm index 1 must be a Removal application and its own first subterm a Type
         // application; any other shape skips straight to the reset below.
         node = current.getSubterm(1);
         if (node.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)node).getConstructor())
         {
            node = node.getSubterm(0);
            if (node.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)node).getConstructor())
            {
               // The default weight is computed on the whole Transformation term, not on the inner
               // node, so default$Weight_0_0 reaches its Removal rule for it.
               current = default$Weight_0_0.instance.invoke(context, current);
               if (current != null)
               {
                  current = factory.makeTuple(current, editor_2.const466);
                  current = mul_0_0.instance.invoke(context, current);
                  if (current != null)
                  {
                     // scaledWeight keeps the product because current is reused for the ratio;
                     // with default weight d and constant k it holds d·k.
                     scaledWeight = current;
                     current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                     if (current != null)
                     {
                        node = current;
                        // The ratio r replaces node, and power_0_1 takes const467 as its term
                        // argument; the final result is d·k·power(r), e.g. d=2, k=3 and
                        // power(r)=0.5 give 3.
                        current = power_0_1.instance.invoke(context, node, editor_2.const467);
                        if (current != null)
                        {
                           current = factory.makeTuple(scaledWeight, current);
                           current = mul_0_0.instance.invoke(context, current);
                           if (current != null)
                           {
                              context.popOnSuccess();
                              return current;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the original term so the second block matches against the input rather than a
         // null or partial value left by a failed step.
         current = term;
      }
      // Repeats the same match and computation on the original term; if this also fails, the
      // strategy fails.
      cons = (current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null);
      if (cons == editor_2._consTransformation_3)
      {
         current = term;
         IStrategoTerm node = null;
         IStrategoTerm scaledWeight = null;
         node = current.getSubterm(1);
         if (node.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)node).getConstructor())
         {
            node = node.getSubterm(0);
            if (node.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)node).getConstructor())
            {
               current = default$Weight_0_0.instance.invoke(context, current);
               if (current != null)
               {
                  current = factory.makeTuple(current, editor_2.const466);
                  current = mul_0_0.instance.invoke(context, current);
                  if (current != null)
                  {
                     scaledWeight = current;
                     current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                     if (current != null)
                     {
                        node = current;
                        current = power_0_1.instance.invoke(context, node, editor_2.const467);
                        if (current != null)
                        {
                           current = factory.makeTuple(scaledWeight, current);
                           current = mul_0_0.instance.invoke(context, current);
                           if (current != null)
                           {
                              context.popOnSuccess();
                              return current;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when neither block produced a weight; null signals failure to the caller.
      context.popOnFailure();
      return null;
   }
}
