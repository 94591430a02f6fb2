/*
 * Finds the value of the first attribute accepted by is_att, checking a term's own children before
 * the attributes of its type. Three blocks each take the second child of the original term and run
 * SRTS_one with a different lifted matcher (lifted54, lifted56, lifted57) that writes into a fresh
 * TermReference. On a hit the first child of the recorded term is returned. If all three miss,
 * type$Atts_0_0 supplies the type's attributes and getfirst_1_0 with lifted58 returns the first
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm is_att) 
  {
    TermReference isAtt=new TermReference(is_att);
    context.push("getAtt_0_1");
    IStrategoTerm original;
    IStrategoTerm children;
    
    original = term;
    // try each of the lifted matchers on the children, then the attributes of the type
    {
      // A fresh reference per block keeps a value recorded by one matcher from leaking into the
      // next attempt.
      TermReference found=new TermReference();
      children = get_second_child_0_0.instance.invoke(context, original);
      if(children != null)
      {
        lifted54 lifted54 = new lifted54();
        lifted54.f_668 = isAtt;
        lifted54.a_139 = found;
        children = SRTS_one.instance.invoke(context, children, lifted54);
        // The result is used only when SRTS_one succeeded and the matcher also set found;
        // otherwise the next block is tried.
        if(children != null && found.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, found.value);
          if(term != null) { context.popOnSuccess(); return term; }
        }
      }
    }
    {
      TermReference found=new TermReference();
      // The second child is fetched again from original because the previous block overwrote
      // children.
      children = get_second_child_0_0.instance.invoke(context, original);
      if(children != null)
      {
        lifted56 lifted56 = new lifted56();
        lifted56.f_668 = isAtt;
        lifted56.y_138 = found;
        children = SRTS_one.instance.invoke(context, children, lifted56);
        if(children != null && found.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, found.value);
          if(term != null) { context.popOnSuccess(); return term; }
        }
      }
    }
    {
      TermReference found=new TermReference();
      children = get_second_child_0_0.instance.invoke(context, original);
      if(children != null)
      {
        lifted57 lifted57 = new lifted57();
        lifted57.f_668 = isAtt;
        lifted57.w_138 = found;
        children = SRTS_one.instance.invoke(context, children, lifted57);
        if(children != null && found.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, found.value);
          if(term != null) { context.popOnSuccess(); return term; }
        }
      }
    }
    // Reached only when no child matcher produced a value; if the type's attributes cannot be
    // obtained, the whole strategy fails.
    term = type$Atts_0_0.instance.invoke(context, original);
    if(term == null) { context.popOnFailure(); return null; }
    
    lifted58 lifted58 = new lifted58();
    lifted58.f_668 = isAtt;
    term = getfirst_1_0.instance.invoke(context, term, lifted58);
    if(term != null) { context.popOnSuccess(); return term; }
    context.popOnFailure(); return null;
  }
}
