// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The files that a run opened, by their stream number. */
public class IOAgent
{
	private final Map<Integer, Closeable> files = new HashMap<>();
	private int next = 3;

	public int open(Closeable file)
	{
		files.put(next, file);
		return next++;
	}

	public Closeable get(int number)
	{
		return files.get(number);
	}

	public boolean close(int number)
	{
		Closeable file = files.remove(number);
		if (file == null)
			return false;
		try
		{
			file.close();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public void closeAllFiles()
	{
		for (Integer number : files.keySet().toArray(new Integer[0]))
			close(number);
	}
}
