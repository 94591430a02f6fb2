/*
 * Walks the query list once, building a result in which each query is either appended or folded
 * into the last kept query. A folded query is still an Insert or Delete with a list argument, so a
 * whole run collapses: [Insert([a]), Insert([b]), Insert([c]), Delete([d])] gives [Insert([a, b,
 * c]), Delete([d])]. A non-list input fails, and an empty list gives an empty list.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/** Joins each run of adjacent Insert(rows) queries into one Insert, and each run of adjacent Delete(conditions) queries into one Delete; other queries stay in their place. */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    { 
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> queries = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    { 
      IStrategoTerm query = rest.head();
      IStrategoConstructor cons = joinable(query);
      // Only a matching constructor folds: an Insert after a Delete starts a new entry, and any
      // other query ends the run.
      if(cons != null && !queries.isEmpty() && joinable(queries.get(queries.size() - 1)) == cons)
      { 
        IStrategoTerm previous = queries.get(queries.size() - 1);
        // conc_0_0 on the tuple of the two argument lists joins them end to end, so earlier rows
        // or conditions stay first.
        IStrategoTerm joined = conc_0_0.instance.invoke(context, termFactory.makeTuple(previous.getSubterm(0), query.getSubterm(0)));
        if(joined == null)
        { 
          context.popOnFailure();
          return null;
        }
        queries.set(queries.size() - 1, termFactory.makeAppl(cons, new IStrategoTerm[]{joined}));
      }
      else
        queries.add(query);
    }
    term = termFactory.makeList(queries.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }

  /** Insert/1 or Delete/1 with a list argument, else null. */
  private static IStrategoConstructor joinable(IStrategoTerm query)
  { 
    if(query.getTermType() != IStrategoTerm.APPL || query.getSubtermCount() != 1)
      return null;
    IStrategoConstructor cons = ((IStrategoAppl)query).getConstructor();
    // Requiring a list argument ensures conc_0_0 is only ever given two lists.
    if((cons == editor_2._consInsert_1 || cons == editor_2._consDelete_1) && query.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      return cons;
    return null;
  }
}
