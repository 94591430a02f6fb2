/*
 * Takes a term with exactly two children and keeps the elements of its second child that pass the
 * SingleArgumentConstructor strategy built from filterArg. It then maps the ValueToStringWithRef
 * strategy built from mapArg over what remains. Filtering drops elements that do not pass, while
 * the mapping fails the whole call if any kept element cannot be converted.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") public class atts$To$String_0_2 extends Strategy 
{ 
 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm filterArg, IStrategoTerm mapArg){
    TermReference filterRef = new TermReference(filterArg);
    TermReference mapRef = new TermReference(mapArg);
    context.push("attsToString_0_2");
    IStrategoTerm secondArg = null;
    // the term must have exactly two arguments; the second one is processed
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList) args).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm rest = ((IStrategoList) args).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList) rest).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    secondArg = ((IStrategoList) rest).head();
    rest = ((IStrategoList) rest).tail();
    // A third child leaves this tail non-empty, so a term with three arguments fails here.
    if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList) rest).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    term = secondArg;
    SingleArgumentConstructor lifted;
    lifted = new SingleArgumentConstructor();
    lifted.constructorRef = filterRef;
    term = filter_1_0.instance.invoke(context, term, lifted);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    ValueToStringWithRef lifted2;
    lifted2 = new ValueToStringWithRef();
    lifted2.ref = mapRef;
    term = map_1_0.instance.invoke(context, term, lifted2);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
