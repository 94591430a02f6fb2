/*
 * Removes every element of a list from a model, one element at a time. Each head goes to
 * remove$From$Model_0_1 together with the current model, and the updated model is threaded into a
 * recursive call on the tail. An empty list returns the model unchanged, and a failure at any step
 * fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model1)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm elements = term;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    if(elements.getTermType() == IStrategoTerm.LIST && ((IStrategoList)elements).isEmpty())
    {
      term = model1;
    }
    else
    {
      term = elements;
      // A term that is neither the empty list nor a non-empty list, such as an application term,
      // fails here.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }

      // Remove the head from the model, then recurse on the tail.
      first = ((IStrategoList)term).head();
      rest = ((IStrategoList)term).tail();
      term = remove$From$Model_0_1.instance.invoke(context, model1, first);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Recursion depth equals the list length: for example, three elements give three nested
      // calls before the empty-list case returns the final model.
      term = invoke(context, rest, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
