/*
 * Tests the editor's builder jobs end to end by running each through Runner.run on a temporary
 * copy of the example project, then reading the file it writes and the MySQL database editor_test.
 * Before each test the example files are copied with every "editor_example" replaced by
 * "editor_test", and that database is dropped and created again, so each test starts with no
 * tables. Builders that write SQL are checked by running their script through runScript and
 * querying the outcome, while builders that change the database themselves are checked by querying
 * it directly. Most tests first run editor-createdatabase on v1/shop.app so that a stored model
 * exists for later builders to compare against or migrate.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.spoofax.interpreter.terms.TermFactory;

import editorhost.Runner;

/** Each builder job, started as the IDE host starts it, on a copy of the README's example with a database of its own. */
class BuilderJobsTest
{
	/**
	 * Server URL without a schema; each helper appends the database name and its own connection
	 * options.
	 */
	private static final String SERVER = "jdbc:mysql://localhost/";

	/**
	 * JUnit makes a new directory for each test; it is the project root handed to Runner.run, so
	 * tests never touch the example folder itself.
	 */
	@TempDir
	Path project;

	@BeforeEach
	void copyExampleAndMakeAFreshDatabase() throws IOException, SQLException
	{
		// Each copy swaps editor_example for editor_test, so whatever the copied files name as the
		// database becomes the one these helpers query.
		for (String file : new String[] { "v1/application.ini", "v1/shop.app", "v2/application.ini", "v2/shop.app",
			"v2/add-email.mmt", "v2/rename-person.mmt", "mobl/tasks.mobl" })
		{
			// The temporary directory starts empty and writeString makes no parent folders, so v1,
			// v2 and mobl are created first.
			Files.createDirectories(project.resolve(file).getParent());
			Files.writeString(project.resolve(file), Files.readString(Path.of("example", file)).replace("editor_example", "editor_test"));
		}
		// The connection in update asks for createDatabaseIfNotExist, so it can connect even on a
		// first run when editor_test does not yet exist and the DROP has nothing to drop.
		update("DROP DATABASE IF EXISTS editor_test", "CREATE DATABASE editor_test");
	}

	/**
	 * Runs the statements in order on one statement; the first SQLException stops the rest.
	 */
	private static void update(String... sqls) throws SQLException
	{
		try (Connection connection = DriverManager.getConnection(SERVER + "editor_test?createDatabaseIfNotExist=true", "editor", "editor");
			Statement statement = connection.createStatement())
		{
			for (String sql : sqls)
				statement.executeUpdate(sql);
		}
	}

	/**
	 * Gives the first column of each row as text in the server's order, for example table names
	 * from SHOW TABLES.
	 */
	private static List<String> query(String sql) throws SQLException
	{
		List<String> rows = new ArrayList<>();
		try (Connection connection = DriverManager.getConnection(SERVER + "editor_test", "editor", "editor");
			Statement statement = connection.createStatement();
			ResultSet result = statement.executeQuery(sql))
		{
			while (result.next())
				rows.add(result.getString(1));
		}
		return rows;
	}

	/** Runs a script of statements; gives the first two fields of the rows that its queries give. */
	private static List<String> runScript(String sql) throws SQLException
	{
		List<String> rows = new ArrayList<>();
		// allowMultiQueries lets a single execute call run a whole script of statements separated
		// by semicolons, as the builders write them.
		try (Connection connection = DriverManager.getConnection(SERVER + "editor_test?allowMultiQueries=true", "editor", "editor");
			Statement statement = connection.createStatement())
		{
			// execute is true when the current result is a result set; otherwise getUpdateCount
			// gives its count, and -1 there with no result set means the script has no more
			// results. getMoreResults steps to the next result, so every statement of the script
			// is run before the loop ends.
			for (boolean results = statement.execute(sql); results || statement.getUpdateCount() != -1; results = statement.getMoreResults())
				if (results)
					try (ResultSet result = statement.getResultSet())
					{
						while (result.next())
							rows.add(result.getString(1) + " " + result.getString(2));
					}
		}
		return rows;
	}

	/**
	 * The file is a path relative to the project; the result is null when Runner gives no output
	 * file, which the assertNull checks rely on, and otherwise the output's text.
	 */
	private String run(String builder, String file) throws IOException
	{
		Path output = Runner.run(builder, project, file);
		return output == null ? null : Files.readString(output);
	}

