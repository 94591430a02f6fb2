/*
 * Strips the leading step off an APath term, returning a new APath around the Step's second
 * subterm. The same match is tried three times in a row on the same input. Any other term fails,
 * including an APath whose subterm is not a Step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    // APath(Step(_, rest)) -> APath(rest)
    IStrategoTerm s = term;
    // The constructor is read once and is null for a term that is not an application, so all three
    // checks below reuse it. For example, APath(Step(x, y)) gives APath(y), while APath(z) with z
    // not a Step reaches the failure return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm chopMore = null;
      IStrategoTerm aPathExpr = term.getSubterm(0);
      if (aPathExpr.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)aPathExpr).getConstructor()) {
        chopMore = aPathExpr.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{chopMore});
        return term;
      }
      term = s;
    }
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm chopMore = null;
      IStrategoTerm aPathExpr = term.getSubterm(0);
      if (aPathExpr.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)aPathExpr).getConstructor()) {
        chopMore = aPathExpr.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{chopMore});
        return term;
      }
      term = s;
    }
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm chopMore = null;
      IStrategoTerm aPathExpr = term.getSubterm(0);
      if (aPathExpr.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)aPathExpr).getConstructor()) {
        chopMore = aPathExpr.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{chopMore});
        return term;
      }
    }
    // The success returns above push no frame, so the frame is pushed only here, just before
    // popOnFailure removes it, which keeps the context stack balanced on failure.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
