/*
 * Turns a pair-like input into a list. The fst_0_0 part goes through string$To$S$Q$L$String_0_0,
 * and the snd_0_0 part is kept as is. Both are placed among the fixed terms editor_2.const68 and
 * const67, with constCons16 as the tail. If any step fails, the whole strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted440 extends Strategy
{
   public static final lifted440 instance = new lifted440();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      ITermFactory termFactory = context.getFactory();
  IStrategoTerm sqlName = null;
  IStrategoTerm pair = null;
  
      pair = term;
  term = fst_0_0.instance.invoke(context, term);
    if(term != null)
     {
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term != null)
     {
      sqlName = term;
      // Restores the original input, because term now holds the converted name and snd_0_0 must
      // see the pair.
      term = pair;
      term = snd_0_0.instance.invoke(context, term);
    if(term != null)
     {
      term = termFactory.makeListCons(editor.editor_2.const68
,termFactory.makeListCons(sqlName
,termFactory.makeListCons(editor.editor_2.const67
,termFactory.makeListCons(term
,(IStrategoList)editor.editor_2.constCons16)))
);
   }
   }
  else {
      term = null;
   }
   }
  else {
      term = null;
   }
      return term;
  }
}