	@Test
	void mobl2m3WritesTheM3ModelOfTheMoblEntitiesBesideTheSource() throws IOException
	{
		Path mobl = project.resolve("mobl/tasks.mobl");
		// Marks title unique, so the expected model gains Unique() among title's cardinalities;
		// this only works while the example text contains "[], \"title\"".
		Files.writeString(mobl, Files.readString(mobl).replace("[], \"title\"", "[SimpleAnno(\"unique\")], \"title\""));
		String m3 = run("editor-mobl2m3", "mobl/tasks.mobl");

		// Both sides are parsed into terms, so the comparison is by term structure rather than by
		// exact text.
		assertEquals(new TermFactory().parseFromString("MM([Type(Name(\"Task\"),None(),["
			+ "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique()]),"
			+ "Att(Name(\"done\"),PrimType(Name(\"Bool\")),[MinCard(1),MaxCard(1)]),"
			+ "Att(Name(\"owner\"),DeclType(Name(\"User\")),[MinCard(1),MaxCard(1)])]),"
			+ "Type(Name(\"User\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])])"),
			new TermFactory().parseFromString(m3));
		assertTrue(Files.exists(project.resolve("mobl/tasks.m3.aterm")));
	}

	@Test
	void mobl2schemaWritesAScriptThatMakesTheEntitiesTables() throws IOException, SQLException
	{
		// The rows the script gives are ignored; only the tables it leaves behind are checked,
		// with containsAll allowing further tables.
		runScript(run("editor-mobl2schema", "mobl/tasks.mobl"));

		assertTrue(query("SHOW TABLES").containsAll(List.of("_Task", "_User", "Meta")));
	}

	@Test
	void moblDetectTransformationGivesTheChangeFromTheSnapshot() throws IOException
	{
		// Taking the snapshot gives no output file; it is what detect-transformation later
		// compares the source against.
		assertNull(run("editor-mobl-make-snapshot", "mobl/tasks.mobl"));

		// An unchanged source gives "identity"; after done is renamed to finished the change is
		// reported against Task/done.
		assertEquals("identity", run("editor-mobl-detect-transformation", "mobl/tasks.mobl"));
		Files.writeString(project.resolve("mobl/tasks.mobl"), Files.readString(project.resolve("mobl/tasks.mobl")).replace("\"done\"", "\"finished\""));
		assertEquals("Task/done rename to finished", run("editor-mobl-detect-transformation", "mobl/tasks.mobl"));
	}

	@Test
	void wdl2schemaWritesAScriptThatMakesTheTablesAndStoresTheModel() throws IOException, SQLException
	{
		String sql = run("editor-wdl2schema", "v1/shop.app");

		// The script text is checked before it runs; the second argument prints the whole script
		// if the key is missing.
		assertTrue(sql.contains("UNIQUE KEY `unique__name` (`_name`)"), sql);
		runScript(sql);
		assertTrue(query("SHOW TABLES").containsAll(List.of("_Person", "_Order", "_SecurityContext", "Meta")));
		// The reference customer is stored in a column named Order_customer, with the entity name
		// as prefix, while plain attributes get a leading underscore such as _total.
		assertEquals(List.of("Order_customer"), query("SHOW COLUMNS FROM _Order LIKE 'Order_%'"));
		assertEquals(1, query("SELECT value FROM Meta").size());
	}

	@Test
	void createdatabaseCreatesTheTablesAndStoresTheModel() throws IOException, SQLException
	{
		// createdatabase changes the database itself and gives no output file, so the checks below
		// query the tables and Meta directly.
		assertNull(run("editor-createdatabase", "v1/shop.app"));

		assertTrue(query("SHOW TABLES").containsAll(List.of("_Person", "_Order", "Meta")));
		List<String> models = query("SELECT value FROM Meta WHERE name='m3'");
		assertEquals(1, models.size());
		assertTrue(models.get(0).startsWith("MM([Type(Name(\"Person\"),None(),[Att(Name(\"name\")"), models.get(0));
	}

