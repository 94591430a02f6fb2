package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted976 extends Strategy 
{ 
  TermReference e_676;
  TermReference f_676;
  TermReference g_676;

  // The object keeps its value of the attribute e_676 (of the old type f_676), which must convert to the new type g_676:
  // where(<get-Att(|e_676)> => v; <value-To-String> (v, PrimType(Name(g_676))))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm object = term;
    if(e_676.value == null || f_676.value == null || g_676.value == null)
      return null;
    term = get$Att_0_1.instance.invoke(context, object, e_676.value);
    if(term == null)
      return null;
    term = termFactory.makeTuple(term, termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, g_676.value)));
    term = value$To$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = object;
    return term;
  }
}
