/*
 * Matches an Att term whose first child is Name(n) and looks n up with get$Atts_0_1 in the terms
 * held by z_528 and by a_529. It succeeds with the pair of the two lookups only when both succeed
 * and eq_0_0 finds them equal; other input, an empty reference or a failed lookup give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1002 extends Strategy 
{ 
  /**
   * Read when invoke runs, so the term stored here before the call is the one searched; a null
   * value makes the call fail.
   */
  TermReference z_528;
  TermReference a_529;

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

        if(z_528.value != null)
        { term = get$Atts_0_1.instance.invoke(context, z_528.value, name);

          if(term != null)
          { firstAtts = term;
            term = att;

            if(a_529.value != null)
            { term = get$Atts_0_1.instance.invoke(context, a_529.value, name);

              if(term != null)
              { term = factory.makeTuple(firstAtts, term);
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
