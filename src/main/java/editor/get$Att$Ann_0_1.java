/*
 * Searches a term for an annotation accepted with att_name, recursing into attribute terms. If the
 * term is an application with constructor editor_2._consAtt_3, the search recurses into its third
 * subterm (index 2) and returns on success. Otherwise, or when that recursion fails, the original
 * term must be a non-empty list. The list is rebuilt as a cons with a checked tail, and
 * getfirst_1_0 applies lifted1069, which holds the name, returning the first element result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att_name) 
  {
    ITermFactory termFactory = context.getFactory();
    // The name is held in a TermReference so the same reference can be handed to lifted1069.
    TermReference attName=new TermReference(att_name);
    context.push("getAttAnn_0_1");
    IStrategoTerm original;
    IStrategoTerm list;
    IStrategoTerm checkedTail = null;
    
    original = term;
    if(original.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)original).getConstructor())
    {
      term = term.getSubterm(2);
      
      // search the annotations of the attribute
      term = this.invoke(context, term, attName.value);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    // A failed recursion leaves term null, so the input is restored before the list case.
    term = original;
    list = term;
    // A non-list or an empty list yields no match: term becomes null and control falls to the
    // final failure.
    if(list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty()) { term = null; }
    else
    {
      term = ((IStrategoList)list).head();
      list = ((IStrategoList)list).tail();
      // A null from checkListTail fails the whole strategy before getfirst_1_0 is tried.
      checkedTail = Term.checkListTail(list);
      if(checkedTail == null) { context.popOnFailure(); return null; }
      term = termFactory.makeListCons(term, ((IStrategoList)checkedTail));
      
      lifted1069 lifted1069 = new lifted1069();
      lifted1069.y_677 = attName;
      term = getfirst_1_0.instance.invoke(context, term, lifted1069);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    context.popOnFailure(); return null;
  }
}
