/*
 * Copies the attributes of a super type into a type declaration. For a Type whose super slot is
 * Some(Name(n)), n is looked up in decls_0. The super type's attributes, each mapped through
 * CreateOwnerAnnotationOrError with its name, are appended after the type's own. The super slot
 * becomes Name of the super type's super, or of its name. An AbstractType with a Some super is
 * rebuilt as a Type, flattened by a recursive call and turned back into an AbstractType. Any other
 * input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm decls_0) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm original = thiss;
    IStrategoTerm declName = null;
    IStrategoTerm atts = null;
    IStrategoTerm superName = null;
    IStrategoTerm newSuper = null;
    IStrategoTerm motherType = null;
    TermReference motherName = new TermReference(); 
    IStrategoTerm motherAtts = null;
    IStrategoTerm inheritedAtts = null;
    IStrategoTerm typeDecl = null;
    IStrategoTerm allAtts = null;

    // a type with a named super type gets the attributes of its super type
    __1 : {
      if(thiss.getTermType() != IStrategoTerm.APPL) break __1;
      if(editor_2._consType_3 != ((IStrategoAppl)thiss).getConstructor()) break __1;
      declName = thiss.getSubterm(0);
      IStrategoTerm superOpt = thiss.getSubterm(1);
      if(superOpt.getTermType() != IStrategoTerm.APPL) break __1;
      if(editor_2._consSome_1 != ((IStrategoAppl)superOpt).getConstructor()) break __1;
      IStrategoTerm superDecl = superOpt.getSubterm(0);
      if(superDecl.getTermType() != IStrategoTerm.APPL) break __1;
      if(editor_2._consName_1 != ((IStrategoAppl)superDecl).getConstructor()) break __1;
      superName = superDecl.getSubterm(0);
      atts = thiss.getSubterm(2);
      typeDecl = thiss;
      // If the super type is not found, errf_0_1 is called with its name and a constant; only if
      // that also returns null does this case fail, otherwise its result is used as the super
      // type.
      if ((thiss = get$Type_0_1.instance.invoke(context, decls_0, superName)) == null) 
      { 
        if ((thiss = errf_0_1.instance.invoke(context, superName, editor_2.const247)) == null) break __1; 
      }
      motherType = thiss;
      // motherCons is null for a non-application, which skips both checks below.
      IStrategoConstructor motherCons = thiss.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) thiss).getConstructor() : null;
      // the super type must not have a super type of its own
      if (motherCons == editor_2._consType_3)
      {
        IStrategoTerm motherSuper = thiss.getSubterm(1);
        if(motherSuper.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)motherSuper).getConstructor()) break __1;
      }
      // An abstract super type with a Some super slot is rejected in the same way.
      if (motherCons == editor_2._consAbstractType_3)
      {
        IStrategoTerm motherSuper = thiss.getSubterm(1);
        if(motherSuper.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)motherSuper).getConstructor()) break __1;
      }

      thiss = typeDecl;
      __25 : {
        __38 : {
          if ((thiss = type$Atts_0_0.instance.invoke(context, motherType)) == null) break __38;
          motherAtts = thiss;
          // When type$Super_0_0 fails, the super type's own name is used as the new super instead.
          if ((thiss = type$Super_0_0.instance.invoke(context, motherType)) == null) 
          {
            if ((thiss = type$Name_0_0.instance.invoke(context, motherType)) == null) break __38; 
          }
          newSuper = thiss;
          if ((thiss = type$Name_0_0.instance.invoke(context, motherType)) == null) break __38;
          // motherName is a fresh reference, so this binds it to the super type's name, which the
          // lifted annotation strategy reads through the shared reference.
          if (motherName.value == null) motherName.value = thiss;
          else if(motherName.value != thiss && !motherName.value.match(thiss)) break __38;
          CreateOwnerAnnotationOrError lifted = new CreateOwnerAnnotationOrError();
          lifted.annotation = motherName;
          if ((thiss = map_1_0.instance.invoke(context, motherAtts, lifted)) == null) break __38;
          inheritedAtts = thiss;
          break __25;
        }

        // Reached when any attribute step fails: the declaration is reported with the stack frame
        // names; if the report returns a term, inheritedAtts is still null and the case fails
        // below.
        thiss = typeDecl;
        IStrategoTerm failed = thiss;
        thiss = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", thiss, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (thiss == null) break __1;
        IStrategoTerm frames = thiss;
        if ((thiss = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const249, frames)) == null) break __1;
      }

      thiss = typeDecl;
      if (inheritedAtts == null) break __1;
      // Own attributes come first: own [a] with inherited [b, c] gives [a, b, c].
      if ((thiss = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{atts, inheritedAtts}))) == null) break __1;
      allAtts = thiss;
      thiss = typeDecl;
      if (newSuper == null) break __1;
      // The super slot changes from Some(Name(n)) to Name(newSuper), so the result no longer has
      // the Some shape this case matches.
      thiss = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{declName, termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newSuper}), allAtts});
      context.popOnSuccess(); 
      return thiss;
    }

    // an abstract type is flattened as a regular type and turned back into an abstract one
    thiss = original;
    __111 : {
      if(thiss.getTermType() != IStrategoTerm.APPL) break __111;
      if(editor_2._consAbstractType_3 != ((IStrategoAppl)thiss).getConstructor()) break __111;
      IStrategoTerm absName = thiss.getSubterm(0);
      IStrategoTerm absSuperOpt = thiss.getSubterm(1);
      if(absSuperOpt.getTermType() != IStrategoTerm.APPL) break __111;
      if (editor_2._consSome_1 != ((IStrategoAppl)absSuperOpt).getConstructor()) break __111;
      IStrategoTerm absSuper = absSuperOpt.getSubterm(0);
      IStrategoTerm absAtts = thiss.getSubterm(2);
      // The rebuilt Type keeps the inner term of Some, so the recursive call can match the first
      // case only if that term is a Name.
      thiss = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{absName, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{absSuper}), absAtts});
      if ((thiss = invoke(context, thiss, decls_0)) == null) break __111;
      if(thiss.getTermType() != IStrategoTerm.APPL) break __111;
      if (editor_2._consType_3 != ((IStrategoAppl) thiss).getConstructor()) break __111;
      IStrategoTerm resName = thiss.getSubterm(0);
      IStrategoTerm resSuper = thiss.getSubterm(1);
      IStrategoTerm resAtts = thiss.getSubterm(2);
      // The recursive result must be a Type; its three parts are kept and only the constructor is
      // switched back to AbstractType.
      thiss = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{resName, resSuper, resAtts});
      context.popOnSuccess(); 
      return thiss;
    }

    context.popOnFailure();
    return null;
  }
}
