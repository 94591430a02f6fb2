/*
 * Applies AdvanceTransformation to the term repeatedly, then applies ListDetectionCons once under
 * try, returning the result. Both helpers share the same argument reference, and ListDetectionCons
 * also gets four fresh TermReference cells as head, tail, detected and rest. If the first run
 * yields no result, the same sequence runs again from the input with new cells. A null there pops
 * the frame with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 

  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public  IStrategoTerm  invoke(Context context, IStrategoTerm term, IStrategoTerm argumentTerm) 
  {
    // Wrapping the argument once lets both helper objects read the same cell.
    TermReference argument = new TermReference(argumentTerm);

    context.push("advanceTransformations_0_1");

    IStrategoTerm input = term;
    // The four cells start unbound and are written only through ListDetectionCons. This method
    // never reads them back.
    TermReference first1 = new TermReference();
    TermReference second1 = new TermReference();
    TermReference third1 = new TermReference();
    TermReference fourth1 = new TermReference();
    AdvanceTransformation repeatBody = new AdvanceTransformation();
    repeatBody.transformation = argument;
    // repeat_1_0 applies the body until it fails and yields the last term it reached.
    term = repeat_1_0.instance.invoke(context, term, repeatBody);
    if(term != null)
    { 
        ListDetectionCons tryBody = new ListDetectionCons();
        tryBody.transformation = argument;
        tryBody.tail = second1;
        tryBody.head = first1;
        tryBody.detected = third1;
        tryBody.rest = fourth1;
        // Under try_1_0, a failing body leaves the repeated result as it was instead of failing
        // the whole strategy.
        term = try_1_0.instance.invoke(context, term, tryBody);
        if(term != null)
        { 
            context.popOnSuccess();
            return term;
        } 
    } 

    // The second run starts from the original input with fresh cells, so bindings from the first
    // run are not reused.
    term = input;
    TermReference first2 = new TermReference();
    TermReference second2 = new TermReference();
    TermReference third2 = new TermReference();
    TermReference fourth2 = new TermReference();
    AdvanceTransformation retryRepeatBody = new AdvanceTransformation();
    retryRepeatBody.transformation = argument;
    term = repeat_1_0.instance.invoke(context, term, retryRepeatBody);
    if(term == null)
    { 
        context.popOnFailure();
        return null;
    } 
    ListDetectionCons retryTryBody = new ListDetectionCons();
    retryTryBody.transformation = argument;
    retryTryBody.tail = second2;
    retryTryBody.head = first2;
    retryTryBody.detected = third2;
    retryTryBody.rest = fourth2;
    term = try_1_0.instance.invoke(context, term, retryTryBody);
    if(term == null)
    { 
        context.popOnFailure();
        return null;
    } 

    context.popOnSuccess();
    return term;
  }
}
