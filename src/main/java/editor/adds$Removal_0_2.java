/*
 * Succeeds, returning the term unchanged, when it is a Transformation whose change is an Addition
 * of a term equal to the given added term. It also needs last$Index$Difference_0_0 to accept the
 * tuple (index, subject). Any other term, or a rejecting index check, leads to a second pass with
 * the same checks, and a failure in that pass pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 

  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public  IStrategoTerm  invoke(Context context, IStrategoTerm term, IStrategoTerm index, IStrategoTerm added) 
  {
    ITermFactory termFactory = context.getFactory();

    context.push("addsRemoval_0_2");

    IStrategoTerm input = term;
    // Non-application terms get a null constructor, so lists, strings and numbers fail the
    // Transformation test below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    if(cons == editor_2._consTransformation_3)
    { 
        IStrategoTerm subject = null;
        IStrategoTerm matched = null;
        matched = term;
        // Subterm 0 is the subject passed on to the index check. Subterm 1 is the change, and the
        // third subterm is never read.
        subject = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);

        // Transformation(subject, Addition(added), _) whose index differs from the given one
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()
            && (change.getSubterm(0) == added || added.match(change.getSubterm(0))))
        { 
            // Only the success of last$Index$Difference_0_0 counts, because its result is dropped
            // and the matched term is returned instead.
            term = termFactory.makeTuple(new IStrategoTerm [] {index, subject});
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            { 
                term = matched;
                context.popOnSuccess();
                return term;
            } 
        } 

        // The input is restored so the second pass reads the original term.
        term = input;
    } 

    if(cons != editor_2._consTransformation_3)
    { 
        context.popOnFailure();
        return null;
    } 

    IStrategoTerm retrySubject = null;
    IStrategoTerm retryMatched = null;
    retryMatched = term;
    retrySubject = term.getSubterm(0);
    IStrategoTerm retryChange = term.getSubterm(1);

    // This is the negation of the first pass's test: the change must be an application, built with
    // Addition, whose argument equals added.
    if(retryChange.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) retryChange).getConstructor()
        || retryChange.getSubterm(0) != added && !added.match(retryChange.getSubterm(0)))
    { 
        context.popOnFailure();
        return null;
    } 

    term = termFactory.makeTuple(new IStrategoTerm [] {index, retrySubject});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null)
    { 
        context.popOnFailure();
        return null;
    } 

    term = retryMatched;
    context.popOnSuccess();
    return term;
  }

}
