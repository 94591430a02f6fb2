/*
 * Builds a Transformation term from y_579 and a Removal of z_579, sets its weight annotation, and
 * binds the result to e_580. After checking e_580 against the bound d_678, it subtracts e_580 from
 * that bound and stores the result in a_580. It then derives the recursive list transformation of
 * (b_580, [c_580 | d_580]) under c_678 and a_580, and stores it in f_580. Finally, a list headed
 * by e_580 and followed by f_580's elements is pushed onto the input list. An empty shared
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

final class lifted1153 extends Strategy 
{ 
  TermReference y_579;
  TermReference z_579;
  TermReference d_678;
  TermReference a_580;
  TermReference e_580;
  TermReference b_580;
  TermReference c_580;
  TermReference d_580;
  TermReference c_678;
  TermReference f_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalCurrent = null;
    IStrategoTerm result = null;
    IStrategoList terms = null;
    IStrategoList rest = null;
    IStrategoTerm term1 = null;
    originalCurrent = current;

   if((y_579.value != null && z_579.value != null))
   { 
    current = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{y_579.value, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{z_579.value}), editor_2.constNil0});
    if((current = set$Weight$To$Anno_0_0.instance.invoke(context, current)) != null)
     { 
      // bind the reference on first use, otherwise it has to match
      if(e_580.value == null) e_580.value = current;
      else if(e_580.value != current && !e_580.value.match(current)) return null;
      // The result of bound$On$Weight_0_1 is used only as a pass/fail test. The subtraction that
      // follows starts again from e_580.
      if((current = bound$On$Weight_0_1.instance.invoke(context, current, d_678.value)) != null && e_580.value != null)
       { 
        if((current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_580.value, d_678.value)) != null)
         { 
          if(a_580.value == null) a_580.value = current;
          else if(a_580.value != current && !a_580.value.match(current)) return null;
          if((b_580.value != null && c_580.value != null && d_580.value != null))
           { 
            // d_580 must be a list, and it becomes the tail under c_580. For example, c_580 = p
            // and d_580 = [q] give the second tuple element [p, q].
            if((terms = Term.checkListTail(d_580.value)) != null)
             { 
              // Here the consed list is the second element of the tuple and b_580 is the first.
              // The strategy argument passed is c_678, not y_579.
              current = termFactory.makeTuple(new IStrategoTerm[]{b_580.value, termFactory.makeListCons(c_580.value, terms)});
              if((current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, c_678.value, a_580.value)) != null)
               { 
                if(f_580.value == null) f_580.value = current;
                else if(f_580.value != current && !f_580.value.match(current)) return null;
                result = originalCurrent;
                current = result;
                if((e_580.value != null && f_580.value != null))
                 { 
                  term1 = current;
                  // Both the input and f_580 must be lists. With input [t] and f_580 = [f1], the
                  // result is [[e, f1], t], where e is the value of e_580.
                  if((rest = Term.checkListTail(term1)) != null)
                   { 
                    if((terms = Term.checkListTail(f_580.value)) != null)
                     { 
                      current = termFactory.makeListCons(termFactory.makeListCons(e_580.value, terms), rest);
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