	@Test
	void detectTransformationGivesTheChangeFromTheStoredModelAsMmtText() throws IOException
	{
		// The output is ignored; this only stores the v1 model that the v2 source is compared
		// against.
		run("editor-createdatabase", "v1/shop.app");

		String mmt = run("editor-detect-transformation", "v2/shop.app");

		// The v2 example adds an optional email and replaces a type by Customer; the same text is
		// also written as shop.mmt beside the source.
		assertTrue(mmt.contains("list() add email : Email (min 0, max 1)"), mmt);
		assertTrue(mmt.contains("replace by Customer"), mmt);
		assertTrue(Files.exists(project.resolve("v2/shop.mmt")));
	}

	/**
	 * Person, with name as id and an Int age, and Order, with a total and a reference to Person,
	 * are the base that each case of changes varies in one place.
	 */
	private static final String NAME = "Property(\"name\", Simple(), SimpleSort(\"String\"), [SimpleAnno(\"id\")])";
	private static final String PERSON = "EntityNoSuper(\"Person\", [" + NAME + ", PropertyNoAnno(\"age\", Simple(), SimpleSort(\"Int\"))])";
	private static final String ORDER_ATTS = "[PropertyNoAnno(\"total\", Simple(), SimpleSort(\"Int\")), PropertyNoAnno(\"customer\", Ref(), SimpleSort(\"Person\"))]";
	private static final String ORDER = "EntityNoSuper(\"Order\", " + ORDER_ATTS + ")";

	/**
	 * Each case gives an entity list and the start of the expected text: removing age, adding type
	 * Pet, giving Order the super type Person, and changing age from Int to String, shown as a
	 * rename of its PrimType.
	 */
	static Stream<Arguments> changes()
	{
		return Stream.of(
			Arguments.of("EntityNoSuper(\"Person\", [" + NAME + "]), " + ORDER, "Person/age remove"),
			Arguments.of(PERSON + ", " + ORDER + ", EntityNoSuper(\"Pet\", [PropertyNoAnno(\"nick\", Simple(), SimpleSort(\"String\"))])", "list() add type Pet {"),
			Arguments.of(PERSON + ", Entity(\"Order\", \"Person\", " + ORDER_ATTS + ")", "Order add super Person"),
			Arguments.of("EntityNoSuper(\"Person\", [" + NAME + ", PropertyNoAnno(\"age\", Simple(), SimpleSort(\"String\"))]), " + ORDER,
				"Person/age/PrimType rename to String"));
	}

	@ParameterizedTest
	@MethodSource("changes")
	void detectTransformationPrintsEachKindOfChange(String entities, String expected) throws IOException
	{
		run("editor-createdatabase", "v1/shop.app");
		// The replaced source has one data section holding only the given entities, so only the
		// one varied part differs from the stored model.
		Files.writeString(project.resolve("v2/shop.app"), "Application(\"shop\", [Section(\"data\", [" + entities + "])])");

		String mmt = run("editor-detect-transformation", "v2/shop.app");

		assertTrue(mmt.startsWith(expected), mmt);
	}

	static Stream<Arguments> breaches()
	{
		// Novel is a sub type of Book with a set of Readers, so its connection table
		// Novel_fans_Reader points at _Book ids.
		String book = "EntityNoSuper(\"Book\", [PropertyNoAnno(\"title\", Simple(), SimpleSort(\"String\"))]), "
			+ "Entity(\"Novel\", \"Book\", [PropertyNoAnno(\"fans\", Ref(), GenericSort(\"Set\", [SimpleSort(\"Reader\")]))]), "
			+ "EntityNoSuper(\"Reader\", [PropertyNoAnno(\"nick\", Simple(), SimpleSort(\"String\"))])";
		// Each case gives entities, rows inserted after the tables are made, and the sorted "label
		// id" lines the check queries should find; for example Ann appears for p1 and p3, so both
		// rows are reported while Bob's p2 is not, and o2 is reported because 'nobody' matches no
		// Person.
		return Stream.of(
			// a database made before name was (id): a duplicate name and an order of nobody
			Arguments.of(PERSON + ", " + ORDER, List.of("ALTER TABLE _Person DROP INDEX unique__name",
				"INSERT INTO _Person (DISCRIMINATOR, id, _name) VALUES ('Person', 'p1', 'Ann'), ('Person', 'p2', 'Bob'), ('Person', 'p3', 'Ann')",
				"INSERT INTO _Order (DISCRIMINATOR, id, Order_customer) VALUES ('Order', 'o1', 'p1'), ('Order', 'o2', 'nobody')"),
				List.of("_Order.Order_customer o2", "_Person._name p1", "_Person._name p3")),
			// a sub-type's collection: its connection table is owned by the super type's table
			Arguments.of(book, List.of("INSERT INTO _Book (DISCRIMINATOR, id) VALUES ('Novel', 'n1')", "INSERT INTO _Reader (DISCRIMINATOR, id) VALUES ('Reader', 'r1')",
				"INSERT INTO Novel_fans_Reader VALUES ('n1', 'r1'), ('n1', 'r9'), ('n7', 'r1')"),
				List.of("Novel_fans_Reader._Book_id r1", "Novel_fans_Reader._fans_id r9")));
	}

