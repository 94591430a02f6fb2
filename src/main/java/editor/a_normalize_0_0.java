/*
 * Normalizes path abbreviations by handing the nested Normalize strategy to the library bottomup
 * traversal, which rewrites every subterm before the term containing it. Normalize looks only at
 * the root of the term it is given and returns any other term unchanged instead of failing.
 * Because children are rewritten first, an abbreviation nested inside another, such as an index
 * step under a double-slash path, is already expanded when its parent is rebuilt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/** Rewrites the abbreviations of a path, bottom-up, into the steps, axes and tests that eval knows. */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("a_normalize_0_0");
    term = bottomup_1_0.instance.invoke(context, term, Normalize.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** try(the rules of a-normalize): one abbreviation at the root of the term. */
  static final class Normalize extends Strategy 
  { 
    static final Normalize instance = new Normalize();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      ITermFactory termFactory = context.getFactory();
      // cons stays null for strings, lists, tuples and other non-application terms. None of the
      // comparisons below can then match, so such terms fall through unchanged.
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // test: child::test
      if(cons == editor_2._consAbbrFwdStep_1)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, term.getSubterm(0)});
      // @test: annotation::test
      if(cons == editor_2._consAnnoAbbrFwdStep_1)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, term.getSubterm(0)});
      // //p: /descendant-or-self::*/p
      if(cons == editor_2._consAbbrPath_1)
        return termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, term.getSubterm(0)})});
      // p//q: p/descendant-or-self::*/q
      if(cons == editor_2._consAbbrStep_2)
        return termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term.getSubterm(0), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, term.getSubterm(1)})});
      // .: self::*
      if(cons == editor_2._consAbbrContextStep_0)
        return editor_2.constFwdStep1;
      // [i]: the i-th child
      if(cons == editor_2._consAbbrIndexStep_1)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{term.getSubterm(0)}), editor_2.constWildcard0});
      // These three test abbreviations have no arguments. Each maps to a shared constant term, so
      // no new term is built for them.
      if(cons == editor_2._consAbbrListTest_0)
        return editor_2.constListTest0;
      if(cons == editor_2._consAbbrTupleTest_0)
        return editor_2.constTupleTest0;
      if(cons == editor_2._consAbbrAnnotationTest_0)
        return editor_2.constAnnotationTest0;
      // No rule matched, so the term is returned as is rather than failing. This makes Normalize
      // behave as a try and lets bottomup continue through the rest of the tree.
      return term;
    }
  }
}
