/*
 * Succeeds when both halves of a two-element tuple have equal attributes. Each side goes through
 * get$Atts with attsArg, and the two results are paired and compared with eq. The same match is
 * tried in three successive branches, each starting again from the saved input, and only the last
 * branch turns a mismatch into failure. On success the result is whatever eq returns for the pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

@SuppressWarnings("all") public class att$Equivalence_0_1 extends Strategy 
{ 
 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attsArg){
    final ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // term0 keeps the untouched input so that each later branch can start over after an earlier
    // one has replaced term with an intermediate result or null.
    IStrategoTerm term0 = term;
    IStrategoTerm left = null;
    IStrategoTerm leftAtts = null;
    IStrategoTerm right = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left, attsArg);
    if(term != null) {
    leftAtts = term;
    term = get$Atts_0_1.instance.invoke(context, right, attsArg);
    if(term != null) {
    term = termFactory.makeTuple(leftAtts, term);
    term = eq_0_0.instance.invoke(context, term);
    if(term != null) {
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    term = term0;
    left = null;
    leftAtts = null;
    right = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left, attsArg);
    if(term != null) {
    leftAtts = term;
    term = get$Atts_0_1.instance.invoke(context, right, attsArg);
    if(term != null) {
    term = termFactory.makeTuple(leftAtts, term);
    term = eq_0_0.instance.invoke(context, term);
    if(term != null) {
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    term = term0;
    left = null;
    leftAtts = null;
    right = null;
    // Input that is not a tuple of exactly two terms, such as a single term or a triple, fails
    // here without calling get$Atts.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left, attsArg);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    leftAtts = term;
    term = get$Atts_0_1.instance.invoke(context, right, attsArg);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(leftAtts, term);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
