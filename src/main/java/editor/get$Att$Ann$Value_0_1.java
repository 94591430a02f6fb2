/*
 * Looks up the annotation named by att_name on a term and returns its only argument. It first
 * calls get$Att$Ann_0_1 to find the annotation. It then checks that the found term's constructor
 * matches att_name and that its argument list holds exactly one element. Any other shape pops the
 * trace frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att_name) 
  {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm args;
    IStrategoTerm cons = null;
    
    // A null result here means no matching annotation was found, and this strategy fails with it.
    term = get$Att$Ann_0_1.instance.invoke(context, term, att_name);
    if(term == null) { context.popOnFailure(); return null; }
    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); // get-constructor
    // The identity test comes first, so the same term object is accepted without a structural
    // match.
    if(!(cons == att_name || att_name.match(cons))) { context.popOnFailure(); return null; }
    args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); // get-arguments
    // the annotation must have exactly one argument
    if(args.getTermType() != IStrategoTerm.LIST) { context.popOnFailure(); return null; }
    if(((IStrategoList)args).isEmpty()) { context.popOnFailure(); return null; }
    term = ((IStrategoList)args).head();
    args = ((IStrategoList)args).tail();
    // Any tail other than the empty list means two or more arguments; for example Foo(a, b) leaves
    // the tail [b] and fails here.
    if(!(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return term;
  }
}
