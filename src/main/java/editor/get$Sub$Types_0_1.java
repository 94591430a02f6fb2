/*
 * Filters the first subterm of an MM term and returns the filtered result. The argument bRef must
 * be an application of the MM constructor. The lifted1065 filter instance receives both the MM
 * reference and a reference bound to the input term, so its test can use either one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bRef)
  { 
    final TermReference b_561 = new TermReference(bRef);
    context.push("getSubTypes_0_1");
    IStrategoTerm c_561 = null;
    TermReference d_561 = new TermReference();
    // d_561 is created empty just above, so this branch binds it to the current input term.
    if(d_561.value == null)
    {
      d_561.value = term;
    }
    else if(!(d_561.value == term || d_561.value.match(term)))
    {
      context.popOnFailure();
      return null;
    }
    // A null b, or any constructor other than MM, fails the strategy before any filtering.
    if(b_561.value == null || !(b_561.value.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)b_561.value).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    c_561 = b_561.value.getSubterm(0);
    term = c_561;
    lifted1065 subTypeFilter = new lifted1065();
    subTypeFilter.b_561 = b_561;
    subTypeFilter.d_561 = d_561;
    // The filter runs over c_561, the MM term's first subterm, not over the input term.
    term = filter_1_0.instance.invoke(context, term, subTypeFilter);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
