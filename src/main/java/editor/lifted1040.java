/*
 * Rewrites one child that is a TypeBundle: SRTS_one tries the nested strategy on the children and
 * keeps the first that succeeds. A bundle qualifies when its type binds or matches k_550 and l_550
 * succeeds on its object list. k_550 is shared by reference, so a type bound by one bundle must be
 * matched by bundles examined later.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1040 extends Strategy 
{ 
  Strategy l_550;
  TermReference k_550;

  // one(TypeBundle(?k_550, l_550)) : applies l_550 to the objects of the bundle of type k_550
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = SRTS_one.instance.invoke(context, current, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
      {
        ITermFactory termFactory = context.getFactory();
        if(bundle.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)bundle).getConstructor())
          return null;
        if(k_550.value == null)
          k_550.value = bundle.getSubterm(0);
        else if(k_550.value != bundle.getSubterm(0) && !k_550.value.match(bundle.getSubterm(0)))
          return null;
        IStrategoTerm objects = l_550.invoke(context, bundle.getSubterm(1));
        if(objects == null)
          return null;
        // The rebuilt bundle keeps the original type term and annotations; only the object list is
        // replaced.
        return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects), bundle.getAnnotations());
      }
    });
    if(current == null)
      return null;
    return current;
  }
}
