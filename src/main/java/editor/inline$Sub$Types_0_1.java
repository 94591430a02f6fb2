/*
 * Gathers attributes for a Type term whose second subterm is None. get$Sub$Types_0_1 finds its
 * subtypes in types, type$Atts_0_0 takes each subtype's attribute list, and these lists are
 * flattened and joined after constCons57 and the type's own attributes. make_set_1_0 then
 * processes the joined list with an AllNamesEqual that shares the types reference, and its result
 * becomes the attribute list of a new Type with the same name and None. After the shape matches,
 * any failure is reported with const360 before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typesArg)
  { 
		ITermFactory termFactory = context.getFactory();
		TermReference types = new TermReference(typesArg);
		context.push("inlineSubTypes_0_1");
		IStrategoTerm typeName = null;
		IStrategoTerm attributes = null;
		IStrategoTerm inlined = null;
		IStrategoTerm original = null;
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
		{ 
			typeName = term.getSubterm(0);
			IStrategoTerm superType = term.getSubterm(1);
			// Only Type terms with None here are handled; any other second subterm makes the
			// strategy fail without a report.
			if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
			{ 
				attributes = term.getSubterm(2);
				original = term;
				IStrategoTerm beforeInline = term;
				term = get$Sub$Types_0_1.instance.invoke(context, term, types.value);
				inline:
				{ 
					if(term != null)
					{ 
						term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
						if(term != null)
						{ 
							// map_1_0 gives one attribute list per subtype and concat_0_0 flattens
							// them: for example, [[b, c], [d]] becomes [b, c, d].
							term = concat_0_0.instance.invoke(context, term);
							if(term != null)
							{ 
								IStrategoTerm subTypeAttributes = term;
								// The joined order is the elements of constCons57, then the type's
								// own attributes, then the subtype attributes. With attributes [a]
								// and subtype attributes [b, c, d], the list holds constCons57's
								// elements followed by a, b, c, d.
								term = termFactory.makeListCons(editor_2.constCons57,
										termFactory.makeListCons(attributes,
										termFactory.makeListCons(subTypeAttributes, (IStrategoList) editor_2.constNil0)));
								term = concat_0_0.instance.invoke(context, term);
								if(term != null)
								{ 
									AllNamesEqual sameAttribute = new AllNamesEqual();
									sameAttribute.name = types;
									term = make_set_1_0.instance.invoke(context, term, sameAttribute);
									if(term != null)
									{ 
										inlined = term;
										break inline;
									}
								}
							}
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
				if(inlined != null)
				{ 
					term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{typeName, editor_2.constNone0, inlined});
					context.popOnSuccess();
					return term;
				}
			}
		}
		context.popOnFailure();
		return null; 
  } 

}
