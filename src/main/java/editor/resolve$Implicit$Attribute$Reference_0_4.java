/*
 * Resolves an object for a key and records that object's id as an attribute on a target term. The
 * input is a pair (k, (a, t)). find$Object$With$Attribute searches t, and when it yields no
 * candidate a new object is built through new$Object. The result is a pair of the updated a and
 * the second term produced along the way. A second block repeats the same steps from the saved
 * input if any step of the first fails, and the method returns null only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy
{ 
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  /**
   * o_2, p_2 and q_2 are passed through to the lookup and creation calls, and p_2 also serves as
   * the constructor of a newly built term. Every exit pops the context frame pushed here exactly
   * once.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_385, IStrategoTerm o_2, IStrategoTerm p_2, IStrategoTerm q_2)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference o_2Ref = new TermReference(o_2);
    TermReference p_2Ref = new TermReference(p_2);
    context.push("resolveImplicitAttributeReference_0_4");
    IStrategoTerm s_385 = null;
    IStrategoTerm as_1 = null;
    IStrategoTerm q_3 = null;
    IStrategoTerm x_2 = null;
    // Both key references start empty, so the first tuple match always binds the key rather than
    // comparing it. k_2 is also shared with the lifted514 closure.
    TermReference k_2 = new TermReference();
    TermReference k_3 = new TermReference();
    IStrategoTerm m_2 = null;
    IStrategoTerm t_385 = null;
    IStrategoTerm ao_1 = null;
    IStrategoTerm v_2 = null;
    IStrategoTerm saveTerm0 = term;
    do
    {
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        break;
      if(k_2.value == null)
      {
        k_2.value = term.getSubterm(0);
      }
      else if(k_2.value != term.getSubterm(0) && !k_2.value.match(term.getSubterm(0)))
        break;
      term = term.getSubterm(1);
      do
      {
        if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break;
        ao_1 = term.getSubterm(0);
        t_385 = term.getSubterm(1);
        // The lookup must return a pair (s, as). s is searched for a candidate, and as replaces t
        // as the second term carried to the result.
        term = find$Object$With$Attribute_0_4.instance.invoke(context, t_385, p_2Ref.value, k_2.value, o_2Ref.value, q_2);
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break;
        s_385 = term.getSubterm(0);
        as_1 = term.getSubterm(1);
        // getfirst with the identity picks the first element of s. It fails when s is empty, which
        // sends control to the creation branch.
        term = getfirst_1_0.instance.invoke(context, s_385, _Id.instance);
        if(term != null)
        {
          v_2 = term;
          term = as_1;
        }
        else
        {
          term = as_1;
          if(p_2Ref.value == null || k_2.value == null)
            break;
          // If p_2 names constructor C, this builds C(k). It is then wrapped in a one-element list
          // for new$Object; a null p_2 or key fails the block first.
          IStrategoTerm mkterm52 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { p_2Ref.value, termFactory.makeListCons(k_2.value, (IStrategoList)editor_2.constNil0) });
          if(mkterm52 == null)
            break;
          term = termFactory.makeListCons(mkterm52, (IStrategoList)editor_2.constNil0);
          term = new$Object_0_3.instance.invoke(context, as_1, o_2Ref.value, term, q_2);
          if(term == null)
            break;
          lifted514 lifted8050 = new lifted514();
          lifted8050.e_671 = p_2Ref;
          lifted8050.f_671 = k_2;
          lifted8050.g_671 = o_2Ref;
          // The closure reads p_2, the bound key and o_2 through shared references. The _2_0
          // result must be a pair (v, as), so both branches leave v_2 and as_1 in the same roles.
          term = _2_0.instance.invoke(context, term, lifted8050, _Id.instance);
          if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            break;
          v_2 = term.getSubterm(0);
          as_1 = term.getSubterm(1);
        }
        m_2 = ao_1;
        // Both branches meet here. For input (k, (a, t)) the result is (set$Att(a, i_385, k, id of
        // v_2), as).
        term = get$Object$Id_0_0.instance.invoke(context, v_2);
        if(term == null)
          break;
        term = set$Att_0_3.instance.invoke(context, m_2, i_385, k_2.value, term);
        if(term == null)
          break;
        term = termFactory.makeTuple(new IStrategoTerm[] { term, as_1 });
        context.popOnSuccess();
        return term;
      } while(false);
    } while(false);
    // This is a fresh attempt on saveTerm0 with the same steps and its own key reference k_3. It
    // runs only when the first block broke out.
    do
    {
      term = saveTerm0;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        break;
      if(k_3.value == null)
      {
        k_3.value = term.getSubterm(0);
      }
      else if(k_3.value != term.getSubterm(0) && !k_3.value.match(term.getSubterm(0)))
        break;
      term = term.getSubterm(1);
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        break;
      t_385 = term.getSubterm(0);
      q_3 = term.getSubterm(1);
      term = find$Object$With$Attribute_0_4.instance.invoke(context, q_3, p_2Ref.value, k_3.value, o_2Ref.value, q_2);
      if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        break;
      s_385 = term.getSubterm(0);
      x_2 = term.getSubterm(1);
      term = getfirst_1_0.instance.invoke(context, s_385, _Id.instance);
      if(term != null)
      {
        v_2 = term;
        term = x_2;
        q_3 = x_2;
      }
      else
      {
        term = x_2;
        if(p_2Ref.value == null || k_3.value == null)
          break;
        IStrategoTerm mkterm53 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { p_2Ref.value, termFactory.makeListCons(k_3.value, (IStrategoList)editor_2.constNil0) });
        if(mkterm53 == null)
          break;
        term = termFactory.makeListCons(mkterm53, (IStrategoList)editor_2.constNil0);
        term = new$Object_0_3.instance.invoke(context, x_2, o_2Ref.value, term, q_2);
        if(term == null)
          break;
        lifted514 lifted8080 = new lifted514();
        lifted8080.e_671 = p_2Ref;
        lifted8080.f_671 = k_3;
        lifted8080.g_671 = o_2Ref;
        term = _2_0.instance.invoke(context, term, lifted8080, _Id.instance);
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break;
        v_2 = term.getSubterm(0);
        q_3 = term.getSubterm(1);
      }
      m_2 = t_385;
      term = get$Object$Id_0_0.instance.invoke(context, v_2);
      if(term == null)
        break;
      term = set$Att_0_3.instance.invoke(context, m_2, i_385, k_3.value, term);
      if(term == null)
        break;
      term = termFactory.makeTuple(new IStrategoTerm[] { term, q_3 });
      context.popOnSuccess();
      return term;
    } while(false);
    // Reached only when both attempts failed; null signals strategy failure.
    context.popOnFailure();
    return null;
  }
}
