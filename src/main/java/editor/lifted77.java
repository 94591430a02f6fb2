/*
 * Takes a term with exactly one argument, appends the strings of editor_2.constCons6 to that
 * argument through concat_strings_0_0, and rebuilds the term with its original constructor. The
 * SSL_get_constructor and SSL_get_arguments primitives split the term apart, and SSL_mkterm puts
 * it back together, so only the argument changes. Any failed step makes invoke return null, which
 * is how a Stratego strategy reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

@SuppressWarnings("all") final class lifted77 extends Strategy
{ 
  /**
   * Shared instance; invoke keeps all of its working state in locals.
   */
  public static final lifted77 instance = new lifted77();

  // Rebuilds a term whose single argument is concatenated with the strings of constCons6.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm constructorCopy = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm concatenated = null;
    IStrategoTerm emptyTail = null;
    IStrategoTerm annotations = null;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    original = term;
    constructorCopy = constructor;
    term = arguments;
    // A term with no arguments gives an empty list and fails here.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    { head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      annotations = term.getAnnotations();
      term = head;
      // The argument becomes the head of a list placed in front of constCons6, so
      // concat_strings_0_0 joins it first and the constant's strings after it, in order.
      term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons6);
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      { concatenated = term;
        term = tail;
        // Only an empty tail passes, so a term with two or more arguments fails even after the
        // concatenation succeeded.
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
        { emptyTail = term;
          IStrategoList checkedTail = Term.checkListTail(emptyTail);
          if (checkedTail != null)
          { term = termFactory.annotateTerm(termFactory.makeListCons(concatenated, checkedTail), Term.checkListAnnos(termFactory, annotations));
            newArguments = term;
            term = original;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructorCopy, newArguments});
            if (rebuilt != null)
            { term = rebuilt;
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
