/*
 * Gathers the attribute names of two objects given as a pair, and keeps those a lifted strategy
 * accepts. Each object's names come from get$Object$Att$Names_0_0. The two lists are joined with
 * conc_0_0, and make_set_0_0 removes duplicates, so a name found in both objects appears once.
 * filter_1_0 then keeps the names accepted by a lifted strategy that holds references to both
 * objects. Three attempts repeat these steps with lifted73, lifted75 and lifted76 in turn, and the
 * first attempt whose steps all succeed gives the result. The strategy fails only when the third
 * attempt fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getChangedAtts_0_0");
    IStrategoTerm original;
    
    original = term;
    firstAttempt:
    {
      // left and right are new for each attempt, so bindings from an attempt that broke off do not
      // carry over.
      TermReference left=new TermReference();
      TermReference right=new TermReference();
      IStrategoTerm leftNames;
      // The input must be a 2-tuple: (objA, objB) binds left to objA and right to objB, while a
      // 3-tuple or a list skips to the next attempt.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { break firstAttempt; }
      if(left.value == null) { left.value = term.getSubterm(0); }
      else if(left.value != term.getSubterm(0) && !left.value.match(term.getSubterm(0))) { break firstAttempt; }
      if(right.value == null) { right.value = term.getSubterm(1); }
      else if(right.value != term.getSubterm(1) && !right.value.match(term.getSubterm(1))) { break firstAttempt; }
      
      // all attribute names of both objects, without duplicates
      if(left.value == null) { break firstAttempt; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, left.value);
      if(term == null) { break firstAttempt; }
      leftNames = term;
      if(right.value == null) { break firstAttempt; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, right.value);
      if(term == null) { break firstAttempt; }
      // conc_0_0 takes the two lists as one tuple; for example, names [a, b] and [b, c] join to
      // [a, b, b, c], which make_set_0_0 reduces to the three distinct names a, b and c.
      term = termFactory.makeTuple(new IStrategoTerm[]{leftNames, term});
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) { break firstAttempt; }
      term = make_set_0_0.instance.invoke(context, term);
      if(term == null) { break firstAttempt; }
      
      // lifted73 receives both object references, and filter_1_0 keeps only the names it succeeds
      // on.
      lifted73 lifted73 = new lifted73();
      lifted73.q_143 = left;
      lifted73.r_143 = right;
      term = filter_1_0.instance.invoke(context, term, lifted73);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    // Reached when any step of the first attempt fails; the input is restored so the second
    // attempt starts from the same pair.
    term = original;
    secondAttempt:
    {
      TermReference left=new TermReference();
      TermReference right=new TermReference();
      IStrategoTerm leftNames;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { break secondAttempt; }
      if(left.value == null) { left.value = term.getSubterm(0); }
      else if(left.value != term.getSubterm(0) && !left.value.match(term.getSubterm(0))) { break secondAttempt; }
      if(right.value == null) { right.value = term.getSubterm(1); }
      else if(right.value != term.getSubterm(1) && !right.value.match(term.getSubterm(1))) { break secondAttempt; }
      
      if(left.value == null) { break secondAttempt; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, left.value);
      if(term == null) { break secondAttempt; }
      leftNames = term;
      if(right.value == null) { break secondAttempt; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, right.value);
      if(term == null) { break secondAttempt; }
      term = termFactory.makeTuple(new IStrategoTerm[]{leftNames, term});
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) { break secondAttempt; }
      term = make_set_0_0.instance.invoke(context, term);
      if(term == null) { break secondAttempt; }
      
      // Same steps as the first attempt, with lifted75 as the filter.
      lifted75 lifted75 = new lifted75();
      lifted75.g_143 = left;
      lifted75.i_143 = right;
      term = filter_1_0.instance.invoke(context, term, lifted75);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    // In the last attempt, every failure pops the frame and returns null instead of falling
    // through.
    term = original;
    {
      TermReference left=new TermReference();
      TermReference right=new TermReference();
      IStrategoTerm leftNames;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
      if(left.value == null) { left.value = term.getSubterm(0); }
      else if(left.value != term.getSubterm(0) && !left.value.match(term.getSubterm(0))) { context.popOnFailure(); return null; }
      if(right.value == null) { right.value = term.getSubterm(1); }
      else if(right.value != term.getSubterm(1) && !right.value.match(term.getSubterm(1))) { context.popOnFailure(); return null; }
      
      if(left.value == null) { context.popOnFailure(); return null; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, left.value);
      if(term == null) { context.popOnFailure(); return null; }
      leftNames = term;
      if(right.value == null) { context.popOnFailure(); return null; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, right.value);
      if(term == null) { context.popOnFailure(); return null; }
      term = termFactory.makeTuple(new IStrategoTerm[]{leftNames, term});
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = make_set_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      
      // lifted76 gets the same two references; a failure of this filter fails the whole strategy.
      lifted76 lifted76 = new lifted76();
      lifted76.x_142 = left;
      lifted76.y_142 = right;
      term = filter_1_0.instance.invoke(context, term, lifted76);
      if(term == null) { context.popOnFailure(); return null; }
      context.popOnSuccess(); return term;
    }
  }
}
