package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * @generated
 */
public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  index, IStrategoTerm  removed) 
  {
    ITermFactory factory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm  original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() :  null;
    // Transformation(target, Removal(removed)) with a differing last index
    if(cons == editor_2._consTransformation_3){
      IStrategoTerm  target = null;
      IStrategoTerm  transformation = null;
      transformation = term;
      target = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()
         && (change.getSubterm(0) == removed || removed.match(change.getSubterm(0)))){
        term = factory.makeTuple(new IStrategoTerm[]{index, target});
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term != null){
          term = transformation;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }

    if(cons != editor_2._consTransformation_3){
      context.popOnFailure();
      return null;
    }
    IStrategoTerm  target2 = null;
    IStrategoTerm  transformation2 = null;
    transformation2 = term;
    target2 = term.getSubterm(0);
    IStrategoTerm change2 = term.getSubterm(1);
    if(change2.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)change2).getConstructor()
       || change2.getSubterm(0) != removed && !removed.match(change2.getSubterm(0))){
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{index, target2});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = transformation2;
    context.popOnSuccess();
    return term;
  }

}
