/*
 * Finds the location five steps above a given path. remove$Last$Step_0_0 is applied five times in
 * sequence to path, then get$Location_0_1 is called with the input term and the shortened path.
 * The input term is only passed through to that lookup, while path is the value being shortened.
 * Failure at any step fails the attempt, and the sequence reruns from path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{
  
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  
  /**
   * Returns the location found, or null once every attempt has failed. Each exit pops the frame
   * pushed on entry.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    
    // t_1 keeps the input, because term is reused to hold the path as it shrinks.
    IStrategoTerm t_1 = term;
    
    // Strips the last five steps of the path and looks up that location; tried up to three times.
    { term = remove$Last$Step_0_0.instance.invoke(context, path);
      // Each removal runs only if the previous one succeeded, so a single null skips the remaining
      // removals and the lookup.
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        // The lookup takes t_1 because term now holds the shortened path.
        term = get$Location_0_1.instance.invoke(context, t_1, term);
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Restores the input. This attempt starts again from path, not from a partly shortened result.
    term = t_1;
    
    { term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = get$Location_0_1.instance.invoke(context, t_1, term);
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Third attempt, with the same calls on the same path.
    term = t_1;
    
    { term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
      }
      if(term!=null){
        term = get$Location_0_1.instance.invoke(context, t_1, term);
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    // Reached only when all three attempts returned null; popOnFailure balances the push made on
    // entry.
    context.popOnFailure();
    return null;
    }
    }
    }
  }
}
