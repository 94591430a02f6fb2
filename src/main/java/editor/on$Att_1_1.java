/*
 * Rewrites a term that has exactly two arguments. It keeps the constructor and the first argument,
 * and replaces the second argument with the result of mapping a wrapped form of the given strategy
 * over it. Three alternatives are tried in order, and each one restarts from the original input.
 * Each wraps the strategy and the shared value reference in a different helper before handing it
 * to map_1_0. Whichever alternative returns pops the pushed context frame on success; if all three
 * fail, the frame is popped on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  // Rebuilds a binary term with its second argument mapped; the alternatives differ only in the lifted strategy
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy strategy, IStrategoTerm ref_value) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm, builder, target, replace;
    IStrategoTerm cons, args, first, rest, second, tail;
    // The value is wrapped once, so all three helpers below receive this same reference holder.
    TermReference valueRef = new TermReference(ref_value);
    // Pushes a frame named for the strategy onto the context's stack trace; every exit path below
    // pops it exactly once, through popOnSuccess or popOnFailure.
    context.push("onAtt_1_1");
    // Saved so that each later alternative can restart from the untouched input, because the first
    // alternative overwrites current_term.
    originalTerm = current_term;
    // The do/while(false) runs a single pass, and each break abandons this alternative and falls
    // through to the next one.
    do {
      // SSL_get_constructor and SSL_get_arguments split the term: for f(a, b) they give f and the
      // list [a, b].
      cons = context.invokePrimitive("SSL_get_constructor", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      builder = current_term;
      args = context.invokePrimitive("SSL_get_arguments", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      // These three nested checks accept only an argument list of length exactly two: the list is
      // non-empty, its tail is non-empty, and the tail after that is empty. A term with one or
      // three arguments skips this alternative.
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        first = ((IStrategoList)args).head();
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          second = ((IStrategoList)rest).head();
          tail = ((IStrategoList)rest).tail();
          if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
          {              
            current_term = second;
            target = current_term;
            TryDesugarCheck mapStrategy = new TryDesugarCheck();
            mapStrategy.strategy = strategy;
            mapStrategy.name = valueRef;
            // map_1_0 applies the helper to every element of the second argument and returns null
            // if any element fails, which abandons the whole alternative.
            current_term = map_1_0.instance.invoke(context, target, mapStrategy);
            if(current_term==null)
            {                
              break;
            }
            
            replace = current_term;
            current_term = builder;
            // Rebuilds the term from the original constructor and the list [first, mapped], so for
            // f(a, [x, y]) the result is f(a, [x', y']); editor_2.constNil0 ends the two-element
            // list.
            current_term = context.invokePrimitive("SSL_mkterm", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ cons, termFactory.makeListCons(first, termFactory.makeListCons(replace, (IStrategoList)editor_2.constNil0))});
            if(current_term==null)
            {
              break;
            }
            
            context.popOnSuccess();
            return current_term;
          }

        }

      }

    } while(false);

    // The second alternative repeats the same shape checks and rebuild, but keeps the whole input
    // in target and uses lifted108 as the helper.
    current_term = originalTerm;
    do {
      cons = context.invokePrimitive("SSL_get_constructor", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      args = context.invokePrimitive("SSL_get_arguments", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        first = ((IStrategoList)args).head();
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          second = ((IStrategoList)rest).head();
          tail = ((IStrategoList)rest).tail();
          if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
          {  
            
            target = current_term;
            current_term = second;
            lifted108 mapStrategy = new lifted108();
            mapStrategy.c_669 = strategy;
            mapStrategy.d_669 = valueRef;
            current_term = map_1_0.instance.invoke(context, current_term, mapStrategy);
            if(current_term==null) 
            {
              break;
            }
           
            current_term = context.invokePrimitive("SSL_mkterm", target, Term.NO_STRATEGIES, new IStrategoTerm[]{ cons, termFactory.makeListCons(first, termFactory.makeListCons(current_term, (IStrategoList)editor_2.constNil0))});
            if(current_term==null)
            {
              break;
            }
            
            context.popOnSuccess();
            return current_term;
          }

        }

      }

    } while(false);

    // The third alternative has the same structure and uses lifted110 as the helper.
    current_term = originalTerm;
    do {
      cons = context.invokePrimitive("SSL_get_constructor", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      args = context.invokePrimitive("SSL_get_arguments", current_term, Term.NO_STRATEGIES, new IStrategoTerm[]{ current_term});
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        first = ((IStrategoList)args).head();
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          second = ((IStrategoList)rest).head();
          tail = ((IStrategoList)rest).tail();
          if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
          {
            target = current_term;
            current_term = second;
            lifted110 mapStrategy = new lifted110();
            mapStrategy.body = strategy;
            mapStrategy.constructor = valueRef;
            current_term = map_1_0.instance.invoke(context, current_term, mapStrategy);
            if(current_term==null) 
            {
              break;
            }
            
            current_term = context.invokePrimitive("SSL_mkterm", target, Term.NO_STRATEGIES, new IStrategoTerm[]{ cons, termFactory.makeListCons(first, termFactory.makeListCons(current_term, (IStrategoList)editor_2.constNil0))});
            if(current_term==null)
            { 
              break;
            }
            
            context.popOnSuccess();
            return current_term;
          }

        }

      }

    } while(false);

    // Reached only when all three alternatives have broken out, so the strategy fails with null.
    context.popOnFailure();
    return null;
  }
}
