/*
 * Adds source annotations to the members of a type declaration, for terms built with Type_3 or
 * AbstractType_3 whose first child is Name_1. The name inside Name_1 is captured in a
 * TermReference and handed to AddSourceAnnotationWithA. map_1_0 applies that annotator to each
 * element of the third child. The term is then rebuilt around the mapped members with the same
 * constructor, name and second child. Any other term, or a member that fails, makes the strategy
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm strategoTerm) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addSourceAnnotation_0_0");
    
    // The first alternative handles Type_3. On failure it restores the input so the AbstractType_3
    // alternative can be tried.
    member0: 
    { 
      IStrategoTerm original = strategoTerm;
      IStrategoTerm secondPart = null;
      TermReference typeName = new TermReference();
      IStrategoTerm members = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm annotatedMembers = null;
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)original).getConstructor())
      {
        
        IStrategoTerm nameTerm = strategoTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          // typeName is created empty just above, so the name is bound here. The match branch
          // compares it against a value already bound.
          if (typeName.value == null)
          {
            typeName.value = nameTerm.getSubterm(0);
          }
          else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
          {
            strategoTerm = original;
            break member0;
          }
          secondPart = strategoTerm.getSubterm(1);
          
          members = strategoTerm.getSubterm(2);
          typeTerm = strategoTerm;
          strategoTerm = members;
          // The annotator holds the same TermReference, so it reads the type name bound above.
          AddSourceAnnotationWithA annotateMember = new AddSourceAnnotationWithA();
          annotateMember.annotation = typeName;
          // map_1_0 applies the annotator to each member of the third child and fails if it fails
          // on any one. For example, Type(Name(n), s, [m1, m2]) maps the members to [m1', m2'].
          strategoTerm = map_1_0.instance.invoke(context, strategoTerm, annotateMember);
          
          if (strategoTerm != null)
          {
            annotatedMembers = strategoTerm;
            strategoTerm = typeTerm;
            if (typeName.value != null)
            {
              // Builds a new Type_3 term rather than changing the input. The second child is
              // carried over unchanged.
              strategoTerm = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName.value}), secondPart, annotatedMembers});
              context.popOnSuccess();
              return strategoTerm;
            }
          }
        }
      }
      // Restores the input so the AbstractType_3 alternative starts from the original term.
      strategoTerm = original;
    }
    
    
    // The same steps for AbstractType_3, so abstract types get the same member annotations under
    // their own constructor.
    member1: 
    { 
      IStrategoTerm original = strategoTerm;
      IStrategoTerm secondPart = null;
      TermReference typeName = new TermReference();
      IStrategoTerm members = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm annotatedMembers = null;
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)original).getConstructor())
      {
        
        IStrategoTerm nameTerm = strategoTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          if (typeName.value == null)
          {
            typeName.value = nameTerm.getSubterm(0);
          }
          else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
          {
            strategoTerm = original;
            break member1;
          }
          secondPart = strategoTerm.getSubterm(1);
          
          members = strategoTerm.getSubterm(2);
          typeTerm = strategoTerm;
          strategoTerm = members;
          AddSourceAnnotationWithA annotateMember = new AddSourceAnnotationWithA();
          annotateMember.annotation = typeName;
          strategoTerm = map_1_0.instance.invoke(context, strategoTerm, annotateMember);
          
          if (strategoTerm != null)
          {
            annotatedMembers = strategoTerm;
            strategoTerm = typeTerm;
            if (typeName.value != null)
            {
              strategoTerm = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName.value}), secondPart, annotatedMembers});
              context.popOnSuccess();
              return strategoTerm;
            }
          }
        }
      }
      strategoTerm = original;
    }
    
    // Neither constructor matched or a step failed, so the strategy reports failure with null.
    context.popOnFailure();
    return null;
  }

}
