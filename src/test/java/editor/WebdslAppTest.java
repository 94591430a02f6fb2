/*
 * Checks that get_app reads an application together with the modules it imports and gives the same
 * model as wdldm2m3 applied to one application in which the module's section follows the main one.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

class WebdslAppTest
{
	private static final String PERSON = "EntityNoSuper(\"Person\", [Property(\"name\", Simple(), SimpleSort(\"String\"), [SimpleAnno(\"id\")]),"
			+ " Property(\"orders\", Comp(), GenericSort(\"Set\", [SimpleSort(\"Order\")]), [])])";
	private static final String ORDER = "Entity(\"Order\", \"Item\", [PropertyNoAnno(\"total\", Simple(), SimpleSort(\"Int\"))])";

	@Test
	void getAppGivesTheM3ModelOfTheApplicationWithItsImportedModules(@TempDir Path dir) throws IOException
	{
		// webdsl_load_properties reads this file from the working directory.
		Files.writeString(dir.resolve("application.ini"), "app-root=.\nappname=shop\ndbserver=localhost\ndbname=shop\ndbuser=shop\ndbpassword=shop\n");
		Files.writeString(dir.resolve("shop.app"), "Application(\"shop\", [Imports(\"orders\"), Section(\"people\", [" + PERSON + "])])");
		Files.writeString(dir.resolve("orders.app"), "Module(\"orders\", [Section(\"orders\", [" + ORDER + "])])");
		Context context = editor_2.init();
		// Relative reads, of application.ini and the .app files, resolve against the temporary
		// directory.
		context.getIOAgent().setWorkingDir(dir.toFile());
		IStrategoTerm properties = webdsl_load_properties_0_0.instance.invoke(context, context.getFactory().makeTuple());
		assertNotNull(properties);

		// The directory string ends with a separator, so file names can be appended to it
		// directly.
		IStrategoTerm m3 = get_app_0_1.instance.invoke(context, properties, context.getFactory().makeString(dir + File.separator));

		IStrategoTerm app = context.getFactory().parseFromString(
				"Application(\"shop\", [Section(\"people\", [" + PERSON + "]), Section(\"orders\", [" + ORDER + "])])");
		assertEquals(wdldm2m3_0_0.instance.invoke(context, app), m3);
		// The 31 characters cover the model head up to Person's missing super type.
		assertEquals("MM([Type(Name(\"Person\"),None(),", m3.toString().substring(0, 31));
		// Person and Order make two types.
		assertEquals(2, m3.getSubterm(0).getSubtermCount());
	}
}
