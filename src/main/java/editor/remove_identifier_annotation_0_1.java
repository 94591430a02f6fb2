/*
 * Runs lifted861 over the whole term in a top-down traversal and returns the rewritten term,
 * failing if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
 public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0){
  // The graph argument is wrapped in a TermReference and stored in lifted861's g_675 field, so
  // every node visit sees the same value.
  TermReference graph = new TermReference(arg0);
  context.push("remove_identifier_annotation_0_1");
  lifted861 lifted861 = new lifted861();
  lifted861.g_675 = graph;
  term = topdown_1_0.instance.invoke(context, term, lifted861);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
}
}
