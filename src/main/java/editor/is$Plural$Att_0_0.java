/*
 * Succeeds with the input unchanged when its editor_2.const152 annotation is a MaxCard term whose
 * bound is either greater than editor_2.const0 according to the library gt, or is the integer -1;
 * no annotation, or an annotation with another constructor, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm tmp_1 = null;
    IStrategoTerm tmp_2 = null;
    IStrategoTerm tmp_3 = null;
    tmp_2 = term;
    tmp_3 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, tmp_3, editor_2.const152);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
      
    { 
      tmp_1 = term.getSubterm(0);
      term = tmp_1;
      term = termFactory.makeTuple(new IStrategoTerm [] { term
      
      , editor_2.const0
      });
      // gt signals failure with null, so a bound that is not greater falls through to the -1 check
      // instead of ending the strategy.
      term = gt_0_0.instance.invoke(context, term);
      if(term != null) // if
      { 
        term = tmp_2;
        context.popOnSuccess();
        return term;
      }
      
      
      // The bound is read again from the saved subterm because term now holds gt's output; e.g.
      // MaxCard(-1) succeeds here whenever gt rejected it above.
      term = tmp_1;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
      { 
        term = tmp_2;
        context.popOnSuccess();
        return term;
      }
      
    }
    
    
    context.popOnFailure();
    return null;
  }
  
}
