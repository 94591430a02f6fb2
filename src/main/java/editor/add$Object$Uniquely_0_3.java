/*
 * Adds an object to a collection by trying three filtered views of the type's attributes in a
 * fixed order. Each attempt reads the attributes of type, keeps those accepted by lifted981,
 * lifted982 or lifted983, and passes that list with the original object to
 * add$Object$Uniquely_0_4. The first attempt that succeeds gives the result, and if all three fail
 * so does this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm objects, IStrategoTerm type, IStrategoTerm extra)
  {
    context.push("addObjectUniquely_0_3");
    // each attempt starts again from the original object, using a differently filtered set of type attributes
    IStrategoTerm object = term;
    IStrategoTerm first = null;
    attempt:
    { 
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term == null) break attempt;
      term = filter_1_0.instance.invoke(context, term, lifted981.instance);
      if(term == null) break attempt;
      term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, objects, type, extra);
      if(term == null) break attempt;
      first = term;
    } 
    // Any step returning null ends the attempt early and leaves first null, so control falls
    // through to the next filter.
    if(first != null)
    {
      context.popOnSuccess();
      return first;
    } 
    IStrategoTerm second = null;
    attempt:
    { 
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term == null) break attempt;
      term = filter_1_0.instance.invoke(context, term, lifted982.instance);
      if(term == null) break attempt;
      term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, objects, type, extra);
      if(term == null) break attempt;
      second = term;
    } 
    if(second != null)
    {
      context.popOnSuccess();
      return second;
    } 
    IStrategoTerm third = null;
    attempt:
    { 
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term == null) break attempt;
      term = filter_1_0.instance.invoke(context, term, lifted983.instance);
      if(term == null) break attempt;
      term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, objects, type, extra);
      if(term == null) break attempt;
      third = term;
    } 
    if(third != null)
    {
      context.popOnSuccess();
      return third;
    } 
    context.popOnFailure();
    return null;
  }
}
