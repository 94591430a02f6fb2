/*
 * Once the two-level tuple shape is confirmed, it passes the value, the configured updateStrategy,
 * attrValue and the subject, in that order, to update$Object$Att_1_2. It then runs _2_0 on that
 * result with a KeyedConcatB bound to the key and the identity strategy as its two strategy
 * arguments. A wrong shape or any failing call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class KeyedUpdateB extends Strategy 
{   

  TermReference attrValue;
  Strategy updateStrategy;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm subj0 = null;
    IStrategoTerm term0 = null;
    TermReference subj1 = new TermReference();;
    
      {
        // matches (subject, (key, value))
        if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          return null;
        subj0 = term.getSubterm(0);
        term0 = term.getSubterm(1);
        if(term0.getTermType() != IStrategoTerm.TUPLE || term0.getSubtermCount() != 2)
          return null;
        // subj1 starts unbound here, so the first element of the inner pair is captured as the
        // key.
        if(subj1.value == null)
          subj1.value = term0.getSubterm(0);
        else if(subj1.value != term0.getSubterm(0) && !subj1.value.match(term0.getSubterm(0)))
          return null;
        term0 = term0.getSubterm(1);
        term = update$Object$Att_1_2.instance.invoke(context, term0, updateStrategy, attrValue.value, subj0);
        if(term == null)
          return null;
        KeyedConcatB strat0 = new KeyedConcatB();
        // KeyedConcatB reads key.value only when it runs, so it is given this reference, which
        // already holds the captured key.
        strat0.key = subj1;
        term = _2_0.instance.invoke(context, term, strat0, _Id.instance);
        if(term == null)
          return null;
        return term;
      }
    
  }
  
}
