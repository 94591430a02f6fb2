/*
 * Collects the distinct constructor names in an object's attribute list. The object's second child
 * must be a list. The nested strategy maps each element to its constructor name, and make-set then
 * drops duplicates. A failure at any of the three steps pops the trace frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/** The names of the attributes of an object Type(id, [name(value), ...]), each once. */
public class get$Object$Att$Names_0_0 extends Strategy 
{ 
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("getObjectAttNames_0_0");
    term = get_second_child_0_0.instance.invoke(context, term);
    // A second child that is not a list fails here, before map is tried.
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    { 
      context.popOnFailure();
      return null;
    }
    // map fails as a whole if any element fails, so one attribute that is not an application makes
    // the whole strategy fail.
    term = map_1_0.instance.invoke(context, term, AttConstructorName.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = make_set_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** The constructor name of an attribute name(value). */
  static final class AttConstructorName extends Strategy 
  { 
    static final AttConstructorName instance = new AttConstructorName();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      // Only constructor applications pass; a string, number, list or tuple fails here.
      if(term.getTermType() != IStrategoTerm.APPL)
        return null;
      return context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    }
  }
}
