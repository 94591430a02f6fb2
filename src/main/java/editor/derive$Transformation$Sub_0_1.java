/*
 * Derives a single substitution transformation for one pair of terms. Given a tuple of an old term
 * and a new term plus an access path, it extends the path by one forward step chosen from the old
 * term's kind. It returns a one-element list holding Transformation(path, Substitution(new), [])
 * with a weight annotation. Any failing check, path extension or weight step makes the whole
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy
{
    public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();
    
    /**
     * The current term must be a 2-tuple of old and new subterm, and aPath is the path leading to
     * the old term. Every exit pops the context frame pushed below, whether the strategy succeeds
     * or fails.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath)
    {
        ITermFactory factory = context.getFactory();
        
        context.push("deriveTransformationSub_0_1");
        IStrategoTerm result = null;
        
        IStrategoTerm arg_dup = null;
        IStrategoTerm arg_dup2 = null;
        IStrategoTerm q31_constructor_dup = null;
        IStrategoTerm q73_newAPath_dup = null;
        
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          arg_dup = term.getSubterm(0);
          arg_dup2 = term.getSubterm(1);
          // lists, unchanged terms and denied substitutions yield no transformation
          result=is_list_0_0.instance.invoke(context, arg_dup);
          // A non-null result here means the check succeeded, so control drops to the failure
          // exit; each following check runs only when the previous one failed.
          if(result == null) {
            result= factory.makeTuple(new IStrategoTerm[]{arg_dup, arg_dup2});
            result=eq_0_0.instance.invoke(context, result);
            if(result == null) {
              result= factory.makeTuple(new IStrategoTerm[]{arg_dup, arg_dup2});
              result=substitution$Denied_0_0.instance.invoke(context, result);
              if(result == null) {
                result=arg_dup;
                // The constructor is read for every remaining term but is used only when the old
                // term is neither a string nor an int.
                q31_constructor_dup=context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result });
                result=is_string_0_0.instance.invoke(context, arg_dup);
                if(result == null) {
                  result=is_int_0_0.instance.invoke(context, arg_dup);
                  if(result == null) {
                    // For an application the step is AbbrFwdStep(NameTest(c)), with c the
                    // constructor read above; for example, an old term Foo(1) adds a name test on
                    // Foo.
                    result= factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{q31_constructor_dup})});
                    result=extend$A$Path_0_1.instance.invoke(context, aPath, result);
                    if(result == null) {
                      context.popOnFailure();
                      return null;
                    }
                  }
                  else {
                    // Ints, and strings in the branch below, share the fixed step
                    // constAbbrFwdStep1 instead of a name test, so two different string leaves get
                    // the same extension.
                    result=extend$A$Path_0_1.instance.invoke(context, aPath, editor_2.constAbbrFwdStep1);
                    if(result == null) {
                      context.popOnFailure();
                      return null;
                    }
                  }
                }
                else {
                  result=extend$A$Path_0_1.instance.invoke(context, aPath, editor_2.constAbbrFwdStep1);
                  if(result == null) {
                    context.popOnFailure();
                    return null;
                  }
                }
                q73_newAPath_dup = result;
                // The new term becomes the substitution, and the third argument starts as the
                // empty list.
                result= factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{q73_newAPath_dup, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{arg_dup2}), editor_2.constNil0});
                result=set$Weight$To$Anno_0_0.instance.invoke(context, result);
                if(result != null) {
                  // The result is a singleton list, not a bare Transformation, even though only
                  // one transformation is derived.
                  result= factory.makeListCons(result, (IStrategoList) editor_2.constNil0);
                  context.popOnSuccess();
                  return result;
                }
              }
            }
          }
        }
        context.popOnFailure();
        return null;
    }
}
