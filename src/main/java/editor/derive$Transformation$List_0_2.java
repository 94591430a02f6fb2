/*
 * Checks that both parts of a (left, right) pair are lists and extends the incoming path with
 * constAbbrFwdStep3. It then hands the same pair, that path and the bound to
 * derive$Transformation$List$Recursive_0_2 and returns its result. Any other input, or a failure
 * at any step, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {

    context.push("deriveTransformationList_0_2");

    IStrategoTerm left = null;

    IStrategoTerm right = null;

    IStrategoTerm listPath = null;

    IStrategoTerm originalTerm = null;

    IStrategoTerm currentPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);

      right = term.getSubterm(1);

      originalTerm = term;

      term = is_list_0_0.instance.invoke(context, left); 

      if(term != null)
      {
        term = is_list_0_0.instance.invoke(context, right); 

        if(term != null)
        {
          currentPath = path;

          // The forward step is added once here, and the recursive strategy adds its index steps
          // beneath it.
          term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrFwdStep3); 

          if(term != null)
          {
            listPath = term;

            // The list tests replaced term, so the original pair is restored before delegating.
            term = originalTerm;

            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound); 

            if(term != null)
            {
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 

    context.popOnFailure();
    return null;
  }

}
