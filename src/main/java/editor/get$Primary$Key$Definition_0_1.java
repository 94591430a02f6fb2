/*
 * Builds a primary-key definition string from a Type term whose second subterm is None and whose
 * third subterm holds an element that GetAnnotation accepts. Members of that third subterm are
 * filtered, turned into names under schema v, mapped again, passed with a separator constant to
 * interleave_0_1 and concatenated. The result is placed between editor_2.const389 and the
 * constCons23 pieces, and the final string comes back as a one-element list. If the name pipeline
 * fails, the failure is reported with the current stack frame names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm vRef)
  { 
    final ITermFactory termFactory = context.getFactory();
    final TermReference v = new TermReference(vRef);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm w_484 = null;
    IStrategoTerm y_484 = null;
    IStrategoTerm o_485 = null;
    IStrategoTerm t_485 = null;
    // Precondition: the input must be an application of the Type constructor, and the
    // getSubterm(2) below needs that application to have at least three children.
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    if(!(term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term.getSubterm(1)).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    w_484 = term.getSubterm(2);
    o_485 = term;
    // SRTS_one succeeds when GetAnnotation succeeds on at least one subterm of w_484. Its result
    // is dropped, so it only acts as a guard.
    term = SRTS_one.instance.invoke(context, w_484, GetAnnotation.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = o_485;
    t_485 = o_485;
    IStrategoTerm savedTerm = term;
    IStrategoTerm d_486 = null;
    // The name pipeline starts from w_484, not from the whole term. savedTerm still holds the Type
    // term, so the error branch reports on that term.
    term = filter_1_0.instance.invoke(context, w_484, lifted944.instance);
    l1:
    {
      if(term != null)
      {
        // A new NameOf is made on each call, so the schema reference v is attached only to this
        // mapping.
        NameOf mapper = new NameOf();
        mapper.schema = v;
        term = map_1_0.instance.invoke(context, term, mapper);
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted946.instance);
          if(term != null)
          {
            d_486 = term;
            term = interleave_0_1.instance.invoke(context, d_486, editor_2.const61);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                y_484 = term;
                break l1;
              }
            }
          }
        }
      }
      // report the failure; y_484 stays unset, so the strategy fails below
      term = savedTerm;
      IStrategoTerm m_485 = null;
      IStrategoTerm n_485 = null;
      IStrategoTerm f_486 = null;
      m_485 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      n_485 = term;
      f_486 = m_485;
      term = report_with_failure_0_2.instance.invoke(context, f_486, editor_2.const388, n_485);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = t_485;
    // y_484 is set only when the pipeline reached concat_strings, so a reported failure ends in
    // popOnFailure below.
    if(y_484 != null)
    {
      // Builds the list const389, y_484, then the elements of constCons23, and joins it into one
      // string.
      term = termFactory.makeListCons(editor_2.const389, termFactory.makeListCons(y_484, (IStrategoList)editor_2.constCons23));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The joined string is returned inside a single-element list whose tail is constNil0.
        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
