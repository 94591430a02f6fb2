/*
 * Builds one SQL statement string for a single attribute of a two-argument term, then passes it to
 * onSql. It first binds the input's constructor and first argument, and reports a failure if the
 * input does not have exactly two arguments. Next it requires attArg to be an Att whose first
 * subterm is a Name, and reports otherwise. The attribute's name and type go through
 * atts$To$String_0_2, make_set and BuildDeclarationString to yield declaration strings. These are
 * joined with get$Table$Name_0_1's table name into the statement.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm polyTerm, Strategy onSql, IStrategoTerm firstArg, IStrategoTerm attArg, IStrategoTerm lastArg)
  { 
    ITermFactory termFactory = context.getFactory();
    // att is wrapped in a TermReference because that same reference object is later handed to
    // BuildDeclarationString as its index field.
    TermReference att = new TermReference(attArg);
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm original = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    // firstField and constructor are bound during the arity check, and the same reference objects
    // are later shared with BuildDeclarationString, so it sees exactly the values captured there.
    TermReference firstField = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm input = null;
    IStrategoTerm current = null;
    IStrategoTerm attSet = null;
    input = polyTerm;
    IStrategoTerm savedTerm = polyTerm;
    original = polyTerm;
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", polyTerm, Term.NO_STRATEGIES, new IStrategoTerm[] {polyTerm});
    l1: {
      l2: {
        // the input term must have exactly two arguments, otherwise a failure is reported
        l3: {
          if( constructor.value == null )
            constructor.value = cons;
          else if( constructor.value != cons && !constructor.value.match(cons) )
            break l3;
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", polyTerm, Term.NO_STRATEGIES, new IStrategoTerm[] {polyTerm});
          // Worked case: for C(a, b) the argument list is [a, b], so a binds firstField, the rest
          // [b] is non-empty and its tail [] is empty, so the jump out of l2 skips the failure
          // report; for C(a) the rest is empty and control falls into the report.
          if( args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty() )
          {
            if( firstField.value == null )
              firstField.value = ((IStrategoList)args).head();
            else if( firstField.value != ((IStrategoList)args).head() && !firstField.value.match(((IStrategoList)args).head()) )
              break l3;
            IStrategoTerm rest = ((IStrategoList)args).tail();
            if( rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty() )
            {
              IStrategoTerm tail = ((IStrategoList)rest).tail();
              if( tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty() )
                break l2;
            }
          }
        }
        // The report restores the original input, gathers the current stack frame names and hands
        // the input to report_failure_1_0 through LogCriticalExitA; a null from any of these steps
        // fails the whole strategy.
        polyTerm = savedTerm;
        TermReference failedTerm = new TermReference();
        if( failedTerm.value == null )
          failedTerm.value = polyTerm;
        else if( failedTerm.value != polyTerm && !failedTerm.value.match(polyTerm) )
          break l1;
        polyTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", polyTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if( polyTerm == null )
          break l1;
        LogCriticalExitA lifted_3 = new LogCriticalExitA();
        lifted_3.message = failedTerm;
        polyTerm = report_failure_1_0.instance.invoke(context, polyTerm, lifted_3);
        if( polyTerm == null )
          break l1;
      }
      // Whichever branch ran above, the attribute match starts again from the original input.
      polyTerm = input;
      current = input;
      IStrategoTerm savedTerm2 = polyTerm;
      IStrategoTerm nameTerm;
      // the attribute must have the form Att(Name(name), type, ...)
      if( att.value != null && (polyTerm = att.value).getTermType() == IStrategoTerm.APPL && 
        editor_2._consAtt_3 == ((IStrategoAppl)polyTerm).getConstructor() && 
        (nameTerm = polyTerm.getSubterm(0)).getTermType() == IStrategoTerm.APPL && 
        editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor() )
      {
        // Only the first two subterms of Att are read: the string inside Name becomes attName and
        // the second subterm becomes attType.
        attName = nameTerm.getSubterm(0);
        attType = polyTerm.getSubterm(1);
      }
      else
      {
        // On a mismatch the term reported is the input term restored from savedTerm2, not the
        // attribute.
        polyTerm = savedTerm2;
        TermReference failedAtt = new TermReference();
        if( failedAtt.value == null )
          failedAtt.value = polyTerm;
        else if( failedAtt.value != polyTerm && !failedAtt.value.match(polyTerm) )
          break l1;
        polyTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", polyTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if( polyTerm == null )
          break l1;
        LogCriticalExitA lifted_5 = new LogCriticalExitA();
        lifted_5.message = failedAtt;
        polyTerm = report_failure_1_0.instance.invoke(context, polyTerm, lifted_5);
        if( polyTerm == null )
          break l1;
      }
      polyTerm = current;
      if( original != null )
      {
        // The whole input is rendered with the attribute's name and type, and make_set then drops
        // duplicate entries so each distinct result appears once.
        polyTerm = atts$To$String_0_2.instance.invoke(context, original, attName, attType);
        if( polyTerm != null )
        {
          polyTerm = make_set_0_0.instance.invoke(context, polyTerm);
          if( polyTerm != null )
          {
            attSet = polyTerm;
            // The term returned by reset$Index_0_0 is not kept; only its success matters, and the
            // set is restored as the current term on the next step.
            polyTerm = reset$Index_0_0.instance.invoke(context, polyTerm);
            if( polyTerm != null )
            {
              polyTerm = attSet;
              BuildDeclarationString lifted_12 = new BuildDeclarationString();
              lifted_12.name = firstField;
              lifted_12.type = constructor;
              lifted_12.index = att;
              // map applies BuildDeclarationString to every set element, and one failing element
              // makes the whole map fail.
              polyTerm = map_1_0.instance.invoke(context, polyTerm, lifted_12);
              if( polyTerm != null )
              {
                IStrategoTerm mapped = polyTerm;
                IStrategoTerm emptyCheck = null;
                emptyCheck = polyTerm;
                // When no declarations were produced, no statement is built: the constant
                // editor_2.const2 is returned directly and onSql is never called.
                if( polyTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)polyTerm).isEmpty() )
                {
                  polyTerm = emptyCheck;
                  polyTerm = editor_2.const2;
                  context.popOnSuccess();
                  return polyTerm;
                }
                polyTerm = mapped;
                IStrategoTerm parts = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                parts = polyTerm;
                // separate_by places const61 between neighbours, so [d1, d2, d3] becomes [d1,
                // const61, d2, const61, d3], while a one-element list is unchanged.
                polyTerm = separate_by_0_1.instance.invoke(context, parts, editor_2.const61);
                if( polyTerm != null )
                {
                  separated = polyTerm;
                  if( att.value != null )
                  {
                    // The table name is derived from the attribute term together with the
                    // constructor bound during the arity check.
                    polyTerm = get$Table$Name_0_1.instance.invoke(context, att.value, constructor.value);
                    if( polyTerm != null )
                    {
                      tableName = polyTerm;
                      polyTerm = separated;
                      polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
                      if( polyTerm != null )
                      {
                        // The statement is assembled from const236, the table name, const90,
                        // const239 and the joined declarations, followed by the list tail
                        // constCons36, and all of it is concatenated into one string.
                        polyTerm = termFactory.makeListCons(editor_2.const236, 
                          termFactory.makeListCons(tableName, 
                          termFactory.makeListCons(editor_2.const90, 
                          termFactory.makeListCons(editor_2.const239, 
                          termFactory.makeListCons(polyTerm, 
                          (IStrategoList)editor_2.constCons36)))));
                        polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
                        if( polyTerm != null )
                        {
                          // onSql receives the finished string, and its result or failure becomes
                          // this strategy's result.
                          polyTerm = onSql.invoke(context, polyTerm);
                          if( polyTerm != null )
                          {
                            context.popOnSuccess();
                            return polyTerm;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } 
    // Every failed step jumps here, popping the frame pushed at entry before returning null.
    context.popOnFailure();
    return null;
  }
}
