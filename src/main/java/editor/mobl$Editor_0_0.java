/*
 * Runs four lifted strategies and then the identity, each wrapped in try_1_0 and each applied to
 * the original term. It then returns that original term unchanged. Each call's output term is
 * dropped, so only whether it succeeds and what it does besides producing a term have any effect.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class mobl$Editor_0_0 extends Strategy
{ 
  public static mobl$Editor_0_0 instance = new mobl$Editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ori_term) {
    context.push("moblEditor_0_0");
    IStrategoTerm term = ori_term;
    IStrategoTerm afterFirst = null;
    IStrategoTerm afterSecond = null;
    IStrategoTerm afterThird = null;
    IStrategoTerm afterFourth = null;
    IStrategoTerm original = ori_term;
    {
      // try_1_0 falls back to the identity when its strategy fails, so a failing lifted strategy
      // does not stop the chain. The failure exit is reached only if a try call itself returns
      // null.
      term = try_1_0.instance.invoke(context, term, lifted14.instance);
      if (term != null)
      {  
        term = original;
        afterFirst = term;
        {
          term = try_1_0.instance.invoke(context, term, lifted15.instance);
          if (term != null)
          {  
            term = afterFirst;
            afterSecond = term;
            {
              term = try_1_0.instance.invoke(context, term, lifted19.instance);
              if (term != null)
              {  
                term = afterSecond;
                afterThird = term;
                {
                  term = try_1_0.instance.invoke(context, term, lifted20.instance);
                  if (term != null)
                  {  
                    term = afterThird;
                    afterFourth = term;
                    {
                      // Wrapping the identity in try_1_0 leaves the term as it is; the saved
                      // original is returned afterwards.
                      term = try_1_0.instance.invoke(context, term, org.strategoxt.lang._Id.instance);
                      if (term != null)
                      {  
                        term = afterFourth;
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
