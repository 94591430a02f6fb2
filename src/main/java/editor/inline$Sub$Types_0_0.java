/*
 * Rewrites an MM term that holds a list of types. filter_1_0 narrows the list with
 * IsSingletonCons, InlineSubTypes is mapped over each kept element, and the result is wrapped in a
 * new MM. If filtering or mapping fails, the input is reported with const360 and the stack frame
 * names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
		ITermFactory termFactory = context.getFactory();
		context.push("inlineSubTypes_0_0");
		// model is bound to the whole input term, so InlineSubTypes sees the full model and not
		// just the element it is mapping.
		TermReference model = new TermReference();
		IStrategoTerm types = null;
		IStrategoTerm inlined = null;
		IStrategoTerm original = null;
		if(model.value == null)
			model.value = term;
		else if(model.value != term && !model.value.match(term))
		{ 
			context.popOnFailure();
			return null;
		}
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
		{ 
			types = term.getSubterm(0);
			original = term;
			IStrategoTerm beforeInline = term;
			// filter_1_0 keeps only the elements on which IsSingletonCons succeeds, in their
			// rewritten form. map_1_0 then fails as a whole if InlineSubTypes fails on any single
			// element.
			term = filter_1_0.instance.invoke(context, types, IsSingletonCons.instance);
			inline:
			{ 
				if(term != null)
				{ 
					InlineSubTypes inlineType = new InlineSubTypes();
					inlineType.subTypeInfo = model;
					term = map_1_0.instance.invoke(context, term, inlineType);
					if(term != null)
					{ 
						inlined = term;
						break inline;
					}
				}
				term = beforeInline;
				IStrategoTerm failed = term;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{ 
					context.popOnFailure();
					return null;
				}
				IStrategoTerm frames = term;
				term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const360, frames);
				if(term == null)
				{ 
					context.popOnFailure();
					return null;
				}
			}
			term = original;
			// inlined stays null when report_with_failure_0_2 returns, so that path still ends in
			// failure below.
			if(inlined != null)
			{ 
				term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlined});
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null; 
  } 

}
