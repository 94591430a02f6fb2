/*
 * Matches a term built with editor_2._consAtt_3 whose annotation fetched with editor_2.const271 is
 * an editor_2._consInverse_2 term of two editor_2._consName_1 terms. The names are bound into, or
 * compared against, the shared cells r_437 and s_437. On success the input is returned unchanged;
 * any mismatch returns null. A name bound before a later check fails stays bound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted896 extends Strategy 
{ 

  TermReference r_437; 
  TermReference s_437; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    IStrategoTerm z_437 = null; 
    IStrategoTerm f_438 = null; 


    z_437 = term;
    if(true)
    {

      // Only terms with the constructor editor_2._consAtt_3 are examined; any other term returns
      // null.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        f_438 = term;
      // get$Att$Ann_0_1 looks up the annotation selected by editor_2.const271; a null result fails
      // the strategy.
      term = get$Att$Ann_0_1.instance.invoke(context, f_438, editor_2.const271);
      if(term != null)
      {
        if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())) {
          return null; 
        }

        // The first child must be a term built with editor_2._consName_1; its own single child is
        // what gets bound or compared.
        IStrategoTerm leftArg = term.getSubterm(0);
        if(!(leftArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)leftArg).getConstructor())) {
          return null; 
        }

        // bind the left name, or check it against an earlier binding
        if(r_437.value == null)
          r_437.value = leftArg.getSubterm(0);
        else if(r_437.value != leftArg.getSubterm(0) && !r_437.value.match(leftArg.getSubterm(0)))
        {
          return null; 
        }

        IStrategoTerm rightArg = term.getSubterm(1);
        if(!(rightArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)rightArg).getConstructor())) {
          return null; 
        }

        // Same bind-or-compare step for the right name; the identity test runs before match, so an
        // identical object is accepted without calling match.
        if(s_437.value == null)
          s_437.value = rightArg.getSubterm(0);
        else if(s_437.value != rightArg.getSubterm(0) && !s_437.value.match(rightArg.getSubterm(0)))
        {
          return null; 
        }
        // Return the input kept in z_437 rather than the annotation.
        term = z_437;
        return term;
      }
      }
    }

    return null;
  }
}
