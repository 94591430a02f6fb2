/*
 * Removes from a bundle list every TypeBundle whose first child matches q_671. filter drops the
 * elements on which the inner strategy fails and keeps the rest in their order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings("all") final class lifted580 extends Strategy 
{ 
  TermReference q_671;

  // The bundles of the model without the bundle of the removed type: filter(not(TypeBundle(?q_671, _)))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound q_671 fails the whole step instead of filtering nothing.
    if(q_671.value == null)
      return null;
    term = filter_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
      {
        // Elements that are not TypeBundle applications are always kept, whatever they contain.
        if(bundle.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)bundle).getConstructor() == editor_2._consTypeBundle_2)
        {
          IStrategoTerm name = bundle.getSubterm(0);
          // The identity test skips the structural match when the same object is shared. For
          // example, TypeBundle(A, objs) with q_671 bound to A is dropped.
          if(q_671.value == name || q_671.value.match(name))
            return null;
        }
        return bundle;
      }
    });
    if(term == null)
      return null;
    return term;
  }
}
