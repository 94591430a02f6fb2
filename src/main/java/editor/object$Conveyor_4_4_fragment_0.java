/*
 * Runs a chunked pass over a ModelDatabase term and, on success, returns the term that fix$Ids_0_1
 * produced for it. Each attempt binds the input and calls nr$Database$Processes_0_0 on its first
 * subterm. It then fixes ids, derives an id count and divides it by a maximum cache size to get a
 * chunk count. It builds a list with one entry per chunk and hands that list, with a ForkWaitStep
 * closure, to non$R$Conveyor_1_1, then calls wait$For$Concurrent$Processes_0_0. The fields are
 * read but never written here, and several TermReference fields are passed on by reference, so
 * later strategies share them. Four identical attempts run from the same input, and the last
 * returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

// Splits a ModelDatabase into cache-sized chunks and runs the conveyor over them;
// the four alternatives are tried in order until one succeeds.
final class object$Conveyor_4_4_fragment_0 extends Strategy 
{ 
   /**
    * Only its value is used, as the second term argument of fix$Ids_0_1 in every attempt.
    */
   TermReference idScope;
   /**
    * Its value is a term argument of get$Fixed$Id$Count_1_2, and the reference itself becomes the
    * closure's sourceRef, so the closure reads whatever value it holds at that time.
    */
   TermReference countKey;
   /**
    * Used like countKey: its value goes to get$Fixed$Id$Count_1_2 and the reference is stored as
    * the closure's targetRef.
    */
   TermReference countScope;
   /**
    * Only its value is read, as the last term argument to non$R$Conveyor_1_1.
    */
   TermReference conveyorArg;
   /**
    * Passed as the strategy argument of get$Fixed$Id$Count_1_2 and also stored in each closure as
    * getIds.
    */
   Strategy countStrategy;
   /**
    * These three strategies are never invoked here; they only travel into the ForkWaitStep closure
    * as conveyor, fallback and waiter.
    */
   Strategy strategyO;
   Strategy strategyP;
   Strategy strategyQ;
  
  /**
   * Yields the fixed ids term of the first attempt that succeeds, or null. The term variable is
   * reused for every intermediate result, which is why each attempt starts by restoring the saved
   * input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is needed only to build the argument tuples for divi, add and copy.
    ITermFactory factory = context.getFactory();
    // Saved so that, whatever this attempt leaves in term, the next attempt starts from the
    // unchanged input.
    IStrategoTerm input1 = term;    
    IStrategoTerm databaseArg1 = null;
    // Each attempt gets fresh references. A reference is bound on first use, and any later binding
    // must produce an equal term or the attempt fails.
    TermReference idCount1 = new TermReference();
    TermReference chunkCount1 = new TermReference();
    IStrategoTerm chunks1 = null;
    TermReference fixedIds1 = new TermReference();
    TermReference database1 = new TermReference();
    TermReference processCount1 = new TermReference();
    IStrategoTerm matched1 = null;
    IStrategoTerm restored1 = null;
    // Breaking out of this block means the attempt failed; control then resets term and tries the
    // next attempt.
    termSwitch1: {
      // database1 is brand new, so this always binds it to the input; the match branch is the
      // general rule for a variable bound twice.
      if(database1.value == null)
        database1.value = term;
      else if(database1.value != term && !database1.value.match(term))
        break termSwitch1;
      // The constructor is compared by identity with the one held in editor_2, so only a
      // ModelDatabase application enters; any other term fails this attempt.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        // Only the first subterm feeds nr$Database$Processes_0_0; fix$Ids_0_1 later gets the whole
        // term through database1.
        databaseArg1 = term.getSubterm(0);
        matched1 = term;
        IStrategoTerm guardInput1 = term;
        IStrategoTerm maxCacheSize1 = null;
        IStrategoTerm countTerm1 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, databaseArg1);
        // Two nested labels split the outcomes: success breaks out of chunkSwitch1 and skips the
        // report, while any break of guardSwitch1 lands in the reporting code below it.
        chunkSwitch1:
        {
          guardSwitch1:
          {
            if (term == null)
              break guardSwitch1;
            // processCount1 is not read again in this method; it reaches later code only through
            // the closure's countRef.
            if(processCount1.value == null)
              processCount1.value = term;
            else if(processCount1.value != term && !processCount1.value.match(term))
              break guardSwitch1;
            // Keeps the rule that a variable must be bound before it is read; database1 was bound
            // on entry, so this passes here.
            if(database1.value == null)
              break guardSwitch1;
            // The result bound here is what the attempt finally returns, and it is also the input
            // to the id count.
            term = fix$Ids_0_1.instance.invoke(context, database1.value, idScope.value);
            if (term == null)
              break guardSwitch1;
            if(fixedIds1.value == null)
              fixedIds1.value = term;
            else if(fixedIds1.value != term && !fixedIds1.value.match(term))
              break guardSwitch1;
            // The count is taken from the fixed ids term, not from the raw database.
            term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countKey.value, countScope.value);
            if (term == null)
              break guardSwitch1;
            if(idCount1.value == null)
              idCount1.value = term;
            else if(idCount1.value != term && !idCount1.value.match(term))
              break guardSwitch1;
            // The count is kept aside because max$Cache$Size_0_0 replaces the current term with
            // its own result.
            countTerm1 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch1;
            maxCacheSize1 = term;
            term = countTerm1;
            if(idCount1.value == null)
              break guardSwitch1;
            // Integer division of the count by the cache size: an id count of 250 with a maximum
            // cache size of 100 gives 2, and const0 is then added to form the chunk count. A null
            // from either arithmetic call fails the guard.
            term = factory.makeTuple(new IStrategoTerm[]{idCount1.value, maxCacheSize1});
            term = divi_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch1;
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch1;
            // Binds the chunk count; with a fresh reference this always binds.
            if(chunkCount1.value == null)
              chunkCount1.value = term;
            else if(chunkCount1.value != term && !chunkCount1.value.match(term))
              break guardSwitch1;
            if(chunkCount1.value == null)
              break guardSwitch1;
            // copy turns (n, t) into a list of n copies of t, so a chunk count of 3 yields three
            // copies of const0. number with snd and map with lifted644 keep that length, giving
            // one chunk entry per chunk.
            term = factory.makeTuple(new IStrategoTerm[]{chunkCount1.value, editor_2.const0});
            term = copy_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch1;
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null)
              break guardSwitch1;
            term = map_1_0.instance.invoke(context, term, lifted644.instance);
            if (term == null)
              break guardSwitch1;
            // Stored outside the guard so the check after the reporting code can see whether the
            // list was built.
            chunks1 = term;
            term = editor_2.const2;
            // The closure holds the two references, not copies of their values, and debug_1_0 gets
            // it as the message strategy while const2 is the current term.
            IntPairMessage closure627 = new IntPairMessage();
            closure627.firstInt = idCount1;
            closure627.secondInt = chunkCount1;
            term = debug_1_0.instance.invoke(context, term, closure627);
            // Only a successful debug call skips the report; its result is discarded later when
            // term is reset.
            if (term != null)
              break chunkSwitch1;
          }
          // Report the failure together with the current stack trace
          term = guardInput1;
          IStrategoTerm failed1 = null;
          IStrategoTerm frames1 = null;
          IStrategoTerm reported1 = null;
          failed1 = term;
          // The frame names are fetched with the saved input as the current term, and that input
          // is what gets reported.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break termSwitch1;
          frames1 = term;
          reported1 = failed1;
          // A null from the report abandons the attempt. If it returns a term, control goes on,
          // but the chunk list check below still fails the attempt unless the list was already
          // built.
          term = report_with_failure_0_2.instance.invoke(context, reported1, editor_2.const109, frames1);
          if (term == null)
            break termSwitch1;
        }
        // The matched database becomes the current term again and is also kept aside to restore
        // after the conveyor and wait calls.
        term = matched1;
        restored1 = matched1;
        if (chunks1 == null)
          break termSwitch1;
        term = chunks1;
        // The closure gets the field strategies and references plus this attempt's own fixedIds1,
        // database1 and processCount1 references, so it works with the values bound in this
        // attempt.
        ForkWaitStep closure628 = new ForkWaitStep();
        closure628.getIds = countStrategy;
        closure628.conveyor = strategyO;
        closure628.fallback = strategyP;
        closure628.waiter = strategyQ;
        closure628.sourceRef = countKey;
        closure628.targetRef = countScope;
        closure628.cacheRef = fixedIds1;
        closure628.keyRef = database1;
        closure628.countRef = processCount1;
        // The conveyor runs over the chunk list, one element per chunk, with the closure and
        // conveyorArg's value.
        term = non$R$Conveyor_1_1.instance.invoke(context, term, closure628, conveyorArg.value);
        if (term == null)
          break termSwitch1;
        // The wait result itself is dropped; success only restores the matched database before the
        // final read.
        term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
        if (term == null)
          break termSwitch1;
        else
          term = restored1;
        // The return value is the fix$Ids_0_1 result bound earlier, not the input database.
        if(fixedIds1.value == null)
          break termSwitch1;
        term = fixedIds1.value;
        return term;
      }
    }
    // Resetting term undoes whatever the failed first attempt left there.
    term = input1;   
    IStrategoTerm input2 = term;
    IStrategoTerm databaseArg2 = null;
    TermReference idCount2 = new TermReference();
    TermReference chunkCount2 = new TermReference();
    IStrategoTerm chunks2 = null;
    TermReference fixedIds2 = new TermReference();
    TermReference database2 = new TermReference();
    TermReference processCount2 = new TermReference();
    IStrategoTerm matched2 = null;
    IStrategoTerm restored2 = null;
    // The second attempt repeats the first step for step, with its own fresh references, so it
    // recomputes every value from the input.
    termSwitch2: {
      if(database2.value == null)
        database2.value = term;
      else if(database2.value != term && !database2.value.match(term))
        break termSwitch2;
      // A non-ModelDatabase input fails here just as it did in the first attempt.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        databaseArg2 = term.getSubterm(0);
        matched2 = term;
        IStrategoTerm guardInput2 = term;
        IStrategoTerm maxCacheSize2 = null;
        IStrategoTerm countTerm2 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, databaseArg2);
        chunkSwitch2:
        {
          guardSwitch2:
          {
            if (term == null)
              break guardSwitch2;
            if(processCount2.value == null)
              processCount2.value = term;
            else if(processCount2.value != term && !processCount2.value.match(term))
              break guardSwitch2;
            if(database2.value == null)
              break guardSwitch2;
            // fix$Ids_0_1 is called again, so its result is computed anew rather than reused from
            // the failed attempt.
            term = fix$Ids_0_1.instance.invoke(context, database2.value, idScope.value);
            if (term == null)
              break guardSwitch2;
            if(fixedIds2.value == null)
              fixedIds2.value = term;
            else if(fixedIds2.value != term && !fixedIds2.value.match(term))
              break guardSwitch2;
            term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countKey.value, countScope.value);
            if (term == null)
              break guardSwitch2;
            if(idCount2.value == null)
              idCount2.value = term;
            else if(idCount2.value != term && !idCount2.value.match(term))
              break guardSwitch2;
            countTerm2 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch2;
            maxCacheSize2 = term;
            term = countTerm2;
            if(idCount2.value == null)
              break guardSwitch2;
            // For example, 1000 ids and a cache size of 300 give an integer quotient of 3 before
            // const0 is added.
            term = factory.makeTuple(new IStrategoTerm[]{idCount2.value, maxCacheSize2});
            term = divi_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch2;
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch2;
            if(chunkCount2.value == null)
              chunkCount2.value = term;
            else if(chunkCount2.value != term && !chunkCount2.value.match(term))
              break guardSwitch2;
            if(chunkCount2.value == null)
              break guardSwitch2;
            // The list length equals chunkCount2, so a chunk count of 0 gives an empty chunk list
            // for the conveyor.
            term = factory.makeTuple(new IStrategoTerm[]{chunkCount2.value, editor_2.const0});
            term = copy_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch2;
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null)
              break guardSwitch2;
            term = map_1_0.instance.invoke(context, term, lifted644.instance);
            if (term == null)
              break guardSwitch2;
            chunks2 = term;
            term = editor_2.const2;
            IntPairMessage closure636 = new IntPairMessage();
            closure636.firstInt = idCount2;
            closure636.secondInt = chunkCount2;
            // A failing debug call also falls into the report below, even though the chunk list is
            // already stored.
            term = debug_1_0.instance.invoke(context, term, closure636);
            if (term != null)
              break chunkSwitch2;
          }
          // Report the failure together with the current stack trace
          term = guardInput2;
          IStrategoTerm failed2 = null;
          IStrategoTerm frames2 = null;
          IStrategoTerm reported2 = null;
          failed2 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break termSwitch2;
          frames2 = term;
          reported2 = failed2;
          // As in the first attempt, a report that returns null fails this attempt and moves on to
          // the third.
          term = report_with_failure_0_2.instance.invoke(context, reported2, editor_2.const109, frames2);
          if (term == null)
            break termSwitch2;
        }
        term = matched2;
        restored2 = matched2;
        if (chunks2 == null)
          break termSwitch2;
        term = chunks2;
        ForkWaitStep closure637 = new ForkWaitStep();
        closure637.getIds = countStrategy;
        closure637.conveyor = strategyO;
        closure637.fallback = strategyP;
        closure637.waiter = strategyQ;
        closure637.sourceRef = countKey;
        closure637.targetRef = countScope;
        closure637.cacheRef = fixedIds2;
        closure637.keyRef = database2;
        closure637.countRef = processCount2;
        // closure637 is built from this attempt's references, so values bound in the failed first
        // attempt do not reach it.
        term = non$R$Conveyor_1_1.instance.invoke(context, term, closure637, conveyorArg.value);
        if (term == null)
          break termSwitch2;
        term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
        if (term == null)
          break termSwitch2;
        else
          term = restored2;
        if(fixedIds2.value == null)
          break termSwitch2;
        // Success ends the method here; the later attempts run only if this one failed.
        term = fixedIds2.value;
        return term;
      }
    }
    // Restored from input2, which holds the same term as input1.
    term = input2;   
    IStrategoTerm input3 = term;
    IStrategoTerm databaseArg3 = null;
    TermReference idCount3 = new TermReference();
    TermReference chunkCount3 = new TermReference();
    IStrategoTerm chunks3 = null;
    TermReference fixedIds3 = new TermReference();
    TermReference database3 = new TermReference();
    TermReference processCount3 = new TermReference();
    IStrategoTerm matched3 = null;
    IStrategoTerm restored3 = null;
    // Third attempt, with the same steps and the same failure handling as the two before.
    termSwitch3: {
      if(database3.value == null)
        database3.value = term;
      else if(database3.value != term && !database3.value.match(term))
        break termSwitch3;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        databaseArg3 = term.getSubterm(0);
        matched3 = term;
        IStrategoTerm guardInput3 = term;
        IStrategoTerm maxCacheSize3 = null;
        IStrategoTerm countTerm3 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, databaseArg3);
        chunkSwitch3:
        {
          guardSwitch3:
          {
            if (term == null)
              break guardSwitch3;
            if(processCount3.value == null)
              processCount3.value = term;
            else if(processCount3.value != term && !processCount3.value.match(term))
              break guardSwitch3;
            if(database3.value == null)
              break guardSwitch3;
            term = fix$Ids_0_1.instance.invoke(context, database3.value, idScope.value);
            if (term == null)
              break guardSwitch3;
            if(fixedIds3.value == null)
              fixedIds3.value = term;
            else if(fixedIds3.value != term && !fixedIds3.value.match(term))
              break guardSwitch3;
            term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countKey.value, countScope.value);
            if (term == null)
              break guardSwitch3;
            if(idCount3.value == null)
              idCount3.value = term;
            else if(idCount3.value != term && !idCount3.value.match(term))
              break guardSwitch3;
            countTerm3 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch3;
            maxCacheSize3 = term;
            term = countTerm3;
            if(idCount3.value == null)
              break guardSwitch3;
            // Both operands come from this attempt: idCount3 bound above and the cache size saved
            // in maxCacheSize3.
            term = factory.makeTuple(new IStrategoTerm[]{idCount3.value, maxCacheSize3});
            term = divi_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch3;
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch3;
            if(chunkCount3.value == null)
              chunkCount3.value = term;
            else if(chunkCount3.value != term && !chunkCount3.value.match(term))
              break guardSwitch3;
            if(chunkCount3.value == null)
              break guardSwitch3;
            term = factory.makeTuple(new IStrategoTerm[]{chunkCount3.value, editor_2.const0});
            term = copy_0_0.instance.invoke(context, term);
            if (term == null)
              break guardSwitch3;
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null)
              break guardSwitch3;
            term = map_1_0.instance.invoke(context, term, lifted644.instance);
            if (term == null)
              break guardSwitch3;
            // chunks3 stays null if any earlier step failed, which the check after the report
            // relies on.
            chunks3 = term;
            term = editor_2.const2;
            IntPairMessage closure645 = new IntPairMessage();
            closure645.firstInt = idCount3;
            closure645.secondInt = chunkCount3;
            term = debug_1_0.instance.invoke(context, term, closure645);
            if (term != null)
              break chunkSwitch3;
          }
          // Report the failure together with the current stack trace
          term = guardInput3;
          IStrategoTerm failed3 = null;
          IStrategoTerm frames3 = null;
          IStrategoTerm reported3 = null;
          failed3 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break termSwitch3;
          frames3 = term;
          reported3 = failed3;
          term = report_with_failure_0_2.instance.invoke(context, reported3, editor_2.const109, frames3);
          if (term == null)
            break termSwitch3;
        }
        term = matched3;
        restored3 = matched3;
        // Without a chunk list there is nothing to hand to the conveyor, so the attempt fails
        // here.
        if (chunks3 == null)
          break termSwitch3;
        term = chunks3;
        ForkWaitStep closure646 = new ForkWaitStep();
        closure646.getIds = countStrategy;
        closure646.conveyor = strategyO;
        closure646.fallback = strategyP;
        closure646.waiter = strategyQ;
        closure646.sourceRef = countKey;
        closure646.targetRef = countScope;
        closure646.cacheRef = fixedIds3;
        closure646.keyRef = database3;
        closure646.countRef = processCount3;
        // A null from the conveyor call breaks out and falls through to the fourth attempt.
        term = non$R$Conveyor_1_1.instance.invoke(context, term, closure646, conveyorArg.value);
        if (term == null)
          break termSwitch3;
        term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
        if (term == null)
          break termSwitch3;
        else
          term = restored3;
        if(fixedIds3.value == null)
          break termSwitch3;
        // Returns the fixed ids term of the third attempt.
        term = fixedIds3.value;
        return term;
      }
    }
    // The last attempt has no labeled block around it; each failure returns null from the method
    // directly.
    term = input3;   
    IStrategoTerm databaseArg4 = null;
    TermReference idCount4 = new TermReference();
    TermReference chunkCount4 = new TermReference();
    IStrategoTerm chunks4 = null;
    TermReference fixedIds4 = new TermReference();
    TermReference database4 = new TermReference();
    TermReference processCount4 = new TermReference();
    IStrategoTerm matched4 = null;
    IStrategoTerm restored4 = null;
    // As before, the fresh reference always takes the first branch and binds the input.
    if(database4.value == null)
      database4.value = term;
    else if(database4.value != term && !database4.value.match(term))
      return null;
    // A term other than a ModelDatabase application skips the whole block and ends with null at
    // the bottom.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      databaseArg4 = term.getSubterm(0);
      matched4 = term;
      IStrategoTerm guardInput4 = term;
      IStrategoTerm maxCacheSize4 = null;
      IStrategoTerm countTerm4 = null;
      term = nr$Database$Processes_0_0.instance.invoke(context, databaseArg4);
      chunkSwitch4:
      {
        guardSwitch4:
        {
          // Failures inside this guard still go through the report before the method can return
          // null.
          if (term == null)
            break guardSwitch4;
          if(processCount4.value == null)
            processCount4.value = term;
          else if(processCount4.value != term && !processCount4.value.match(term))
            break guardSwitch4;
          if(database4.value == null)
            break guardSwitch4;
          term = fix$Ids_0_1.instance.invoke(context, database4.value, idScope.value);
          if (term == null)
            break guardSwitch4;
          if(fixedIds4.value == null)
            fixedIds4.value = term;
          else if(fixedIds4.value != term && !fixedIds4.value.match(term))
            break guardSwitch4;
          term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countKey.value, countScope.value);
          if (term == null)
            break guardSwitch4;
          if(idCount4.value == null)
            idCount4.value = term;
          else if(idCount4.value != term && !idCount4.value.match(term))
            break guardSwitch4;
          countTerm4 = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if (term == null)
            break guardSwitch4;
          maxCacheSize4 = term;
          term = countTerm4;
          if(idCount4.value == null)
            break guardSwitch4;
          // Same derivation as before: a count of 99 with a cache size of 100 gives 0 from divi,
          // and const0 is then added.
          term = factory.makeTuple(new IStrategoTerm[]{idCount4.value, maxCacheSize4});
          term = divi_0_0.instance.invoke(context, term);
          if (term == null)
            break guardSwitch4;
          term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
          term = add_0_0.instance.invoke(context, term);
          if (term == null)
            break guardSwitch4;
          if(chunkCount4.value == null)
            chunkCount4.value = term;
          else if(chunkCount4.value != term && !chunkCount4.value.match(term))
            break guardSwitch4;
          if(chunkCount4.value == null)
            break guardSwitch4;
          term = factory.makeTuple(new IStrategoTerm[]{chunkCount4.value, editor_2.const0});
          term = copy_0_0.instance.invoke(context, term);
          if (term == null)
            break guardSwitch4;
          term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
          if (term == null)
            break guardSwitch4;
          term = map_1_0.instance.invoke(context, term, lifted644.instance);
          if (term == null)
            break guardSwitch4;
          chunks4 = term;
          term = editor_2.const2;
          IntPairMessage closure654 = new IntPairMessage();
          closure654.firstInt = idCount4;
          closure654.secondInt = chunkCount4;
          term = debug_1_0.instance.invoke(context, term, closure654);
          if (term != null)
            break chunkSwitch4;
        }
        // Report the failure together with the current stack trace
        term = guardInput4;
        IStrategoTerm failed4 = null;
        IStrategoTerm frames4 = null;
        IStrategoTerm reported4 = null;
        failed4 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // Here a failure to fetch frame names returns null for the whole method, since no attempt
        // remains.
        if (term == null)
          return null;
        frames4 = term;
        reported4 = failed4;
        term = report_with_failure_0_2.instance.invoke(context, reported4, editor_2.const109, frames4);
        if (term == null)
          return null;
      }
      term = matched4;
      restored4 = matched4;
      if (chunks4 == null)
        return null;
      term = chunks4;
      ForkWaitStep closure655 = new ForkWaitStep();
      closure655.getIds = countStrategy;
      closure655.conveyor = strategyO;
      closure655.fallback = strategyP;
      closure655.waiter = strategyQ;
      closure655.sourceRef = countKey;
      closure655.targetRef = countScope;
      closure655.cacheRef = fixedIds4;
      closure655.keyRef = database4;
      closure655.countRef = processCount4;
      // non$R$Conveyor_1_1 gets the chunk list as its current term; a null result ends the method
      // with null.
      term = non$R$Conveyor_1_1.instance.invoke(context, term, closure655, conveyorArg.value);
      if (term == null)
        return null;
      term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
      if (term == null)
        return null;
      else
        term = restored4;
      // Same read of the fixed ids as in the earlier attempts; success returns it.
      if(fixedIds4.value == null)
        return null;
      term = fixedIds4.value;
      return term;
    }
    // Reached only when the input is not a ModelDatabase application.
    return null;
  }
}
