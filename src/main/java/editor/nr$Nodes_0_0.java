package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The number of nodes of a term: the term itself and, recursively, all its subterms (a list's elements are its subterms). */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("nrNodes_0_0");
    term = termFactory.makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  private static int count(IStrategoTerm term)
  { 
    int nodes = 1;
    for(IStrategoTerm kid : term.getAllSubterms())
      nodes += count(kid);
    return nodes;
  }
}
