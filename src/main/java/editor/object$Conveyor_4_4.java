/*
 * Runs a conveyor over a ModelDatabase term. It reads the processes from the first subterm, fixes
 * the ids of the whole input, counts them and derives a size from the count and the maximum cache
 * size. It then builds and maps a list from that size, logs the count and size, and passes the
 * list to non$R$Conveyor before waiting for concurrent processes. On success it returns the term
 * with fixed ids. Any other input, or any failure, goes to a fallback strategy that is run on the
 * original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class object$Conveyor_4_4 extends Strategy
{ 
	public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();
	
	/**
	 * Every strategy and term argument also reaches the fallback. On the main path var_v is used
	 * only for id fixing and var_s only for the conveyor call.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategyO, Strategy strategyP, Strategy strategyQ, Strategy strategyR, IStrategoTerm var_s, IStrategoTerm var_t, IStrategoTerm var_u, IStrategoTerm var_v)
	{
		ITermFactory factory = context.getFactory();
		TermReference svar_s = new TermReference(var_s);
		TermReference svar_t = new TermReference(var_t);
		TermReference svar_u = new TermReference(var_u);
		TermReference svar_v = new TermReference(var_v);
		// Every exit below pops this frame exactly once, with popOnSuccess or popOnFailure to
		// match the result.
		context.push("objectConveyor_4_4");
		IStrategoTerm try_res_1 = term;
		IStrategoTerm match_res_1 = null;
		TermReference local_idCount = new TermReference();
		TermReference local_size = new TermReference();
		IStrategoTerm branch_res_1 = null;
		TermReference local_fixedIds = new TermReference();
		TermReference local_input = new TermReference();
		TermReference local_processes = new TermReference();
		IStrategoTerm try_res_2 = null;
		IStrategoTerm branch_res_2 = null;
		// Each match binds an unset reference on first use and otherwise requires an equal term.
		// The locals are fresh here, so this only records the input.
		if((local_input.value == null && (local_input.value = term) != null || local_input.value.match(term)) && term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consModelDatabase_3)
		{
			IStrategoTerm try_res_4 = null;
			match_res_1 = term.getSubterm(0);
			try_res_2 = term;
			IStrategoTerm current1 = term;
			term = nr$Database$Processes_0_0.instance.invoke(context, match_res_1);
			// The chain stops at the first null. The size is the id count divided by the maximum
			// cache size with integer division, followed by an add with a constant. For example, a
			// count of 10 and a cache size of 4 give 2 before the add. The pair of size and
			// constant is fed to copy, and the result is then numbered and mapped.
			if(term != null && (local_processes.value == null && (local_processes.value = term) != null || local_processes.value.match(term)) && local_input.value != null && (term = fix$Ids_0_1.instance.invoke(context, local_input.value, svar_v.value)) != null && (local_fixedIds.value == null && (local_fixedIds.value = term) != null || local_fixedIds.value.match(term)) && (term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, strategyR, svar_t.value, svar_u.value)) != null && (local_idCount.value == null && (local_idCount.value = term) != null || local_idCount.value.match(term)) && (term = max$Cache$Size_0_0.instance.invoke(context, term)) != null && local_idCount.value != null && (term = factory.makeTuple(local_idCount.value, term)) != null && (term = divi_0_0.instance.invoke(context, term)) != null && (term = factory.makeTuple(term, editor_2.const0)) != null && (term = add_0_0.instance.invoke(context, term)) != null && (local_size.value == null && (local_size.value = term) != null || local_size.value.match(term)) && local_size.value != null && (term = factory.makeTuple(local_size.value, editor_2.const0)) != null && (term = copy_0_0.instance.invoke(context, term)) != null && (term = number_1_0.instance.invoke(context, term, snd_0_0.instance)) != null && (term = map_1_0.instance.invoke(context, term, lifted644.instance)) != null)
			{
				branch_res_1 = term;
				term = editor_2.const2;
				// The message object reads the references, so debug prints the count and size
				// bound above.
				IntPairMessage gstar_1 = new IntPairMessage();
				gstar_1.firstInt = local_idCount;
				gstar_1.secondInt = local_size;
				term = debug_1_0.instance.invoke(context, term, gstar_1);
				try_res_4 = term;
			}
			if(try_res_4 == null)
			{
				// Any failure above is reported together with the current stack frames
				term = current1;
				IStrategoTerm thrown_term_1 = null;
				IStrategoTerm ext_str_arg_1 = null;
				IStrategoTerm ext_str_arg_2 = null;
				thrown_term_1 = term;
				// If the primitive yields no frame names, try_res_4 stays null and control goes
				// straight to the fallback.
				if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null)
				{
					ext_str_arg_1 = term;
					ext_str_arg_2 = thrown_term_1;
					term = report_with_failure_0_2.instance.invoke(context, ext_str_arg_2, editor_2.const109, ext_str_arg_1);
					try_res_4 = term;
				}
			}
			if(try_res_4 != null)
			{
				term = try_res_2;
				branch_res_2 = try_res_2;
				// If only the failure report succeeded, branch_res_1 is null and control reaches
				// the fallback.
				if(branch_res_1 != null)
				{
					term = branch_res_1;
					// The step receives references rather than values, so it reads the same
					// bindings made above.
					ForkWaitStep try_res_6 = new ForkWaitStep();
					try_res_6.getIds = strategyR;
					try_res_6.conveyor = strategyO;
					try_res_6.fallback = strategyP;
					try_res_6.waiter = strategyQ;
					try_res_6.sourceRef = svar_t;
					try_res_6.targetRef = svar_u;
					try_res_6.cacheRef = local_fixedIds;
					try_res_6.keyRef = local_input;
					try_res_6.countRef = local_processes;
					term = non$R$Conveyor_1_1.instance.invoke(context, term, try_res_6, svar_s.value);
					// The conveyor's output is dropped after the wait. The caller gets the
					// fixed-id term.
					if(term != null && (term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term)) != null && (term = branch_res_2) != null && local_fixedIds.value != null)
					{
						term = local_fixedIds.value;
						context.popOnSuccess();
						return term;
					}
				}
			}
		}
		// Control gets here for a non-ModelDatabase input or after any failure on the main path.
		// It restarts from the original term.
		term = try_res_1;
		object$Conveyor_4_4_fragment_0 gstar_2 = new object$Conveyor_4_4_fragment_0();
		gstar_2.countStrategy = strategyR;
		gstar_2.strategyO = strategyO;
		gstar_2.strategyP = strategyP;
		gstar_2.strategyQ = strategyQ;
		gstar_2.idScope = svar_v;
		gstar_2.countKey = svar_t;
		gstar_2.countScope = svar_u;
		gstar_2.conveyorArg = svar_s;
		term = gstar_2.invoke(context, term);
		if(term != null) 
			{
			context.popOnSuccess();
			return term;
			}
		else
			{
			context.popOnFailure();
			return null;
			}
	}
}