	@ParameterizedTest
	@MethodSource("breaches")
	void integrityCheckWritesQueriesThatFindWhatBreaksTheModel(String entities, List<String> rows, List<String> expected) throws IOException, SQLException
	{
		// Writing v1/shop.app first makes createdatabase build tables for exactly these entities.
		Files.writeString(project.resolve("v1/shop.app"), "Application(\"shop\", [Section(\"data\", [" + entities + "])])");
		run("editor-createdatabase", "v1/shop.app");
		update(rows.toArray(String[]::new));

		String sql = run("editor-integrity-check", "v1/shop.app");

		// Sorting removes any dependence on the order in which the queries return their rows.
		assertEquals(expected, runScript(sql).stream().sorted().toList());
	}

	static Stream<Arguments> migrations()
	{
		// Path prefix selecting Person; each case closes it with its own steps. The cases add
		// email to Person, rename age to years, retype age as String, add email to Order through a
		// predicate, remove Order, and give Order the super type Person, each with a query
		// expected to give one value.
		String person = "APath(Step(AbbrEntityStep(Name(\"Person\")), ";
		return Stream.of(
			Arguments.of(person + "AbbrFwdStep(ListTest()))), Addition(Att(Name(\"email\"), PrimType(Name(\"Email\")), [MinCard(0), MaxCard(1)]))",
				"SHOW COLUMNS FROM _Person LIKE '_email'", "_email"),
			Arguments.of(person + "AbbrAttStep(Name(\"age\")))), Rename(Name(\"years\"))", "SHOW COLUMNS FROM _Person LIKE '_years'", "_years"),
			Arguments.of(person + "Step(AbbrAttStep(Name(\"age\")), AbbrFwdStep(NameTest(\"PrimType\"))))), Rename(Name(\"String\"))",
				"SELECT DATA_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = 'editor_test' AND TABLE_NAME = '_Person' AND COLUMN_NAME = '_age'", "varchar"),
			// a predicate whose conjunction asks the same type for no super type and for an attribute of an entity type: Order
			Arguments.of("APath(Step(Predicate(Step(FwdStep(AxisChild(), ListTest()), FwdStep(AxisChild(), NameTest(\"Type\"))), And(FwdStep(AxisChild(), NameTest(\"None\")), "
				+ "Step(FwdStep(AxisChild(), ListTest()), Step(FwdStep(AxisChild(), NameTest(\"Att\")), FwdStep(AxisChild(), NameTest(\"DeclType\")))))), AbbrFwdStep(ListTest()))), "
				+ "Addition(Att(Name(\"email\"), PrimType(Name(\"Email\")), [MinCard(0), MaxCard(1)]))", "SHOW COLUMNS FROM _Order LIKE '_email'", "_email"),
			Arguments.of("APath(AbbrEntityStep(Name(\"Order\"))), Removal()", "SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'editor_test' AND TABLE_NAME = '_Order'", "0"),
			Arguments.of("APath(AbbrEntityStep(Name(\"Order\"))), AddSuper(Name(\"Person\"))", "SELECT _total FROM _Person WHERE id = 'o1'", "12"));
	}

	@ParameterizedTest
	@MethodSource("migrations")
	void mmt2sqlWritesAScriptThatMigratesTheStoredDatabase(String transformation, String check, String expected) throws IOException, SQLException
	{
		run("editor-createdatabase", "v1/shop.app");
		// One Order row with total 12 gives data the migration has to keep; the AddSuper case
		// expects to find it in _Person.
		update("INSERT INTO _Order (DISCRIMINATOR, id, _total) VALUES ('Order', 'o1', 12)");
		Files.writeString(project.resolve("v2/change.mmt"), "TransformationList([Transformation(" + transformation + ", [])])");

		String sql = run("editor-mmt2sql", "v2/change.mmt");

		// The script is written beside the mmt file as shop-migration.sql, not under the name
		// change.
		assertTrue(Files.exists(project.resolve("v2/shop-migration.sql")));
		runScript(sql);
		assertEquals(List.of(expected), query(check));
	}

