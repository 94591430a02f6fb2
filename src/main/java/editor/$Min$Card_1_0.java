/*
 * Implements the MinCard congruence by checking that the input is a MinCard/1 application, running
 * s_0 on its only subterm, and rebuilding the term only when s_0 returned a different object. The
 * frame pushed on entry is popped on every exit, on failure as well as on success, so the context
 * stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Congruence MinCard(s..): applies the i-th strategy to the i-th subterm of a MinCard/1 term, keeping its annotations. */
public class $Min$Card_1_0 extends Strategy 
{ 
  public static $Min$Card_1_0 instance = new $Min$Card_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("MinCard_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm kid_0 = s_0.invoke(context, term.getSubterm(0));
    if(kid_0 == null)
    {
      context.popOnFailure();
      return null;
    }
    // This is an identity comparison, not a structural one. If s_0 handed back the very same
    // subterm, the original term and its sharing are kept and no new term is allocated.
    if(!(kid_0 == term.getSubterm(0)))
      term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMinCard_1, new IStrategoTerm[]{kid_0}), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
