/*
 * Builds a problem report for a model. The input is desugared by desugar$M3_0_0, given source
 * annotations, and searched with collect_all_1_0 using lifted765, which holds a reference to the
 * whole annotated model. The collected problems are joined into one string with const6 between
 * them, and that string is returned. If any step fails, the input is reported with const164 and
 * the stack frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
		context.push("integritycheck_0_0");
		IStrategoTerm input = term;
		TermReference model = new TermReference();
		IStrategoTerm report = null;
		IStrategoTerm original = term;
		IStrategoTerm beforeCheck = term;
		term = desugar$M3_0_0.instance.invoke(context, input);
		check:
		{ 
			failed:
			{ 
				if(term != null)
				{ 
					term = add$Source$Annotations_0_0.instance.invoke(context, term);
					if(term != null)
					{ 
						if(model.value == null)
							model.value = term;
						else if(model.value != term && !model.value.match(term))
							break failed;
						if(model.value != null)
						{ 
							term = model.value;
							lifted765 findProblems = new lifted765();
							findProblems.f_356 = model;
							term = collect_all_1_0.instance.invoke(context, term, findProblems);
							if(term != null)
							{ 
								IStrategoTerm problems = term;
								// interleave_0_1 puts const6 between adjacent problems, so [p1,
								// p2] becomes [p1, const6, p2] before concat_strings_0_0 joins
								// them into one string.
								term = interleave_0_1.instance.invoke(context, problems, editor_2.const6);
								if(term != null)
								{ 
									term = concat_strings_0_0.instance.invoke(context, term);
									if(term != null)
									{ 
										report = term;
										break check;
									}
								}
							}
						}
					}
				}
			}
			// The failure report uses beforeCheck, which is the untouched input, not the desugared
			// model.
			term = beforeCheck;
			IStrategoTerm failedTerm = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null)
			{ 
				context.popOnFailure();
				return null;
			}
			IStrategoTerm frames = term;
			term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const164, frames);
			if(term == null)
			{ 
				context.popOnFailure();
				return null;
			}
		}
		term = original;
		// report is set only on the success path before its break, so reaching this point after a
		// failure report ends in failure.
		if(report != null)
		{ 
			term = report;
			context.popOnSuccess();
			return term;
		}
		context.popOnFailure();
		return null; 
  } 

}
