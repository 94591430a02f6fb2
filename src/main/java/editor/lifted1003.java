/*
 * Succeeds only for an Att term named Name(n) whose attribute lookups under n, by get$Atts_0_1 in
 * the terms held by r_528 and s_528, both succeed and compare equal under eq_0_0; the result is
 * the pair of those lookups, and anything else yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1003 extends Strategy 
{ 
  TermReference r_528;
  TermReference s_528;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm firstAtts = null;
    IStrategoTerm att = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm nameTerm = term.getSubterm(0);

      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { name = nameTerm.getSubterm(0);
        att = term;

        // The first lookup runs on r_528's term, not on the Att; the Att itself only supplies the
        // name.
        if(r_528.value != null)
        { term = get$Atts_0_1.instance.invoke(context, r_528.value, name);

          if(term != null)
          { firstAtts = term;
            term = att;

            if(s_528.value != null)
            { term = get$Atts_0_1.instance.invoke(context, s_528.value, name);

              if(term != null)
              { term = factory.makeTuple(firstAtts, term);
                // eq_0_0 compares the two results, so differing attribute lists make the call
                // fail.
                term = eq_0_0.instance.invoke(context, term);

                if(term != null)
                { return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
