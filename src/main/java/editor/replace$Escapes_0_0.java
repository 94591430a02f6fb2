/*
 * Rewrites a string held as a list of character codes. Each backslash followed by one of four
 * escape letters becomes a single replacement term, and every other element is copied. Each call
 * handles the list's head and recurses on the rest, so one nested call runs per element. A
 * backslash-led pair is tried against the four letters in turn, then the head is copied unchanged,
 * and an empty list is the base case returned as is. Each failed alternative restores the saved
 * term before the next is tried, and input that is not a list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The frame pushed here must be popped exactly once on every exit: popOnSuccess at the end, or
    // popOnFailure when both attempts fail.
    context.push("replaceEscapes_0_0");
    // input feeds the second attempt further down; saved is what term is reset to when the escape
    // branches all fail.
    IStrategoTerm input = term;
    IStrategoTerm escaped = null;
    IStrategoTerm saved = term;
    // Characters are ints: 92 is '\\', 114 'r', 110 'n', 116 't'.
    // A backslash followed by one of these is replaced by its constant; other characters are kept.
    matched:
    {
      // Only a non-empty list whose head is a backslash can match an escape. For [92, 110, 120]
      // the tail [110, 120] is examined next, the 110 check matches, and the result is [const457,
      // 120].
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm firstChar = ((IStrategoList)term).head();
        if(firstChar.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)firstChar).intValue())
        {
          // escaped is the list after the backslash, and every escape branch below starts from it,
          // so a match consumes two elements while emitting one replacement.
          escaped = ((IStrategoList)term).tail();
          term = escaped;
          // Each branch overwrites term with the head it tests, so the post-backslash list is
          // saved here and restored before the next letter is tried.
          IStrategoTerm savedBeforeBackslash = term;
          IStrategoTerm bsHead = null;
          IStrategoTerm bsTail = null;
          IStrategoTerm bsReplacement = null;
          IStrategoTerm bsConverted = null;
          IStrategoTerm bsAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            bsHead = ((IStrategoList)term).head();
            bsTail = ((IStrategoList)term).tail();
            IStrategoList bsAnnoList = term.getAnnotations();
            bsAnnos = bsAnnoList;
            term = bsHead;
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              // A doubled backslash is consumed as one pair: [92, 92, 110] yields [const455, 110],
              // and the 110 after it is copied rather than treated as an escape.
              bsReplacement = editor_2.const455;
              // Recursing on the remainder converts the rest of the string first; if that call
              // returns null, this branch falls through to the next letter instead of failing
              // outright.
              term = invoke(context, bsTail);
              if(term != null)
              {
                bsConverted = term;
                // checkListTail gives the result back as a list, or null when it is not one, and
                // only a list can be consed onto the replacement.
                IStrategoList bsList = Term.checkListTail(bsConverted);
                if(bsList != null)
                {
                  // The new cell takes the annotations of the list that followed the backslash,
                  // not those of the list that began with it.
                  term = factory.annotateTerm(factory.makeListCons(bsReplacement, bsList), Term.checkListAnnos(factory, bsAnnos));
                  break matched;
                }
              }
            }
          }
          // Restoring the post-backslash list lets the 114 check read the same head the 92 check
          // rejected.
          term = savedBeforeBackslash;
          IStrategoTerm savedBeforeReturn = term;
          IStrategoTerm crHead = null;
          IStrategoTerm crTail = null;
          IStrategoTerm crReplacement = null;
          IStrategoTerm crConverted = null;
          IStrategoTerm crAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            crHead = ((IStrategoList)term).head();
            crTail = ((IStrategoList)term).tail();
            IStrategoList crAnnoList = term.getAnnotations();
            crAnnos = crAnnoList;
            term = crHead;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              crReplacement = editor_2.const456;
              // Each escape branch recurses on the list after its letter, so both the letter and
              // its backslash are dropped from the output.
              term = invoke(context, crTail);
              if(term != null)
              {
                crConverted = term;
                IStrategoList crList = Term.checkListTail(crConverted);
                if(crList != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(crReplacement, crList), Term.checkListAnnos(factory, crAnnos));
                  break matched;
                }
              }
            }
          }
          term = savedBeforeReturn;
          IStrategoTerm savedBeforeNewline = term;
          IStrategoTerm lfHead = null;
          IStrategoTerm lfTail = null;
          IStrategoTerm lfReplacement = null;
          IStrategoTerm lfConverted = null;
          IStrategoTerm lfAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            lfHead = ((IStrategoList)term).head();
            lfTail = ((IStrategoList)term).tail();
            IStrategoList lfAnnoList = term.getAnnotations();
            lfAnnos = lfAnnoList;
            term = lfHead;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              lfReplacement = editor_2.const457;
              term = invoke(context, lfTail);
              if(term != null)
              {
                lfConverted = term;
                IStrategoList lfList = Term.checkListTail(lfConverted);
                if(lfList != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(lfReplacement, lfList), Term.checkListAnnos(factory, lfAnnos));
                  break matched;
                }
              }
            }
          }
          // The 116 check is the last escape letter. If it also fails, control leaves the
          // backslash block and the copy rule below keeps the backslash as an ordinary element.
          term = savedBeforeNewline;
          IStrategoTerm tabHead = null;
          IStrategoTerm tabTail = null;
          IStrategoTerm tabReplacement = null;
          IStrategoTerm tabConverted = null;
          IStrategoTerm tabAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            tabHead = ((IStrategoList)term).head();
            tabTail = ((IStrategoList)term).tail();
            IStrategoList tabAnnoList = term.getAnnotations();
            tabAnnos = tabAnnoList;
            term = tabHead;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              tabReplacement = editor_2.const458;
              term = invoke(context, tabTail);
              if(term != null)
              {
                tabConverted = term;
                IStrategoList tabList = Term.checkListTail(tabConverted);
                if(tabList != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(tabReplacement, tabList), Term.checkListAnnos(factory, tabAnnos));
                  break matched;
                }
              }
            }
          }
        }
      }
      // Copy rule: the head is kept as is and the tail is converted recursively. A lone trailing
      // backslash [92] comes back as [92], and a backslash before any other code is kept while
      // that code is processed normally.
      term = saved;
      IStrategoTerm savedBeforeCopy = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm copiedHead = null;
      IStrategoTerm convertedTail = null;
      IStrategoTerm annos = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        IStrategoList annoList = term.getAnnotations();
        annos = annoList;
        copiedHead = head;
        // One nested invoke per element means stack depth grows with the length of the list.
        term = invoke(context, tail);
        if(term != null)
        {
          convertedTail = term;
          IStrategoList list = Term.checkListTail(convertedTail);
          if(list != null)
          {
            term = factory.annotateTerm(factory.makeListCons(copiedHead, list), Term.checkListAnnos(factory, annos));
            break matched;
          }
        }
      }
      // After a failed copy, term is restored so the empty-list test sees the original value.
      term = savedBeforeCopy;
      // An empty list skips this block and reaches popOnSuccess with term still that empty list,
      // which ends every recursion. A non-list or a non-empty list goes on to a second attempt.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // The second attempt starts again from the original input and applies the same backslash
        // rules and copy rule in the same order.
        term = input;
        IStrategoTerm escapedAgain = null;
        IStrategoTerm savedAgain = term;
        // As in the first pass, only a backslash head enters the escape branches.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm firstChar = ((IStrategoList)term).head();
          if(firstChar.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)firstChar).intValue())
          {
            escapedAgain = ((IStrategoList)term).tail();
            term = escapedAgain;
            IStrategoTerm savedBeforeBackslash = term;
            IStrategoTerm bsHead = null;
            IStrategoTerm bsTail = null;
            IStrategoTerm bsReplacement = null;
            IStrategoTerm bsConverted = null;
            IStrategoTerm bsAnnos = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              bsHead = ((IStrategoList)term).head();
              bsTail = ((IStrategoList)term).tail();
              IStrategoList bsAnnoList = term.getAnnotations();
              bsAnnos = bsAnnoList;
              term = bsHead;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                bsReplacement = editor_2.const455;
                term = invoke(context, bsTail);
                if(term != null)
                {
                  bsConverted = term;
                  IStrategoList bsList = Term.checkListTail(bsConverted);
                  if(bsList != null)
                  {
                    // Escape branches in this pass build the same replacements, keep the same
                    // annotations and recurse the same way as in the first pass.
                    term = factory.annotateTerm(factory.makeListCons(bsReplacement, bsList), Term.checkListAnnos(factory, bsAnnos));
                    break matched;
                  }
                }
              }
            }
            term = savedBeforeBackslash;
            IStrategoTerm savedBeforeReturn = term;
            IStrategoTerm crHead = null;
            IStrategoTerm crTail = null;
            IStrategoTerm crReplacement = null;
            IStrategoTerm crConverted = null;
            IStrategoTerm crAnnos = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              crHead = ((IStrategoList)term).head();
              crTail = ((IStrategoList)term).tail();
              IStrategoList crAnnoList = term.getAnnotations();
              crAnnos = crAnnoList;
              term = crHead;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                crReplacement = editor_2.const456;
                term = invoke(context, crTail);
                if(term != null)
                {
                  crConverted = term;
                  IStrategoList crList = Term.checkListTail(crConverted);
                  if(crList != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(crReplacement, crList), Term.checkListAnnos(factory, crAnnos));
                    break matched;
                  }
                }
              }
            }
            term = savedBeforeReturn;
            IStrategoTerm savedBeforeNewline = term;
            IStrategoTerm lfHead = null;
            IStrategoTerm lfTail = null;
            IStrategoTerm lfReplacement = null;
            IStrategoTerm lfConverted = null;
            IStrategoTerm lfAnnos = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              lfHead = ((IStrategoList)term).head();
              lfTail = ((IStrategoList)term).tail();
              IStrategoList lfAnnoList = term.getAnnotations();
              lfAnnos = lfAnnoList;
              term = lfHead;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                lfReplacement = editor_2.const457;
                term = invoke(context, lfTail);
                if(term != null)
                {
                  lfConverted = term;
                  IStrategoList lfList = Term.checkListTail(lfConverted);
                  if(lfList != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(lfReplacement, lfList), Term.checkListAnnos(factory, lfAnnos));
                    break matched;
                  }
                }
              }
            }
            term = savedBeforeNewline;
            IStrategoTerm tabHead = null;
            IStrategoTerm tabTail = null;
            IStrategoTerm tabReplacement = null;
            IStrategoTerm tabConverted = null;
            IStrategoTerm tabAnnos = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              tabHead = ((IStrategoList)term).head();
              tabTail = ((IStrategoList)term).tail();
              IStrategoList tabAnnoList = term.getAnnotations();
              tabAnnos = tabAnnoList;
              term = tabHead;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                tabReplacement = editor_2.const458;
                term = invoke(context, tabTail);
                if(term != null)
                {
                  tabConverted = term;
                  IStrategoList tabList = Term.checkListTail(tabConverted);
                  if(tabList != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(tabReplacement, tabList), Term.checkListAnnos(factory, tabAnnos));
                    break matched;
                  }
                }
              }
            }
          }
        }
        // Same copy rule as above, run on the original input.
        term = savedAgain;
        IStrategoTerm savedBeforeRetryCopy = term;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryCopiedHead = null;
        IStrategoTerm retryConvertedTail = null;
        IStrategoTerm retryAnnos = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          retryHead = ((IStrategoList)term).head();
          retryTail = ((IStrategoList)term).tail();
          IStrategoList retryAnnoList = term.getAnnotations();
          retryAnnos = retryAnnoList;
          retryCopiedHead = retryHead;
          term = invoke(context, retryTail);
          if(term != null)
          {
            retryConvertedTail = term;
            IStrategoList retryList = Term.checkListTail(retryConvertedTail);
            if(retryList != null)
            {
              term = factory.annotateTerm(factory.makeListCons(retryCopiedHead, retryList), Term.checkListAnnos(factory, retryAnnos));
              break matched;
            }
          }
        }
        term = savedBeforeRetryCopy;
        // Arriving here the input is not an empty list, since that case never entered this block,
        // so the strategy pops its frame as failed and returns null.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached by any break out of matched, with term holding the rebuilt list, or by an empty
    // input list that is returned as is.
    context.popOnSuccess();
    return term;
  }
}
