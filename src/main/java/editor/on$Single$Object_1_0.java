/*
 * Takes a pair (head, updates) and applies the given strategy to the head. On success,
 * hashtable_put_0_2 stores the result keyed by the id that get$Object$Id_0_0 extracts from it, and
 * the put's result is returned. If the input is not a pair or the strategy fails, the current
 * stack-trace frame names are handed to report_failure_1_0. In that case the strategy ends in
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Single$Object_1_0 extends Strategy 
{ 
  public static on$Single$Object_1_0 instance = new on$Single$Object_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy obj_updates_2) {

    IStrategoTerm originalTerm,head;
    IStrategoTerm evaluated_suc_snd_applyupdates_int_String__;
    IStrategoTerm obj_updates,object_id,updated_object;
    TermReference failedTerm;     
    context.push("onSingleObject_1_0");
    
    // Cleared up front because the final check reads these variables even when the pair branch
    // never ran.
    obj_updates = updated_object = object_id =  null;
    originalTerm = current_term;
    do {
      // Stays null unless the strategy succeeds on the head; the final check uses it to tell
      // success from the failure path.
      evaluated_suc_snd_applyupdates_int_String__ = null;
      
      if(current_term.getTermType() == IStrategoTerm.TUPLE && current_term.getSubtermCount() == 2)
      {
        head = current_term.getSubterm(0);
        obj_updates = current_term.getSubterm(1);
        current_term = obj_updates_2.invoke(context, head);
           
        if(current_term!=null)
        { 
          evaluated_suc_snd_applyupdates_int_String__ = current_term;
          // Success leaves the loop at once and skips the failure report below.
          break;
        }      
        
      }

      current_term = originalTerm;
      // A fresh reference is always empty here, so the input term is recorded as the failed term
      // and the else branch is not taken.
      failedTerm = new TermReference();
      if(failedTerm.value==null)
      {
        failedTerm.value = current_term;
      }

      else if(failedTerm.value != current_term && !failedTerm.value.match(current_term))
      {
        context.popOnFailure();
        return null;
      }
           
      // The frame names become the current term passed to report_failure_1_0, with lifted1044
      // holding the failed term.
      current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current_term, Term.NO_STRATEGIES, Term.NO_TERMS);  
      if(current_term==null)
      {
        context.popOnFailure();
        return null;
      }
      
      lifted1044 failureMessage = new lifted1044();
      failureMessage.t_551 = failedTerm;
          
      current_term = report_failure_1_0.instance.invoke(context, current_term, failureMessage);  
     
      // Even when reporting returns a term, the loop ends with no evaluated result, so control
      // reaches the final failure return.
      if(current_term==null)
      {
        context.popOnFailure();
        return null;
      }  
    } while(false);
    current_term = originalTerm;
    
    // Store the updated object in the table under its object id
    if(obj_updates != null && evaluated_suc_snd_applyupdates_int_String__ != null)
    {
      current_term = obj_updates; 
      object_id = obj_updates;
      updated_object = evaluated_suc_snd_applyupdates_int_String__;
      
      current_term = get$Object$Id_0_0.instance.invoke(context, updated_object);
      if(current_term == null)
      {
        context.popOnFailure();
        return null; 
      }
      
      // The tuple's second element is the current term hashtable_put_0_2 works on as the table;
      // the extracted id is the key and the updated object is the value.
      current_term = hashtable_put_0_2.instance.invoke(context, object_id, current_term, updated_object);    
      if(current_term==null)
      {
        context.popOnFailure();
        return null; 
      }
      
      context.popOnSuccess();
      return current_term; 
    }
    
    // Reached when the input was not a pair or the strategy failed on the head.
    context.popOnFailure();
    return null;
   }
}
