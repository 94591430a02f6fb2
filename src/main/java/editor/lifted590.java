/*
 * Rewrites a bundle list with map, using an inner strategy that never fails. A TypeBundle that
 * is-Sub-Bundle accepts for j_284 and t_671 gets r_671 mapped over its object list. Every other
 * element passes through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") final class lifted590 extends Strategy 
{ 
  Strategy r_671;

  TermReference k_284;

  TermReference m_284;

  TermReference j_284;

  TermReference t_671;

  // The bundles of the model; the objects of the bundles of the type and its sub types get the strategy:
  // map(try(where(is-Sub-Bundle(|j_284, t_671)); \TypeBundle(k_284, objects) -> TypeBundle(k_284, m_284) where <map(r_671)> objects => m_284\))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
      {
        ITermFactory termFactory = context.getFactory();
        // Unbound j_284 or t_671 leaves each bundle as it is, rather than failing the map.
        if(j_284.value == null || t_671.value == null)
          return bundle;
        if(bundle.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)bundle).getConstructor() != editor_2._consTypeBundle_2)
          return bundle;
        if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, j_284.value, t_671.value) == null)
          return bundle;
        // k_284 and m_284 are shared references written for each accepted bundle. After the map
        // they hold values from the most recent bundle that reached these lines.
        k_284.value = bundle.getSubterm(0);
        // Mapping is all or nothing: if r_671 fails on one object, the whole bundle stays as it
        // was, even though k_284 was already written.
        IStrategoTerm objects = map_1_0.instance.invoke(context, bundle.getSubterm(1), r_671);
        if(objects == null)
          return bundle;
        m_284.value = objects;
        // A new TypeBundle is built from the same name and the mapped list.
        return termFactory.makeAppl(editor_2._consTypeBundle_2, k_284.value, m_284.value);
      }
    });
    // Since the inner strategy always returns a term, a null here means map itself failed, for
    // example on a non-list input.
    if(term == null)
      return null;
    return term;
  }
}
