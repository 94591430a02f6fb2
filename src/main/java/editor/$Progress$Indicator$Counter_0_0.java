package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** Calls the dynamic rule ProgressIndicatorCounter: looks up its values under [DR_DUMMY()], the key of a rule whose left-hand side is a wildcard, and gives the first one its rule body rewrites. */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("ProgressIndicatorCounter_0_0");
    IStrategoTerm result = null;
    for(IStrategoTerm key : new IStrategoTerm[]{editor_2.constCons37})
    {
      IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const257, key);
      if(values == null)
        continue;
      for(; !((IStrategoList)values).isEmpty(); values = ((IStrategoList)values).tail())
      {
        result = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, ((IStrategoList)values).head(), term);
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
