/*
 * Builds a constructor application from a nested input with SSL_mkterm. The name is snd_0_0 of
 * fst_0_0 of the input, the first argument is fst_0_0 applied twice, and the second argument is
 * snd_0_0 of the input. If fst_0_0 and snd_0_0 pick pair components, ((x, "Plus"), y) becomes
 * Plus(x, y).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted448 extends Strategy
{
   public static final lifted448 instance = new lifted448();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      ITermFactory termFactory = context.getFactory();
  IStrategoTerm constructorName = null;
  IStrategoTerm input = null;
  IStrategoTerm firstArg = null;
  IStrategoTerm inputCopy = null;
  IStrategoTerm secondArg = null;
  IStrategoTerm inputCopy2 = null;
  
      input = term;
  term = fst_0_0.instance.invoke(context, term);
    if(term != null)
     {
      term = snd_0_0.instance.invoke(context, term);
    if(term != null)
     {
      constructorName = term;
      // Each extraction restarts from the saved input, because term holds the result of the
      // previous step.
      term = input;
      inputCopy = input;
      term = fst_0_0.instance.invoke(context, term);
    if(term != null)
     {
      term = fst_0_0.instance.invoke(context, term);
    if(term != null)
     {
      firstArg = term;
      term = inputCopy;
      inputCopy2 = inputCopy;
      term = snd_0_0.instance.invoke(context, term);
    if(term != null)
     {
      secondArg = term;
      term = inputCopy2;
    // Any failed extraction leaves term null, so the primitive runs only once all three parts were
    // found.
    term = context.invokePrimitive("SSL_mkterm"
   , term, Term.NO_STRATEGIES
   ,new IStrategoTerm[]{constructorName
,termFactory.makeListCons(firstArg
,termFactory.makeListCons(secondArg
,(IStrategoList)editor.editor_2.constNil0)
)
}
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
