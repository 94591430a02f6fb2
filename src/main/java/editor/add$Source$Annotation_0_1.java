/*
 * Prepends a SourceTypeName_1 annotation carrying sourceTypeName to the third child of an Att_3
 * term and keeps the first two children. For example, Att(a, b, [x]) with name T becomes Att(a, b,
 * [SourceTypeName(T), x]). Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm strategoTerm, IStrategoTerm sourceTypeName) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    
    IStrategoTerm original = strategoTerm;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    IStrategoTerm attribute = null;
    if(original.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)original).getConstructor())
    {
      
      first = strategoTerm.getSubterm(0);
      
      
      second = strategoTerm.getSubterm(1);
      
      
      annotations = strategoTerm.getSubterm(2);
      attribute = strategoTerm;
      // debug_1_0 prints the attribute with a prefix taken from ReturnConst358. Only its success
      // matters, and the attribute is restored afterwards.
      strategoTerm = debug_1_0.instance.invoke(context, strategoTerm, ReturnConst358.instance);
      
      if (strategoTerm != null)
      {
        strategoTerm = attribute;
        // The third child must be a list. Otherwise checkListTail returns null and the strategy
        // fails.
        IStrategoList annotationList = Term.checkListTail(annotations);
        
        if (annotationList != null)
        {
          strategoTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), annotationList)});
          context.popOnSuccess();
          return strategoTerm;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
