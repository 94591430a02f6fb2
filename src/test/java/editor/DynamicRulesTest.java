/*
 * Checks the counter behind get-Index: after reset-Index each call gives the next integer from 0,
 * and another reset starts again at 0. The counter lives in the Context from editor_2.init, so
 * every call here shares it.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

class DynamicRulesTest
{
	@Test
	void getIndexCountsUpFromTheIndexThatResetIndexSets()
	{
		Context context = editor_2.init();
		// An empty tuple serves as the current term for every call.
		IStrategoTerm any = context.getFactory().makeTuple();

		reset$Index_0_0.instance.invoke(context, any);
		assertEquals(0, ((IStrategoInt) get$Index_0_0.instance.invoke(context, any)).intValue());
		assertEquals(1, ((IStrategoInt) get$Index_0_0.instance.invoke(context, any)).intValue());
		assertEquals(2, ((IStrategoInt) get$Index_0_0.instance.invoke(context, any)).intValue());

		// A second reset must undo the three earlier counts.
		reset$Index_0_0.instance.invoke(context, any);
		assertEquals(0, ((IStrategoInt) get$Index_0_0.instance.invoke(context, any)).intValue());
	}
}
