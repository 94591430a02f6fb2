/*
 * Builds a table-name string for an attribute term Att(Name(id), T, ...), where T is
 * DeclType(Name(id2)) or PrimType(Name(id2)). The annotation value found by get$Att$Ann$Value_0_1
 * under editor_2.const414 is joined with id and id2, each preceded by editor_2.const126. The
 * DeclType form is tried first. If it does not match or yields nothing, the same steps run for the
 * PrimType form.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Computes the table name of an attribute from its annotation value,
 * its name and the name of its type.
 */
public class table$Name_0_2 extends Strategy 
{ 
   public static table$Name_0_2 instance = new table$Name_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm tables, IStrategoTerm args)  
      {
    final ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    // Saved so the PrimType form can match the input again after the DeclType attempt.
    IStrategoTerm original = term;
    // Null for a non-application term, which fails every Att check.
    IStrategoConstructor term_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm id = null;
    IStrategoTerm term2 = null;
    IStrategoTerm id2 = null;
    IStrategoTerm frames = null;
    IStrategoTerm result = null;
  
    if(term_cons == editor_2._consAtt_3)
         {
      // Any break leaves the DeclType attempt; the input is then restored and the PrimType form is
      // tried.
      declType:
      { // Match Att(Name(id), DeclType(Name(id2)), _)
            term2 = term.getSubterm(0);
            if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)term2).getConstructor())
               break declType;
            id = term2.getSubterm(0);
            term2 = term.getSubterm(1);
            if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1!=((IStrategoAppl)term2).getConstructor())
               break declType;
            term2 = term2.getSubterm(0);
            if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)term2).getConstructor())
               break declType;
            id2 = term2.getSubterm(0);

    // Without an annotation value, the failure is reported with the stack frame names and
    // editor_2.const440; if fetching or reporting fails, the attempt is abandoned.
    result = get$Att$Ann$Value_0_1.instance.invoke(context,term,editor_2.const414);
   if(result==null)
    {
        frames=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames==null)  
        {  
            break declType;  
        }
        if(report_with_failure_0_2.instance.invoke(context,term,editor_2.const440,frames)==null)  
        {  
            break declType;  
        }    
     }

    // A successful report still leaves result null, so the attempt falls through to the PrimType
    // form, which cannot match a DeclType attribute and fails.
    if(result != null)
    {  
    // Concatenates five strings; e.g. value v, id a and id2 T give v, const126, a, const126, T in
    // that order.
    term = factory.makeListCons(result,
           factory.makeListCons(editor_2.const126,
           factory.makeListCons(id,
           factory.makeListCons(editor_2.const126,
           factory.makeListCons(id2, (IStrategoList) editor_2.constNil0)))));
	 term = concat_strings_0_0.instance.invoke(context, term);
        if(term!=null)
             {  
	        context.popOnSuccess();
   		 return term;
    }
    }
      }
      term = original;
         }
      
    // Only Att terms reach the PrimType form; everything else fails here.
    if(term_cons != editor_2._consAtt_3)
    {
        context.popOnFailure();
        return null;
    }
    // Match Att(Name(id), PrimType(Name(id2)), _)
    term2 = term.getSubterm(0);
    if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)term2).getConstructor())
    {
        context.popOnFailure();
        return null;
    }
    id = term2.getSubterm(0);
    term2 = term.getSubterm(1);
    if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1!=((IStrategoAppl)term2).getConstructor())
    {
        context.popOnFailure();
        return null;
    }
    term2 = term2.getSubterm(0);
    if(term2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)term2).getConstructor())
    {
        context.popOnFailure();
        return null;
    }
    id2 = term2.getSubterm(0);

    // Same lookup and reporting as for the DeclType form, but every failure now ends the call.
    result = get$Att$Ann$Value_0_1.instance.invoke(context,term,editor_2.const414);
   if(result==null)
    {
        frames=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames==null)  
        {  
            context.popOnFailure();
            return null;  
        }
        if(report_with_failure_0_2.instance.invoke(context,term,editor_2.const440,frames)==null)  
        {  
            context.popOnFailure();
            return null;  
        }    
     }

    // The report supplies no value, so a missing annotation value always fails here.
    if(result == null)
    {
        context.popOnFailure();
        return null;
    }
    term = factory.makeListCons(result,
           factory.makeListCons(editor_2.const126,
           factory.makeListCons(id,
           factory.makeListCons(editor_2.const126,
           factory.makeListCons(id2, (IStrategoList) editor_2.constNil0)))));
	 term = concat_strings_0_0.instance.invoke(context, term);
        if(term==null)
             {  
	        context.popOnFailure();
   		 return null;
    }
      context.popOnSuccess();
        return term;
    }
}
