/*
 * Converts a property term into a _consAtt_3 term built from the property's name, a type that
 * wraps a sort name, and a list of attributes. The code tries several cases in order; when a case
 * fails it restores the input and moves to the next. A _consPropertyNoAnno_3 term is first rebuilt
 * as a _consProperty_4 with an empty annotation list and converted by a recursive call. Each
 * _consProperty_4 case checks the kind and the sort, converts the annotations with
 * attribute$Annotations2m3_0_0, prepends constant entries and builds the result. If conversion
 * fails, the property is reported with stack frame names and the case is abandoned. Any other
 * term, or a property that fits no case, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  public static prop2m3_0_0 instance = new prop2m3_0_0(); 
 
  public prop2m3_0_0() 
  { 
  } 
 
  /**
   * Returns the _consAtt_3 term, or null after popping its frame when no case applies.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s0) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = s0;
    context.push("prop2m3_0_0");
    IStrategoTerm originalTerm = s0;
    // The constructor is read once. A term that is not an application gets null here, matches no
    // case and fails at the final constructor test.
    IStrategoConstructor constructor = ((result.getTermType() == IStrategoTerm.APPL) ? (((IStrategoAppl)result).getConstructor()) : null);
    if(constructor == editor_2._consPropertyNoAnno_3)
    {
      // a property without annotations is handled as one with an empty annotation list
      IStrategoTerm name = null;
      IStrategoTerm kind = null;
      IStrategoTerm sort = null;
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      sort = result.getSubterm(2);
      // editor_2.constNil0 fills the fourth child, which gives the four-child form that the
      // following cases take apart.
      result = factory.makeAppl(editor_2._consProperty_4, new IStrategoTerm []{name, kind, sort, editor_2.constNil0});
      // The recursive call runs the rebuilt term through the cases below. If it fails, the
      // original term comes back, and because its constructor matches none of the later checks the
      // strategy fails at the final constructor test.
      result = invoke(context, result);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      result = originalTerm;
    }
    // First property case: the kind must be a _consSimple_0 application and the sort a
    // _consSimpleSort_1, whose only child is the sort name used in the result.
    if(constructor == editor_2._consProperty_4)
    {
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = result.getSubterm(0);
      IStrategoTerm kindTerm = result.getSubterm(1);
      simpleCase:
      {
        if(kindTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kindTerm).getConstructor())
        {
          IStrategoTerm sortTerm = result.getSubterm(2);
          if(sortTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sortTerm).getConstructor())
          {
            sortName = sortTerm.getSubterm(0);
            annos = result.getSubterm(3);
            property = result;
            IStrategoTerm propertyTerm = result;
            IStrategoTerm annoTail = null;
            IStrategoTerm annoList = null;
            // Converts the fourth child; the result must be a list for entries to be prepended to
            // it.
            result = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
            simpleAnnotations:
            {
              if(result != null)
              {
                annoList = result;
                annoTail = result;
                result = annoList;
                // checkListTail yields null for a non-list, which sends control to the report
                // below instead of building attributes.
                IStrategoList tail = Term.checkListTail(annoTail);
                if(tail != null)
                {
                  // For example, converted annotations [a, b] become [constMaxCard0, a, b].
                  result = factory.makeListCons(editor_2.constMaxCard0, tail);
                  attributes = result;
                  break simpleAnnotations;
                }
              }
              // annotations could not be converted: report with a stack trace
              result = propertyTerm;
              IStrategoTerm reported = null;
              IStrategoTerm stackTrace = null;
              IStrategoTerm reportTerm = null;
              reported = result;
              // The frame names, including this strategy's frame, go into the report together with
              // the offending property and editor_2.const270.
              result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(result == null)
                break simpleCase;
              stackTrace = result;
              reportTerm = reported;
              // Whatever the report returns, attributes is still null, so the check after the
              // block skips this case and the next case starts from the original term.
              result = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const270, stackTrace);
              if(result == null)
                break simpleCase;
            }
            result = property;
            if(attributes != null)
            {
              // This is the only case that wraps the sort name in _consPrimType_1; the other three
              // use _consDeclType_1.
              result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{name}), factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{sortName})}), attributes});
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
      // Restores the input so the next case sees the unmodified property.
      result = originalTerm;
    }
    // Second case: the kind must equal editor_2.constComp0 or editor_2.constRef0 and the sort must
    // be a _consSimpleSort_1; the kind is not limited to _consSimple_0 here.
    if(constructor == editor_2._consProperty_4)
    {
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      IStrategoTerm propertyCopy = null;
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      IStrategoTerm sortTerm = result.getSubterm(2);
      referenceCase:
      {
        if(sortTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sortTerm).getConstructor())
        {
          sortName = sortTerm.getSubterm(0);
          annos = result.getSubterm(3);
          property = result;
          // eq_0_0 on a pair succeeds only when both parts are equal. The constComp0 test comes
          // first and the constRef0 test runs only if it fails, so either value lets the case go
          // on.
          result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constComp0});
          result = eq_0_0.instance.invoke(context, result);
          if(result == null)
          {
            result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constRef0});
            result = eq_0_0.instance.invoke(context, result);
            if(result == null)
              break referenceCase;
          }
          result = property;
          propertyCopy = property;
          IStrategoTerm propertyTerm = result;
          IStrategoTerm annoTail = null;
          IStrategoTerm annoList = null;
          result = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          referenceAnnotations:
          {
            if(result != null)
            {
              annoList = result;
              annoTail = result;
              result = annoList;
              IStrategoList tail = Term.checkListTail(annoTail);
              if(tail != null)
              {
                result = factory.makeListCons(editor_2.constMaxCard0, tail);
                attributes = result;
                break referenceAnnotations;
              }
            }
            result = propertyTerm;
            IStrategoTerm reported = null;
            IStrategoTerm stackTrace = null;
            IStrategoTerm reportTerm = null;
            reported = result;
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
            // Here a failed stack-trace call or a failed report leaves the case through
            // referenceCase, so the input is restored for the "Set" case.
            if(result == null)
              break referenceCase;
            stackTrace = result;
            reportTerm = reported;
            result = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const270, stackTrace);
            if(result == null)
              break referenceCase;
          }
          result = propertyCopy;
          if(attributes != null)
          {
            result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{name}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{sortName})}), attributes});
            context.popOnSuccess();
            return result;
          }
        }
      }
      result = originalTerm;
    }
    if(constructor == editor_2._consProperty_4)
    {
      IStrategoTerm name = null;
      IStrategoTerm elementSortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      IStrategoTerm propertyCopy = null;
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      IStrategoTerm sortTerm = result.getSubterm(2);
      setCase:
      {
        // Third case: the sort must be a _consGenericSort_2 whose first child is the string "Set"
        // and whose argument list holds exactly one _consSimpleSort_1.
        if(sortTerm.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sortTerm).getConstructor())
        {
          IStrategoTerm sortConstructor = sortTerm.getSubterm(0);
          if(sortConstructor.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortConstructor).stringValue()))
          {
            IStrategoTerm sortArgs = sortTerm.getSubterm(1);
            // The list must be non-empty before head() is read, and its tail must be empty below;
            // a sort with zero arguments, or with two or more, skips this case.
            if(sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if(elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              {
                elementSortName = elementSort.getSubterm(0);
                IStrategoTerm remainingArgs = ((IStrategoList)sortArgs).tail();
                if(remainingArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remainingArgs).isEmpty())
                {
                  annos = result.getSubterm(3);
                  property = result;
                  result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constComp0});
                  result = eq_0_0.instance.invoke(context, result);
                  if(result == null)
                  {
                    result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constRef0});
                    result = eq_0_0.instance.invoke(context, result);
                    if(result == null)
                      break setCase;
                  }
                  result = property;
                  propertyCopy = property;
                  IStrategoTerm propertyTerm = result;
                  IStrategoTerm annoTail = null;
                  IStrategoTerm annoList = null;
                  result = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                  setAnnotations:
                  {
                    if(result != null)
                    {
                      // try_1_0 applies lifted887 to the converted list and keeps the list as it
                      // was when lifted887 fails.
                      result = try_1_0.instance.invoke(context, result, lifted887.instance);
                      if(result != null)
                      {
                        annoList = result;
                        annoTail = result;
                        result = annoList;
                        IStrategoList tail = Term.checkListTail(annoTail);
                        if(tail != null)
                        {
                          // Sets get editor_2.constMaxCard1 where the simple-sort cases get
                          // constMaxCard0; for example [a] becomes [constMaxCard1, a].
                          result = factory.makeListCons(editor_2.constMaxCard1, tail);
                          attributes = result;
                          break setAnnotations;
                        }
                      }
                    }
                    result = propertyTerm;
                    IStrategoTerm reported = null;
                    IStrategoTerm stackTrace = null;
                    IStrategoTerm reportTerm = null;
                    reported = result;
                    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(result == null)
                      break setCase;
                    stackTrace = result;
                    reportTerm = reported;
                    result = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const270, stackTrace);
                    if(result == null)
                      break setCase;
                  }
                  result = propertyCopy;
                  if(attributes != null)
                  {
                    // The type names the element sort taken from the "Set" argument, not the
                    // generic sort itself.
                    result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{name}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{elementSortName})}), attributes});
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
      result = originalTerm;
    }
    // Last case: it has no fallback, so every mismatch from here on pops the frame and returns
    // null.
    if(constructor != editor_2._consProperty_4)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm elementSortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm attributes = null;
    IStrategoTerm annos = null;
    IStrategoTerm property = null;
    IStrategoTerm propertyCopy = null;
    name = result.getSubterm(0);
    kind = result.getSubterm(1);
    IStrategoTerm sortTerm = result.getSubterm(2);
    if(sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sortTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortConstructor = sortTerm.getSubterm(0);
    // Only "List" is accepted; a generic sort with any other name fails the strategy.
    if(sortConstructor.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortConstructor).stringValue()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortArgs = sortTerm.getSubterm(1);
    if(sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
    if(elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    elementSortName = elementSort.getSubterm(0);
    IStrategoTerm remainingArgs = ((IStrategoList)sortArgs).tail();
    if(remainingArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)remainingArgs).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    annos = result.getSubterm(3);
    property = result;
    result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constComp0});
    result = eq_0_0.instance.invoke(context, result);
    if(result == null)
    {
      result = factory.makeTuple(new IStrategoTerm []{kind, editor_2.constRef0});
      result = eq_0_0.instance.invoke(context, result);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = property;
    propertyCopy = property;
    IStrategoTerm propertyTerm = result;
    IStrategoTerm annoTail = null;
    IStrategoTerm annoList = null;
    result = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
    listAnnotations:
    {
      if(result != null)
      {
        // lifted888 is tried on the converted list in the same way lifted887 is for sets.
        result = try_1_0.instance.invoke(context, result, lifted888.instance);
        if(result != null)
        {
          annoList = result;
          annoTail = result;
          result = annoList;
          IStrategoList tail = Term.checkListTail(annoTail);
          if(tail != null)
          {
            // lists are marked as indexed in addition to their cardinality
            result = factory.makeListCons(editor_2.constMaxCard1, factory.makeListCons(editor_2.constIndexed0, tail));
            // For example, converted annotations [a] end up as [constMaxCard1, constIndexed0, a].
            attributes = result;
            break listAnnotations;
          }
        }
      }
      result = propertyTerm;
      IStrategoTerm reported = null;
      IStrategoTerm stackTrace = null;
      IStrategoTerm reportTerm = null;
      reported = result;
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
      stackTrace = result;
      reportTerm = reported;
      // A null report result fails the strategy here. A non-null one still leaves attributes null,
      // which fails at the check below.
      result = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const270, stackTrace);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = propertyCopy;
    if(attributes == null)
    {
      context.popOnFailure();
      return null;
    }
    result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{name}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{elementSortName})}), attributes});
    context.popOnSuccess();
    return result;
  } 
 
}
