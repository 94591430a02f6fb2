package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * The part of editor-detect-transformation after the transformation is derived: sugar it, print it as mmt text.
 * Each derived term is what weigh_and_derive_transformation_0_2 gives for the change to OLD_MODEL.
 */
class PrettyPrintTest
{
	private static final String OLD_MODEL =
		"MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])])";

	@Test
	void anAddedAttributeIsAnAdditionToTheAttributesOfItsType()
	{
		String derived = "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(ListTest())))),"
			+ " Addition(Att(Name(\"age\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(1)])), [])])";
		assertEquals("Person/list() add age : Int (min 0, max 1)", print(derived));
	}

	@Test
	void aRenamedTypeIsARename()
	{
		String derived = "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1),"
			+ " Step(AbbrFwdStep(NameTest(\"Name\")), AbbrFwdStep(Wildcard()))))), Substitution(\"Customer\"), [])])";
		assertEquals("Person rename to Customer", print(derived));
	}

	/** The steps editor_detect_transformation_0_0 takes from the derived transformation to the text it returns. */
	private static String print(String derived)
	{
		Context context = editor_2.init();
		ITermFactory factory = context.getFactory();
		// editor_2 makes its constructors, which the strategies compare by identity, on the first context's factory
		editor_2.initConstructors(factory);
		editor_2.initConstants(factory);
		IStrategoTerm term = factory.parseFromString(derived);
		term = try_1_0.instance.invoke(context, term, lifted1165.instance);
		term = sugar_mmt_m3_0_1.instance.invoke(context, term, factory.parseFromString(OLD_MODEL));
		term = sugar_mmt_0_0.instance.invoke(context, term);
		IStrategoList tables = factory.makeList(editor_2.constM3PpAterm0, editor_2.constMmtPpAterm0, editor_2.constM3CustomPpAterm0, editor_2.constMmtCustomPpAterm0);
		term = ast2abox_0_1.instance.invoke(context, term, tables);
		term = abox2text_0_1.instance.invoke(context, term, editor_2.const4);
		term = bottomup_1_0.instance.invoke(context, term, lifted1166.instance);
		return ((IStrategoString) term).stringValue();
	}
}
