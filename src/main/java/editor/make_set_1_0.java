package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
	public static make_set_1_0 instance = new make_set_1_0();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy elementStrategy)
	{ 
		context.push("make_set_1_0");
		IStrategoTerm original = term;
		lifted843 firstFold = new lifted843();
		firstFold.t_674 = elementStrategy;
		term = foldr_3_0.instance.invoke(context, term, lifted842.instance, firstFold, lifted844.instance);
		if (term == null)
		{ 
			term = original;
			lifted846 secondFold = new lifted846();
			secondFold.t_674 = elementStrategy;
			term = foldr_3_0.instance.invoke(context, term, lifted845.instance, secondFold, lifted847.instance);
			if (term == null)
			{ 
				context.popOnFailure();
				return null;
			} 
		} 
		context.popOnSuccess();
		return term;
	}

}
