/*
 * Builds one statement string from the values of b_489, d_489 and c_489 and ignores its input term
 * entirely. invoke turns each of the three values into a string with quoted and interleaves them
 * with the constants const413 to const409 and the elements of constCons70. It concatenates the
 * pieces and sets the annotations. j_489 is then bound to the result or checked against it. quoted
 * only ever sees reference values, never the current term.
 */
package editor;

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
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The connection table of a plural attribute: binds j_489 to its CREATE TABLE statement, made of the table name
 * b_489 and the column names d_489 (the owner's id) and c_489 (the element's id), with a key for the forward lookup.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy
{ 
  // source type name, attribute name and annotations of the attribute
  // b_489: table name, d_489 and c_489: column names, a_489: key length; the others bind variables of the rule
  TermReference x_488;
  TermReference y_488;
  TermReference z_488;
  TermReference x_492;
  TermReference y_492;
  TermReference v_492;
  TermReference w_492;
  TermReference n_497;
  TermReference f_493;
  TermReference g_493;
  TermReference d_493;
  TermReference e_493;
  TermReference o_497;
  TermReference a_489;
  TermReference n_493;
  TermReference o_493;
  TermReference l_493;
  TermReference m_493;
  TermReference p_497;
  TermReference k_497;
  TermReference l_497;
  TermReference m_497;
  TermReference j_497;
  TermReference i_497;
  /**
   * b_489, c_489 and d_489 are the only inputs invoke reads. All three must be bound, or invoke
   * fails before building anything.
   */
  TermReference b_489;
  TermReference v_493;
  TermReference w_493;
  TermReference t_493;
  TermReference u_493;
  TermReference z_497;
  TermReference d_494;
  TermReference e_494;
  TermReference b_494;
  TermReference c_494;
  TermReference a_498;
  TermReference c_489;
  TermReference l_494;
  TermReference m_494;
  TermReference j_494;
  TermReference k_494;
  TermReference b_498;
  TermReference d_489;
  TermReference t_494;
  TermReference u_494;
  TermReference r_494;
  TermReference s_494;
  TermReference c_498;
  TermReference e_489;
  TermReference b_495;
  TermReference c_495;
  TermReference z_494;
  TermReference a_495;
  TermReference d_498;
  TermReference f_489;
  TermReference j_495;
  TermReference k_495;
  TermReference h_495;
  TermReference i_495;
  TermReference e_498;
  TermReference g_489;
  TermReference h_489;
  TermReference i_489;
  TermReference u_495;
  TermReference v_495;
  TermReference s_495;
  TermReference t_495;
  TermReference f_498;
  TermReference s_497;
  TermReference t_497;
  TermReference u_497;
  TermReference v_497;
  TermReference w_497;
  TermReference x_497;
  TermReference y_497;
  TermReference r_497;
  TermReference q_497;
  /**
   * Output reference: if it is unbound when invoke runs, it receives the built string; if it is
   * already bound, the built string must match it.
   */
  TermReference j_489;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm tableString = null;
    IStrategoTerm ownerColumnString = null;
    IStrategoTerm elementColumnString = null;
    if(b_489.value == null || d_489.value == null || c_489.value == null)
      return null;
    // Conversions run in the order table, owner column, element column. The first failure stops
    // the later ones.
    tableString = quoted(context, b_489.value);
    if(tableString == null)
      return null;
    // The owner column string is computed once and used twice in the list below.
    ownerColumnString = quoted(context, d_489.value);
    if(ownerColumnString == null)
      return null;
    elementColumnString = quoted(context, c_489.value);
    if(elementColumnString == null)
      return null;
    // With strings T, O and E, the joined list is const413, T, const412, O, const411, E, const410,
    // O, const409, followed by the elements of constCons70.
    term = termFactory.makeListCons(editor_2.const413,
      termFactory.makeListCons(tableString,
      termFactory.makeListCons(editor_2.const412,
      termFactory.makeListCons(ownerColumnString,
      termFactory.makeListCons(editor_2.const411,
      termFactory.makeListCons(elementColumnString,
      termFactory.makeListCons(editor_2.const410,
      termFactory.makeListCons(ownerColumnString,
      termFactory.makeListCons(editor_2.const409,
      (IStrategoList) editor_2.constCons70)))))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // Annotations are set from constNil0, as in the single-column quoting strategy.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    // The check comes after the string is fully built, so a mismatch with an already bound j_489
    // fails the step even though the build succeeded.
    if(j_489.value == null)
      j_489.value = term;
    else if(j_489.value != term && !j_489.value.match(term))
      return null;
    // The same string is returned whether j_489 was just bound or already matched.
    return term;
  }

  /** The term as a string (concat-strings, is-string, int-to-string or real-to-string, else the failure is reported), its newlines indented. */
  private static IStrategoTerm quoted(Context context, IStrategoTerm value)
  {
    // A list of strings such as ["a","b"] becomes "ab". A plain string fails here and is returned
    // unchanged by is-string; 7 becomes "7" via int-to-string, and reals go to real-to-string.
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
            // As a last resort the stack frame names are fetched. A non-list or empty result makes
            // quoted return null.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            // report-failure gets the frames without their first entry, const377 and the value. A
            // term it returns goes on to the replacement below.
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const377, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    // The replacement result is returned directly, so a failing string-replace gives null and
    // fails invoke.
    return string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const386);
  }
}
