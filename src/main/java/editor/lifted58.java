package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted58 extends Strategy 
{ 
  TermReference f_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // ?Att(Name(f_668), _, _)
    if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAtt_3)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
      return null;
    name = name.getSubterm(0);
    if(f_668.value == null)
      f_668.value = name;
    else if(f_668.value != name && !f_668.value.match(name))
      return null;
    return term;
  }
}
