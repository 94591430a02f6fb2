/*
 * Computes a directory path from a two-element tuple: each element is coerced to a string, the two
 * strings are joined with editor_2.const9 between them, and dirname_0_0 takes the directory part
 * of the joined path. Coercion tries concat_strings_0_0, is_string_0_0, int_to_string_0_0 and
 * real_to_string_0_0 in turn, and reports through report_failure_0_2 if none of them succeeds. The
 * whole sequence is first attempted inside a labelled block; if any step fails there, the input is
 * restored and the same sequence runs a second time, now returning null on failure. Every exit
 * pops the frame pushed on the Context stack exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stateless strategy used through the shared instance; invoke takes the tuple and returns the
 * directory string, or null when the strategy fails.
 */
public class get_source_dir_0_0 extends Strategy 
{ 
   /**
    * Singleton that callers invoke; the class keeps no per-call state in fields, so this one
    * instance serves every call.
    */
   public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Pushes a named frame so stack traces show this strategy; each return path below must call
    // popOnSuccess or popOnFailure to balance it.
    context.push("get_source_dir_0_0");
    // Kept so the second attempt after the found block starts again from the untouched input
    // rather than from a partly converted term.
    IStrategoTerm originalTerm = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm leftString = null;
    IStrategoTerm leftPattern = null;
    IStrategoTerm leftValue = null;
    IStrategoTerm leftSubject = null;
    IStrategoTerm rightPattern = null;
    IStrategoTerm rightValue = null;
    IStrategoTerm rightSubject = null;
    // Any failing step in the first attempt breaks out of this block instead of returning, so
    // control falls through to the second attempt below.
    found: {
      // Only a tuple of exactly two subterms matches; anything else skips straight to the second
      // attempt, which then fails on the same check.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = left;
        // convert the left part to a string, reporting a failure if it cannot be converted
        IStrategoTerm beforeConcat = term;
        // concat_strings_0_0 succeeds for a list of strings by joining them; when it fails, the
        // saved term is restored before the next converter is tried, because a failed strategy
        // returns null and leaves nothing to continue from.
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeConcat;
          IStrategoTerm beforeIsString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeIsString;
            IStrategoTerm beforeIntToString = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIntToString;
              IStrategoTerm beforeRealToString = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeRealToString;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameTail = null;
                IStrategoTerm frames = null;
                failedTerm = term;
                // All converters failed, so the current stack frame names are fetched to build a
                // failure report; a null, non-list or empty result abandons this attempt.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                  break found;
                }
                // The tail drops the first frame name before the list is passed to
                // report_failure_0_2 together with editor_2.const36 and the term that could not be
                // converted.
                frameTail = ((IStrategoList) term).tail();
                frames = frameTail;
                // If report_failure_0_2 returns a term instead of failing, that term is carried on
                // as the converted left value.
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
                if (term == null) {
                  break found;
                }
              }
            }
          }
        }
        leftValue = term;
        leftPattern = editor_2.const6;
        leftSubject = leftValue;
        // The converted left string goes through string_replace_0_2 with editor_2.const6 given as
        // both the pattern and the replacement; a null result abandons this attempt.
        term = string_replace_0_2.instance.invoke(context, leftSubject, leftPattern, editor_2.const6);
        if (term != null) {
          leftString = term;
          // The right element goes through the same converter chain as the left one, with the same
          // reporting when every converter fails.
          term = right;
          // convert the right part to a string, reporting a failure if it cannot be converted
          IStrategoTerm beforeConcat2 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeConcat2;
            IStrategoTerm beforeIsString2 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIsString2;
              IStrategoTerm beforeIntToString2 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIntToString2;
                IStrategoTerm beforeRealToString2 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeRealToString2;
                  IStrategoTerm failedTerm = null;
                  IStrategoTerm frameTail = null;
                  IStrategoTerm frames = null;
                  failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                    break found;
                  }
                  frameTail = ((IStrategoList) term).tail();
                  frames = frameTail;
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
                  if (term == null) {
                    break found;
                  }
                }
              }
            }
          }
          rightValue = term;
          rightPattern = editor_2.const6;
          rightSubject = rightValue;
          // Unlike the left side, the right string has editor_2.const6 replaced by
          // editor_2.const37.
          term = string_replace_0_2.instance.invoke(context, rightSubject, rightPattern, editor_2.const37);
          if (term != null) {
            // Builds the three-element list of left string, editor_2.const9 and right string,
            // which concat_strings_0_0 joins into one path.
            term = factory.makeListCons(leftString,
                factory.makeListCons(editor_2.const9,
                factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null) {
              // The joined string's annotations are set from editor_2.constNil0 before the
              // directory part is taken.
              term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
              // dirname_0_0 keeps everything before the last path separator; for a joined path
              // such as a/b/c.app the result would be a/b.
              term = dirname_0_0.instance.invoke(context, term);
              if (term != null) {
                // Success in the first attempt pops the frame and returns early, so the second
                // attempt never runs.
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt: it repeats the first attempt's steps from the original input, but each
    // failure now pops the frame and returns null instead of jumping ahead.
    term = originalTerm;
    IStrategoTerm left2 = null;
    IStrategoTerm right2 = null;
    IStrategoTerm leftString2 = null;
    IStrategoTerm leftPattern2 = null;
    IStrategoTerm leftValue2 = null;
    IStrategoTerm leftSubject2 = null;
    IStrategoTerm rightPattern2 = null;
    IStrategoTerm rightValue2 = null;
    IStrategoTerm rightSubject2 = null;
    // A non-tuple, or a tuple of any other size, fails the whole strategy here.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    left2 = term.getSubterm(0);
    right2 = term.getSubterm(1);
    term = left2;
    IStrategoTerm beforeConcat3 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      term = beforeConcat3;
      IStrategoTerm beforeIsString3 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) {
        term = beforeIsString3;
        IStrategoTerm beforeIntToString3 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeIntToString3;
          IStrategoTerm beforeRealToString3 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeRealToString3;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameTail = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            // Here an unusable frame list ends the strategy with null rather than moving on to
            // another attempt.
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            frameTail = ((IStrategoList) term).tail();
            frames = frameTail;
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    leftValue2 = term;
    leftPattern2 = editor_2.const6;
    leftSubject2 = leftValue2;
    // Same replacement of editor_2.const6 by itself as in the first attempt, so both attempts
    // build the same left string.
    term = string_replace_0_2.instance.invoke(context, leftSubject2, leftPattern2, editor_2.const6);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    leftString2 = term;
    term = right2;
    IStrategoTerm beforeConcat4 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      term = beforeConcat4;
      IStrategoTerm beforeIsString4 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) {
        term = beforeIsString4;
        IStrategoTerm beforeIntToString4 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeIntToString4;
          IStrategoTerm beforeRealToString4 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeRealToString4;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameTail = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            frameTail = ((IStrategoList) term).tail();
            frames = frameTail;
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    rightValue2 = term;
    rightPattern2 = editor_2.const6;
    rightSubject2 = rightValue2;
    // The right side again maps editor_2.const6 to editor_2.const37, matching the first attempt.
    term = string_replace_0_2.instance.invoke(context, rightSubject2, rightPattern2, editor_2.const37);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(leftString2,
        factory.makeListCons(editor_2.const9,
        factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
    // The join and dirname steps mirror the first attempt; a failure of either ends the strategy
    // with null.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    term = dirname_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // Only reached when every step of the second attempt succeeded.
    context.popOnSuccess();
    return term;
  }
}
