/*
 * Tries create$Owner$Annotation_0_1 on the current term with the shared annotation value; if that
 * fails, calls errf_0_1 on the original term with editor_2.const248 and returns its result
 * instead, failing only when that also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CreateOwnerAnnotationOrError extends Strategy  
{ 

  
  TermReference annotation;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    term_ = term;
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, annotation.value);
    if(term != null) {}
    else {
      term = term_;
      term_ = term;
      term = errf_0_1.instance.invoke(context, term_, editor_2.const248);
      if(term == null) return null;
    }
    return term;
  }

}
