// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The files that a run opened, by their stream number, and the folder that relative paths start from. */
public class IOAgent
{
	private final Map<Integer, Closeable> files = new HashMap<>();
	private int next = 3;
	private File workingDir = new File(System.getProperty("user.dir"));

	public void setWorkingDir(File workingDir)
	{
		this.workingDir = workingDir;
	}

	public File getWorkingDir()
	{
		return workingDir;
	}

	/** The file that a path names, a relative one taken from the working folder. */
	public File resolve(String path)
	{
		File file = new File(path);
		return file.isAbsolute() ? file : new File(workingDir, path);
	}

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
