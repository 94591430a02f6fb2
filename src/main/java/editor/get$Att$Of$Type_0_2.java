/*
 * Collects subterms of a given type from the elements of a predicate term. The input term is bound
 * into bound. The pred term must be an application with constructor editor_2._consMM_1. Its first
 * subterm is filtered with lifted1067, which holds both bound and the predicate reference.
 * collect_all_1_0 then gathers, through lifted1068 and the type reference, the subterms it accepts
 * from the filtered result. A null pred, another constructor or a failure in either library call
 * makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm pred) 
  {
    TermReference typeRef=new TermReference(type);
    TermReference predRef=new TermReference(pred);
    context.push("getAttOfType_0_2");
    IStrategoTerm current;
    IStrategoTerm elements = null;
    
    current = term;
    {
      TermReference bound=new TermReference();
      if(bound.value == null) { bound.value = current; }
      else if(bound.value != current && !bound.value.match(current)) { context.popOnFailure(); return null; }
      
      // A null pred sets term to null, which leads to the failure return at the end.
      if(predRef.value == null) { term = null; }
      else
      {
        current = predRef.value;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)current).getConstructor()) { term = null; }
        else
        {
          elements = current.getSubterm(0);
          term = elements;
          
          lifted1067 lifted1067 = new lifted1067();
          lifted1067.s_561 = bound;
          lifted1067.q_561 = predRef;
          // filter_1_0 keeps only the elements lifted1067 succeeds on, so the later collection
          // sees only those.
          term = filter_1_0.instance.invoke(context, term, lifted1067);
          if(term != null)
          {
            lifted1068 lifted1068 = new lifted1068();
            lifted1068.p_561 = typeRef;
            term = collect_all_1_0.instance.invoke(context, term, lifted1068);
            if(term != null) { context.popOnSuccess(); return term; }
          }
        }
      }
    }
    context.popOnFailure(); return null;
  }
}
