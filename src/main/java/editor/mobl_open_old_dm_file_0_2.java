/*
 * Opens the datamodel file for an application: mobl_old_dm_name_0_1 derives the path from the
 * application-name argument, and fopen receives the (path, mode) pair. The result is the open
 * stream.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class mobl_open_old_dm_file_0_2 extends Strategy 
{ 
  public static mobl_open_old_dm_file_0_2 instance = new mobl_open_old_dm_file_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode, IStrategoTerm mobl_app_name_0_0) {
    final ITermFactory termFactory = context.getFactory();

    context.push("mobl_open_old_dm_file_0_2");

		{ IStrategoTerm fileSpec;

term = mobl_old_dm_name_0_1.instance.invoke(context, term, mobl_app_name_0_0);
if (term == null) { context.popOnFailure(); return null; }
term = termFactory.makeTuple(new IStrategoTerm[] {term, mode}); 
// The do/while(false) only gives a breakable block: a successful fopen breaks out; otherwise
// errf_0_1 reports the pair with editor_2.const32, and the strategy fails only if that report
// fails too.
open_file:
do {
    fileSpec = term;
  term = fopen_0_0.instance.invoke(context, term);
if (term != null) break open_file;
term = fileSpec;
term = errf_0_1.instance.invoke(context, term, editor_2.const32);
} while(false);
if (term == null) { context.popOnFailure(); return null; }
		}

    context.popOnSuccess();

    return term;
  }
}
