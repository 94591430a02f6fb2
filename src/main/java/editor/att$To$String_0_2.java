/*
 * Converts attributes to strings with atts$To$String, passing both term arguments through, and
 * then keeps only the first string by calling getfirst with the identity strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

@SuppressWarnings("all") public class att$To$String_0_2 extends Strategy 
{ 
 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm filterArg, IStrategoTerm mapArg){
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, filterArg, mapArg);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // With identity as the test, getfirst picks the head of the list, so an empty list from the
    // previous step makes this call fail.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
