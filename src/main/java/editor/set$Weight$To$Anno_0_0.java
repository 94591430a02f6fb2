/*
 * Rewrites a Transformation term by putting a Weight annotation in front of its third subterm,
 * which must be a list; the weight is whatever compute$Weight_0_0 returns for the whole term. A
 * term that is not a Transformation, whose weight cannot be computed, or whose third subterm is
 * not a list makes the strategy fail with null. The rewrite is attempted twice with the same steps
 * before it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");

    IStrategoTerm saved = current;
    // Only application terms have a constructor; for lists, tuples or strings cons is null, so
    // neither attempt matches.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Transformation(s, t, annos) -> Transformation(s, t, [Weight(<compute-weight>) | annos])
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm s_546 = null;
      IStrategoTerm t_546 = null;
      IStrategoTerm u_546 = null;
      IStrategoTerm v_546 = null;
      IStrategoTerm w_546 = null;
      s_546 = current.getSubterm(0);
      t_546 = current.getSubterm(1);
      u_546 = current.getSubterm(2);
      w_546 = current;
      // compute$Weight_0_0 gets the whole Transformation, not just one subterm, and its result
      // becomes the single argument of Weight.
      current = compute$Weight_0_0.instance.invoke(context, current);
      if(current != null)
      {
        v_546 = current;
        current = w_546;
        // checkListTail yields null when the third subterm is not a list, and that skips the
        // rewrite.
        IStrategoList annos = Term.checkListTail(u_546);
        if(annos != null)
        {
          current = factory.makeAppl(
                    editor_2._consTransformation_3, 
                    s_546, 
                    t_546, 
                    factory.makeListCons(
                      factory.makeAppl(
                        editor_2._consWeight_1, 
                        v_546), 
                      annos));
          context.popOnSuccess();
          return current;
        }
      }
      // The input is restored after a failed attempt so that the second attempt sees the original
      // term.
      current = saved;
    }
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm l_546 = null;
    IStrategoTerm m_546 = null;
    IStrategoTerm n_546 = null;
    IStrategoTerm o_546 = null;
    IStrategoTerm p_546 = null;
    l_546 = current.getSubterm(0);
    m_546 = current.getSubterm(1);
    n_546 = current.getSubterm(2);
    p_546 = current;
    current = compute$Weight_0_0.instance.invoke(context, current);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    o_546 = current;
    current = p_546;
    IStrategoList annos = Term.checkListTail(n_546);
    if(annos == null)
    {
      context.popOnFailure();
      return null;
    }
    // The new Weight goes at the head, so any annotations already present keep their order after
    // it; an empty list yields [Weight(w)].
    current = factory.makeAppl(
              editor_2._consTransformation_3, 
              l_546, 
              m_546, 
              factory.makeListCons(
                factory.makeAppl(
                  editor_2._consWeight_1, 
                  o_546), 
                annos));
    context.popOnSuccess();
    return current;
  }    
}
