/*
 * Rewrites an attribute list one element at a time. Each head goes through $Att_3_0 with a
 * PrependSourceType that carries the source type name, and then the tail is handled by recursion.
 * The list is rebuilt cons by cons, and each new cell takes the annotations of the cell it
 * replaces. Recursion depth equals list length.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public  class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_675) {
    ITermFactory termFactory = context.getFactory();
    final TermReference l_675 = new TermReference(s_675);
    context.push("annotateAttSource_0_1");
    IStrategoTerm result = null;
    IStrategoTerm t_479 = term0;
    // This is true for non-lists and for non-empty lists; only the empty list skips ahead and
    // returns editor_2.constNil0.
    if (t_479.getTermType() != IStrategoTerm.LIST || !((IStrategoList)t_479).isEmpty()) 
    {
      IStrategoTerm v_479 = null;
      IStrategoTerm w_479 = null;
      IStrategoTerm x_479 = null;
      IStrategoTerm y_479 = null;
      IStrategoTerm z_479 = null;
      // Only a non-list input can fail here, because the empty list was already excluded above.
      if (t_479.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t_479).isEmpty()) 
      {
        context.popOnFailure();
        return null;
      }
      v_479 = ((IStrategoList)t_479).head();
      w_479 = ((IStrategoList)t_479).tail();
      z_479 = ((IStrategoList)t_479).getAnnotations();
      PrependSourceType attLifted = new PrependSourceType();
      attLifted.sourceTypeName = l_675;
      // If $Att_3_0 rejects the head, the whole list fails rather than skipping that element.
      x_479 = $Att_3_0.instance.invoke(context, v_479, _Id.instance, _Id.instance, attLifted);
      if (x_479 == null) 
      {
        context.popOnFailure();
        return null;
      }
      // The name is passed on through l_675.value, so every element sees the same source type
      // name.
      y_479 = annotate$Att$Source_0_1.instance.invoke(context, w_479, l_675.value);
      if (y_479 == null) 
      {
        context.popOnFailure();
        return null;
      }
      final IStrategoList tail = Term.checkListTail(y_479);
      if (tail == null) 
      {
        context.popOnFailure();
        return null;
      }
      result = termFactory.annotateTerm(termFactory.makeListCons(x_479,tail),Term.checkListAnnos(termFactory, z_479));
      context.popOnSuccess();
      return result;
    }
    result = editor_2.constNil0;
    context.popOnSuccess();
    return result;
  }
}
