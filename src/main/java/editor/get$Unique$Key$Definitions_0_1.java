/*
 * For a Type node whose second child is None, builds key definitions from its third child.
 * filter_1_0 keeps the properties lifted947 accepts, map_1_0 applies NameOf with keyArg in its
 * schema field, and a second map applies lifted949. If any of these steps fails, the stack frame
 * names are fetched and passed with const392 to report_with_failure_0_2, and the strategy returns
 * null on that path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{
  
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyArg)
  {
    TermReference keyRef = new TermReference(keyArg);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm keyDefinitions = null;
    
    // A Type node whose second child is anything other than None fails here without a report.
    if(term.getTermType() == IStrategoTerm.APPL &&
     editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL &&
       editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm properties = term.getSubterm(2);
        // The whole Type node is kept because the report receives the node, not its properties.
        IStrategoTerm original = term;
        
        IStrategoTerm currentTerm = filter_1_0.instance.invoke(context, properties, lifted947.instance);
        
        if (currentTerm != null)
        {
          NameOf keyMapper = new NameOf();
          // Each NameOf call reads keyArg through this shared reference.
          keyMapper.schema = keyRef;
          
          currentTerm = map_1_0.instance.invoke(context, currentTerm, keyMapper);
          
          if (currentTerm != null)
          {
            currentTerm = map_1_0.instance.invoke(context, currentTerm, lifted949.instance);
          }
        }
        
        // On the failure branch keyDefinitions stays null, so even a successful report still ends
        // at the failure exit.
        if (currentTerm != null)
          keyDefinitions = currentTerm;
        else
        {
          // Report the failure together with the current stack trace
          IStrategoTerm trace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          // If the stack trace cannot be fetched, the strategy fails before any report is made.
          if (trace == null)
          {
            context.popOnFailure();
            return null;
          }
          
          currentTerm = report_with_failure_0_2.instance.invoke(context, original, editor_2.const392, trace);
          
          if (currentTerm == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        
        if (keyDefinitions != null)
        {
          context.popOnSuccess();
          return keyDefinitions;
        }
      }
    }
    
    context.popOnFailure();
    return null;
    
  }
}
