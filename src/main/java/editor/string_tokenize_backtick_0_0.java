/*
 * Splits a list of character codes into a list of tokens, each token itself a list of codes, by
 * recursing over the input one element at a time. A run of twelve consecutive 96 codes at the
 * front is consumed whole and emits editor_2.constNil0 as a separate token ahead of the tokens of
 * the remaining input. Any other head code is prepended to the first token produced for the tail.
 * The empty list yields editor_2.constCons39, which is where every successful recursion ends, and
 * a term that is not a list makes the strategy fail with null. The whole match is tried twice: the
 * first pass falls through on any failure, and the second repeats it and then fails for real.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Shared singleton used by callers; the class declares no other fields, so this one object also
   * serves every recursive call below.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  /**
   * Returns the token list for the code list in term, or null on failure; the frame pushed here is
   * popped on each return path, with popOnSuccess or popOnFailure matching the outcome.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory builds the new cons cells for tokens and reattaches annotations to rebuilt
    // result lists.
    final ITermFactory termFactory = context.getFactory();
    // The name pushed here is what the context shows for this frame until one of the pop calls
    // below removes it.
    context.push("string_tokenize_backtick_0_0");
    
    final IStrategoTerm input = term;
    // Base case: only an empty list reaches the constant. A non-list term skips this, matches none
    // of the list checks that follow, and fails in the second pass.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = editor_2.constCons39;
    } 
    else
    { 
      term = input;
      // beforeBackticks keeps the untouched input so the second pass can restart from it after the
      // first pass has moved term along the list.
      final IStrategoTerm beforeBackticks = term;
      IStrategoTerm afterTick1 = null;
      IStrategoTerm afterTick2 = null;
      IStrategoTerm afterTick3 = null;
      IStrategoTerm afterTick4 = null;
      IStrategoTerm afterTick5 = null;
      IStrategoTerm afterTick6 = null;
      IStrategoTerm afterTick7 = null;
      IStrategoTerm afterTick8 = null;
      IStrategoTerm afterTick9 = null;
      IStrategoTerm afterTick10 = null;
      IStrategoTerm afterTick11 = null;
      IStrategoTerm afterTick12 = null;
      IStrategoTerm tail = null;
      IStrategoTerm head = null;
      // beforeCons and matched also hold the input: matched is restored just before the recursive
      // call after a backtick run, and beforeCons before the per-character case.
      final IStrategoTerm beforeCons = term;
      IStrategoTerm matched = null;
      matched = term;
      l1:
      { 
        // a run of twelve backticks (char 96) starts a new, empty token
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          // Each nested level checks that the remaining list is non-empty and that its head is the
          // integer 96, then steps to its tail. The first mismatch drops out of the nested ifs to
          // the per-character case, so runs shorter than twelve are handled one code at a time.
          // Example: eleven 96 codes followed by 97 fail at the twelfth check, and the first 96 is
          // treated as an ordinary code.
          IStrategoTerm tick1 = ((IStrategoList)term).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick1).intValue())
          { 
            // afterTick1 to afterTick12 record the tail after each consumed code; only afterTick12
            // is used afterwards.
            afterTick1 = ((IStrategoList)term).tail();
            term = afterTick1;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              IStrategoTerm tick2 = ((IStrategoList)term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick2).intValue())
              { 
                afterTick2 = ((IStrategoList)term).tail();
                term = afterTick2;
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                { 
                  IStrategoTerm tick3 = ((IStrategoList)term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick3).intValue())
                  { 
                    afterTick3 = ((IStrategoList)term).tail();
                    term = afterTick3;
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                    { 
                      IStrategoTerm tick4 = ((IStrategoList)term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick4).intValue())
                      { 
                        afterTick4 = ((IStrategoList)term).tail();
                        term = afterTick4;
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        { 
                          IStrategoTerm tick5 = ((IStrategoList)term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick5).intValue())
                          { 
                            afterTick5 = ((IStrategoList)term).tail();
                            term = afterTick5;
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            { 
                              IStrategoTerm tick6 = ((IStrategoList)term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick6).intValue())
                              { 
                                afterTick6 = ((IStrategoList)term).tail();
                                term = afterTick6;
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                { 
                                  IStrategoTerm tick7 = ((IStrategoList)term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick7).intValue())
                                  { 
                                    afterTick7 = ((IStrategoList)term).tail();
                                    term = afterTick7;
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    { 
                                      IStrategoTerm tick8 = ((IStrategoList)term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick8).intValue())
                                      { 
                                        afterTick8 = ((IStrategoList)term).tail();
                                        term = afterTick8;
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        { 
                                          IStrategoTerm tick9 = ((IStrategoList)term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick9).intValue())
                                          { 
                                            afterTick9 = ((IStrategoList)term).tail();
                                            term = afterTick9;
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            { 
                                              IStrategoTerm tick10 = ((IStrategoList)term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick10).intValue())
                                              { 
                                                afterTick10 = ((IStrategoList)term).tail();
                                                term = afterTick10;
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                { 
                                                  IStrategoTerm tick11 = ((IStrategoList)term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick11).intValue())
                                                  { 
                                                    afterTick11 = ((IStrategoList)term).tail();
                                                    term = afterTick11;
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    { 
                                                      IStrategoTerm tick12 = ((IStrategoList)term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick12).intValue())
                                                      { 
                                                        afterTick12 = ((IStrategoList)term).tail();
                                                        // term goes back to the input before recursing and
                                                        // savedTerm keeps it, but the value built below does
                                                        // not depend on either.
                                                        term = matched;
                                                        IStrategoTerm tokenized = null;
                                                        IStrategoTerm savedTerm = null;
                                                        savedTerm = term;
                                                        // Tokenizes everything after the twelfth 96 with
                                                        // this same strategy. A failure breaks out of l1,
                                                        // which skips the per-character case, so the second
                                                        // pass retries the whole match.
                                                        term = invoke(context, afterTick12);
                                                        if (term == null)
                                                        { 
                                                          break l1;
                                                        } 
                                                        tokenized = term;
                                                        term = savedTerm;
                                                        // checkListTail yields the result as a list, or null
                                                        // if it is not one; only a list can serve as the
                                                        // tail of the new cons cell.
                                                        IStrategoList restTokens = Term.checkListTail(tokenized);
                                                        if (restTokens == null)
                                                        { 
                                                          break l1;
                                                        } 
                                                        // Example: if the rest tokenizes to [[97]], the
                                                        // result is [constNil0, [97]]. The twelve codes of
                                                        // the run themselves go into no token.
                                                        term = termFactory.makeListCons(editor_2.constNil0, restTokens);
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
        // otherwise the head character is prepended to the first token of the tokenized tail
        term = beforeCons;
        // Per-character case, also reached when a backtick run is shorter than twelve: the head
        // code is split off and the tail is tokenized recursively.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          term = invoke(context, tail);
          // If the recursion fails, control leaves l1 and the second pass takes over.
          if (term != null)
          { 
            IStrategoTerm firstToken = null;
            IStrategoTerm otherTokens = null;
            IStrategoTerm grownToken = null;
            IStrategoTerm otherTokensList = null;
            IStrategoTerm annotations = null;
            IStrategoTerm firstTokenList = null;
            IStrategoTerm firstTokenValue = null;
            // The head joins an existing token only when the tail's result is a non-empty list
            // whose first element is itself a list.
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              firstToken = ((IStrategoList)term).head();
              otherTokens = ((IStrategoList)term).tail();
              // The annotations on the recursion's result list are kept so they can be put back on
              // the rebuilt list.
              IStrategoList annos = term.getAnnotations();
              annotations = annos;
              term = firstToken;
              firstTokenValue = firstToken;
              firstTokenList = term;
              term = firstTokenValue;
              // Example: head 97 with a tail result [[98],[99]] gives grownToken [97,98] and a
              // final result of [[97,98],[99]].
              IStrategoList firstTokenTail = Term.checkListTail(firstTokenList);
              if (firstTokenTail != null)
              { 
                term = termFactory.makeListCons(head, firstTokenTail);
                grownToken = term;
                term = otherTokens;
                otherTokensList = otherTokens;
                // otherTokens comes from tail() of a list, and it must pass as a list to become
                // the tail of the rebuilt outer list.
                IStrategoList otherTokensTail = Term.checkListTail(otherTokensList);
                if (otherTokensTail != null)
                { 
                  // annotateTerm puts the saved annotations on the fresh outer cons cell, so they
                  // survive the rebuild.
                  term = termFactory.annotateTerm(termFactory.makeListCons(grownToken, otherTokensTail),
                      Term.checkListAnnos(termFactory, annotations));
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
            // Fallback when the tail's result is empty or any check above fails: the tail's tokens
            // are discarded and the result is a single one-code token, for example [[97]] for head
            // 97.
            term = termFactory.makeListCons(termFactory.makeListCons(head,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          } 
        } 
      } 
      // Second pass, reached whenever the first pass broke out of l1 or matched no case. term is
      // reset to the original input and the same match is repeated, but now each failure pops the
      // frame and returns null.
      term = beforeBackticks;
      final IStrategoTerm retryInput = term;
      // The empty list was handled at the top, so inputs that reach this point take this branch.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        term = retryInput;
        IStrategoTerm retryAfterTick1 = null;
        IStrategoTerm retryAfterTick2 = null;
        IStrategoTerm retryAfterTick3 = null;
        IStrategoTerm retryAfterTick4 = null;
        IStrategoTerm retryAfterTick5 = null;
        IStrategoTerm retryAfterTick6 = null;
        IStrategoTerm retryAfterTick7 = null;
        IStrategoTerm retryAfterTick8 = null;
        IStrategoTerm retryAfterTick9 = null;
        IStrategoTerm retryAfterTick10 = null;
        IStrategoTerm retryAfterTick11 = null;
        IStrategoTerm retryAfterTick12 = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryHead = null;
        final IStrategoTerm retryBeforeCons = term;
        IStrategoTerm retryMatched = null;
        retryMatched = term;
        // Same twelve-code scan as in the first pass, run on retryInput; a mismatch at any level
        // drops to the per-character case below.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm tick1 = ((IStrategoList)term).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick1).intValue())
          { 
            retryAfterTick1 = ((IStrategoList)term).tail();
            term = retryAfterTick1;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              IStrategoTerm tick2 = ((IStrategoList)term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick2).intValue())
              { 
                retryAfterTick2 = ((IStrategoList)term).tail();
                term = retryAfterTick2;
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                { 
                  IStrategoTerm tick3 = ((IStrategoList)term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick3).intValue())
                  { 
                    retryAfterTick3 = ((IStrategoList)term).tail();
                    term = retryAfterTick3;
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                    { 
                      IStrategoTerm tick4 = ((IStrategoList)term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick4).intValue())
                      { 
                        retryAfterTick4 = ((IStrategoList)term).tail();
                        term = retryAfterTick4;
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        { 
                          IStrategoTerm tick5 = ((IStrategoList)term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick5).intValue())
                          { 
                            retryAfterTick5 = ((IStrategoList)term).tail();
                            term = retryAfterTick5;
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            { 
                              IStrategoTerm tick6 = ((IStrategoList)term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick6).intValue())
                              { 
                                retryAfterTick6 = ((IStrategoList)term).tail();
                                term = retryAfterTick6;
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                { 
                                  IStrategoTerm tick7 = ((IStrategoList)term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick7).intValue())
                                  { 
                                    retryAfterTick7 = ((IStrategoList)term).tail();
                                    term = retryAfterTick7;
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    { 
                                      IStrategoTerm tick8 = ((IStrategoList)term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick8).intValue())
                                      { 
                                        retryAfterTick8 = ((IStrategoList)term).tail();
                                        term = retryAfterTick8;
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        { 
                                          IStrategoTerm tick9 = ((IStrategoList)term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick9).intValue())
                                          { 
                                            retryAfterTick9 = ((IStrategoList)term).tail();
                                            term = retryAfterTick9;
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            { 
                                              IStrategoTerm tick10 = ((IStrategoList)term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick10).intValue())
                                              { 
                                                retryAfterTick10 = ((IStrategoList)term).tail();
                                                term = retryAfterTick10;
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                { 
                                                  IStrategoTerm tick11 = ((IStrategoList)term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick11).intValue())
                                                  { 
                                                    retryAfterTick11 = ((IStrategoList)term).tail();
                                                    term = retryAfterTick11;
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    { 
                                                      IStrategoTerm tick12 = ((IStrategoList)term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick12).intValue())
                                                      { 
                                                        retryAfterTick12 = ((IStrategoList)term).tail();
                                                        term = retryMatched;
                                                        IStrategoTerm tokenized = null;
                                                        IStrategoTerm savedTerm = null;
                                                        savedTerm = term;
                                                        // As in the first pass, a failure here does not fall
                                                        // back to the per-character case, but now it fails
                                                        // the whole call.
                                                        term = invoke(context, retryAfterTick12);
                                                        if (term == null)
                                                        { 
                                                          context.popOnFailure();
                                                          return null;
                                                        } 
                                                        tokenized = term;
                                                        term = savedTerm;
                                                        // A recursion result that is not a list also fails
                                                        // the call here instead of triggering a retry.
                                                        IStrategoList restTokens = Term.checkListTail(tokenized);
                                                        if (restTokens == null)
                                                        { 
                                                          context.popOnFailure();
                                                          return null;
                                                        } 
                                                        // Same result as in the first pass: constNil0 as a
                                                        // token placed ahead of the tokens of the rest.
                                                        term = termFactory.makeListCons(editor_2.constNil0, restTokens);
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
        term = retryBeforeCons;
        // Non-list input ends here: with no head to split off, the strategy fails.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { 
          context.popOnFailure();
          return null;
        } 
        retryHead = ((IStrategoList)term).head();
        retryTail = ((IStrategoList)term).tail();
        // Recursion on the tail; unlike in the first pass, a failure here is final.
        term = invoke(context, retryTail);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        } 
        IStrategoTerm firstToken = null;
        IStrategoTerm otherTokens = null;
        IStrategoTerm grownToken = null;
        IStrategoTerm otherTokensList = null;
        IStrategoTerm annotations = null;
        IStrategoTerm firstTokenList = null;
        IStrategoTerm firstTokenValue = null;
        // Same merge as in the first pass: the head is prepended to the first token when the
        // result is a non-empty list led by a list, keeping its annotations, and [[head]] is
        // returned otherwise.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          firstToken = ((IStrategoList)term).head();
          otherTokens = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          annotations = annos;
          term = firstToken;
          firstTokenValue = firstToken;
          firstTokenList = term;
          term = firstTokenValue;
          IStrategoList firstTokenTail = Term.checkListTail(firstTokenList);
          if (firstTokenTail != null)
          { 
            // grownToken is the first token with retryHead placed in front of it.
            term = termFactory.makeListCons(retryHead, firstTokenTail);
            grownToken = term;
            term = otherTokens;
            otherTokensList = otherTokens;
            IStrategoList otherTokensTail = Term.checkListTail(otherTokensList);
            if (otherTokensTail != null)
            { 
              // Rebuilt outer list carrying the recursion result's annotations, as in the first
              // pass.
              term = termFactory.annotateTerm(termFactory.makeListCons(grownToken, otherTokensTail),
                  Term.checkListAnnos(termFactory, annotations));
            } 
            else
            { 
              // [[retryHead]] when the remaining tokens do not pass as a list.
              term = termFactory.makeListCons(termFactory.makeListCons(retryHead,
                  (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            } 
          } 
          else
          { 
            // [[retryHead]] when the first token is not a list.
            term = termFactory.makeListCons(termFactory.makeListCons(retryHead,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          } 
        } 
        else
        { 
          // [[retryHead]] when the tail's result is empty or is not a list.
          term = termFactory.makeListCons(termFactory.makeListCons(retryHead, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0);
        } 
      } 
      else
      { 
        // Empty-list result, matching the base case at the top.
        term = editor_2.constCons39;
      } 
    } 
    // Pops the frame for results set by the base case or by the second pass's merge and fallback
    // branches.
    context.popOnSuccess();
    return term;
  } 
  
}
