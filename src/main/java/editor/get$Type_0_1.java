/*
 * Looks up an entry in an MM node's single child. getfirst_1_0 runs a lifted1066 matcher over that
 * child and returns the first element the matcher accepts. typeName reaches the matcher through
 * the TermReference stored in m_561. Any other input, or no accepted element, makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{
  
  public static get$Type_0_1 instance = new get$Type_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    TermReference typeNameRef = new TermReference(typeName);
    context.push("getType_0_1");
    IStrategoTerm currentTerm = term;
    
    if(term.getTermType() == IStrategoTerm.APPL &&
     editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      currentTerm = term.getSubterm(0);
      lifted1066 matcher = new lifted1066();
      matcher.m_561 = typeNameRef;
      
      // Elements are tried in list order, so the earliest accepted one wins.
      currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, matcher);
      
      if (currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
    }
    
    context.popOnFailure();
    return null;
    
  }
}
