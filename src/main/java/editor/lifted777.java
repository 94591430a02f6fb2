/*
 * Filters attribute terms. It accepts an Att whose first subterm is a Name and returns it
 * unchanged only when get$Att$Ann_0_1 finds MinCard(1) for const151, finds MaxCard(1) for
 * const152, and finds nothing for const197. Each lookup reads the original attribute, so the order
 * of the checks only decides which failure comes first. lifted789 makes the same first two checks
 * but requires the const197 lookup to succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted777 extends Strategy
{ 
  public static final lifted777 instance = new lifted777();

  // Succeeds on a named attribute with cardinality [1,1] that lacks the const197 annotation.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm attribute = null;
    IStrategoTerm minCardInput = null;
    IStrategoTerm attributeCopy = null;
    IStrategoTerm maxCardInput = null;
    IStrategoTerm attributeResult = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { attribute = term;
        minCardInput = term;
        // If the lookup fails, or its result is not a MinCard, the whole strategy fails.
        term = get$Att$Ann_0_1.instance.invoke(context, minCardInput, editor_2.const151);
        if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm minCard = term.getSubterm(0);
          // MinCard(1) passes, while MinCard(0), MinCard(2) or a non-integer argument returns
          // null.
          if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue())
          { term = attribute;
            attributeCopy = attribute;
            maxCardInput = term;
            term = get$Att$Ann_0_1.instance.invoke(context, maxCardInput, editor_2.const152);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
            { IStrategoTerm maxCard = term.getSubterm(0);
              if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue())
              { term = attributeCopy;
                attributeResult = attributeCopy;
                IStrategoTerm saved = term;
                IStrategoTerm annotationInput = null;
                annotationInput = term;
                // A successful lookup means the annotation is present, which rejects the
                // attribute. Only a failed lookup (null) lets the saved attribute through.
                term = get$Att$Ann_0_1.instance.invoke(context, annotationInput, editor_2.const197);
                if (term == null)
                { term = saved;
                  term = attributeResult;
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
