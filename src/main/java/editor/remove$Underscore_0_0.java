/*
 * Strips one leading underscore from a string term, and fails on any term that is not a string
 * beginning with an underscore.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A name without the underscore it starts with ("_Person" gives "Person"); fails on a name without one. */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeUnderscore_0_0");
    if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().startsWith("_"))
    { 
      // substring(1) removes only the first character, so "__x" gives "_x".
      term = termFactory.makeString(((IStrategoString)term).stringValue().substring(1));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
