/*
 * Builds a new term with SSL_mkterm from an input shaped ((a, c), b): c supplies the constructor,
 * and a and b become its two children in that order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted438 extends Strategy 
{ 
  public static final lifted438 instance = new lifted438();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm constructor = null;
    IStrategoTerm copy = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm saved = null;
    IStrategoTerm secondArg = null;
    saved = original;
    current = fst_0_0.instance.invoke(context, original);
  if (current != null)    { 
    current = snd_0_0.instance.invoke(context, current);
  if (current != null)    { 
    // constructor is taken from the second element of the inner pair.
    constructor = current;
    current = saved;
    // saved and copy both hold the full input, since every projection overwrites current.
    copy = saved;
    current = fst_0_0.instance.invoke(context, current);
  if (current != null)    { 
    current = fst_0_0.instance.invoke(context, current);
  if (current != null)    { 
    // firstArg comes from the inner pair's first element.
    firstArg = current;
    current = copy;
    saved = copy;
    current = snd_0_0.instance.invoke(context, current);
  if (current != null)    { 
    secondArg = current;
    current = saved;
    // Example: ((x, "Add"), y) builds Add(x, y); failure of any projection, or a null from the
    // primitive, returns null.
    current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(secondArg, (IStrategoList)editor_2.constNil0))});
  if (current != null)    { 
    return current;
     } } } } } }
    return null;
  }
}
