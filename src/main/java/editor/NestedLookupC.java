/*
 * Ignores the current term and calls get$Att_0_1 with the name in attrName and the term in
 * subject, returning its result. It fails with null when attrName is unbound or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NestedLookupC extends Strategy 
{   

  TermReference attrName;
  TermReference subject;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    
      {
        if(!(attrName.value != null))
          return null;
        term = get$Att_0_1.instance.invoke(context, attrName.value, subject.value);
        if(term == null)
          return null;
        return term;
      }
    
  }
  
}
