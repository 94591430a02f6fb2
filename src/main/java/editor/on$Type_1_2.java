/*
 * Tries a chain of alternatives on the same input until one succeeds, and each alternative
 * restarts from the saved original term. Five of them call on$Type_2_2 with the given strategy,
 * the identity strategy and the two reference values. Between the fourth and fifth of these calls,
 * map_1_0 applies a lifted586 helper to each element. As a last resort, the code looks for a type
 * name from type$Name_0_0 applied to the type value, and reports a failure if none is found. It
 * then runs $Model_1_0 with a lifted590 helper that shares the type-name and value references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy strategy, IStrategoTerm ref_type, IStrategoTerm ref_value) {
    TermReference typeRef;
    TermReference valueRef;
    TermReference freeVariable1;
    TermReference freeVariable2;
    TermReference typeNameRef;
    TermReference failedTerm;
    IStrategoTerm originalTerm;

    typeRef = new TermReference(ref_type);
    valueRef = new TermReference(ref_value);
    
    context.push("onType_1_2");
 
    // Each alternative starts again from the original term
    originalTerm = current_term;
    // The first four attempts pass identical arguments, and each later attempt runs only if the
    // previous one returned null.
    current_term = on$Type_2_2.instance.invoke(context, current_term, strategy, _Id.instance, typeRef.value, valueRef.value);
    if(current_term==null)
    {
      current_term = originalTerm;
      current_term = on$Type_2_2.instance.invoke(context, current_term, strategy, _Id.instance, typeRef.value, valueRef.value);
      if(current_term==null)
      {
        current_term = originalTerm;
        current_term = on$Type_2_2.instance.invoke(context, current_term, strategy, _Id.instance, typeRef.value, valueRef.value);
        if(current_term==null)
        {
          current_term = originalTerm;
          current_term = on$Type_2_2.instance.invoke(context, current_term, strategy, _Id.instance, typeRef.value, valueRef.value);
          if(current_term==null)
          { 
            current_term = originalTerm;
            lifted586 mapStrategy = new lifted586();
            mapStrategy.r_671 = strategy;
            mapStrategy.s_671 = typeRef;
            mapStrategy.t_671 = valueRef;
            // map_1_0 succeeds only if the helper succeeds on every element of the input list.
            current_term = map_1_0.instance.invoke(context, current_term, mapStrategy);
            if(current_term==null)
            {
              current_term = originalTerm;
              current_term = on$Type_2_2.instance.invoke(context, current_term, strategy, _Id.instance, typeRef.value, valueRef.value);
              if(current_term==null)
              {   
                current_term = originalTerm;
                // typeNameRef starts empty and is bound at most once below; the two free variables
                // are passed empty to lifted590.
                typeNameRef = new TermReference();
                freeVariable1 = new TermReference();
                freeVariable2 = new TermReference();  
                
                do {
                  // With no type value, the lookup is skipped and the failure report path runs.
                  if(typeRef.value != null)
                  {
                    current_term = type$Name_0_0.instance.invoke(context, typeRef.value);
                    if(current_term!=null)
                    {
                      // The first result binds typeNameRef; had it already been bound, a matching
                      // result would also be accepted, and a mismatch falls through to the failure
                      // report.
                      if(typeNameRef.value == null)
                      {
                        typeNameRef.value = current_term;
                        break;
                      }

                      else if(typeNameRef.value==current_term || typeNameRef.value.match(current_term))
                      {
                        break;
                      }

                    }

                  }

                  current_term = originalTerm;
                  // A fresh reference is empty, so the original term is always recorded as the
                  // failed term.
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
                  
                  // The stack-trace frame names become the current term that report_failure_1_0
                  // receives, with lifted589 holding the failed term.
                  current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current_term, Term.NO_STRATEGIES, Term.NO_TERMS);           
                  if(current_term==null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                  
                  lifted589 failureMessage = new lifted589();
                  failureMessage.o_284 = failedTerm;
                  current_term = report_failure_1_0.instance.invoke(context, current_term, failureMessage);
                  if(current_term==null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                  
                } while(false);
                // However the loop ends without returning, the model step starts again from the
                // original term.
                current_term = originalTerm;
                
                lifted590 modelStrategy = new lifted590();
                modelStrategy.r_671 = strategy;
                modelStrategy.k_284 = freeVariable1;
                modelStrategy.m_284 = freeVariable2;
                modelStrategy.j_284 = typeNameRef;
                modelStrategy.t_671 = valueRef;
                // Failure of $Model_1_0 is the only way this last alternative fails; success falls
                // through to the shared success exit.
                current_term = $Model_1_0.instance.invoke(context, current_term, modelStrategy);
                if(current_term==null)
                {
                  context.popOnFailure();
                  return null;
                }
                
              }

            }

          }

        }

      }

    }

    // Any alternative that produced a non-null term ends here, with the frame popped once.
    context.popOnSuccess();
    return current_term;
  }
}
