/*
 * Builds one check query string for the attribute term att, belonging to type in model. The
 * attribute must have the form Att(Name(_), DeclType(Name(target)), _), where target names the
 * referenced type. For a singular attribute the whole query is assembled here from fixed pieces
 * and quoted names. For a plural one, two quoted pieces are made here and the rest comes from
 * foreign_key_check_0_2_fragment_0, which reads its inputs through shared references. Failed name
 * lookups are reported by reportFailure, while a failed structural match fails silently.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The SQL that lists the references of a reference attribute of the type that point to no object: for a singular
 * attribute its column in the type's table, for a plural one both columns of its connection table.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("foreign_key_check_0_2");
    // att keeps the attribute, because term is reused below for intermediate results.
    IStrategoTerm att = term;
    IStrategoTerm targetName = null;
    // Att(Name(_), DeclType(Name(target)), _)
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()
      || declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declName = declType.getSubterm(0);
    if(declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // targetName is the content of the inner Name. It is passed as is to getType to find the
    // referenced type in model.
    targetName = declName.getSubterm(0);

    // Regular forward key check: the column of a singular attribute
    if(is$Singular_0_0.instance.invoke(context, att) != null)
    {
      IStrategoTerm table = null;
      IStrategoTerm column = null;
      IStrategoTerm targetTable = null;
      // The labeled block stands in for a Stratego with clause, and any failing lookup breaks out
      // early. targetTable is assigned last, so it is non-null only if every lookup succeeded.
      with:
      {
        term = table$Name_0_1.instance.invoke(context, type, model);
        if(term == null) break with;
        table = term;
        term = col$Name_0_1.instance.invoke(context, att, model);
        if(term == null) break with;
        column = term;
        term = get$Type_0_1.instance.invoke(context, model, targetName);
        if(term == null) break with;
        term = table$Name_0_1.instance.invoke(context, term, model);
        if(term == null) break with;
        targetTable = term;
      }
      if(targetTable == null)
        return reportFailure(context, att);
      // Each conversion runs only if the previous one succeeded, so after the first failure every
      // later value is null, and checking columnString3 alone is enough. table and column are each
      // quoted more than once, each time with a different second argument.
      IStrategoTerm tableString1 = quoted(context, table, editor_2.const173);
      IStrategoTerm columnString1 = tableString1 == null ? null : quoted(context, column, editor_2.const188);
      IStrategoTerm tableString2 = columnString1 == null ? null : quoted(context, table, editor_2.const29);
      IStrategoTerm columnString2 = tableString2 == null ? null : quoted(context, column, editor_2.const189);
      IStrategoTerm targetString = columnString2 == null ? null : quoted(context, targetTable, editor_2.const171);
      IStrategoTerm columnString3 = targetString == null ? null : quoted(context, column, editor_2.const190);
      if(columnString3 == null)
      {
        context.popOnFailure();
        return null;
      }
      // Twelve pieces, in the order written, alternate between a fixed constant and a quoted name,
      // starting with const195. They end in the tail constCons34, and concat_strings joins them
      // all into the result.
      term = termFactory.makeListCons(editor_2.const195,
        termFactory.makeListCons(tableString1,
        termFactory.makeListCons(editor_2.const183,
        termFactory.makeListCons(columnString1,
        termFactory.makeListCons(editor_2.const194,
        termFactory.makeListCons(tableString2,
        termFactory.makeListCons(editor_2.const193,
        termFactory.makeListCons(columnString2,
        termFactory.makeListCons(editor_2.const178,
        termFactory.makeListCons(targetString,
        termFactory.makeListCons(editor_2.const192,
        termFactory.makeListCons(columnString3,
        (IStrategoList) editor_2.constCons34))))))))))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }

    // Connection table backward and forward key checks: the columns of the connection table of a plural attribute
    if(is$Plural_0_0.instance.invoke(context, att) != null)
    {
      TermReference connectionTable = new TermReference();
      TermReference sourceColumn = new TermReference();
      TermReference targetColumn = new TermReference();
      TermReference sourceTable = new TermReference();
      TermReference targetTable = new TermReference();
      with:
      {
        term = table$Name_0_2.instance.invoke(context, att, model, type);
        if(term == null) break with;
        connectionTable.value = term;
        // The connection-table column names are looked up for the ultimate super type of type,
        // while the connection table and source table come from type itself.
        term = connection$Table$Col$Names_0_2.instance.invoke(context, att, model, get$Ultimate$Super$Type_0_1.instance.invoke(context, type, model));
        // A result that is not a 2-tuple is treated as a failed lookup. It leaves targetTable
        // unset and is reported the same way.
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break with;
        sourceColumn.value = term.getSubterm(0);
        targetColumn.value = term.getSubterm(1);
        term = table$Name_0_1.instance.invoke(context, type, model);
        if(term == null) break with;
        sourceTable.value = term;
        term = get$Type_0_1.instance.invoke(context, model, targetName);
        if(term == null) break with;
        term = table$Name_0_1.instance.invoke(context, term, model);
        if(term == null) break with;
        targetTable.value = term;
      }
      if(targetTable.value == null)
        return reportFailure(context, att);
      IStrategoTerm head = quoted(context, connectionTable.value, editor_2.const173);
      IStrategoTerm mid = head == null ? null : quoted(context, sourceColumn.value, editor_2.const174);
      if(mid == null)
      {
        context.popOnFailure();
        return null;
      }
      // The five key references start empty, and the other fields get the values found above. Go
      // by these assignments rather than the field names: typeSource holds the connection table,
      // columnSource holds targetTable, and fieldSource holds targetColumn.
      foreign_key_check_0_2_fragment_0 fragment = new foreign_key_check_0_2_fragment_0();
      fragment.keyValue = new TermReference();
      fragment.keyInput = new TermReference();
      fragment.keyFrom = new TermReference();
      fragment.keyTo = new TermReference();
      fragment.keyResult = new TermReference();
      fragment.prefixSource = new TermReference(att);
      fragment.tableSource = sourceTable;
      fragment.nameSource = sourceColumn;
      fragment.typeSource = connectionTable;
      fragment.columnSource = targetTable;
      fragment.fieldSource = targetColumn;
      fragment.headResult = new TermReference(head);
      fragment.midResult = new TermReference(mid);
      // The fragment runs on att, and its result is joined by concat_strings. If either step
      // fails, the strategy fails without a report.
      term = fragment.invoke(context, att);
      if(term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // This point is reached when the plural branch failed after its lookups, or when att is
    // neither singular nor plural. Both cases fail without a report.
    context.popOnFailure();
    return null;
  }

  /** The with clause failed: reports it together with the current stack frames, and fails. */
  private static IStrategoTerm reportFailure(Context context, IStrategoTerm att)
  {
    // If the frame names cannot be obtained, nothing is reported, but the frame is still popped
    // and the strategy fails.
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(frames != null)
      report_with_failure_0_2.instance.invoke(context, att, editor_2.const166, frames);
    context.popOnFailure();
    return null;
  }

  /** The term as a string (concat-strings, is-string, int-to-string or real-to-string, else the failure is reported), its newlines followed by the indentation. */
  private static IStrategoTerm quoted(Context context, IStrategoTerm value, IStrategoTerm indentation)
  {
    // Conversions are tried in order: concat_strings, then is_string, then int_to_string, then
    // real_to_string. For example, an int 3 passes the first two checks' failure and becomes the
    // string "3" at the third.
    IStrategoTerm term = concat_strings_0_0.instance.invoke(context, value);
    if(term == null)
    {
      term = is_string_0_0.instance.invoke(context, value);
      if(term == null)
      {
        term = int_to_string_0_0.instance.invoke(context, value);
        if(term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, value);
          if(term == null)
          {
            // When nothing converts, the frame names are fetched and their tail, without the first
            // entry, is passed to report_failure along with the value. A missing or empty frame
            // list skips the report and returns null.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    // string_replace swaps occurrences of const6 for the indentation argument. If it fails, quoted
    // returns null and the caller fails.
    return string_replace_0_2.instance.invoke(context, term, editor_2.const6, indentation);
  }
}
