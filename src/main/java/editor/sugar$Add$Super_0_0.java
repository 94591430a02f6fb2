/*
 * Rewrites a Transformation whose second argument is Substitution(Some(Name(n))) and whose path
 * ends in a forward name-test step "None" into Transformation(shortened path, AddSuper(Name(n)),
 * third argument). The outer shape is matched first. Then remove$Last$Step$Yield_0_0 splits the
 * path into a pair of remaining path and last step, and that last step is checked. Any mismatch,
 * or a failed split, pops the context frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Add$Super_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call state in fields, so one instance can serve
   * every call.
   */
  public static sugar$Add$Super_0_0 instance = new sugar$Add$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // This pushed name is balanced by exactly one popOnSuccess or popOnFailure on each exit path
    // below.
    context.push("sugarAddSuper_0_0");
    IStrategoTerm subterm3 = null;
    IStrategoTerm subterm4 = null;
    IStrategoTerm subterm0 = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The first argument is the path handed to the split; the third, read later, is copied
      // unchanged into the result.
      subterm3 = term.getSubterm(0);
      subterm4 = term.getSubterm(1);
      if(subterm4.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)subterm4).getConstructor())
      {
        IStrategoTerm subterm7 = subterm4.getSubterm(0);
        if(subterm7.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)subterm7).getConstructor())
        {
          IStrategoTerm subterm8 = subterm7.getSubterm(0);
          if(subterm8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)subterm8).getConstructor())
          {
            // subterm9 is the name payload that is wrapped again as Name(subterm9) inside
            // AddSuper.
            IStrategoTerm subterm9 = subterm8.getSubterm(0);
            subterm0 = term.getSubterm(2);
            
            // term is overwritten here, so the failure paths below do not return or reuse the
            // original input; they just return null.
            term = remove$Last$Step$Yield_0_0.instance.invoke(context, subterm3);
            if(term != null)
            {
              // The split result must be a 2-tuple of remaining path and removed step; any other
              // shape counts as failure.
              if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
              {
                subterm3 = term.getSubterm(0);
                subterm4 = term.getSubterm(1);
                if(subterm4.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)subterm4).getConstructor())
                {
                  IStrategoTerm subterm5 = subterm4.getSubterm(0);
                  if(subterm5.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)subterm5).getConstructor())
                  {
                    IStrategoTerm subterm6 = subterm5.getSubterm(0);
                    // Only the exact string "None" matches: AbbrFwdStep(NameTest("None")) is
                    // accepted, while any other name falls through to failure.
                    if(subterm6.getTermType() == IStrategoTerm.STRING && "None".equals(((IStrategoString)subterm6).stringValue()))
                    {
                      // The tuple's first element replaces the original path, so the trailing None
                      // step is dropped; e.g. a path ending in step None with
                      // Substitution(Some(Name(x))) becomes Transformation(path without that step,
                      // AddSuper(Name(x)), rest).
                      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{subterm3, termFactory.makeAppl(editor_2._consAddSuper_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{subterm9})}), subterm0}) ;
                      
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
    context.popOnFailure();
    return null;
  }

}
