/*
 * Adds Owner(owner) to the front of an Att term's annotation list unless get$Att$Ann_0_1 finds
 * const250 on the attribute. In that case the Att is rebuilt from its three parts with nothing
 * added. A non-Att term, or an annotation part that is not a list, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");

    final IStrategoTerm original;
    final IStrategoTerm name;
    final IStrategoTerm type;
    final IStrategoTerm annotations;

    IStrategoTerm result = null;
    IStrategoList tail;
    IStrategoTerm annotationList = null;
    
    original = term;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      type = term.getSubterm(1);
      annotations = term.getSubterm(2);
      term = original;
      // The lookup is given the whole Att, not just its annotation list.
      term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const250);
      if (term != null)
      {
        // The rebuilt term has the same name, type and annotations, so a second call never adds a
        // second Owner through this path.
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, annotations});
        result = term;
      }
      
      if (result == null)
      {
        term = original;
        // checkListTail gives the annotations as a list, or null if they are not one; that is the
        // only way this branch fails.
        tail = Term.checkListTail(annotations);
        if (tail != null)
        {
          term = termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner});
          // Owner(owner) goes first and the existing annotations keep their order behind it.
          annotationList = termFactory.makeListCons(term, tail);
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, annotationList});
          result = term;
        }
        
      }
      
    }
    
    if (result == null)
    context.popOnFailure();
    else
    context.popOnSuccess();
    return result;
  }
}
