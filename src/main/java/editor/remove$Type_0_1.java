/*
 * Applies an update naming the given type to the input term, taking the type as the argument. It
 * first tries the update: a list starting with const101 and the type is passed with the input to
 * execute$Update_0_1, and that result then goes through flush$Update$Cache_0_0. If the update
 * fails, the input is filtered with lifted579, which receives the type reference. A failed filter
 * leads to one more update attempt and then to $Model_1_0 with lifted580.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
 public static remove$Type_0_1 instance = new remove$Type_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0){
  ITermFactory termFactory = context.getFactory();
  // The argument is wrapped in a TermReference so that the lifted strategies built below can share
  // it.
  TermReference type = new TermReference(arg0);
  context.push("removeType_0_1");
  IStrategoTerm original = term;
  l283: 
  {
    if (type.value != null)
    {
      // Builds the list const101, type, followed by the elements of constCons21. This list is the
      // update passed to execute$Update_0_1 together with the untouched input.
      term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      // The flushed term becomes the result only when both the update and the cache flush succeed.
      // Otherwise term is reset and the next step begins from the input.
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          break l283; 
        }
      }
    }
    term = original;
    if (type.value != null)
    {
      term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          break l283; 
        }
      }
    }
    term = original;
    if (type.value != null)
    {
      term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          break l283; 
        }
      }
    }
    term = original;
    if (type.value != null)
    {
      term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          break l283; 
        }
      }
    }
    term = original;
    lifted579 lifted579_1 = new lifted579();
    lifted579_1.q_671 = type;
    term = filter_1_0.instance.invoke(context, term, lifted579_1);
    // A successful filter leaves its result in term and ends the block, so it is returned as is.
    if (term == null)
    {
      term = original;
      if (type.value != null)
      {
        term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, original, term);
        if (term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term != null)
          {
            break l283; 
          }
        }
      }
      term = original;
      lifted580 lifted580_1 = new lifted580();
      lifted580_1.q_671 = type;
      term = $Model_1_0.instance.invoke(context, term, lifted580_1);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
  }
  context.popOnSuccess();
  return term;
}
}
