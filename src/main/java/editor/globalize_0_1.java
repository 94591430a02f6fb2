/*
 * Rewrites the current term using a second term w given as argument. A rewrite of the whole term
 * through $Transformation$List_1_0 is tried first. Otherwise the term's constructor picks a case:
 * Transformation and Concatenation are rebuilt after recursing into their children, an APath is
 * handled by $A$Path_1_0 applied to w, and GlobalizableTransformation(p, q) becomes
 * Transformation(w, p, q). Recursive calls pass the same w, so every level shares one context. Any
 * other shape fails and returns null after its trace frame is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_725) {
    ITermFactory termFactory = context.getFactory();
    // w is wrapped in a TermReference so the lifted closures and the recursive calls can read the
    // same value.
    TermReference w = new TermReference(w_725);
    final IStrategoTerm originalTerm = term;
    // Every exit below pairs this push with popOnSuccess or popOnFailure.
    context.push("globalize_0_1");

    checkpoint0:
      {
        // The closure carries w into the list strategy. A non-null result ends the method with
        // that result.
        lifted723 lifted7230 = new lifted723();
        lifted7230.w_672 = w;
        term = $Transformation$List_1_0.instance.invoke(context, term, lifted7230);
        if(term != null)
          break checkpoint0;
        // The term is restored because the failed call left it null.
        term = originalTerm;

        final IStrategoTerm originalTerm0 = term;
        // cons87 is null for a term that is not an application, such as a list or a string, so
        // neither constructor case below matches it.
        IStrategoConstructor cons87 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

        if(cons87 == editor_2._consTransformation_3) {
          IStrategoTerm f_334 = null;
          IStrategoTerm g_334 = null;
          IStrategoTerm h_334 = null;

          f_334 = term.getSubterm(0);
          g_334 = term.getSubterm(1);
          h_334 = term.getSubterm(2);
          // Only the first child is rewritten. g and h are kept as they are.
          term = f_334;

          checkpoint1:
            {
              checkpoint2:
                {
                  final IStrategoTerm term0 = term;
                  // This recursion uses the same w. If it fails, err_0_1 runs with const156 on the
                  // unchanged child. If err_0_1 also fails, the whole case is abandoned.
                  term = invoke(context, term, w.value);
                  if(term != null)
                    break checkpoint2;
                  term = term0;

                  term = err_0_1.instance.invoke(context, term, editor_2.const156);
                  if(term != null)
                    break checkpoint2;
                  break checkpoint1;
                }
              // Rebuilds Transformation with the new first child and the original second and third
              // children.
              term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { term, g_334, h_334 });
              context.popOnSuccess();
              return term;
            }
          // If the child could not be handled, the unchanged Transformation goes on to the checks
          // below. None of them matches it, so the method fails.
          term = originalTerm0;
        }

        if(cons87 == editor_2._consConcatenation_2) {
          IStrategoTerm u_333 = null;
          IStrategoTerm v_333 = null;

          u_333 = term.getSubterm(0);
          v_333 = term.getSubterm(1);
          // Both children are handled in order, left then right, each with the same
          // recursion-then-err fallback. A failure in either abandons the case.
          term = u_333;

          checkpoint3:
            {
              checkpoint4:
                {
                  final IStrategoTerm term2 = term;
                  term = invoke(context, term, w.value);
                  if(term != null)
                    break checkpoint4;
                  term = term2;

                  term = err_0_1.instance.invoke(context, term, editor_2.const156);
                  if(term != null)
                    break checkpoint4;
                  break checkpoint3;
                }
              IStrategoTerm term1 = term;
              term = v_333;

              checkpoint5:
                {
                  final IStrategoTerm term4 = term;
                  term = invoke(context, term, w.value);
                  if(term != null)
                    break checkpoint5;
                  term = term4;

                  term = err_0_1.instance.invoke(context, term, editor_2.const156);
                  if(term != null)
                    break checkpoint5;
                  break checkpoint3;
                }
              IStrategoTerm term2 = term;
              term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm [] { term1, term2 });
              context.popOnSuccess();
              return term;
            }
          term = originalTerm0;
        }

        final IStrategoTerm term6 = term;
        // s is fresh, so the null branch always binds it to the APath's only child, and the match
        // branch is never taken here.
        TermReference s = new TermReference();

        checkpoint6:
          {
            if(term.getTermType() != IStrategoTerm.APPL)
              break checkpoint6;
            if(editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
              break checkpoint6;
            if(s.value == null)
              s.value = term.getSubterm(0);
            else
            if(s.value != term.getSubterm(0)
            && !s.value.match(term.getSubterm(0)))
              break checkpoint6;
            // $A$Path_1_0 is applied to w, not to the current term, with the captured s in the
            // closure. If w is null or the call fails, control moves on to the next case.
            if(w.value != null)
            {
              lifted725 lifted7250 = new lifted725();
              lifted7250.s_333 = s;
              term = $A$Path_1_0.instance.invoke(context, w.value, lifted7250);
              if(term != null)
                break checkpoint0;
            }
          }
        term = term6;

        IStrategoTerm p = null;
        IStrategoTerm q = null;

        checkpoint7:
          {
            if(term.getTermType() != IStrategoTerm.APPL)
              break checkpoint7;
            if(editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor())
              break checkpoint7;
            p = term.getSubterm(0);
            q = term.getSubterm(1);
            // A null w makes this case fail as well.
            if(w.value == null)
              break checkpoint7;
            // Example: GlobalizableTransformation(p, q) with w = W yields Transformation(W, p, q).
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { w.value, p, q });
            break checkpoint0;
          }
        // Reached when no case matched.
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
  }
}
