package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{
  
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm original = term;
    // type$Super_0_0 runs on the type term, then get$Type resolves the result in model before
    // recursing, so each step follows one link of the chain.
    IStrategoTerm currentTerm = type$Super_0_0.instance.invoke(context, term);
    
    // Follow the super type chain; a type without a resolvable super type is its own ultimate super type
    if (currentTerm == null
        || (currentTerm = get$Type_0_1.instance.invoke(context, model, currentTerm)) == null
        || (currentTerm = invoke(context, currentTerm, model)) == null)
    {
      currentTerm = original;
    }
    
    context.popOnSuccess();
    return currentTerm;
    
  }
}
