// Stand-in for the IDE editor host's database primitives: real JDBC (MySQL Connector/J) against MySQL or
// MariaDB, and Debian's mysql client for a forked child.
package editorhost;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** JDBC_query, JDBC_update (url, database, user, password, sql) and MYSQL_client (server, database, user, password, in, out). */
public final class DatabasePrimitives
{
	private DatabasePrimitives()
	{
	}

	public static void register(Context context)
	{
		context.registerPrimitive("JDBC_query", (c, current, sargs, targs) -> run(c, targs, true));
		context.registerPrimitive("JDBC_update", (c, current, sargs, targs) -> run(c, targs, false));
		context.registerPrimitive("MYSQL_client", (c, current, sargs, targs) -> client(c, current, targs));
	}

	private static String string(IStrategoTerm term)
	{
		return ((IStrategoString) term).stringValue();
	}

	/** A query gives the list of its rows, each the list of its fields as strings; an update gives its count. */
	private static IStrategoTerm run(Context context, IStrategoTerm[] targs, boolean query)
	{
		ITermFactory factory = context.getFactory();
		try (Connection connection = DriverManager.getConnection(string(targs[0]), string(targs[2]), string(targs[3]));
			Statement statement = connection.createStatement())
		{
			if (!query)
				return factory.makeInt(statement.executeUpdate(string(targs[4])));
			List<IStrategoTerm> rows = new ArrayList<>();
			try (ResultSet result = statement.executeQuery(string(targs[4])))
			{
				int columns = result.getMetaData().getColumnCount();
				while (result.next())
				{
					IStrategoTerm[] fields = new IStrategoTerm[columns];
					for (int i = 0; i < columns; i++)
					{
						String value = result.getString(i + 1);
						fields[i] = factory.makeString(value == null ? "" : value);
					}
					rows.add(factory.makeList(fields));
				}
			}
			return factory.makeList(rows.toArray(new IStrategoTerm[0]));
		}
		catch (SQLException e)
		{
			System.err.println("Database error: " + e.getMessage() + " in: " + string(targs[4]));
			return null;
		}
	}

	private static IStrategoTerm client(Context context, IStrategoTerm current, IStrategoTerm[] targs)
	{
		try
		{
			Process process = new ProcessBuilder("mysql", "--batch", "--skip-column-names", "-h", string(targs[0]), "-u", string(targs[2]),
				"--password=" + string(targs[3]), string(targs[1]))
				.redirectInput(new File(string(targs[4])))
				.redirectOutput(new File(string(targs[5])))
				.start();
			return process.waitFor() == 0 ? current : null;
		}
		catch (Exception e)
		{
			System.err.println("Could not run the mysql client: " + e.getMessage());
			return null;
		}
	}
}
