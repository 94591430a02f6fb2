/*
 * Passes the current term and the annotation reference's value to add$Source$Annotation_0_1, and
 * fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddSourceAnnotationWithA extends Strategy 
{ 
	/**
	 * Must be assigned before invoke, or reading its value throws.
	 */
	TermReference annotation;

	AddSourceAnnotationWithA() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = add$Source$Annotation_0_1.instance.invoke(context, term, annotation.value);
		if(term == null) return null;
	
		return term;
	}
}
