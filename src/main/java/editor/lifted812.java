/*
 * Returns the attribute exactly when is-Plural-Att fails on it, so a filter built on this drops
 * plural attributes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Keeps the attributes that are not plural: not(is-Plural-Att)
@SuppressWarnings("all") final class lifted812 extends Strategy 
{ 
  public static final lifted812 instance = new lifted812();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    if(term != null)
      return null;
    // The attribute is restored because a successful is-Plural-Att has already replaced the term.
    term = att;
    return term;
  }
}
