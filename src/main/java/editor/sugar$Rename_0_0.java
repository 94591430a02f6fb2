/*
 * Rewrites Transformation(path, Substitution(v), rest) into Transformation(parent,
 * Rename(Name(v)), rest). This happens only when the path's last two steps are a forward name test
 * "Name" followed by a forward wildcard step. remove$Last$Step$Yield_0_0 is called twice: first on
 * the full path to peel off the wildcard, then on the remaining path to peel off the "Name" step.
 * What is left is the parent path used in the result. Any mismatch pops the context frame as
 * failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Rename_0_0 extends Strategy 
{ 
  public static sugar$Rename_0_0 instance = new sugar$Rename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("sugarRename_0_0");
    IStrategoTerm subterm7 = null;
    IStrategoTerm subterm8 = null;
    IStrategoTerm subterm0 = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      subterm7 = term.getSubterm(0);
      subterm8 = term.getSubterm(1);
      if(subterm8.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)subterm8).getConstructor())
      {
        // The Substitution argument is taken whole here, without unwrapping Some or Name, and is
        // wrapped in a fresh Name in the result.
        IStrategoTerm subterm9 = subterm8.getSubterm(0);
        subterm0 = term.getSubterm(2);
        
        // First split: the tuple's second element is the last step, which must be a forward
        // wildcard step.
        term = remove$Last$Step$Yield_0_0.instance.invoke(context, subterm7);
        if(term != null)
        {
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            subterm7 = term.getSubterm(0);
            subterm8 = term.getSubterm(1);
            if(subterm8.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)subterm8).getConstructor())
            {
              IStrategoTerm subterm11 = subterm8.getSubterm(0);
              // Wildcard_0 has no arguments, so only the constructor is compared.
              if(subterm11.getTermType() == IStrategoTerm.APPL && editor_2._consWildcard_0 == ((IStrategoAppl)subterm11).getConstructor())
              {
                
                // The second split runs on the path already shortened by the first, so it yields
                // the step just before the wildcard.
                term = remove$Last$Step$Yield_0_0.instance.invoke(context, subterm7);
                if(term != null)
                {
                  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    subterm7 = term.getSubterm(0);
                    // parentPath is the path with both trailing steps removed, and it becomes the
                    // result's first argument.
                    IStrategoTerm parentPath = subterm7;
                    // subterm11 is reused in turn for the wildcard, this earlier step, and below
                    // the name test's string.
                    subterm11 = term.getSubterm(1);
                    if(subterm11.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)subterm11).getConstructor())
                    {
                      IStrategoTerm subterm10 = subterm11.getSubterm(0);
                      if(subterm10.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)subterm10).getConstructor())
                      {
                        subterm11 = subterm10.getSubterm(0);
                        // Exact match on "Name"; e.g. a path ending in a "Name" step then a
                        // wildcard, with Substitution(x), gives Transformation(parent,
                        // Rename(Name(x)), rest).
                        if(subterm11.getTermType() == IStrategoTerm.STRING && "Name".equals(((IStrategoString)subterm11).stringValue()))
                        {
                          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{parentPath, termFactory.makeAppl(editor_2._consRename_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{subterm9})}), subterm0}) ;
                      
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
    }
    context.popOnFailure();
    return null;
  }

}
