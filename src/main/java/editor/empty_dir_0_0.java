/*
 * Works on the listing that readdir returns for the input directory and tries two filter-and-map
 * pipelines over it in turn. Each pipeline filters the entries with one lifted strategy, then maps
 * another over the result, with the directory passed in through a TermReference field. The first
 * pipeline whose filter and map both succeed ends the call and returns the input dir. If both
 * fail, the failure is reported with const269 and the stack frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * empty-dir: dir -> dir where <readdir> dir with its entries (but "." and "..") emptied as directories and removed;
 * fails on what is no directory.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("empty_dir_0_0");
    IStrategoTerm dir = term;
    // When dir cannot be listed, readdir returns null, and the strategy fails here without any
    // report.
    IStrategoTerm entries = readdir_0_0.instance.invoke(context, dir);
    if(entries == null)
    { 
      context.popOnFailure();
      return null;
    }
    // with: each entry, but . and .., emptied (where it is a directory) and removed
    term = filter_1_0.instance.invoke(context, entries, lifted876.instance);
    if(term != null)
    { 
      lifted877 emptyEntry = new lifted877();
      emptyEntry.s_432 = new TermReference(dir);
      term = map_1_0.instance.invoke(context, term, emptyEntry);
      if(term != null)
      { 
        context.popOnSuccess();
        return dir;
      }
    }
    // This second attempt runs on the same entries list and is reached only when the first filter
    // or map failed. Nothing here undoes work the first attempt did before it failed.
    term = filter_1_0.instance.invoke(context, entries, lifted880.instance);
    if(term != null)
    { 
      lifted881 emptyEntry = new lifted881();
      emptyEntry.k_431 = new TermReference(dir);
      term = map_1_0.instance.invoke(context, term, emptyEntry);
      if(term != null)
      { 
        context.popOnSuccess();
        return dir;
      }
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", dir, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
      report_with_failure_0_2.instance.invoke(context, dir, editor_2.const269, term);
    context.popOnFailure();
    return null;
  }
}
