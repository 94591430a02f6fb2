/*
 * Implements the Type congruence over three subterms. After matching the Type/3 constructor it
 * applies s_0, s_1 and s_2 to subterms 0, 1 and 2 in that order. It fails as soon as one of them
 * fails, so the later strategies are never run, for example s_2 is skipped when s_1 fails. The
 * frame pushed on entry is popped on each return path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Congruence Type(s..): applies the i-th strategy to the i-th subterm of a Type/3 term, keeping its annotations. */
public class $Type_3_0 extends Strategy 
{ 
  public static $Type_3_0 instance = new $Type_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_0, Strategy s_1, Strategy s_2)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Type_3_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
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
    IStrategoTerm kid_1 = s_1.invoke(context, term.getSubterm(1));
    if(kid_1 == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm kid_2 = s_2.invoke(context, term.getSubterm(2));
    if(kid_2 == null)
    {
      context.popOnFailure();
      return null;
    }
    // A new Type/3 with the old annotations is built only when at least one child changed by
    // reference. For example, if only s_1 rewrote its subterm, the new term reuses kid_0 and kid_2
    // unchanged.
    if(!(kid_0 == term.getSubterm(0) && kid_1 == term.getSubterm(1) && kid_2 == term.getSubterm(2)))
      term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{kid_0, kid_1, kid_2}), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
