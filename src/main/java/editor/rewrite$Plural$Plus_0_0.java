/*
 * Rewrites an Att term with three subterms. Its third subterm goes through remove$Att$Ann with
 * const149, and the list constCons31 is then concatenated in front of that result by conc. The
 * result is a new Att with the original first two subterms and the combined list. A second block
 * retries the same match and steps from the saved input. The strategy fails if both blocks fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy
{ 
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePluralPlus_0_0");
    IStrategoTerm saveTerm0 = term;
    IStrategoTerm s_328 = null;
    IStrategoTerm t_328 = null;
    IStrategoTerm u_328 = null;
    IStrategoTerm r_329 = null;
    IStrategoTerm q_329 = null;
    IStrategoTerm a_330 = null;
    IStrategoTerm r_329Copy = null;
    // Any term that is not an application leaves a0 null and skips straight to the second block.
    IStrategoAppl a0 = (term.getTermType() == IStrategoTerm.APPL ? (IStrategoAppl)term : null);
    if(a0 != null)
    {
      IStrategoConstructor c0 = a0.getConstructor();
      do
      {
        if(c0 != editor_2._consAtt_3)
          break;
        s_328 = term.getSubterm(0);
        t_328 = term.getSubterm(1);
        term = term.getSubterm(2);
        r_329 = term;
        q_329 = s_328;
        a_330 = t_328;
        r_329Copy = r_329;
        term = remove$Att$Ann_0_1.instance.invoke(context, r_329Copy, editor_2.const149);
        if(term == null)
          break;
        // conc concatenates the two lists of this pair in order: ([p], [q]) yields [p, q]. It
        // fails when either component is not a list.
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons31, term });
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
          break;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { q_329, a_330, term });
        context.popOnSuccess();
        return term;
      } while(false);
    }
    // term may be a subterm or null after the first block, so the original input is restored.
    term = saveTerm0;
    do
    {
      if(term.getTermType() != IStrategoTerm.APPL)
        break;
      IStrategoAppl a1 = (term.getTermType() == IStrategoTerm.APPL ? (IStrategoAppl)term : null);
      if(a1 == null)
        break;
      IStrategoConstructor c1 = a1.getConstructor();
      if(c1 != editor_2._consAtt_3)
        break;
      s_328 = term.getSubterm(0);
      t_328 = term.getSubterm(1);
      u_328 = term.getSubterm(2);
      term = u_328;
      term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const149);
      if(term == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons31, term });
      term = conc_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { s_328, t_328, term });
      context.popOnSuccess();
      return term;
    } while(false);
    // Null tells the caller that neither block matched and completed.
    context.popOnFailure();
    return null;
  }
}
