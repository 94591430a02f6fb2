/*
 * Sugars an APath by evaluating it against the model in mref and rebuilding it from what it
 * resolves to, trying two alternatives in order. The first evaluates the path, takes the first
 * match and asks type$Name_0_0 for its type name, giving APath(AbbrEntityStep(Name(type))). If any
 * step of that fails, the input is restored and the second alternative runs. That alternative
 * requires the first match to be an Att and evaluates the path with its last two steps removed to
 * find the owning entity. It then builds an entity step plus an attribute step. A non-APath input,
 * or failure of both alternatives, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  /**
   * mref is passed unchanged to every apath_eval_0_1 call; only the path term varies.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mref) {
    final ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm subterm6 = null;
    IStrategoTerm subterm0 = null;
    IStrategoTerm subterm1 = null;
    IStrategoTerm subterm2 = null;
    
    strategy: 
    {
      // The input is saved so that a failure partway through the first alternative can fall back
      // to the second with the original term.
      IStrategoTerm try_var_10 = term;
      IStrategoConstructor realTerm_2_0 = null;
      if(term.getTermType() == IStrategoTerm.APPL) {realTerm_2_0 = ((IStrategoAppl)term).getConstructor();}
      if(realTerm_2_0 == editor_2._consAPath_1)
      {
        subterm6 = null;
        subterm6 = term;
        term = subterm6;
        // mref is the current term and the path the term argument, so evaluation runs against the
        // model; the result is then treated as a list of matches.
        term = apath_eval_0_1.instance.invoke(context, mref, term);
        if(term != null)
        {
          // With _Id any element qualifies, so this picks the first match and fails only when
          // there are none.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null)
          {
            term = type$Name_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // The first alternative yields a one-step path naming the first match's type, with
              // no attribute step.
              term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})}) ;
                      
              context.popOnSuccess();
              return term;
            }
          }
        }
        // Restoring is needed because the evaluation calls overwrote term, and the second block
        // tests term's constructor again.
        term = try_var_10;
      }
    }
    strategy: 
    {
      IStrategoConstructor realTerm_3_0 = null;
      if(term.getTermType() == IStrategoTerm.APPL) {realTerm_3_0 = ((IStrategoAppl)term).getConstructor();}
      if(realTerm_3_0 == editor_2._consAPath_1)
      {
        subterm6 = null;
        subterm6 = term;
        term = subterm6;
        term = apath_eval_0_1.instance.invoke(context, mref, term);
        if(term != null)
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null)
          {
            // subterm0 holds the first match of the full path; this alternative succeeds only if
            // it is an Att.
            subterm0 = term;
            // Evaluate the path without its last two steps to find the owning entity
            term = remove$Last$Step_0_0.instance.invoke(context, subterm6);
            if(term != null)
            {
              // Two removals drop two steps; e.g. a path of steps A, B, C is evaluated as A alone.
              term = remove$Last$Step_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = apath_eval_0_1.instance.invoke(context, mref, term);
                if(term != null)
                {
                  term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                  if(term != null)
                  {
                    // subterm1 is the owning entity's first match; its type name, not the
                    // attribute's, goes into the entity step.
                    subterm1 = term;
                    term = subterm0;
                    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                    {
                      // Only Att's first argument is kept, as the argument of AbbrAttStep; its
                      // other two arguments are not used.
                      subterm2 = term.getSubterm(0);
                      term = type$Name_0_0.instance.invoke(context, subterm1);
                      if(term != null)
                      {
                        // The result pairs entity and attribute in one Step, e.g.
                        // APath(Step(AbbrEntityStep(Name(T)), AbbrAttStep(a))), where T is the
                        // owner's type name and a is the Att's first argument.
                        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{subterm2})})}) ;
                      
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
