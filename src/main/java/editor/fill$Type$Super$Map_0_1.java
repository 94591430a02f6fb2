/*
 * Looks up a type-to-supertype map for a name: the name goes through remove$Underscore_0_0, a
 * query list built from editor_2.const144 and the unchanged name is run by
 * execute$Query$Flushed_0_1 against the input term, and the query must return a pair. Both maps
 * over the pair's first element must succeed, but their output is discarded; the pair's second
 * element is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 

  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    IStrategoTerm entries = null;
    TermReference strippedName = new TermReference();
    IStrategoTerm typeSuperMap = null;
    IStrategoTerm current = original;

    current = remove$Underscore_0_0.instance.invoke(context, name);
    filled:
    {
      query:
      {
        if(current != null)
        {
          // strippedName is fresh, so this always binds it; lifted688 reads it through its u_326
          // field.
          if(strippedName.value == null) strippedName.value = current;
          else if(strippedName.value != current && !strippedName.value.match(current)) break query;
          // The list is const144 then name, consed onto constCons19 as its tail; it carries the
          // original name, not the stripped one.
          current = factory.makeListCons(editor_2.const144, factory.makeListCons(name, (IStrategoList)editor_2.constCons19));
          current = execute$Query$Flushed_0_1.instance.invoke(context, original, current);
          // The query yields a pair of the entries and the map to return
          if(current != null && current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
          {
            entries = current.getSubterm(0);
            typeSuperMap = current.getSubterm(1);
            current = map_1_0.instance.invoke(context, entries, lifted686.instance);
            if(current != null)
            {
              lifted688 fillEntry = new lifted688();
              fillEntry.u_326 = strippedName;
              current = map_1_0.instance.invoke(context, current, fillEntry);
              if(current != null) break filled;
            }
          }
        }
      }
      current = original;
      TermReference failedTerm = new TermReference();
      // failedTerm is likewise fresh and binds the input term for lifted689 to use in the report.
      if(failedTerm.value == null) failedTerm.value = current;
      else if(failedTerm.value != current && !failedTerm.value.match(current)) {context.popOnFailure(); return null;}
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) {context.popOnFailure(); return null;}
      lifted689 reportFailure = new lifted689();
      reportFailure.a_327 = failedTerm;
      current = report_failure_1_0.instance.invoke(context, current, reportFailure);
      if(current == null) {context.popOnFailure(); return null;}
    }
    // If the query produced a pair but a map failed and report_failure_1_0 still returned a term,
    // typeSuperMap is set and is returned here; without a pair it stays null and the strategy
    // fails.
    if(typeSuperMap != null)
    {
      context.popOnSuccess();
      return typeSuperMap;
    }
    context.popOnFailure();
    return null;
  }
}
