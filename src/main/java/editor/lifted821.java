/*
 * Matches an Att(Name(n), t, _) term and calls att-To-String on the bound x_392 with n and t. If
 * that call fails, a fixed constant takes its place. Only a shape mismatch or an unbound x_392
 * fails this step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// Att(Name(n), t, _) -> <att-To-String(|n, t)> object, or "DEFAULT" when the object has no such value
@SuppressWarnings("all") final class lifted821 extends Strategy 
{ 
  TermReference x_392;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The third child of Att is never inspected.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
      return null;
    IStrategoTerm name = nameTerm.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(x_392.value == null)
      return null;
    // The current term becomes x_392's value; the attribute only supplies the name and the type.
    term = att$To$String_0_2.instance.invoke(context, x_392.value, name, type);
    if(term == null)
      term = editor_2.const234;
    return term;
  }
}
