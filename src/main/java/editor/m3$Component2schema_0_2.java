/*
 * Translates one attribute term into a schema fragment, choosing one of two cases by the
 * attribute's shape and the is$Singular or is$Plural tests. For a singular attribute it makes one
 * string from the column name and the translated type, and returns it paired with an empty list.
 * For a plural attribute it matches the name, declared type and third subterm into shared
 * TermReference cells, gathers the table name, an annotation value, the connection column names
 * and a key length, then hands all the cells to a fragment object that builds the rest. That
 * fragment must bind j_489, which becomes the only element of the returned list. Every exit pops
 * the frame pushed on entry, on success or failure.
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

public class m3$Component2schema_0_2 extends Strategy 
{ 

  /**
   * Shared stateless instance; callers invoke the strategy through this field rather than
   * constructing new ones.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  /**
   * Returns a 2-tuple on success or null on failure, and leaves the context stack balanced either
   * way. s1 and s2 are only passed on to the helper strategies.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes a frame so the stacktrace primitive below can list it. Each return must be preceded
    // by exactly one popOnSuccess or popOnFailure.
    context.push("m3Component2schema_0_2");

    IStrategoTerm m_498 = null;

    IStrategoTerm n_498 = null;

    IStrategoTerm o_498 = null;

    IStrategoTerm p_498 = null;

    IStrategoTerm q_498 = null;

    IStrategoTerm m_499 = null;

    IStrategoTerm n_499 = null;

    IStrategoTerm s_499 = null;

    IStrategoTerm u_499 = null;

    IStrategoTerm z_498 = null;

    IStrategoTerm b_499 = null;

    IStrategoTerm c_499 = null;

    IStrategoTerm i_499 = null;

    IStrategoTerm k_499 = null;

    IStrategoTerm l_499 = null;

    // Keeps the original input, because the singular branch overwrites term and the plural branch
    // must restart from it.
    m_498 = term;
    
    // Singular attribute: a single column definition
    l1:
    {
      // Any mismatch here, or any later break out of l1, does not fail the whole strategy; control
      // drops to the plural branch, which tests the same term again.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break l1;
      // Subterms 1 and 2 are kept for the type translation; subterm 0 is reached through col$Name,
      // which gets the whole attribute.
      p_498 = term.getSubterm(1);
      o_498 = term.getSubterm(2);
      m_499 = term;
      // is$Singular acts only as a test, so its result is thrown away and the attribute is
      // restored just after.
      term = is$Singular_0_0.instance.invoke(context, term);
      if(term == null)
        break l1;
      term = m_499;
      n_499 = m_499;
      IStrategoTerm beforeColName = term;
      // Runs against the saved original term, not the current one, though both hold the same
      // attribute at this point.
      term = col$Name_0_1.instance.invoke(context, m_498, s1);
      l2:
      {
        if(term != null)
        {
          n_498 = term;
          // The name is stored before this call. If only the type translation fails, n_498 is set
          // but q_498 stays null, and the null check on q_498 further down then leaves the branch.
          term = m3$Type2schema_0_2.instance.invoke(context, p_498, s1, o_498);
          if(term != null)
          {
            q_498 = term;
            break l2;
          }
        }
        // Either lookup failed. The attribute is reported together with every frame name on the
        // stack; if the report returns null the singular branch is abandoned.
        term = beforeColName;
        IStrategoTerm r_498 = null;

        IStrategoTerm s_498 = null;

        IStrategoTerm p_499 = null;

        r_498 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break l1;
        s_498 = term;
        p_499 = r_498;
        term = report_with_failure_0_2.instance.invoke(context, p_499, editor_2.const374, s_498);
        if(term == null)
          break l1;
      }
      // Even when a non-null report result lets control reach here, a missing name still leaves
      // the branch through the null check that follows.
      term = n_499;
      u_499 = term;
      if(n_498 == null)
        break l1;
      term = n_498;
      IStrategoTerm nameBeforeConcat = term;
      // Turns the name into a string by the first conversion that succeeds: a list of strings is
      // concatenated (["a","b"] gives "ab"), a string passes unchanged, and an int or real is
      // formatted. Each attempt starts again from the saved value.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = nameBeforeConcat;
        IStrategoTerm nameBeforeIsString = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = nameBeforeIsString;
          IStrategoTerm nameBeforeIntToString = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = nameBeforeIntToString;
            IStrategoTerm nameBeforeRealToString = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = nameBeforeRealToString;
              IStrategoTerm t_498 = null;

              IStrategoTerm u_498 = null;

              IStrategoTerm y_498 = null;

              t_498 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // When no conversion applies, the value is reported with const377 and the stack
              // frames minus the first name; an empty or missing frame list abandons the branch.
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break l1;
              u_498 = ((IStrategoList)term).tail();
              y_498 = u_498;
              term = report_failure_0_2.instance.invoke(context, y_498, editor_2.const377, t_498);
              if(term == null)
                break l1;
            }
          }
        }
      }
      // In the converted name, each occurrence of const6 is replaced by const386, and the result
      // is kept in s_499 for the final concatenation.
      b_499 = term;
      z_498 = editor_2.const6;
      c_499 = b_499;
      term = string_replace_0_2.instance.invoke(context, c_499, z_498, editor_2.const386);
      if(term == null)
        break l1;
      s_499 = term;
      term = u_499;
      // q_498 is null when the type translation failed, so the singular branch cannot build a
      // result without it.
      if(q_498 == null)
        break l1;
      term = q_498;
      IStrategoTerm typeBeforeConcat = term;
      // Uses the same conversion order as for the name, so a type made of a list of strings is
      // joined first.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = typeBeforeConcat;
        IStrategoTerm typeBeforeIsString = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = typeBeforeIsString;
          IStrategoTerm typeBeforeIntToString = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = typeBeforeIntToString;
            IStrategoTerm typeBeforeRealToString = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = typeBeforeRealToString;
              IStrategoTerm d_499 = null;

              IStrategoTerm e_499 = null;

              IStrategoTerm g_499 = null;

              d_499 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break l1;
              e_499 = ((IStrategoList)term).tail();
              g_499 = e_499;
              term = report_failure_0_2.instance.invoke(context, g_499, editor_2.const377, d_499);
              if(term == null)
                break l1;
            }
          }
        }
      }
      k_499 = term;
      i_499 = editor_2.const6;
      l_499 = k_499;
      // The type string uses a different replacement, const282, for const6 than the name did.
      term = string_replace_0_2.instance.invoke(context, l_499, i_499, editor_2.const282);
      if(term == null)
        break l1;
      // Builds the four-element list [const387, name, const396, type] and joins it into one
      // string. For example, name "id" and type "int" give const387 + "id" + const396 + "int".
      term = termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(s_499, termFactory.makeListCons(editor_2.const396, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        break l1;
      // The result string gets an empty annotation list and is paired with the empty list
      // constNil0.
      term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
      context.popOnSuccess();
      return term;
    }
    // Plural attribute: a connection table
    term = m_498;
    // From here the cells are fresh TermReferences, so each "value == null" test below binds on
    // first sight; the match branches apply only when a cell already holds a value.
    IStrategoTerm w_488 = null;

    TermReference x_488 = new TermReference();

    TermReference y_488 = new TermReference();

    TermReference z_488 = new TermReference();

    TermReference a_489 = new TermReference();

    TermReference b_489 = new TermReference();

    TermReference c_489 = new TermReference();

    TermReference d_489 = new TermReference();

    TermReference e_489 = new TermReference();

    TermReference f_489 = new TermReference();

    TermReference g_489 = new TermReference();

    TermReference h_489 = new TermReference();

    TermReference i_489 = new TermReference();

    TermReference j_489 = new TermReference();

    IStrategoTerm y_495 = null;

    IStrategoTerm z_495 = null;

    w_488 = term;
    // Unlike the singular branch, a shape mismatch here ends the whole strategy in failure.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameArg = term.getSubterm(0);
    // The first subterm must be Name with one argument; that argument is bound to z_488.
    if(nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(z_488.value == null)
      z_488.value = nameArg.getSubterm(0);
    else if(z_488.value != nameArg.getSubterm(0) && !z_488.value.match(nameArg.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    // The second subterm must be DeclType wrapping another Name, whose argument is not kept.
    IStrategoTerm declTypeArg = term.getSubterm(1);
    if(declTypeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeNameArg = declTypeArg.getSubterm(0);
    if(declTypeNameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declTypeNameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The third subterm is bound to g_489 and passed to the fragment with the other cells.
    if(g_489.value == null)
      g_489.value = term.getSubterm(2);
    else if(g_489.value != term.getSubterm(2) && !g_489.value.match(term.getSubterm(2)))
    {
      context.popOnFailure();
      return null;
    }
    y_495 = term;
    // Like is$Singular above, this is only a test; failing it fails the strategy.
    term = is$Plural_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // z_495 keeps the attribute for the final step after l3, and pluralAtt keeps it for the
    // failure report.
    term = y_495;
    z_495 = y_495;
    IStrategoTerm pluralAtt = term;
    IStrategoTerm b_496 = null;

    TermReference i_497 = new TermReference();

    TermReference j_497 = new TermReference();

    TermReference k_497 = new TermReference();

    TermReference n_497 = new TermReference();

    TermReference v_492 = new TermReference();

    TermReference w_492 = new TermReference();

    TermReference x_492 = new TermReference();

    TermReference y_492 = new TermReference();

    TermReference l_497 = new TermReference();

    TermReference o_497 = new TermReference();

    TermReference d_493 = new TermReference();

    TermReference e_493 = new TermReference();

    TermReference f_493 = new TermReference();

    TermReference g_493 = new TermReference();

    TermReference m_497 = new TermReference();

    TermReference p_497 = new TermReference();

    TermReference l_493 = new TermReference();

    TermReference m_493 = new TermReference();

    TermReference n_493 = new TermReference();

    TermReference o_493 = new TermReference();

    TermReference q_497 = new TermReference();

    TermReference r_497 = new TermReference();

    TermReference s_497 = new TermReference();

    TermReference z_497 = new TermReference();

    TermReference t_493 = new TermReference();

    TermReference u_493 = new TermReference();

    TermReference v_493 = new TermReference();

    TermReference w_493 = new TermReference();

    TermReference t_497 = new TermReference();

    TermReference a_498 = new TermReference();

    TermReference b_494 = new TermReference();

    TermReference c_494 = new TermReference();

    TermReference d_494 = new TermReference();

    TermReference e_494 = new TermReference();

    TermReference u_497 = new TermReference();

    TermReference b_498 = new TermReference();

    TermReference j_494 = new TermReference();

    TermReference k_494 = new TermReference();

    TermReference l_494 = new TermReference();

    TermReference m_494 = new TermReference();

    TermReference v_497 = new TermReference();

    TermReference c_498 = new TermReference();

    TermReference r_494 = new TermReference();

    TermReference s_494 = new TermReference();

    TermReference t_494 = new TermReference();

    TermReference u_494 = new TermReference();

    TermReference w_497 = new TermReference();

    TermReference d_498 = new TermReference();

    TermReference z_494 = new TermReference();

    TermReference a_495 = new TermReference();

    TermReference b_495 = new TermReference();

    TermReference c_495 = new TermReference();

    TermReference x_497 = new TermReference();

    TermReference e_498 = new TermReference();

    TermReference h_495 = new TermReference();

    TermReference i_495 = new TermReference();

    TermReference j_495 = new TermReference();

    TermReference k_495 = new TermReference();

    TermReference y_497 = new TermReference();

    TermReference f_498 = new TermReference();

    TermReference s_495 = new TermReference();

    TermReference t_495 = new TermReference();

    TermReference u_495 = new TermReference();

    TermReference v_495 = new TermReference();

    // Each step from here to the fragment call works on the saved attribute w_488. Any failure
    // breaks to l4's end, where the attribute is reported.
    term = table$Name_0_2.instance.invoke(context, w_488, s1, s2);
    l3:
    {
      l4:
      {
        if(term == null)
          break l4;
        // Binds the table name into b_489 for the fragment.
        if(b_489.value == null)
          b_489.value = term;
        else if(b_489.value != term && !b_489.value.match(term))
          break l4;
        // Runs with s2 as the current term and is kept only as a check; its result is overwritten
        // straight after.
        term = type$Name_0_0.instance.invoke(context, s2);
        if(term == null)
          break l4;
        b_496 = w_488;
        // Reads the const414 annotation value into x_488; without that annotation the plural
        // branch fails.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, b_496, editor_2.const414);
        if(term == null)
          break l4;
        if(x_488.value == null)
          x_488.value = term;
        else if(x_488.value != term && !x_488.value.match(term))
          break l4;
        // The helper must return exactly a pair. Its first element goes to d_489 and its second to
        // c_489.
        term = connection$Table$Col$Names_0_2.instance.invoke(context, w_488, s1, s2);
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break l4;
        if(d_489.value == null)
          d_489.value = term.getSubterm(0);
        else if(d_489.value != term.getSubterm(0) && !d_489.value.match(term.getSubterm(0)))
          break l4;
        if(c_489.value == null)
          c_489.value = term.getSubterm(1);
        else if(c_489.value != term.getSubterm(1) && !c_489.value.match(term.getSubterm(1)))
          break l4;
        term = w_488;
        IStrategoTerm attTerm = term;
        IStrategoTerm n_489 = null;

        IStrategoTerm s_489 = null;

        IStrategoTerm u_489 = null;

        IStrategoTerm v_489 = null;

        n_489 = term;
        // Looks up the const393 annotation. Its absence is not an error, because l6 then falls
        // back to deriving the value from the attribute type.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, n_489, editor_2.const393);
        // Use the annotated value if present, otherwise derive it from the attribute type
        l5:
        {
          l6:
          {
            // A missing annotation, a failed conversion or a failed replacement all lead to the
            // same att$Type fallback.
            if(term == null)
              break l6;
            IStrategoTerm annBeforeConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = annBeforeConcat;
              IStrategoTerm annBeforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = annBeforeIsString;
                IStrategoTerm annBeforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = annBeforeIntToString;
                  IStrategoTerm annBeforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = annBeforeRealToString;
                    IStrategoTerm o_489 = null;

                    IStrategoTerm p_489 = null;

                    IStrategoTerm r_489 = null;

                    o_489 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break l6;
                    p_489 = ((IStrategoList)term).tail();
                    r_489 = p_489;
                    term = report_failure_0_2.instance.invoke(context, r_489, editor_2.const377, o_489);
                    if(term == null)
                      break l6;
                  }
                }
              }
            }
            u_489 = term;
            s_489 = editor_2.const6;
            v_489 = u_489;
            // Replaces const6 with const386, as for the singular column name.
            term = string_replace_0_2.instance.invoke(context, v_489, s_489, editor_2.const386);
            if(term == null)
              break l6;
            // Puts const84 in front of the converted value and constCons23 after it, then joins
            // them into one string.
            term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
              break l6;
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            break l5;
          }
          // Fallback path: the key length comes from the attribute's type. If either step here
          // fails, the plural branch fails.
          term = att$Type_0_0.instance.invoke(context, attTerm);
          if(term == null)
            break l4;
          term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
          if(term == null)
            break l4;
        }
        // a_489 ends up holding the key length, taken either from the annotation or from the type,
        // and the fragment reads it.
        if(a_489.value == null)
          a_489.value = term;
        else if(a_489.value != term && !a_489.value.match(term))
          break l4;
        // Every cell is shared by reference, so bindings made here are visible to the fragment and
        // bindings the fragment makes are visible here. Cells such as y_488, e_489, f_489, h_489
        // and i_489 reach it unbound.
        m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
        fragment.x_488 = x_488;
        fragment.y_488 = y_488;
        fragment.z_488 = z_488;
        fragment.x_492 = x_492;
        fragment.y_492 = y_492;
        fragment.v_492 = v_492;
        fragment.w_492 = w_492;
        fragment.n_497 = n_497;
        fragment.f_493 = f_493;
        fragment.g_493 = g_493;
        fragment.d_493 = d_493;
        fragment.e_493 = e_493;
        fragment.o_497 = o_497;
        fragment.a_489 = a_489;
        fragment.n_493 = n_493;
        fragment.o_493 = o_493;
        fragment.l_493 = l_493;
        fragment.m_493 = m_493;
        fragment.p_497 = p_497;
        fragment.k_497 = k_497;
        fragment.l_497 = l_497;
        fragment.m_497 = m_497;
        fragment.j_497 = j_497;
        fragment.i_497 = i_497;
        fragment.b_489 = b_489;
        fragment.v_493 = v_493;
        fragment.w_493 = w_493;
        fragment.t_493 = t_493;
        fragment.u_493 = u_493;
        fragment.z_497 = z_497;
        fragment.d_494 = d_494;
        fragment.e_494 = e_494;
        fragment.b_494 = b_494;
        fragment.c_494 = c_494;
        fragment.a_498 = a_498;
        fragment.c_489 = c_489;
        fragment.l_494 = l_494;
        fragment.m_494 = m_494;
        fragment.j_494 = j_494;
        fragment.k_494 = k_494;
        fragment.b_498 = b_498;
        fragment.d_489 = d_489;
        fragment.t_494 = t_494;
        fragment.u_494 = u_494;
        fragment.r_494 = r_494;
        fragment.s_494 = s_494;
        fragment.c_498 = c_498;
        fragment.e_489 = e_489;
        fragment.b_495 = b_495;
        fragment.c_495 = c_495;
        fragment.z_494 = z_494;
        fragment.a_495 = a_495;
        fragment.d_498 = d_498;
        fragment.f_489 = f_489;
        fragment.j_495 = j_495;
        fragment.k_495 = k_495;
        fragment.h_495 = h_495;
        fragment.i_495 = i_495;
        fragment.e_498 = e_498;
        fragment.g_489 = g_489;
        fragment.h_489 = h_489;
        fragment.i_489 = i_489;
        fragment.u_495 = u_495;
        fragment.v_495 = v_495;
        fragment.s_495 = s_495;
        fragment.t_495 = t_495;
        fragment.f_498 = f_498;
        fragment.s_497 = s_497;
        fragment.t_497 = t_497;
        fragment.u_497 = u_497;
        fragment.v_497 = v_497;
        fragment.w_497 = w_497;
        fragment.x_497 = x_497;
        fragment.y_497 = y_497;
        fragment.r_497 = r_497;
        fragment.q_497 = q_497;
        fragment.j_489 = j_489;
        // The fragment gets the attribute as its current term. A non-null result skips the failure
        // report.
        term = fragment.invoke(context, term);
        if(term != null)
          break l3;
      }
      // Some step of the plural translation failed, so the attribute is reported with every frame
      // name and const374. A null from the report fails the strategy.
      term = pluralAtt;
      IStrategoTerm w_495 = null;

      IStrategoTerm x_495 = null;

      IStrategoTerm h_498 = null;

      w_495 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      x_495 = term;
      h_498 = w_495;
      term = report_with_failure_0_2.instance.invoke(context, h_498, editor_2.const374, x_495);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Only the fragment can bind j_489, since nothing in this method sets it. If it is still
    // unbound, for example after a non-null failure report, the strategy fails.
    term = z_495;
    if(j_489.value == null)
    {
      context.popOnFailure();
      return null;
    }
    // The plural result pairs const2 with a one-element list holding j_489, where the singular
    // branch instead pairs a string with an empty list.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const2, termFactory.makeListCons(j_489.value, (IStrategoList)editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }

}
