/*
 * Checks that make-Comma-Separated-Tuple joins a list of strings with commas inside parentheses,
 * adding no quotes or spaces, and fails on a list holding a non-string.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

class StringListStrategiesTest
{
	@Test
	void makeCommaSeparatedTupleJoinsTheValuesOfASqlRow()
	{
		Context context = editor_2.init();
		ITermFactory factory = context.getFactory();
		// The values are already in SQL form, quotes included.
		IStrategoTerm row = factory.makeList(factory.makeString("'Alice'"), factory.makeString("42"), factory.makeString("NULL"));

		IStrategoTerm tuple = make$Comma$Separated$Tuple_0_0.instance.invoke(context, row);

		assertEquals("('Alice',42,NULL)", ((IStrategoString) tuple).stringValue());
		// An integer element makes the strategy fail with null.
		assertNull(make$Comma$Separated$Tuple_0_0.instance.invoke(context, factory.makeList(factory.makeInt(42))));
	}
}