	@ParameterizedTest
	@MethodSource("migrations")
	void migrateMigratesTheDatabaseAsTheScriptOfMmt2sqlWould(String transformation, String check, String expected) throws IOException, SQLException
	{
		run("editor-createdatabase", "v1/shop.app");
		update("INSERT INTO _Order (DISCRIMINATOR, id, _total) VALUES ('Order', 'o1', 12)");
		Files.writeString(project.resolve("v2/change.mmt"), "TransformationList([Transformation(" + transformation + ", [])])");

		// migrate changes the database itself and gives no output file; it takes the same cases as
		// mmt2sql, so both must reach the same state.
		assertNull(run("editor-migrate", "v2/change.mmt"));

		assertEquals(List.of(expected), query(check));
	}

	@Test
	void migrateChangesTheTablesAndKeepsTheData() throws IOException, SQLException
	{
		run("editor-createdatabase", "v1/shop.app");
		update("INSERT INTO _Person (DISCRIMINATOR, id, _name, _age) VALUES ('Person', 'p1', 'Ann', 30)",
			"INSERT INTO _Order (DISCRIMINATOR, id, _total, Order_customer) VALUES ('Order', 'o1', 12, 'p1')");

		// This transformation names Customer rather than Person, so it only makes sense after
		// rename-person.mmt has run.
		Files.writeString(project.resolve("v2/rename-age.mmt"),
			"TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Customer\")), AbbrAttStep(Name(\"age\")))), Rename(Name(\"years\")), [])])");

		// The three migrations run in this order, each on the database the one before it left.
		assertNull(run("editor-migrate", "v2/add-email.mmt"));
		assertNull(run("editor-migrate", "v2/rename-person.mmt"));
		assertNull(run("editor-migrate", "v2/rename-age.mmt"));

		// Ann's row survives all three: the new email is null, age is now years with its value 30
		// kept, and the table is _Customer.
		assertEquals(List.of("Ann"), query("SELECT _name FROM _Customer WHERE _email IS NULL AND _years = 30"));
		assertEquals(List.of("p1"), query("SELECT Order_customer FROM _Order"));
		// The newest Meta row by created holds the model after the last migration.
		assertTrue(query("SELECT value FROM Meta ORDER BY created DESC LIMIT 1").get(0).startsWith("MM([Type(Name(\"Customer\")"));
	}

	@ParameterizedTest
	@CsvSource({ "editor-wdl2schema, v2/shop.app", "editor-createdatabase, v2/shop.app", "editor-detect-transformation, v2/shop.app",
		"editor-integrity-check, v2/shop.app", "editor-mmt2sql, v2/add-email.mmt", "editor-migrate, v2/add-email.mmt" })
	void aWebdslBuilderWithoutApplicationIniFailsAndWritesNothing(String builder, String file) throws IOException, SQLException
	{
		// Without v2's application.ini each of the six builders has to throw
		// IllegalStateException.
		Files.delete(project.resolve("v2/application.ini"));

		assertThrows(IllegalStateException.class, () -> run(builder, file));
		// A failing builder must leave only the three copied files in v2 and no tables in the
		// database.
		try (var written = Files.list(project.resolve("v2")))
		{
			assertEquals(List.of("add-email.mmt", "rename-person.mmt", "shop.app"), written.map(path -> path.getFileName().toString()).sorted().toList());
		}
		assertEquals(List.of(), query("SHOW TABLES"));
	}

	@Test
	void aMigrationOfATypeTheStoredModelLacksFails() throws IOException
	{
		run("editor-createdatabase", "v1/shop.app");
		Files.writeString(project.resolve("v2/rename-person.mmt"),
			"TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Invoice\"))), Rename(Name(\"Bill\")), [])])");

		// Invoice is not a type of the stored model, so mmt2sql throws and writes no migration
		// script.
		assertThrows(IllegalStateException.class, () -> run("editor-mmt2sql", "v2/rename-person.mmt"));
		assertTrue(Files.notExists(project.resolve("v2/shop-migration.sql")));
	}
}
