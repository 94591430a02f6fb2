/*
 * Runs object$Conveyor_4_4 on the current term up to five times, each time from the original
 * input. It returns the first non-null result and fails with null only if all five attempts fail.
 * Each attempt wraps the update strategy in a new lifted597 helper and passes _Fail,
 * flush$Update$Cache_0_0 and the caller's id strategy as strategy arguments. The term arguments
 * are the input itself, the type, the value and editor_2.const2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Fail;

public class on$Type_2_2 extends Strategy 
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  // Tries the object conveyor with each lifted strategy in turn until one succeeds
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy updateStrategy, Strategy idStrategy, IStrategoTerm type, IStrategoTerm value) {

    IStrategoTerm subject;
    IStrategoTerm constant;
    IStrategoTerm originalTerm;
    
    context.push("onType_2_2");
    
    // Saved so that every attempt gets the untouched input, since a failed call leaves
    // current_term null.
    originalTerm = current_term;
    // The input is passed both as the current term and as the first term argument.
    subject = current_term;
    constant = editor_2.const2;
    // A new helper is made for each attempt, and each holds the same update strategy in u_671.
    lifted597 conveyorStrategy597 = new lifted597();
    conveyorStrategy597.u_671 = updateStrategy;
    current_term = object$Conveyor_4_4.instance.invoke(context, current_term, conveyorStrategy597, _Fail.instance, flush$Update$Cache_0_0.instance, idStrategy, subject, type, value, constant);
    if(current_term!=null)
    {
      context.popOnSuccess();
      return current_term;
    }
    
    // The second, third and fourth attempts repeat the first with identical arguments.
    current_term = originalTerm;
    subject = current_term;
    constant = editor_2.const2;
    lifted597 conveyorStrategy600 = new lifted597();
    conveyorStrategy600.u_671 = updateStrategy;
    current_term = object$Conveyor_4_4.instance.invoke(context, current_term, conveyorStrategy600, _Fail.instance, flush$Update$Cache_0_0.instance, idStrategy, subject, type, value, constant);
    if(current_term!=null)
    {
      context.popOnSuccess();
      return current_term;
    }
      
    current_term = originalTerm;
    subject = current_term;
    constant = editor_2.const2;
    lifted597 conveyorStrategy603 = new lifted597();
    conveyorStrategy603.u_671 = updateStrategy;
    current_term = object$Conveyor_4_4.instance.invoke(context, current_term, conveyorStrategy603, _Fail.instance, flush$Update$Cache_0_0.instance, idStrategy, subject, type, value, constant);
    if(current_term!=null)
    {
      context.popOnSuccess();
      return current_term;
    }
  
    current_term = originalTerm;
    subject = current_term;
    constant = editor_2.const2;
    lifted597 conveyorStrategy606 = new lifted597();
    conveyorStrategy606.u_671 = updateStrategy;
    current_term = object$Conveyor_4_4.instance.invoke(context, current_term, conveyorStrategy606, _Fail.instance, flush$Update$Cache_0_0.instance, idStrategy, subject, type, value, constant);
    if(current_term!=null)
    {
      context.popOnSuccess();
      return current_term;
    }
  
    current_term = originalTerm;
    subject = current_term;
    constant = editor_2.const2;
    lifted597 conveyorStrategy609 = new lifted597();
    conveyorStrategy609.u_671 = updateStrategy;
    current_term = object$Conveyor_4_4.instance.invoke(context, current_term, conveyorStrategy609, _Fail.instance, flush$Update$Cache_0_0.instance, idStrategy, subject, type, value, constant);
    // Only the fifth attempt's failure makes the whole strategy fail; its success falls through to
    // the shared success exit.
    if(current_term==null)
    {
      context.popOnFailure();
      return null;
    }
     
    context.popOnSuccess();
    return current_term;
  }
}
