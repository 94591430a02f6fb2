/*
 * Builds a message string for an attribute term of shape Att(_, PrimType(_), _) when its
 * annotation data passes two checks, and otherwise fails by returning null. invoke first matches
 * the term and reads a count annotation through get$Att$Ann$Value and make_int. It requires that
 * count to equal editor_2.const0 and requires a second annotation to be present. It then resolves
 * a column name from the attribute and a table name from the ultimate super type of env. The names
 * are converted to strings seven times, three for the table and four for the column, and the
 * fragments are interleaved with editor_2 constants and concatenated.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stratego strategy taking no strategy arguments and two term arguments, scope and env; callers go
 * through the shared instance.
 */
public class unique_key_check_0_2 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call state in fields, so one instance serves
   * every call.
   */
  public static unique_key_check_0_2 instance = new unique_key_check_0_2();

  /**
   * Returns the concatenated message on success and null on any failed step. Every break fail
   * reaches popOnFailure, so the entry pushed at the start is removed on both paths. original is
   * never reassigned, so later lookups and error reports always see the input term, while current
   * carries each intermediate result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm scope, IStrategoTerm env)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack; the stack traces fetched in the
    // error branches below include it.
    context.push("unique_key_check_0_2");
    IStrategoTerm attCount = null;
    IStrategoTerm colName = null;
    IStrategoTerm tableName = null;
    IStrategoTerm current = original;
    // Any step that fails breaks out of this block to the shared failure exit at the end.
    fail:{
      // match Att(_, PrimType(_), annotations)
      if(current.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)current).getConstructor()){
        break fail;
      }
      // Subterm index 1 is the attribute type, which must itself be a PrimType application.
      IStrategoTerm attType = current.getSubterm(1);
      if(attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor()){
        break fail;
      }
      IStrategoTerm attSubterm = current.getSubterm(2);

      // Looks up the annotation value keyed by editor_2.const152 in the third subterm; a null
      // result, or a value make_int cannot turn into an integer, takes the else branch.
      current = get$Att$Ann$Value_0_1.instance.invoke(context, attSubterm, editor_2.const152);
      if(current != null && (current = make_int_0_0.instance.invoke(context, current)) != null){
        attCount = current;
      }else{
        // Error branch: the current frame names go to report_with_failure together with const196.
        // If that call fails, so does this strategy; if it returns, attCount is still null and the
        // check below fails anyway, so execution never continues without a count.
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames == null){
          break fail;
        }
        if(report_with_failure_0_2.instance.invoke(context, original, editor_2.const196, frames) == null){
          break fail;
        }
      }

      if(attCount == null){
        break fail;
      }
      // eq succeeds only when both tuple elements are equal, so the strategy proceeds only when
      // the count matches editor_2.const0.
      current = termFactory.makeTuple(new IStrategoTerm[]{attCount, editor_2.const0});
      if(eq_0_0.instance.invoke(context, current) == null){
        break fail;
      }
      // Requires the annotation selected by const197 to be present; its value is not used.
      if(get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const197) == null){
        break fail;
      }

      // Resolves the column name from the attribute, then the table name from env's ultimate super
      // type, all within scope; breaking out of lookup skips the error report.
      lookup:{
        current = col$Name_0_1.instance.invoke(context, original, scope);
        if(current != null){
          colName = current;
          current = get$Ultimate$Super$Type_0_1.instance.invoke(context, env, scope);
          if(current != null){
            current = table$Name_0_1.instance.invoke(context, current, scope);
            if(current != null){
              tableName = current;
              break lookup;
            }
          }
        }
        // Reached when any of the three lookups fails. colName may already be set here while
        // tableName stays null, so even when the report returns, the null check below ends in
        // failure.
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames == null){
          break fail;
        }
        if(report_with_failure_0_2.instance.invoke(context, original, editor_2.const196, frames) == null){
          break fail;
        }
      }

      // each name is converted to a string and substituted into a message fragment
      if(tableName == null){
        break fail;
      }
      // Conversion chain tried in order: concat_strings for a list of strings, is_string for a
      // string as is, then int_to_string and real_to_string for numbers; the first that succeeds
      // supplies current.
      current = concat_strings_0_0.instance.invoke(context, tableName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, tableName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, tableName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, tableName);
            if(current == null){
              // Last resort: the frame-name list must be a non-empty list. Its tail, without the
              // head entry, goes to report_failure with const198 and the offending name, and only
              // a non-null result lets the step continue.
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, tableName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      // The converted table name is rewritten with string_replace using const6 and const173,
      // giving the first table fragment. Each later fragment uses a different replacement constant
      // on a freshly converted name.
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const173);
      if(current == null){
        break fail;
      }
      IStrategoTerm tablePart1 = current;

      if(colName == null){
        break fail;
      }
      current = concat_strings_0_0.instance.invoke(context, colName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, colName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, colName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, colName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, colName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const199);
      if(current == null){
        break fail;
      }
      IStrategoTerm colPart1 = current;

      // The column name is converted again, not reused from colPart1, and is rewritten with
      // const200 instead of const199.
      current = concat_strings_0_0.instance.invoke(context, colName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, colName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, colName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, colName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, colName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const200);
      if(current == null){
        break fail;
      }
      IStrategoTerm colPart2 = current;

      // Second table fragment, rewritten with const29.
      current = concat_strings_0_0.instance.invoke(context, tableName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, tableName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, tableName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, tableName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, tableName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const29);
      if(current == null){
        break fail;
      }
      IStrategoTerm tablePart2 = current;

      // Third table fragment, rewritten with const201.
      current = concat_strings_0_0.instance.invoke(context, tableName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, tableName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, tableName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, tableName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, tableName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const201);
      if(current == null){
        break fail;
      }
      IStrategoTerm tablePart3 = current;

      // Third column fragment, rewritten with const202.
      current = concat_strings_0_0.instance.invoke(context, colName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, colName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, colName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, colName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, colName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const202);
      if(current == null){
        break fail;
      }
      IStrategoTerm colPart3 = current;

      // Fourth column fragment, rewritten with const171.
      current = concat_strings_0_0.instance.invoke(context, colName);
      if(current == null){
        current = is_string_0_0.instance.invoke(context, colName);
        if(current == null){
          current = int_to_string_0_0.instance.invoke(context, colName);
          if(current == null){
            current = real_to_string_0_0.instance.invoke(context, colName);
            if(current == null){
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()){
                break fail;
              }
              current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const198, colName);
              if(current == null){
                break fail;
              }
            }
          }
        }
      }
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const171);
      if(current == null){
        break fail;
      }
      IStrategoTerm colPart4 = current;

      // Fixed constants alternate with fragments in the order table, column, column, table, table,
      // column, column, and the elements of constCons35 form the tail after colPart4; reordering
      // this list reorders the message text.
      current = termFactory.makeListCons(editor_2.const209, termFactory.makeListCons(tablePart1, termFactory.makeListCons(editor_2.const183, termFactory.makeListCons(colPart1, termFactory.makeListCons(editor_2.const208, termFactory.makeListCons(colPart2, termFactory.makeListCons(editor_2.const207, termFactory.makeListCons(tablePart2, termFactory.makeListCons(editor_2.const206, termFactory.makeListCons(tablePart3, termFactory.makeListCons(editor_2.const205, termFactory.makeListCons(colPart3, termFactory.makeListCons(editor_2.const204, termFactory.makeListCons(colPart4, (IStrategoList)editor_2.constCons35))))))))))))));
      // concat_strings joins the list into one string; if it fails, control falls through to the
      // failure exit.
      current = concat_strings_0_0.instance.invoke(context, current);
      if(current != null){
        // The result's annotations are set from constNil0 via checkListAnnos before the frame is
        // popped.
        current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }
}
