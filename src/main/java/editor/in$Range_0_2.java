/*
 * Tests that the current term lies between f and g, both bounds included. Returns the term
 * unchanged on success and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

public class in$Range_0_2 extends Strategy 
{ 
  public static in$Range_0_2 instance = new in$Range_0_2();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f, IStrategoTerm g) {
    ITermFactory termFactory = context.getFactory();
    context.push("inRange_0_2");
    final IStrategoTerm originalTerm = term;

    checkpoint0:
      {
        checkpoint1:
          {
            IStrategoTerm term0 = null;
            IStrategoTerm term1 = null;
            term0 = term;
            // geq_0_0 on the pair (term, f) checks term >= f, and leq_0_0 on (term, g) checks term
            // <= g. Example: with f = 1 and g = 10, term 5 passes both tests and 5 is returned,
            // term 11 fails the second test, and term 1 passes because the bounds are inclusive.
            term = termFactory.makeTuple(new IStrategoTerm [] { term, f });
            term = geq_0_0.instance.invoke(context, term);
            if(term == null)
              break checkpoint1;
            // term0 still holds the tested value, since term was replaced by the pair.
            term1 = term0;
            term = termFactory.makeTuple(new IStrategoTerm [] { term1, g });
            term = leq_0_0.instance.invoke(context, term);
            if(term == null)
              break checkpoint1;
            term = term0;
            break checkpoint0;
         }
          // On failure the same two tests run again, and a failure of either fails the method.
          term = originalTerm;
          IStrategoTerm term2 = null;
          IStrategoTerm term3 = null;
          term2 = term;
          term = termFactory.makeTuple(new IStrategoTerm [] { term, f });
          term = geq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term3 = term2;
          term = termFactory.makeTuple(new IStrategoTerm [] { term3, g });
          term = leq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = term2;
     }
    context.popOnSuccess();
    return term;
  }
}
