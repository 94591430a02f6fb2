/*
 * Succeeds when the current term has the editor_2._consAtt_3 constructor with an
 * editor_2._consName_1 term as its first child, and both attribute references give equal lookups
 * for that name. The name is looked up in each list through get$Atts_0_1, and the two results are
 * compared with eq.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class AttsEqualByName extends Strategy {
  TermReference firstAtts;

  TermReference secondAtts;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm firstResult = null;
    IStrategoTerm termAppl = null;
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor()) {
      termAppl = current;
      // Descend into the first child to reach the name; termAppl keeps the outer term so current
      // can be restored.
      current = current.getSubterm(0);
      if (current.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) current).getConstructor()) {
        current = current.getSubterm(0);
        name = current;
        current = termAppl;
        if (firstAtts.value != null) {
          current = get$Atts_0_1.instance.invoke(context, firstAtts.value, name);
          if (current != null) {
            firstResult = current;
            current = termAppl;
            if (secondAtts.value != null) {
              current = get$Atts_0_1.instance.invoke(context, secondAtts.value, name);
              if (current != null) {
                // Pair both lookups into a tuple, the form eq tests; eq succeeds only when the two
                // elements are equal.
                current = factory.makeTuple(new IStrategoTerm[]{firstResult,current});
                current = eq_0_0.instance.invoke(context, current);
                if (current != null) {
                  return current;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
