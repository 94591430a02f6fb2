/*
 * Stores an answer through dr_set_rule_0_3 and returns the current term unchanged, so its effect
 * is only on the context. A type name is derived from name with type$Name_0_0, and the tuple
 * (typeName, queryId, answer) is annotated with a fixed annotation list. That tuple is passed on
 * together with a pair of a fixed constant and the current term. If the type name or the store
 * fails, the failure is reported with the current stack frame names instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{

	public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queryId, IStrategoTerm answer, IStrategoTerm name)
	{
		ITermFactory factory = context.getFactory();
		context.push("queryCachePut_0_3");
		IStrategoTerm original = term;
		term = type$Name_0_0.instance.invoke(context, name);
		if (term != null)
		{
			IStrategoTerm typeName = term;
			IStrategoTerm ruleValue = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{typeName, queryId, answer}), Term.checkListAnnos(factory, editor_2.constCons37));
			term = factory.makeTuple(new IStrategoTerm[]{editor_2.const486, original});
			term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const485, ruleValue, term);
			if (term != null)
			{
				context.popOnSuccess();
				return original;
			}
		}
		
		// Storing the rule failed: report it together with the current stack frames
		term = original;
		// A new reference starts with a null value, so it is filled with the original term here;
		// the reporter strategy receives it through its q_552 field.
		TermReference reportedTerm = new TermReference();
		if (reportedTerm.value == null)
			reportedTerm.value = term;
		else if (reportedTerm.value != term && !reportedTerm.value.match(term))
		{
			context.popOnFailure();
			return null;
		}
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		lifted1045 reporter = new lifted1045();
		reporter.q_552 = reportedTerm;
		// If the report succeeds, the strategy still succeeds and returns the original term, even
		// though no rule was stored.
		term = report_failure_1_0.instance.invoke(context, term, reporter);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return original;
	}
}
