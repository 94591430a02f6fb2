/*
 * Requires f_675 to be bound, generates a fresh name from its value with newname_0_0, then passes
 * the untouched input, f_675's value and that fresh name to create_anno_0_2, returning its result.
 * A failed step yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

final class lifted859 extends Strategy 
{ TermReference f_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    original = term;
    do {
      // An unbound f_675 fails at once, before any fresh name is generated.
      if(f_675.value == null)
        break;
      term = newname_0_0.instance.invoke(context, f_675.value);
      if(term == null)
        break;
      // original is needed here because term now holds the fresh name.
      term = create_anno_0_2.instance.invoke(context, original, f_675.value, term);
      if(term == null)
        break;
      return term;
    } while(false);
    return null;
  }
}
