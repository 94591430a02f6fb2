package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** Calls the dynamic rule SuperType: looks up its values under the current term, as its setter stores it, and gives the first one its rule body rewrites. */
public class $Super$Type_0_0 extends Strategy 
{ 
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("SuperType_0_0");
    IStrategoTerm result = null;
    for(IStrategoTerm key : new IStrategoTerm[]{term})
    {
      IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const142, key);
      if(values == null)
        continue;
      for(; !((IStrategoList)values).isEmpty(); values = ((IStrategoList)values).tail())
      {
        result = aux_$Super$Type_0_2.instance.invoke(context, ((IStrategoList)values).head(), term, term);
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
