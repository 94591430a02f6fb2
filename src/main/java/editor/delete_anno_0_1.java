/*
 * Transforms a term's annotations while leaving the term itself unchanged: $Anno__$Cong_____2_0
 * applies _Id to the term and a lifted857 instance to its annotations. The annotation argument
 * reaches lifted857 through its a_675 field, wrapped as a TermReference, and a failure of the
 * annotation step makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
   public static delete_anno_0_1 instance = new delete_anno_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoRef)
   {
      TermReference anno = new TermReference(annoRef);
      IStrategoTerm current = null;
      context.push("delete_anno_0_1");
      current = term;
      lifted857 annoFilter = new lifted857();
      // Must be set before the congruence runs, since the annotation step reads the argument from
      // this field.
      annoFilter.a_675 = anno;
      current = $Anno__$Cong_____2_0.instance.invoke(context, current, _Id.instance, annoFilter);
      if (current == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return current;
   }
}
