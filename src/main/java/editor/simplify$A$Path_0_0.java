/*
 * Rewrites an APath term by running a bottomup traversal over its only child with one of three
 * lifted strategies and wrapping the result in a new APath. lifted742 is tried first, then
 * lifted744, then lifted746, and the first traversal that succeeds decides the result. A non-APath
 * input, or failure of all three traversals, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("simplifyAPath_0_0");

    IStrategoTerm l_350 = current;
    IStrategoTerm b_350 = null;
    IStrategoTerm y_349 = null;
    IStrategoTerm v_349 = null;

    // cons stays null for non-application terms, so both guarded attempts are skipped and the
    // check below fails.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // APath(<bottomup(simplify-path-component)>)
    if(cons == editor_2._consAPath_1)
      {
      b_350 = current.getSubterm(0);
      // bottomup applies the given strategy to every subterm, children before parents, and fails
      // as a whole if it fails at any node.
      current = bottomup_1_0.instance.invoke(context, b_350, lifted742.instance);
      if(current != null)
        {
        current = factory.makeAppl(
                  editor_2._consAPath_1, 
                  current);
        context.popOnSuccess();
        return current;
        }
      // The APath input is restored so that the next attempt reads its child again.
      current = l_350;
      }
    if(cons == editor_2._consAPath_1)
      {
      y_349 = current.getSubterm(0);
      current = bottomup_1_0.instance.invoke(context, y_349, lifted744.instance);
      if(current != null)
        {
        current = factory.makeAppl(
                  editor_2._consAPath_1, 
                  current);
        context.popOnSuccess();
        return current;
        }
      current = l_350;
      }
    if(cons != editor_2._consAPath_1)
      {
      context.popOnFailure();
      return null;
      }
    v_349 = current.getSubterm(0);
    // This is the last traversal, so its failure is the strategy's failure; a success is rewrapped
    // exactly like the earlier attempts.
    current = bottomup_1_0.instance.invoke(context, v_349, lifted746.instance);
    if(current == null)
      {
      context.popOnFailure();
      return null;
      }
    current = factory.makeAppl(
              editor_2._consAPath_1, 
              current);
    context.popOnSuccess();
    return current;
  }    
}
