package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * @generated
 */
public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  attribute, IStrategoTerm  newNameRef) 
  {
    TermReference newName = new TermReference(newNameRef);
    context.push("renameAtt_0_2");
    IStrategoTerm saved1 = term;
    lifted30 closure5 = new lifted30();
    closure5.e_668 = newName;
    term = on$Att_1_1.instance.invoke(context, term, closure5, attribute);
    if(term == null){
      term = saved1;
      IStrategoTerm saved2 = term;
      lifted30 closure6 = new lifted30();
      closure6.e_668 = newName;
      term = on$Att_1_1.instance.invoke(context, term, closure6, attribute);
      if(term == null){
        term = saved2;
        lifted30 closure7 = new lifted30();
        closure7.e_668 = newName;
        term = on$Att_1_1.instance.invoke(context, term, closure7, attribute);
        if(term == null){
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return term;
  }

}
