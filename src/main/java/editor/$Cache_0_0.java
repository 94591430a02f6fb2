package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** Calls the dynamic rule Cache: looks up its values under the current term annotated with DR_DUMMY, as its setters store it, and gives the first one its rule body rewrites. */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Cache_0_0");
    IStrategoTerm result = null;
    for(IStrategoTerm key : new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons37))})
    {
      IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const490, key);
      if(values == null)
        continue;
      for(; !((IStrategoList)values).isEmpty(); values = ((IStrategoList)values).tail())
      {
        result = aux_$Cache_0_3.instance.invoke(context, ((IStrategoList)values).head(), term, term, term);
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
