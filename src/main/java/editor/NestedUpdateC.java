/*
 * Binds the subject and key of the incoming two-level tuple into shared references. It then calls
 * update$Object$Att_1_2 with the value as current term, a NestedLookupC over attrName and the
 * bound subject, attrValue, and the subject. That result goes through _2_0 with a NestedConcatC
 * bound to the key and the identity strategy. A wrong shape or any failing call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class NestedUpdateC extends Strategy 
{   

  TermReference attrName;
  TermReference attrValue;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    TermReference subj0 = new TermReference();
    IStrategoTerm term0 = null;
    TermReference subj1 = new TermReference();;
    
      {
        IStrategoTerm subj2 = null;;
        
          {
            // matches (subject, (key, value))
            if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
              return null;
            if(subj0.value == null)
              subj0.value = term.getSubterm(0);
            else if(subj0.value != term.getSubterm(0) && !subj0.value.match(term.getSubterm(0)))
              return null;
            term0 = term.getSubterm(1);
            if(term0.getTermType() != IStrategoTerm.TUPLE || term0.getSubtermCount() != 2)
              return null;
            if(subj1.value == null)
              subj1.value = term0.getSubterm(0);
            else if(subj1.value != term0.getSubterm(0) && !subj1.value.match(term0.getSubterm(0)))
              return null;
            term0 = term0.getSubterm(1);
            (subj2) = (term0);
            (term0) = (subj0.value);
            (term) = (subj2);
            {
              NestedLookupC strat0 = new NestedLookupC();
              strat0.attrName = attrName;
              // The reference itself is shared, so the lookup reads the subject bound above at the
              // moment it runs.
              strat0.subject = subj0;
              term = update$Object$Att_1_2.instance.invoke(context, term, strat0, attrValue.value, term0);
              if(term == null)
                return null;
              NestedConcatC strat1 = new NestedConcatC();
              strat1.key = subj1;
              term = _2_0.instance.invoke(context, term, strat1, _Id.instance);
              if(term == null)
                return null;
              return term;
            }
          }
        
      }
    
  }
  
}
