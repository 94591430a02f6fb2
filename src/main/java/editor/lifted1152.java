/*
 * Builds a Transformation term from y_579 and an Addition of c_580, sets its weight annotation,
 * and binds the result to w_579. After checking w_579 against the bound d_678, it subtracts w_579
 * from that bound and stores the result in v_579. It then derives the recursive list
 * transformation of ([z_579 | b_580], d_580) under v_579 and stores it in x_579. Finally, a list
 * headed by w_579 and followed by x_579's elements is pushed onto the input list. An empty shared
 * reference is bound here, a bound one must match, and any failed step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1152 extends Strategy 
{ 
  TermReference c_580;
  TermReference d_678;
  TermReference v_579;
  TermReference w_579;
  TermReference y_579;
  TermReference b_580;
  TermReference z_579;
  TermReference d_580;
  TermReference x_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalCurrent = null;
    IStrategoTerm result = null;
    IStrategoList terms = null;
    IStrategoList rest = null;
    originalCurrent = current;

   if((y_579.value != null && c_580.value != null))
   { 
    current = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{y_579.value, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{c_580.value}), editor_2.constNil0});
    if((current = set$Weight$To$Anno_0_0.instance.invoke(context, current)) != null)
     { 
      // bind the reference on first use, otherwise it has to match
      if(w_579.value == null) w_579.value = current;
      else if(w_579.value != current && !w_579.value.match(current)) return null;
      // The result of bound$On$Weight_0_1 is used only as a pass/fail test. The subtraction that
      // follows starts again from w_579.
      if((current = bound$On$Weight_0_1.instance.invoke(context, current, d_678.value)) != null && w_579.value != null)
       { 
        if((current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, w_579.value, d_678.value)) != null)
         { 
          if(v_579.value == null) v_579.value = current;
          else if(v_579.value != current && !v_579.value.match(current)) return null;
          if((z_579.value != null && b_580.value != null && d_580.value != null))
           { 
            // b_580 must be a list so that z_579 can be consed onto it. For example, z_579 = p and
            // b_580 = [q] give [p, q].
            if((terms = Term.checkListTail(b_580.value)) != null)
             { 
              current = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(z_579.value, terms), d_580.value});
              if((current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, y_579.value, v_579.value)) != null)
               { 
                if(x_579.value == null) x_579.value = current;
                else if(x_579.value != current && !x_579.value.match(current)) return null;
                result = originalCurrent;
                current = result;
                if((w_579.value != null && x_579.value != null))
                 { 
                  // Both the input and x_579 must be lists. With input [t] and x_579 = [x1, x2],
                  // the result is [[w, x1, x2], t], where w is the value of w_579.
                  if((rest = Term.checkListTail(result)) != null)
                   { 
                    if((terms = Term.checkListTail(x_579.value)) != null)
                     { 
                      current = termFactory.makeListCons(termFactory.makeListCons(w_579.value, terms), rest);
                      return current;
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
    return null;
  }
}
