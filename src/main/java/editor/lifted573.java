/*
 * Renames a type across a list of bundles. Each TypeBundle whose type matches m_279 is rebuilt
 * under the name in p_671. Its objects are renamed by a new lifted570 that shares the m_279 and
 * p_671 references. Bundles of other types and terms that are not bundles are returned as they
 * were, so the outer map succeeds on them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") final class lifted573 extends Strategy 
{ 
  TermReference m_279;

  TermReference p_671;

  TermReference n_279;

  TermReference o_279;

  // The bundles of the model, the bundle of the renamed type renamed with its objects:
  // map(try(TypeBundle(?m_279, ?n_279); where(<map(lifted570)> n_279 => o_279); !TypeBundle(p_671, o_279)))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
      {
        ITermFactory termFactory = context.getFactory();
        if(bundle.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)bundle).getConstructor() != editor_2._consTypeBundle_2)
          return bundle;
        IStrategoTerm name = bundle.getSubterm(0);
        if(m_279.value == null || (m_279.value != name && !m_279.value.match(name)))
          return bundle;
        IStrategoTerm objects = bundle.getSubterm(1);
        // n_279 and o_279 live outside the map. Once the first matching bundle binds them, a later
        // bundle of that type is renamed only if its objects equal those first ones.
        if(n_279.value == null)
          n_279.value = objects;
        else if(n_279.value != objects && !n_279.value.match(objects))
          return bundle;
        lifted570 renameObject = new lifted570();
        renameObject.a_281 = m_279;
        renameObject.p_671 = p_671;
        IStrategoTerm renamed = map_1_0.instance.invoke(context, objects, renameObject);
        // An unbound p_671 keeps the bundle as it was rather than failing.
        if(renamed == null || p_671.value == null)
          return bundle;
        if(o_279.value == null)
          o_279.value = renamed;
        else if(o_279.value != renamed && !o_279.value.match(renamed))
          return bundle;
        return termFactory.makeAppl(editor_2._consTypeBundle_2, p_671.value, o_279.value);
      }
    });
    if(term == null)
      return null;
    return term;
  }
}
