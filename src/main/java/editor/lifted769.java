/*
 * Tests an Att term whose first argument is a Name. Each annotation is looked up with get$Att$Ann
 * on the whole Att term, under the keys const151, const152 and const197. The first two lookups
 * must yield MinCard and MaxCard with the integer 1, and the third must merely succeed. Because
 * each lookup overwrites term, attTerm, maxTerm and checkTerm carry the Att term forward between
 * lookups. On success the Att term itself is returned unchanged; any failed test returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted769 extends Strategy 
{ 
  public static final lifted769 instance = new lifted769();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm attTerm = null;
    IStrategoTerm minTerm = null;
    IStrategoTerm maxTerm = null;
    IStrategoTerm annTerm = null;
    IStrategoTerm checkTerm = null;
    IStrategoTerm nameTerm = null;
    // matches a named attribute with MinCard(1), MaxCard(1) and a third annotation
    if (term.getTermType() == IStrategoTerm.APPL)
      if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameArg = term.getSubterm(0);
        if (nameArg.getTermType() == IStrategoTerm.APPL)
          if (editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
          {
            attTerm = term;
            minTerm = term;
            term = get$Att$Ann_0_1.instance.invoke(context, minTerm, editor_2.const151);
            if (term != null)
              if (term.getTermType() == IStrategoTerm.APPL)
                if (editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm minCardArg = term.getSubterm(0);
                  if (minCardArg.getTermType() == IStrategoTerm.INT)
                    if (1 == ((IStrategoInt)minCardArg).intValue())
                    {
                      term = attTerm;
                      maxTerm = attTerm;
                      annTerm = term;
                      term = get$Att$Ann_0_1.instance.invoke(context, annTerm, editor_2.const152);
                      if (term != null)
                        if (term.getTermType() == IStrategoTerm.APPL)
                          if (editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                          {
                            IStrategoTerm maxCardArg = term.getSubterm(0);
                            if (maxCardArg.getTermType() == IStrategoTerm.INT)
                              if (1 == ((IStrategoInt)maxCardArg).intValue())
                              {
                                term = maxTerm;
                                checkTerm = maxTerm;
                                nameTerm = term;
                                term = get$Att$Ann_0_1.instance.invoke(context, nameTerm, editor_2.const197);
                                // Only the success of this third lookup matters; its result is
                                // discarded in favour of the Att term.
                                if (term != null)
                                {
                                  term = checkTerm;
                                  return term;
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
