/*
 * Rewrites an Att term with three subterms. remove$Att$Ann is applied to the third subterm with
 * const147, and conc prefixes the list constCons30 to the outcome. A new Att is built from the
 * first two subterms and that list. If any step fails, a second block repeats the same match and
 * calls on the saved input. Only when both fail does the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural_0_0 extends Strategy
{ 
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePlural_0_0");
    IStrategoTerm saveTerm0 = term;
    IStrategoTerm y_327 = null;
    IStrategoTerm z_327 = null;
    IStrategoTerm a_328 = null;
    IStrategoTerm u_327 = null;
    IStrategoTerm s_327 = null;
    IStrategoTerm h_328 = null;
    IStrategoTerm u_327Copy = null;
    // a0 stays null unless the input is an application, and in that case the first block is
    // bypassed.
    IStrategoAppl a0 = (term.getTermType() == IStrategoTerm.APPL ? (IStrategoAppl)term : null);
    if(a0 != null)
    {
      IStrategoConstructor c0 = a0.getConstructor();
      do
      {
        if(c0 != editor_2._consAtt_3)
          break;
        y_327 = term.getSubterm(0);
        z_327 = term.getSubterm(1);
        term = term.getSubterm(2);
        u_327 = term;
        s_327 = y_327;
        h_328 = z_327;
        u_327Copy = u_327;
        term = remove$Att$Ann_0_1.instance.invoke(context, u_327Copy, editor_2.const147);
        if(term == null)
          break;
        // conc joins the pair's lists end to end, so ([p], [q, r]) becomes [p, q, r]. It fails if
        // either element is not a list.
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons30, term });
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
          break;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { s_327, h_328, term });
        context.popOnSuccess();
        return term;
      } while(false);
    }
    // Resets term to the input, because the first block may have left a subterm or null in it.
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
      y_327 = term.getSubterm(0);
      z_327 = term.getSubterm(1);
      a_328 = term.getSubterm(2);
      term = a_328;
      term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const147);
      if(term == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons30, term });
      term = conc_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { y_327, z_327, term });
      context.popOnSuccess();
      return term;
    } while(false);
    // Both blocks failed, so the strategy reports failure with null.
    context.popOnFailure();
    return null;
  }
}
