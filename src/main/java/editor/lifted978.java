package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted978 extends Strategy 
{ 
  TermReference e_676;
  TermReference f_676;
  TermReference g_676;

  // As lifted976, for a type whose objects need not all have the attribute: an object without it is kept as it is:
  // try(where(<get-Att(|e_676)>)); ...
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm object = term;
    if(e_676.value == null)
      return null;
    if(get$Att_0_1.instance.invoke(context, object, e_676.value) == null)
      return object;
    lifted976 converts = new lifted976();
    converts.e_676 = e_676;
    converts.f_676 = f_676;
    converts.g_676 = g_676;
    term = converts.invoke(context, object);
    if(term == null)
      return null;
    return term;
  }
}
