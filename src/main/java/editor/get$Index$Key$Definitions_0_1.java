/*
 * Accepts only a term built with editor_2._consType_3 whose second subterm uses _consNone_0; any
 * other shape fails with null and no report. The third subterm runs through two filter passes
 * (lifted950, then lifted951), a map with NameOf carrying the given name, and a map with
 * lifted953, and the final list is returned. If a stage fails, the input term, editor_2.const395
 * and the stack frame names go to report_with_failure, and the call still returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm) 
  { 
    // Wrapped in a reference so NameOf can read the name through its schema field during the map.
    TermReference name = new TermReference(nameTerm);
    context.push("getIndexKeyDefinitions_0_1");

    IStrategoTerm elements = null;
    IStrategoTerm definitions = null;
    IStrategoTerm typeTerm = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
    {
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor()) 
      {
        elements = term.getSubterm(2);
        typeTerm = term;
        IStrategoTerm saved = term;
        // filter keeps the results for the elements its strategy accepts, so lifted950 and
        // lifted951 narrow the list in turn; map_1_0 fails as a whole if its strategy fails on any
        // element.
        term = filter_1_0.instance.invoke(context, elements, lifted950.instance);
        l1:
        {
          if(term != null) 
          {
            term = filter_1_0.instance.invoke(context, term, lifted951.instance);
            if(term != null) 
            {
              NameOf withName = new NameOf();
              withName.schema = name;
              term = map_1_0.instance.invoke(context, term, withName);
              if(term != null) 
              {
                term = map_1_0.instance.invoke(context, term, lifted953.instance);
                if(term != null)
                {
                  definitions = term;
                  break l1;
                }
              }
            }
          }
          // report the failure together with the current stack trace
          term = saved;
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          IStrategoTerm failedTerm = null;
          failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
          frames = term;
          failedTerm = failed;
          term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const395, frames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        term = typeTerm;
        // definitions is set only by the complete pipeline, so after a report control still
        // reaches the failure return below.
        if(definitions != null)
        {
          term = definitions;
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
