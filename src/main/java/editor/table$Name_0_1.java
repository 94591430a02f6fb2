/*
 * Computes a table-name string for a Type term, with the table information passed as a term
 * argument. If the Type's second subterm is None and its first subterm is a string or
 * Name(string), the name is converted to a string. In that string editor_2.const6 is replaced by
 * editor_2.const386, and editor_2.const126 is put in front. If the second subterm is
 * Some(Name(n)), n is looked up in tables, get$Ultimate$Super$Type_0_1 resolves the found type,
 * and the method calls itself on that term. Every exit pops the frame pushed at entry.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Computes the table name of a type. A type with a super type name
 * takes the table name of its ultimate super type.
 */
public class table$Name_0_1 extends Strategy 
{ 
   public static table$Name_0_1 instance = new table$Name_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm tables)  {
    final ITermFactory factory = context.getFactory();
    // Pushes a named frame on the context stack; each return below pops it, so the stack stays
    // balanced across the recursion.
    context.push("tableName_0_1");
    IStrategoTerm temp = term;
    // Null for any term that is not a constructor application, which makes every Type check fail
    // and sends such input to the failure exit.
    IStrategoConstructor term_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      
      IStrategoTerm left = null;
      IStrategoTerm right = null;
      IStrategoTerm frames = null;
      IStrategoTerm result = null;
      IStrategoTerm superType = null;
      //Stratego: tableName(|tables)
      if(editor_2._consType_3==term_cons) 
      {
            //subterm: Type(left, right) with a plain string name
            left =  term.getSubterm(0);
            right =  term.getSubterm(1);
            // Case one: a Type whose first subterm is already a string and whose second is None;
            // any break leaves this case, and term is then restored for the Name case.
            plainName:
            if(right.getTermType() == IStrategoTerm.APPL 
              && editor_2._consNone_0==((IStrategoAppl)right).getConstructor()
              && is_string_0_0.instance.invoke(context, left) != null)
              {
                  //name to string
                  term=concat_strings_0_0.instance.invoke(context,left);
                  // Conversions run in order, each only while the previous one failed, so the
                  // first success wins; a plain string passes is_string unchanged.
                  if(term==null) 
                     term=is_string_0_0.instance.invoke(context,left);
                  if(term==null) 
                     term=int_to_string_0_0.instance.invoke(context,left);
                  if(term==null) 
                     term=real_to_string_0_0.instance.invoke(context,left);
                  if(term==null) 
                  {
                     // When no conversion applies, the stack frame names are fetched; a null,
                     // non-list or empty result abandons this case.
                     frames=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",left, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(frames==null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                        break plainName;
                     // Reports with editor_2.const439 and the frame names after the first; only if
                     // the report yields a term does the case go on with it.
                     term=report_failure_0_2.instance.invoke(context,((IStrategoList)frames).tail(),editor_2.const439,left);
                     if(term==null)
                        break plainName;
                  }
                  term=string_replace_0_2.instance.invoke(context,term,editor_2.const6,editor_2.const386);
                  if(term!=null)
                  {
                     // Builds the list [editor_2.const126, name] so that concatenation prefixes
                     // the name; e.g. a name n becomes const126 followed by n.
                     term=factory.makeListCons(editor_2.const126,factory.makeListCons(term,(IStrategoList) editor_2.constNil0));
                     term=concat_strings_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {  context.popOnSuccess();
                        return factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                     }
                  }
              }
            // Restores the input, which the conversion steps overwrote, because the next case
            // reads its subterms again.
            term=temp;
      }
      if(editor_2._consType_3==term_cons) 
      {
            //subterm: Type(Name(left), right)
            left =  term.getSubterm(0);
            // Case two: first subterm Name(s) and second None; s gets the same conversion,
            // replacement and prefixing as in case one.
            namedType:
            if(left.getTermType() == IStrategoTerm.APPL 
              && editor_2._consName_1==((IStrategoAppl)left).getConstructor())
              { 
                 left = left.getSubterm(0);
                 
                 right =  term.getSubterm(1);
                 if(right.getTermType() == IStrategoTerm.APPL 
                   && editor_2._consNone_0==((IStrategoAppl)right).getConstructor())
                   {
                        //name to string
                        term=concat_strings_0_0.instance.invoke(context,left);
                        if(term==null) 
                           term=is_string_0_0.instance.invoke(context,left);
                        if(term==null) 
                           term=int_to_string_0_0.instance.invoke(context,left);
                        if(term==null) 
                           term=real_to_string_0_0.instance.invoke(context,left);
                        if(term==null) 
                        {
                           frames=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",left, Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(frames==null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                              break namedType;
                           term=report_failure_0_2.instance.invoke(context,((IStrategoList)frames).tail(),editor_2.const439,left);
                           if(term==null)
                              break namedType;
                        }
                        term=string_replace_0_2.instance.invoke(context,term,editor_2.const6,editor_2.const386);
                        if(term!=null)
                        {
                           term=factory.makeListCons(editor_2.const126,factory.makeListCons(term,(IStrategoList) editor_2.constNil0));
                           term=concat_strings_0_0.instance.invoke(context, term);
                           if(term!=null)
                           {
                              context.popOnSuccess();
                              return factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                           }
                        }
                   }
             }
            term=temp;
      }          
      // Anything not built with Type fails here; a Type that matched neither case above goes on to
      // the super type case.
      if(editor_2._consType_3!=term_cons) 
      {
         context.popOnFailure();
         return null;
      }
      //subterm: Type(_, Some(Name(left)))
      result=term.getSubterm(1);
      // This case needs Some(Name(n)) as second subterm, so a Type with None whose name could not
      // be converted fails here.
      if(result.getTermType() != IStrategoTerm.APPL 
        || editor_2._consSome_1 !=((IStrategoAppl)result).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      left= result.getSubterm(0);
      if(left.getTermType() != IStrategoTerm.APPL 
        || editor_2._consName_1!=((IStrategoAppl)left).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      left=left.getSubterm(0);
      //the ultimate super type of the named type
      term=get$Type_0_1.instance.invoke(context,tables,left);
      // Looks n up in tables, then resolves the found type to its ultimate super type; both calls
      // must succeed for superType to be set.
      if(term!=null && (term=get$Ultimate$Super$Type_0_1.instance.invoke(context, term, tables))!=null)
      {
         superType=term;
      }
      else
      {
         // On failure the stack frame names are reported with editor_2.const440; even when that
         // report succeeds, superType stays null and the method fails below.
         term=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",temp, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term==null)
         {
            context.popOnFailure();
            return null;
         }
         term=report_with_failure_0_2.instance.invoke(context,temp,editor_2.const440,term);
         if(term==null)
         {
            context.popOnFailure();
            return null;
         }
      }
      // The recursion on superType computes its table name by these same cases, and its result is
      // returned as it came, without further annotation.
      term=temp;
      //look up the table name of the super type
      if(superType==null || (term=invoke(context, superType, tables))==null) 
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return term;
    }
}
