/*
 * Fails unless is$Super_0_1 succeeds on the pair (input, value of s_561), with q_561's value as
 * its term argument. On success the input itself is returned, not the call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1067 extends Strategy 
{ 
  TermReference s_561;
  TermReference q_561;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    ITermFactory factory = context.getFactory(); 
    IStrategoTerm scope = null;
    IStrategoTerm subtype = null;
    IStrategoTerm tuple = null;
    scope = cur;
    tuple = cur;
    subtype = cur;
    cur = tuple;
    // An unbound s_561 makes the check fail before any tuple is built.
    if(s_561.value == null) return null;
    cur = factory.makeTuple(subtype, s_561.value);
    cur = is$Super_0_1.instance.invoke(context, cur, q_561.value);
    if(cur == null) return null;
    cur = scope;
    if(cur == null) return null;
    return cur;
  }
}
