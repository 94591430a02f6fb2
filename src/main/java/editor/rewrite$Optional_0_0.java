/*
 * Rewrites an Att term with three subterms. The third subterm, together with const150, goes
 * through remove$Att$Ann, and conc joins the list constCons33 in front of the result. The first
 * two subterms are copied unchanged into a new Att. A second block repeats the same match and
 * steps on the saved input. The strategy fails when the input is not an Att or when either call
 * fails in both blocks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy
{ 
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteOptional_0_0");
    IStrategoTerm saveTerm0 = term;
    IStrategoTerm y_329 = null;
    IStrategoTerm z_329 = null;
    IStrategoTerm a_330 = null;
    IStrategoTerm n_330 = null;
    IStrategoTerm x_330 = null;
    IStrategoTerm u_330 = null;
    IStrategoTerm n_330Copy = null;
    // a0 is null for any non-application term, which skips the first block entirely.
    IStrategoAppl a0 = (term.getTermType() == IStrategoTerm.APPL ? (IStrategoAppl)term : null);
    if(a0 != null)
    {
      IStrategoConstructor c0 = a0.getConstructor();
      do
      {
        if(c0 != editor_2._consAtt_3)
          break;
        y_329 = term.getSubterm(0);
        z_329 = term.getSubterm(1);
        term = term.getSubterm(2);
        n_330 = term;
        x_330 = y_329;
        u_330 = z_329;
        n_330Copy = n_330;
        term = remove$Att$Ann_0_1.instance.invoke(context, n_330Copy, editor_2.const150);
        if(term == null)
          break;
        // conc on a pair of lists concatenates them: ([p], [q, r]) gives [p, q, r], so the
        // elements of constCons33 come first. conc fails if either side is not a list.
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons33, term });
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
          break;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { x_330, u_330, term });
        context.popOnSuccess();
        return term;
      } while(false);
    }
    // Restores the input, since term now holds a subterm or null from the first block.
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
      y_329 = term.getSubterm(0);
      z_329 = term.getSubterm(1);
      a_330 = term.getSubterm(2);
      term = a_330;
      term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const150);
      if(term == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constCons33, term });
      term = conc_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { y_329, z_329, term });
      context.popOnSuccess();
      return term;
    } while(false);
    // Reached when the input is not an Att or a call failed in both blocks.
    context.popOnFailure();
    return null;
  }
}
