/*
 * Wraps its three term arguments in TermReferences, stores them in a ConstructorTermBuilder (n as
 * firstArg, m as constructor, o as extraArg), and runs on$Att_1_1 on the current term with that
 * builder and the value held in m's reference; the result of that call, or null on failure, is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
  public static set$Att_0_3 instance = new set$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm mRef, IStrategoTerm nRef, IStrategoTerm oRef)
  {
    TermReference m_668 = new TermReference(mRef);
    TermReference n_668 = new TermReference(nRef);
    TermReference o_668 = new TermReference(oRef);
    // Each of the two exits pops the frame pushed here, one on success and one on failure.
    context.push("setAtt_0_3");

    ConstructorTermBuilder lifted6610 = new ConstructorTermBuilder();
    lifted6610.firstArg = n_668;
    lifted6610.constructor = m_668;
    lifted6610.extraArg = o_668;
    current = on$Att_1_1.instance.invoke(context, current, lifted6610, m_668.value);
    if(current == null) 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return current;
  }    
}
