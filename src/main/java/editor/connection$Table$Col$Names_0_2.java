/*
 * Turns an Att term whose declared type is a plain Name into a pair of strings, building the pair
 * in one of two ways depending on the attribute's annotations. One way formats the result of
 * type$Name_0_0 on typeTerm and the attribute name, and the other formats the value from
 * get$Att$Ann$Value_0_1 and the attribute type. Every value goes through the same string
 * conversion chain, then string_replace, then concatenation with fixed pieces. Any failure inside
 * the matched shape leads to one failure report before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  /**
   * One shared object serves every call, since the class keeps no per-call state in fields.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * term is the subject; inverseSource is used only by has$Inverse_0_1 and typeTerm only by
   * type$Name_0_0. Returns a two-element tuple, or null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inverseSource, IStrategoTerm typeTerm)
  {
    final ITermFactory termFactory = context.getFactory();
    // Every return below pops this frame with popOnSuccess or popOnFailure, so any new exit must
    // do the same to keep the context stack balanced.
    context.push("connectionTableColNames_0_2");

    // These stay null until their step succeeds; the check before the tuple is built relies on
    // that.
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm value = null;
    IStrategoTerm frames = null;
    
    // Accepts only Att(Name(attName), DeclType(Name(attType)), annotations); any other shape falls
    // straight to the final failure with no report.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      final IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        final IStrategoTerm attName = nameTerm.getSubterm(0);
        final IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          final IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
          {
            final IStrategoTerm attType = typeNameTerm.getSubterm(0);
            final IStrategoTerm annotations = term.getSubterm(2);
            // Keeps the whole Att, because term is reused below as the working value of each step.
            final IStrategoTerm original = term;
            // break failed jumps to the failure report, while break done skips it and goes to the
            // tuple check.
            done:
            {
              failed:
              {
                // The lookup runs before the branch is chosen, so a missing value fails both
                // branches, including the one that never reads refValue.
                final IStrategoTerm refValue = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const414);
                if (refValue == null)
                {
                  break failed;
                }
                // If get$Att$Ann_0_1 finds const271, or finds const244 and has$Inverse_0_1
                // succeeds, control skips to the refValue branch; otherwise the block below builds
                // the pair.
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const271);
                if (term == null)
                {
                  term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const244);
                  // The || short-circuits, so has$Inverse_0_1 runs only when the const244 lookup
                  // found something.
                  if (term == null || has$Inverse_0_1.instance.invoke(context, original, inverseSource) == null)
                  {
                    // Uses the typeTerm argument, not the attType taken from the matched Att.
                    term = type$Name_0_0.instance.invoke(context, typeTerm);
                    if (term == null)
                    {
                      break failed;
                    }
                    // to string: concat-strings, is-string, int-to-string or real-to-string, else report the failure
                    value = term;
                    term = concat_strings_0_0.instance.invoke(context, value);
                    if (term == null)
                    {
                      term = is_string_0_0.instance.invoke(context, value);
                      if (term == null)
                      {
                        // For an integer term 3, concat-strings and is-string fail and
                        // int-to-string yields "3".
                        term = int_to_string_0_0.instance.invoke(context, value);
                        if (term == null)
                        {
                          term = real_to_string_0_0.instance.invoke(context, value);
                          if (term == null)
                          {
                            // Gets the stack frame names; an empty or non-list result gives up
                            // without calling report_failure.
                            frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                            {
                              break failed;
                            }
                            // Passes the frame names without their first entry. If
                            // report_failure_0_2 returns a term, that term takes the place of the
                            // converted string.
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const415, value);
                            if (term == null)
                            {
                              break failed;
                            }
                          }
                        }
                      }
                    }
                    // Replaces occurrences of const6 with const386 in the converted string.
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const386);
                    if (term == null)
                    {
                      break failed;
                    }
                    // Builds the list [const126, s | constCons38] for concat-strings, so
                    // constCons38 must be a list of strings for the cast and the concatenation to
                    // work.
                    term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      break failed;
                    }
                    // Gives the string the annotation list constNil0 through checkListAnnos.
                    first = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));

                    // The attribute name goes through the same conversion, replacement and
                    // wrapping, so both parts of the pair are formatted alike.
                    value = attName;
                    term = concat_strings_0_0.instance.invoke(context, value);
                    if (term == null)
                    {
                      term = is_string_0_0.instance.invoke(context, value);
                      if (term == null)
                      {
                        term = int_to_string_0_0.instance.invoke(context, value);
                        if (term == null)
                        {
                          term = real_to_string_0_0.instance.invoke(context, value);
                          if (term == null)
                          {
                            frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                            {
                              break failed;
                            }
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const415, value);
                            if (term == null)
                            {
                              break failed;
                            }
                          }
                        }
                      }
                    }
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const386);
                    if (term == null)
                    {
                      break failed;
                    }
                    term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      break failed;
                    }
                    second = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    // Skips the failure report; both parts are set at this point.
                    break done;
                  }
                }

                // Branch for the const271 case, or the const244 case with an inverse: the
                // looked-up value and the attribute type form the pair.
                value = refValue;
                term = concat_strings_0_0.instance.invoke(context, value);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, value);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, value);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, value);
                      if (term == null)
                      {
                        frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                        {
                          break failed;
                        }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const415, value);
                        if (term == null)
                        {
                          break failed;
                        }
                      }
                    }
                  }
                }
                // Both the search and replacement arguments are const6 here, unlike the other
                // branch.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                if (term == null)
                {
                  break failed;
                }
                // The string is followed by the elements of constCons76, with no leading const126
                // as in the other branch.
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons76);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break failed;
                }
                first = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));

                value = attType;
                term = concat_strings_0_0.instance.invoke(context, value);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, value);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, value);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, value);
                      if (term == null)
                      {
                        frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                        {
                          break failed;
                        }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const415, value);
                        if (term == null)
                        {
                          break failed;
                        }
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                if (term == null)
                {
                  break failed;
                }
                // The attribute type is wrapped with constCons77 instead of constCons76.
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons77);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break failed;
                }
                second = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                break done;
              }

              // report the failure together with the current stack frames
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              // Without frame names, the strategy fails without a report.
              if (frames == null)
              {
                context.popOnFailure();
                return null;
              }
              // The report gets the whole original Att, const418 and the frame names.
              term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const418, frames);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            
            // second is set only just before each break done, so after the failure report it is
            // still null and control ends in the final failure. The tuple is built only after a
            // full success.
            if (first != null && second != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
