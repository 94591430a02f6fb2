/*
 * Rewrites a Some term whose content matches one of two lifted patterns into Some of a single
 * bound part. Each attempt runs a closure on the content via $Some_1_0, and the closure fills two
 * references. One reference is tested against const146, and the other becomes the new content. The
 * first attempt uses lifted706. The second uses lifted707 on the saved input and runs only when
 * the first fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy
{ 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm saveTerm0 = term;
    // These are fresh references for this attempt; lifted7060 writes its bindings into them while
    // $Some_1_0 runs it.
    TermReference u_327Ref = new TermReference();
    TermReference w_327Ref = new TermReference();
    IStrategoTerm x_327 = null;
    lifted706 lifted7060 = new lifted706();
    lifted7060.u_327 = u_327Ref;
    lifted7060.w_327 = w_327Ref;
    do
    {
      term = $Some_1_0.instance.invoke(context, term, lifted7060);
      if(term == null)
        break;
      x_327 = term;
      // An unbound reference after a successful match fails the attempt rather than building a
      // tuple from null.
      if(u_327Ref.value == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { u_327Ref.value, editor_2.const146 });
      IStrategoTerm saveTerm1 = term;
      // This check is a negation. If u equals const146 the attempt is abandoned; otherwise term is
      // restored and the rewrite continues.
      term = eq_0_0.instance.invoke(context, term);
      if(term != null)
        break;
      term = saveTerm1;
      term = x_327;
      if(w_327Ref.value == null)
        break;
      term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] { w_327Ref.value });
      context.popOnSuccess();
      return term;
    } while(false);
    term = saveTerm0;
    TermReference r_327Ref = new TermReference();
    TermReference s_327Ref = new TermReference();
    IStrategoTerm t_327 = null;
    lifted707 lifted7070 = new lifted707();
    lifted7070.r_327 = r_327Ref;
    lifted7070.s_327 = s_327Ref;
    do
    {
      term = $Some_1_0.instance.invoke(context, term, lifted7070);
      if(term == null)
        break;
      t_327 = term;
      if(r_327Ref.value == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { r_327Ref.value, editor_2.const146 });
      IStrategoTerm saveTerm2 = term;
      term = eq_0_0.instance.invoke(context, term);
      if(term != null)
        break;
      term = saveTerm2;
      term = t_327;
      if(s_327Ref.value == null)
        break;
      term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] { s_327Ref.value });
      context.popOnSuccess();
      return term;
    } while(false);
    context.popOnFailure();
    return null;
  }
}
