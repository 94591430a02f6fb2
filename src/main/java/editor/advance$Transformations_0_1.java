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
    TermReference argument = new TermReference(argumentTerm);

    context.push("advanceTransformations_0_1");

    IStrategoTerm input = term;
    TermReference first1 = new TermReference();
    TermReference second1 = new TermReference();
    TermReference third1 = new TermReference();
    TermReference fourth1 = new TermReference();
    lifted1008 repeatBody = new lifted1008();
    repeatBody.a_677 = argument;
    term = repeat_1_0.instance.invoke(context, term, repeatBody);
    if(term != null)
    { 
        lifted1009 tryBody = new lifted1009();
        tryBody.a_677 = argument;
        tryBody.e_534 = second1;
        tryBody.d_534 = first1;
        tryBody.f_534 = third1;
        tryBody.g_534 = fourth1;
        term = try_1_0.instance.invoke(context, term, tryBody);
        if(term != null)
        { 
            context.popOnSuccess();
            return term;
        } 
    } 

    term = input;
    TermReference first2 = new TermReference();
    TermReference second2 = new TermReference();
    TermReference third2 = new TermReference();
    TermReference fourth2 = new TermReference();
    lifted1010 retryRepeatBody = new lifted1010();
    retryRepeatBody.a_677 = argument;
    term = repeat_1_0.instance.invoke(context, term, retryRepeatBody);
    if(term == null)
    { 
        context.popOnFailure();
        return null;
    } 
    lifted1011 retryTryBody = new lifted1011();
    retryTryBody.a_677 = argument;
    retryTryBody.z_533 = second2;
    retryTryBody.y_533 = first2;
    retryTryBody.a_534 = third2;
    retryTryBody.b_534 = fourth2;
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
