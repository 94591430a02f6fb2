package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds on a pair of objects of the given type that have the same values for each attribute of the type, leaving the pair. */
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
    for(IStrategoList rest = (IStrategoList)atts; !rest.isEmpty(); rest = rest.tail())
    { 
      IStrategoTerm name = att$Name_0_0.instance.invoke(context, rest.head());
      if(name == null || att$Equivalence_0_1.instance.invoke(context, term, name) == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
