// Stand-in for the Stratego standard library (stratego_lib): fork(child, parent): runs child on the current term as a child process, then gives <parent> (pid, term).
// In the JVM the child runs in-process, to its end, before the parent goes on: with its own process id and its own copy
// of the dynamic rules (its rule changes do not reach the parent); its exit status (0 where child succeeds, 1 where it
// fails, or the code it exits with) is kept for waitpid_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class fork_2_0 extends Strategy
{
	public static fork_2_0 instance = new fork_2_0();

	private static final AtomicInteger NEXT_PID = new AtomicInteger(get_pid_0_0.current + 1);

	/** The exit status of each child that ended and was not yet waited for, by its process id. */
	static final Map<Integer, Integer> EXITED = new HashMap<>();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy parent)
	{
		context.push("fork_2_0");
		int pid = run(context, term, child);
		IStrategoTerm result = parent.invoke(context, context.getFactory().makeTuple(context.getFactory().makeInt(pid), term));
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	/** Runs child on term as a child process; gives its process id. */
	static int run(Context context, IStrategoTerm term, Strategy child)
	{
		int pid = NEXT_PID.getAndIncrement();
		int parentPid = get_pid_0_0.current;
		int depth = context.getFrameNames().size();
		Map<String, Deque<Map<IStrategoTerm, IStrategoList>>> rules = context.getDynamicRules();
		// Only dynamic rules are restored: other changes the child makes reach the parent, unlike
		// a real fork, whose child works on its own process copy.
		Map<String, Deque<Map<IStrategoTerm, IStrategoList>>> parentRules = new HashMap<>(rules);
		for (Map.Entry<String, Deque<Map<IStrategoTerm, IStrategoList>>> entry : rules.entrySet())
		{
			Deque<Map<IStrategoTerm, IStrategoList>> scopes = new ArrayDeque<>();
			for (Map<IStrategoTerm, IStrategoList> scope : entry.getValue())
				scopes.addLast(new HashMap<>(scope));
			entry.setValue(scopes);
		}
		int status;
		get_pid_0_0.current = pid;
		try
		{
			status = child.invoke(context, term) != null ? StrategoExit.SUCCESS : StrategoExit.FAILURE;
		}
		catch (StrategoExit e)
		{
			status = e.getValue();
		}
		finally
		{
			get_pid_0_0.current = parentPid;
			rules.clear();
			rules.putAll(parentRules);
			while (context.getFrameNames().size() > depth)
				context.popOnFailure();
		}
		EXITED.put(pid, status);
		return pid;
	}
}
