package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/** Succeeds on a pair of objects of the given type that have the same values for each attribute of the type (lifted1002), leaving the pair. */
public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  { 
    context.push("objectEquals_0_1");
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(atts == null || atts.getTermType() != IStrategoTerm.LIST)
    { 
      context.popOnFailure();
      return null;
    }
    lifted1002 sameValues = new lifted1002();
    sameValues.z_528 = new TermReference(term.getSubterm(0));
    sameValues.a_529 = new TermReference(term.getSubterm(1));
    if(map_1_0.instance.invoke(context, atts, sameValues) == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
