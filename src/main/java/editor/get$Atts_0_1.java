/*
 * Returns the elements of a term's second child that are accepted through is_att.
 * get_second_child_0_0 supplies the list. filter_1_0 applies a SingleArgumentConstructor holding
 * the is_att reference to each element and keeps the successes. If the second child cannot be
 * obtained, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm is_att) 
  {
    TermReference isAtt=new TermReference(is_att);
    context.push("getAtts_0_1");
    
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    
    SingleArgumentConstructor lifted65 = new SingleArgumentConstructor();
    lifted65.constructorRef = isAtt;
    term = filter_1_0.instance.invoke(context, term, lifted65);
    if(term != null) { context.popOnSuccess(); return term; }
    context.popOnFailure(); return null;
  }
}
