/*
 * Looks up a cached answer for the current term. A type name is derived from the name argument
 * with type$Name_0_0, and the tuple (typeName, queryId, current term) goes to $Query$Cache_0_0,
 * whose result is returned. Without a type name, the failure is reported with the current stack
 * frame names and the strategy then fails anyway.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{

	public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queryId, IStrategoTerm name)
	{
		ITermFactory factory = context.getFactory();
		// Every exit below pops this frame, and popOnSuccess is used only when a cached result is
		// returned.
		context.push("queryCacheGet_0_2");
		IStrategoTerm original = term;
		IStrategoTerm typeName = null;
		term = type$Name_0_0.instance.invoke(context, name);
		if (term == null)
		{
			// No type name: report the failure together with the current stack frames
			term = original;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm frames = term;
			term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const488, frames);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else 
		{
			typeName = term;
		}
		
		term = original;
		// typeName stays null whenever the lookup above failed, so even a successful report still
		// ends in failure here.
		if (typeName != null)
		{
			term = factory.makeTuple(new IStrategoTerm[]{typeName, queryId, original});
			term = $Query$Cache_0_0.instance.invoke(context, term);
			if (term != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		
		context.popOnFailure();
		return null;
	}
}
