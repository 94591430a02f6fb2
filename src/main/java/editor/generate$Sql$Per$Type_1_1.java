/*
 * Takes a pair of a type definition and a second term and prepares the pieces from which
 * on$Type_2_2 generates SQL for that type. The type must be Type(Name(n), p, atts), where p is
 * None() or Name(b). The base name becomes n in the first case and b in the second, and any other
 * shape is reported through report_failure_1_0. The attributes are split by two filters, and the
 * column names of the first filtered list form a comma-separated column tuple. These values, onSql
 * and the second pair element are bundled into lifted817 and handed to on$Type_2_2.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm polyTerm, Strategy onSql, IStrategoTerm typeArg)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm atts = null;
    // These references start empty and are bound once; several of them are later given to
    // lifted817, so that callback sees the values bound here.
    TermReference typeName = new TermReference();
    IStrategoTerm columns = null;
    TermReference filteredAtts = new TermReference();
    TermReference columnTuple = new TermReference();
    TermReference second = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference baseName = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm savedType = null;
    IStrategoTerm savedType2 = null;
    IStrategoTerm savedType3 = null;
    l1: {
      // A term that is not a 2-tuple fails at once with no report.
      if( polyTerm.getTermType() == IStrategoTerm.TUPLE && polyTerm.getSubtermCount() == 2 )
      {
        type = polyTerm.getSubterm(0);
        if( second.value == null )
          second.value = polyTerm.getSubterm(1);
        else if( second.value != polyTerm.getSubterm(1) && !second.value.match(polyTerm.getSubterm(1)) )
          break l1;
        polyTerm = type;
        savedType = type;
        // Both saved copies hold the type term, so each alternative and the failure report restart
        // from the same term.
        IStrategoTerm firstSaved = polyTerm;
        IStrategoTerm secondSaved = polyTerm;
        l2: {
          // Type(Name(n), None(), atts): the base name is the type name itself
          l3: {
            if( (polyTerm == type || type.match(polyTerm)) && polyTerm.getTermType() == IStrategoTerm.APPL && 
              editor_2._consType_3 == ((IStrategoAppl)polyTerm).getConstructor() )
            {
              IStrategoTerm nameTerm = polyTerm.getSubterm(0);
              if( nameTerm.getTermType() == IStrategoTerm.APPL && 
                editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor() )
              {
                if( typeName.value == null )
                  typeName.value = nameTerm.getSubterm(0);
                else if( typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)) )
                  break l3;
                IStrategoTerm parentTerm = polyTerm.getSubterm(1);
                if( parentTerm.getTermType() == IStrategoTerm.APPL && 
                  editor_2._consNone_0 == ((IStrategoAppl)parentTerm).getConstructor() )
                {
                  atts = polyTerm.getSubterm(2);
                  // Worked case: for Type(Name("Car"), None(), atts) the base name is "Car".
                  if( typeName.value != null )
                  {
                    polyTerm = typeName.value;
                    if( baseName.value == null )
                    {
                      baseName.value = polyTerm;
                      break l2;
                    }
                    if( baseName.value == polyTerm || baseName.value.match(polyTerm) )
                      break l2;
                  }
                }
              }
            }
          }
          polyTerm = secondSaved;
          // Type(Name(n), Name(base), atts)
          l4: {
            if( (polyTerm == type || type.match(polyTerm)) && polyTerm.getTermType() == IStrategoTerm.APPL && 
              editor_2._consType_3 == ((IStrategoAppl)polyTerm).getConstructor() )
            {
              IStrategoTerm nameTerm = polyTerm.getSubterm(0);
              if( nameTerm.getTermType() == IStrategoTerm.APPL && 
                editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor() )
              {
                // If the first alternative bound typeName before failing on its parent check, the
                // binding remains, and this alternative compares it with the same subterm of the
                // same term.
                if( typeName.value == null )
                  typeName.value = nameTerm.getSubterm(0);
                else if( typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)) )
                  break l4;
                IStrategoTerm parentTerm = polyTerm.getSubterm(1);
                if( parentTerm.getTermType() == IStrategoTerm.APPL && 
                  editor_2._consName_1 == ((IStrategoAppl)parentTerm).getConstructor() )
                {
                  // Worked case: for Type(Name("Car"), Name("Vehicle"), atts) the base name is
                  // "Vehicle" while typeName stays "Car".
                  if( baseName.value == null )
                    baseName.value = parentTerm.getSubterm(0);
                  else if( baseName.value != parentTerm.getSubterm(0) && !baseName.value.match(parentTerm.getSubterm(0)) )
                    break l4;
                  atts = polyTerm.getSubterm(2);
                  break l2;
                }
              }
            }
          }
          // When neither alternative matches, the type term is reported through report_failure_1_0
          // with the current stack frame names.
          polyTerm = firstSaved;
          TermReference failedType = new TermReference();
          if( failedType.value == null )
            failedType.value = polyTerm;
          else if( failedType.value != polyTerm && !failedType.value.match(polyTerm) )
            break l1;
          polyTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", polyTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if( polyTerm == null )
            break l1;
          lifted811 lifted_1 = new lifted811();
          lifted_1.u_391 = failedType;
          polyTerm = report_failure_1_0.instance.invoke(context, polyTerm, lifted_1);
          if( polyTerm == null )
            break l1;
        }
        polyTerm = savedType;
        savedType2 = savedType;
        IStrategoTerm thirdSaved = polyTerm;
        l5: {
          l6: {
            if( atts != null )
            {
              // filter keeps, in order, each element on which the given strategy succeeds, with
              // that strategy's result; both filters here read the original atts independently.
              polyTerm = filter_1_0.instance.invoke(context, atts, lifted812.instance);
              if( polyTerm != null )
              {
                if( filteredAtts.value == null )
                  filteredAtts.value = polyTerm;
                else if( filteredAtts.value != polyTerm && !filteredAtts.value.match(polyTerm) )
                  break l6;
                if( atts != null )
                {
                  polyTerm = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
                  if( polyTerm != null )
                  {
                    if( pluralAtts.value == null )
                      pluralAtts.value = polyTerm;
                    else if( pluralAtts.value != polyTerm && !pluralAtts.value.match(polyTerm) )
                      break l6;
                    if( filteredAtts.value != null )
                    {
                      polyTerm = filteredAtts.value;
                      NameOf lifted_2 = new NameOf();
                      lifted_2.schema = typeName;
                      // NameOf is applied to every filtered attribute with typeName as its schema,
                      // giving the column names.
                      polyTerm = map_1_0.instance.invoke(context, polyTerm, lifted_2);
                      if( polyTerm != null )
                      {
                        columns = polyTerm;
                        IStrategoList columnList = Term.checkListTail(columns);
                        if( columnList != null )
                        {
                          // The tuple entries are const82, const123 and const124, followed by
                          // every column name, so two filtered attributes give five entries.
                          polyTerm = termFactory.makeListCons(editor_2.const82, 
                            termFactory.makeListCons(editor_2.const123, 
                            termFactory.makeListCons(editor_2.const124, columnList)));
                          polyTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, polyTerm);
                          if( polyTerm != null )
                          {
                            if( columnTuple.value == null )
                            {
                              columnTuple.value = polyTerm;
                              break l5;
                            }
                            if( columnTuple.value == polyTerm || columnTuple.value.match(polyTerm) )
                              break l5;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // A failure anywhere in the attribute steps reports the type term in the same way as a
          // shape mismatch.
          polyTerm = thirdSaved;
          TermReference failedAtts = new TermReference();
          if( failedAtts.value == null )
            failedAtts.value = polyTerm;
          else if( failedAtts.value != polyTerm && !failedAtts.value.match(polyTerm) )
            break l1;
          polyTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", polyTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if( polyTerm == null )
            break l1;
          lifted811 lifted_3 = new lifted811();
          lifted_3.u_391 = failedAtts;
          polyTerm = report_failure_1_0.instance.invoke(context, polyTerm, lifted_3);
          if( polyTerm == null )
            break l1;
        }
        polyTerm = savedType2;
        savedType3 = savedType2;
        // type$Name_0_0 and debug must succeed, but their results are not kept, and the type term
        // is restored afterwards.
        polyTerm = type$Name_0_0.instance.invoke(context, polyTerm);
        if( polyTerm != null )
        {
          polyTerm = debug_1_0.instance.invoke(context, polyTerm, lifted816.instance);
          if( polyTerm != null )
          {
            polyTerm = savedType3;
            if( (polyTerm == type || type.match(polyTerm)) && baseName.value != null )
            {
              polyTerm = termFactory.makeListCons(editor_2.const126, 
                termFactory.makeListCons(baseName.value, (IStrategoList)editor_2.constNil0));
              // The concatenation of const126 and the base name is checked only for success; the
              // current term is then replaced by the second pair element.
              polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
              if( polyTerm != null && second.value != null )
              {
                polyTerm = second.value;
                lifted817 lifted_9 = new lifted817();
                lifted_9.c_392 = onSql;
                lifted_9.n_391 = filteredAtts;
                lifted_9.o_391 = columnTuple;
                lifted_9.p_391 = second;
                lifted_9.q_391 = pluralAtts;
                lifted_9.r_391 = baseName;
                // on$Type_2_2 runs on the second pair element with lifted817 and _Fail as its
                // strategies and the type and typeArg as its terms, and its result is returned.
                polyTerm = on$Type_2_2.instance.invoke(context, polyTerm, lifted_9, _Fail.instance, type, typeArg);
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
    // Each failed step jumps here, popping this strategy's frame before returning null.
    context.popOnFailure();
    return null;
  }
}
