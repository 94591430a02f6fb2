/*
 * Derives the edits between two terms that share a constructor and argument count, as one list of
 * transformations built by comparing their arguments pair by pair. The input must be a pair (left,
 * right). It fails if the two terms are equal, if their constructors or argument counts differ, or
 * if the left term is a list, string, real or int. The incoming path is extended with a step
 * naming the constructor. That path and the bound go to lifted1150, which zip applies to each pair
 * of arguments, and the per-argument results are then concatenated. Each return pops the frame
 * pushed on the context exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm refBound)
  {
    ITermFactory termFactory = context.getFactory();

    // The bound is wrapped in a TermReference so that the zip strategy can read it through its
    // r_578 field.
    TermReference bound = new TermReference(refBound);

    context.push("deriveTransformationCons_0_2");

    IStrategoTerm leftArguments = null;

    IStrategoTerm rightArguments = null;

    IStrategoTerm left = null;

    IStrategoTerm constructor = null;

    TermReference consPath = new TermReference();

    IStrategoTerm leftLength = null;

    IStrategoTerm currentPath = null;

    // Any term that is not a 2-tuple skips every block below and fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);

      // Each primitive takes the current term as its context term and the term being inspected as
      // its only term argument.
      constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { left }); 

      leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { left }); 

      IStrategoTerm right = term.getSubterm(1);

      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { right }); 

      // The identity check is a cheap shortcut before the structural match. For example, Plus(a,
      // b) against Minus(a, b) fails here.
      if(rightConstructor == constructor || constructor.match(rightConstructor))
      {
        rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { right }); 

        IStrategoTerm originalTerm = term;

        // Equal terms are not handled here
        term = eq_0_0.instance.invoke(context, term); 

        // A null result from eq means the two terms differ, so work goes on. A non-null result
        // skips all nested blocks and ends at the failure exit.
        if(term == null)
        {
          term = originalTerm;

          term = length_0_0.instance.invoke(context, leftArguments); 

          if(term != null)
          {
            leftLength = term;

            term = length_0_0.instance.invoke(context, rightArguments); 

            if(term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm [] {leftLength, term }); 

              // Arities must agree. A left term with 2 arguments and a right term with 3 give the
              // tuple (2, 3), eq fails, and so does the strategy.
              term = eq_0_0.instance.invoke(context, term); 

              if(term != null)
              {
                term = left;

                IStrategoTerm leftTerm = term;

                IStrategoTerm listCheckTerm = term;

                // Only constructor applications, not lists, strings or numbers
                term = is_list_0_0.instance.invoke(context, term); 

                if(term == null)
                {
                  term = listCheckTerm;

                  IStrategoTerm stringCheckTerm = term;

                  term = is_string_0_0.instance.invoke(context, term); 

                  if(term == null)
                  {
                    term = stringCheckTerm;

                    IStrategoTerm realCheckTerm = term;

                    term = is_real_0_0.instance.invoke(context, term); 

                    if(term == null)
                    {
                      // realCheckTerm is passed directly because term now holds the null returned
                      // by is_real_0_0. Work goes on only when all four type tests fail.
                      term = is_int_0_0.instance.invoke(context, realCheckTerm); 

                      if(term == null)
                      {
                        term = leftTerm;

                        currentPath = path;

                        // The step is consAbbrFwdStep wrapping consNameTest(constructor).
                        // extend$A$Path_0_1 receives the incoming path as its term and this step
                        // as its argument.
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm [] {termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm [] {constructor }) }); 

                        term = extend$A$Path_0_1.instance.invoke(context, currentPath, term); 

                        if(term != null)
                        {
                          // consPath starts empty on each call, so the first branch binds it. The
                          // same reference is handed to the zip strategy as w_578.
                          if(consPath.value == null)
                          {
                            consPath.value = term;
                          }
                          else if(consPath.value != term && !consPath.value.match(term))
                          {
                            context.popOnFailure();
                            return null;
                          }

                          // zip_1_0 walks both argument lists in step and applies lifted1150 to
                          // each (leftArg, rightArg) pair. It fails if any pair fails. The lengths
                          // already agree from the check above.
                          term = termFactory.makeTuple(new IStrategoTerm [] {leftArguments, rightArguments }); 

                          lifted1150 zipStrategy = new lifted1150();
                          zipStrategy.w_578 = consPath;

                          zipStrategy.r_578 = bound;

                          term = zip_1_0.instance.invoke(context, term, zipStrategy); 

                          if(term != null)
                          {
                            // concat flattens the list of per-argument result lists. For example,
                            // [[t1], [], [t2, t3]] becomes [t1, t2, t3].
                            term = concat_0_0.instance.invoke(context, term); 

                            if(term != null)
                            {
                              context.popOnSuccess();
                              return term;
                            }
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      }
    } 

    // Every failed test above falls through to here.
    context.popOnFailure();
    return null;
  }

}
