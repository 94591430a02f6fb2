/*
 * Splits a list into groups at the elements where strategy s succeeds, dropping those separator
 * elements and keeping empty groups. invoke first tokenizes the tail recursively. When s succeeds
 * on the head, it starts a new empty group in front of that result. When s fails on the head, it
 * prepends the head to the first group instead. The empty list yields the constant
 * editor_2.constCons39. Each call pushes its name on the context and pairs it with popOnSuccess or
 * popOnFailure on every return path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list_tokenize_keep_empty_1_0 extends Strategy
{ 
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    // Every return below pops this entry: popOnSuccess when a result is built, popOnFailure when
    // no case applies.
    context.push("list_tokenize_keep_empty_1_0");
    // The original input is kept so each failed case can restore term before the next one is
    // tried.
    IStrategoTerm term_2 = term;
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      // Base case of the recursion on the tail.
      term = editor_2.constCons39;
    }
    else
    {
      // A separator at the head starts a new empty group
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm x = ((IStrategoList)term).head();
        IStrategoTerm xstr = ((IStrategoList)term).tail();
        // Only whether s succeeds matters; its output is discarded, and the separator itself goes
        // into no group.
        if(s.invoke(context, x) != null)
        {
          // The tail is tokenized first; if that recursion fails, this case fails too.
          IStrategoTerm c = this.invoke(context, xstr, s);
          if(c != null)
          {
            IStrategoList checkc = Term.checkListTail(c);
            if(checkc != null)
            {
              // Example: if the tail gives [g1, g2], the result is [[], g1, g2], so two adjacent
              // separators leave an empty group between them.
              term = termFactory.makeListCons(editor_2.constNil0, checkc);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }

      term = term_2;
      // Any other element is prepended to the first group
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm x_2 = ((IStrategoList)term).head();
        IStrategoTerm xstr_2 = ((IStrategoList)term).tail();
        // s runs on the head again here, because the first case may have failed only in the
        // recursion or the list check.
        if(s.invoke(context, x_2) == null)
        {
          IStrategoTerm t1 = invoke(context, xstr_2, s);
          // The tail's groups must form a non-empty list, so there is a first group to extend.
          if(t1 != null && t1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t1).isEmpty())
          {
            IStrategoTerm c1 = ((IStrategoList)t1).head();
            IStrategoTerm r_3 = ((IStrategoList)t1).tail();
            IStrategoList a = t1.getAnnotations();
            IStrategoList checkc1 = Term.checkListTail(c1);
            if(checkc1 != null)
            {
              // Example: head x with tail groups [g1, g2] gives [[x|g1], g2].
              IStrategoTerm x2_1 = termFactory.makeListCons(x_2, checkc1);
              IStrategoList checkc2_1 = Term.checkListTail(r_3);
              if(checkc2_1 != null)
              {
                // Annotations of the recursive result are carried over to the rebuilt outer list;
                // the separator case does not copy them.
                term = termFactory.annotateTerm(termFactory.makeListCons(x2_1, checkc2_1), Term.checkListAnnos(termFactory, a));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }

      term = term_2;
      // Any input other than [] retries the same two cases unchanged; the strategy fails only if
      // both fail again.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm x_5 = ((IStrategoList)term).head();
          IStrategoTerm xstr_4 = ((IStrategoList)term).tail();
          if(s.invoke(context, x_5) != null)
          {
            IStrategoTerm c_1 = this.invoke(context, xstr_4, s);
            if(c_1 != null)
            {
              IStrategoList checkc_2 = Term.checkListTail(c_1);
              if(checkc_2 != null)
              {
                term = termFactory.makeListCons(editor_2.constNil0, checkc_2);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }

        term = term_2;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm x_7 = ((IStrategoList)term).head();
          IStrategoTerm xstr_6 = ((IStrategoList)term).tail();
          if(s.invoke(context, x_7) == null)
          {
            IStrategoTerm t1_2 = invoke(context, xstr_6, s);
            if(t1_2 != null && t1_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t1_2).isEmpty())
            {
              IStrategoTerm c1_2 = ((IStrategoList)t1_2).head();
              IStrategoTerm r_5 = ((IStrategoList)t1_2).tail();
              IStrategoList a_1 = t1_2.getAnnotations();
              IStrategoList checkc1_1 = Term.checkListTail(c1_2);
              if(checkc1_1 != null)
              {
                IStrategoTerm x2_2 = termFactory.makeListCons(x_7, checkc1_1);
                IStrategoList checkc2_3 = Term.checkListTail(r_5);
                if(checkc2_3 != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(x2_2, checkc2_3), Term.checkListAnnos(termFactory, a_1));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }

        // Reached for a non-list input, or when s, the recursion or a list check rules out both
        // cases.
        context.popOnFailure();
        return null;
      }
      else
      {
        term = editor_2.constCons39;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
