/*
 * Runs a list of queries against a client-backed model database and returns a pair whose second
 * element is the input database term. When the queries equal editor_2.constNil0 nothing is run and
 * the result is (constNil0, term). Otherwise the input must match ModelDatabase(ClientDatabase(_,
 * _, _, _)). The optimized queries are rendered into one SQL text and written to a cached input
 * file, and a child is forked with the four client arguments and both file references. The cached
 * output file is then read and passed to process$Query$Output_0_0. If that attempt fails, the same
 * steps run once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Stratego strategy with no fields of its own; all working state lives in locals of invoke, so the
 * one shared instance serves every call.
 */
public class execute$Sqls_0_1 extends Strategy 
{ 
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  /**
   * The current term is the database and queries is the term argument. On success the result is a
   * two-element tuple whose second element is the database term exactly as it came in; on failure
   * null is returned.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame for stack traces. Every return below pops it exactly once, with popOnSuccess
    // on a result and popOnFailure before returning null, so any new exit must keep that pairing.
    context.push("executeSqls_0_1");
    IStrategoTerm original = term;
    IStrategoTerm emptyInput = null;
    emptyInput = term;
    // Quick check: eq_0_0 succeeds when both tuple elements are equal. Queries equal to constNil0
    // therefore skip all the work and go to the else branch, which returns (constNil0, term).
    term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});

    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // Queries differ from constNil0, so the input is restored and the first attempt starts.
      term = original;
      IStrategoTerm beforeFirstTry = term;
      IStrategoTerm database = null;
      IStrategoTerm sqlText = null;
      IStrategoTerm fileHandle = null;
      // Pattern variables start unbound (null). The first match fills them, and a second sighting
      // of the same variable would instead have to match the bound value. Being references, they
      // are also what the forked closure reads later.
      TermReference clientArg0 = new TermReference();
      TermReference clientArg1 = new TermReference();
      TermReference inputFile = new TermReference();
      TermReference clientArg2 = new TermReference();
      TermReference clientArg3 = new TermReference();
      IStrategoTerm sqlStrings = null;
      TermReference outputFile = new TermReference();
      IStrategoTerm matched = null;
      IStrategoTerm beforeQuery = null;
      IStrategoTerm beforeEmptyCheck = null;
      IStrategoTerm beforeWrite = null;
      database = term;
      // Any break out of l1 abandons the first attempt and resumes at the second attempt below,
      // with the input term restored.
      l1:
      {
        // ModelDatabase(ClientDatabase(_, _, _, _))
        if(term.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm client = term.getSubterm(0);
            if(client.getTermType() == IStrategoTerm.APPL)
            {
              if(editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
              {
                // Each of the four ClientDatabase subterms is bound in order; because the
                // references are fresh, the null branch is the one taken here.
                if(clientArg0.value == null)
                  clientArg0.value = client.getSubterm(0);
                else if(!(clientArg0.value == client.getSubterm(0)) && !clientArg0.value.match(client.getSubterm(0)))
                  break l1;
                if(clientArg1.value == null)
                  clientArg1.value = client.getSubterm(1);
                else if(!(clientArg1.value == client.getSubterm(1)) && !clientArg1.value.match(client.getSubterm(1)))
                  break l1;
                if(clientArg2.value == null)
                  clientArg2.value = client.getSubterm(2);
                else if(!(clientArg2.value == client.getSubterm(2)) && !clientArg2.value.match(client.getSubterm(2)))
                  break l1;
                if(clientArg3.value == null)
                  clientArg3.value = client.getSubterm(3);
                else if(!(clientArg3.value == client.getSubterm(3)) && !clientArg3.value.match(client.getSubterm(3)))
                  break l1;
                matched = term;
                IStrategoTerm beforeEq = term;
                // The queries are compared with constNil0 again. If they are equal here, the block
                // is skipped and control falls out of l1 to the second attempt.
                term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});

                term = eq_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeEq;
                  term = matched;
                  beforeQuery = matched;
                  IStrategoTerm beforeQueryText = term;
                  IStrategoTerm stringList = null;
                  // SQL text is built from the queries argument, not from the current term. The
                  // list is optimized, each query is rendered with query$To$String_0_0, the
                  // rendered list goes to interleave_0_1 with editor_2.const444, and
                  // concat_strings joins the pieces into one string.
                  term = optimize$Query$List_0_0.instance.invoke(context, queries);
                  l2:
                  {
                    if(!(term == null))
                    {
                      term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                      if(!(term == null))
                      {
                        // The rendered list is kept in sqlStrings for the later check against
                        // constCons17 and for the error call if the fork fails.
                        sqlStrings = term;
                        stringList = term;
                        term = interleave_0_1.instance.invoke(context, stringList, editor_2.const444);

                        if(!(term == null))
                        {
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(!(term == null))
                          {
                            sqlText = term;
                            break l2;
                          }
                        }
                      }
                    }
                    // Reached only if a step above failed. The term is restored and
                    // report_with_failure_0_2 is called with message const445 and the current
                    // stack frame names; if either call fails, the attempt is abandoned.
                    term = beforeQueryText;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break l1;
                    frames = term;
                    reportTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const445, frames);

                    if(term == null)
                      break l1;
                  }
                  // The database term is made current again, because the rendering or report steps
                  // replaced term.
                  term = beforeQuery;
                  beforeEmptyCheck = beforeQuery;
                  IStrategoTerm beforeCheck = term;
                  // When the rendered strings equal editor_2.constCons17, the attempt fails here.
                  // sqlStrings is null only if rendering failed and the report above did not fail.
                  if(sqlStrings != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{sqlStrings, editor_2.constCons17});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null)
                      break l1;
                  }
                  term = beforeCheck;
                  term = beforeEmptyCheck;
                  beforeWrite = beforeEmptyCheck;
                  IStrategoTerm beforeFiles = term;
                  // Two cached temporary files are looked up, keys const446 then const447. The
                  // first is bound to inputFile and receives the SQL text; the second is bound to
                  // outputFile and is read after the fork.
                  term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);

                  // write the SQL text to the cached input file
                  l3:
                  {
                    l4:
                    {
                      if(!(term == null))
                      {
                        if(inputFile.value == null)
                          inputFile.value = term;
                        else if(!(inputFile.value == term) && !inputFile.value.match(term))
                          break l4;
                        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const447);
                        if(!(term == null))
                        {
                          if(outputFile.value == null)
                            outputFile.value = term;
                          else if(!(outputFile.value == term) && !outputFile.value.match(term))
                            break l4;
                          if(!(inputFile.value == null))
                          {
                            // The input file is opened with mode const25, the SQL text is written
                            // with fputs, and the handle is closed; l3 is left only when all three
                            // succeed.
                            term = termFactory.makeTuple(new IStrategoTerm[]{inputFile.value, editor_2.const25});

                            term = fopen_0_0.instance.invoke(context, term);
                            if(!(term == null))
                            {
                              fileHandle = term;
                              if(!(sqlText == null))
                              {
                                term = termFactory.makeTuple(new IStrategoTerm[]{sqlText, fileHandle});

                                term = fputs_0_0.instance.invoke(context, term);
                                if(!(term == null))
                                {
                                  term = fclose_0_0.instance.invoke(context, fileHandle);

                                  if(!(term == null))
                                  {
                                    break l3;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // Any failure in getting the files or writing lands here and is reported with
                    // the same message const445 and stack frame names as the query step.
                    term = beforeFiles;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break l1;
                    frames = term;
                    reportTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const445, frames);

                    if(term == null)
                      break l1;
                  }
                  term = beforeWrite;
                  // The fork's input is the database term. The closure fields receive the
                  // TermReference objects rather than their values, so the child sees exactly the
                  // bindings made above.
                  IStrategoTerm beforeFork = term;
                  // run the client in a child process on the input and output files
                  lifted957 forked = new lifted957();
                  forked.h_511 = clientArg0;
                  forked.i_511 = clientArg1;
                  forked.j_511 = inputFile;
                  forked.n_511 = outputFile;
                  forked.k_511 = clientArg2;
                  forked.l_511 = clientArg3;
                  term = fork_and_wait_1_0.instance.invoke(context, term, forked);

                  // If the child run fails, errf_0_1 is called with the rendered strings and
                  // message const448. When that call succeeds the output file is still read;
                  // otherwise the attempt is abandoned.
                  if(term == null)
                  {
                    term = beforeFork;
                    IStrategoTerm errorTerm = null;
                    if(sqlStrings == null)
                      break l1;
                    errorTerm = sqlStrings;
                    term = errf_0_1.instance.invoke(context, errorTerm, editor_2.const448);

                    if(term == null)
                      break l1;
                  }
                  // Success path: the output file is read as text, passed to
                  // process$Query$Output_0_0, and paired with the original database term, e.g.
                  // (processedOutput, ModelDatabase(ClientDatabase(a, b, c, d))).
                  if(!(outputFile.value == null))
                  {
                    term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                    if(!(term == null))
                    {
                      term = process$Query$Output_0_0.instance.invoke(context, term);
                      if(!(term == null))
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{term, database});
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
      // Second attempt: the input is restored and the whole sequence runs again with fresh locals
      // and references, so nothing bound in the first attempt carries over.
      term = beforeFirstTry;
      IStrategoTerm beforeSecondTry = term;
      IStrategoTerm retryInput = null;
      retryInput = term;
      // If the queries now equal constNil0, control skips to the end and returns (constNil0,
      // input).
      term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});

      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = beforeSecondTry;
        IStrategoTerm database2 = null;
        IStrategoTerm sqlText2 = null;
        IStrategoTerm fileHandle2 = null;
        // Fresh references for the second attempt; the closure below gets these, not the first
        // attempt's.
        TermReference clientArg0b = new TermReference();
        TermReference clientArg1b = new TermReference();
        TermReference inputFile2 = new TermReference();
        TermReference clientArg2b = new TermReference();
        TermReference clientArg3b = new TermReference();
        IStrategoTerm sqlStrings2 = null;
        TermReference outputFile2 = new TermReference();
        IStrategoTerm matched2 = null;
        IStrategoTerm beforeQuery2 = null;
        IStrategoTerm beforeEmptyCheck2 = null;
        IStrategoTerm beforeWrite2 = null;
        database2 = term;
        // A break out of l5 means the second attempt also failed, which ends in popOnFailure and
        // null.
        l5:
        {
          // ModelDatabase(ClientDatabase(_, _, _, _))
          if(term.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm client = term.getSubterm(0);
              if(client.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
                {
                  // Same four bindings as in the first attempt, in the same order.
                  if(clientArg0b.value == null)
                    clientArg0b.value = client.getSubterm(0);
                  else if(!(clientArg0b.value == client.getSubterm(0)) && !clientArg0b.value.match(client.getSubterm(0)))
                    break l5;
                  if(clientArg1b.value == null)
                    clientArg1b.value = client.getSubterm(1);
                  else if(!(clientArg1b.value == client.getSubterm(1)) && !clientArg1b.value.match(client.getSubterm(1)))
                    break l5;
                  if(clientArg2b.value == null)
                    clientArg2b.value = client.getSubterm(2);
                  else if(!(clientArg2b.value == client.getSubterm(2)) && !clientArg2b.value.match(client.getSubterm(2)))
                    break l5;
                  if(clientArg3b.value == null)
                    clientArg3b.value = client.getSubterm(3);
                  else if(!(clientArg3b.value == client.getSubterm(3)) && !clientArg3b.value.match(client.getSubterm(3)))
                    break l5;
                  matched2 = term;
                  IStrategoTerm beforeEq = term;
                  // Equality with constNil0 here makes the whole strategy fail, because the block
                  // is skipped and control reaches the failure exit.
                  term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});

                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeEq;
                    term = matched2;
                    beforeQuery2 = matched2;
                    IStrategoTerm beforeQueryText = term;
                    IStrategoTerm stringList = null;
                    // The queries are rendered and joined exactly as before, into sqlStrings2 and
                    // sqlText2.
                    term = optimize$Query$List_0_0.instance.invoke(context, queries);
                    l6:
                    {
                      if(!(term == null))
                      {
                        term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                        if(!(term == null))
                        {
                          sqlStrings2 = term;
                          stringList = term;
                          term = interleave_0_1.instance.invoke(context, stringList, editor_2.const444);

                          if(!(term == null))
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(!(term == null))
                            {
                              sqlText2 = term;
                              break l6;
                            }
                          }
                        }
                      }
                      // A rendering failure is reported with const445; if the report fails, the
                      // strategy fails.
                      term = beforeQueryText;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm frames = null;
                      IStrategoTerm reportTerm = null;
                      failedTerm = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null)
                        break l5;
                      frames = term;
                      reportTerm = failedTerm;
                      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const445, frames);

                      if(term == null)
                        break l5;
                    }
                    term = beforeQuery2;
                    beforeEmptyCheck2 = beforeQuery2;
                    IStrategoTerm beforeCheck = term;
                    // Rendered strings equal to constCons17 make the second attempt, and so the
                    // strategy, fail.
                    if(sqlStrings2 != null)
                    {
                      term = termFactory.makeTuple(new IStrategoTerm[]{sqlStrings2, editor_2.constCons17});
                      term = eq_0_0.instance.invoke(context, term);
                      if(term != null)
                        break l5;
                    }
                    term = beforeCheck;
                    term = beforeEmptyCheck2;
                    beforeWrite2 = beforeEmptyCheck2;
                    IStrategoTerm beforeFiles = term;
                    // The same cached files, keys const446 and const447, are written and later
                    // read as in the first attempt.
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);

                    // write the SQL text to the cached input file
                    l7:
                    {
                      l8:
                      {
                        if(!(term == null))
                        {
                          if(inputFile2.value == null)
                            inputFile2.value = term;
                          else if(!(inputFile2.value == term) && !inputFile2.value.match(term))
                            break l8;
                          term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const447);
                          if(!(term == null))
                          {
                            if(outputFile2.value == null)
                              outputFile2.value = term;
                            else if(!(outputFile2.value == term) && !outputFile2.value.match(term))
                              break l8;
                            if(!(inputFile2.value == null))
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{inputFile2.value, editor_2.const25});

                              term = fopen_0_0.instance.invoke(context, term);
                              if(!(term == null))
                              {
                                fileHandle2 = term;
                                if(!(sqlText2 == null))
                                {
                                  term = termFactory.makeTuple(new IStrategoTerm[]{sqlText2, fileHandle2});

                                  term = fputs_0_0.instance.invoke(context, term);
                                  if(!(term == null))
                                  {
                                    term = fclose_0_0.instance.invoke(context, fileHandle2);

                                    if(!(term == null))
                                    {
                                      break l7;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                      // A file-step failure is reported as before; if the report fails, the
                      // strategy fails.
                      term = beforeFiles;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm frames = null;
                      IStrategoTerm reportTerm = null;
                      failedTerm = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null)
                        break l5;
                      frames = term;
                      reportTerm = failedTerm;
                      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const445, frames);

                      if(term == null)
                        break l5;
                    }
                    term = beforeWrite2;
                    IStrategoTerm beforeFork = term;
                    // run the client in a child process on the input and output files
                    lifted957 forked = new lifted957();
                    forked.h_511 = clientArg0b;
                    forked.i_511 = clientArg1b;
                    forked.j_511 = inputFile2;
                    forked.n_511 = outputFile2;
                    forked.k_511 = clientArg2b;
                    forked.l_511 = clientArg3b;
                    term = fork_and_wait_1_0.instance.invoke(context, term, forked);

                    // A failed child run goes to errf_0_1 with const448, and the attempt continues
                    // only if that call succeeds.
                    if(term == null)
                    {
                      term = beforeFork;
                      IStrategoTerm errorTerm = null;
                      if(sqlStrings2 == null)
                        break l5;
                      errorTerm = sqlStrings2;
                      term = errf_0_1.instance.invoke(context, errorTerm, editor_2.const448);

                      if(term == null)
                        break l5;
                    }
                    // The result is (processed output, database term), as in the first attempt.
                    if(!(outputFile2.value == null))
                    {
                      term = read_text_file_0_0.instance.invoke(context, outputFile2.value);
                      if(!(term == null))
                      {
                        term = process$Query$Output_0_0.instance.invoke(context, term);
                        if(!(term == null))
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term, database2});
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
        // Both attempts failed: the frame is popped as a failure and null is returned.
        context.popOnFailure();
        return null;
      }
      // Reached when the second check finds the queries equal to constNil0; the result is
      // (constNil0, input).
      term = retryInput;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    else
    {
      // Fast path for queries equal to constNil0: no files or processes are touched and the result
      // is (constNil0, input).
      term = emptyInput;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    // Single success exit shared by both constNil0 results.
    context.popOnSuccess();
    return term;
  }
}
