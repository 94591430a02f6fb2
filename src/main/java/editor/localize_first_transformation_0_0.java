/*
 * Rewrites the front of a list of transformations so that those sharing a first path step are
 * grouped under a Globalization of that step, with the step removed from each grouped path. Two
 * rules look at the list's first two elements: one starts a new group from two adjacent
 * Transformation terms, the other appends a following Transformation to an existing Globalization.
 * The first rule's output has the very shape the second rule matches, so applying the strategy
 * again can absorb further transformations into the same group. When neither rule matches, the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; the class has no instance fields, so one object serves every call.
   */
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    
    context.push("localize_first_transformation_0_0");
    // Kept because the first rule overwrites term while it matches, and the second rule must start
    // from the input.
    IStrategoTerm original = term;

    // Two leading transformations sharing their first step are grouped under a globalization of that step.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
    {
      IStrategoTerm head1 = ((IStrategoList)term).head();
      // Subterm 0 is the path; subterms 1 and 2 are carried over unchanged into the rewritten
      // transformation.
      if(head1.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head1).getConstructor()) 
      {
        IStrategoTerm path1 = head1.getSubterm(0);
        IStrategoTerm first1 = head1.getSubterm(1);
        IStrategoTerm second1 = head1.getSubterm(2);
        IStrategoTerm tail1 = ((IStrategoList)term).tail();
        if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty()) 
        {
          IStrategoTerm head2 = ((IStrategoList)tail1).head();
          if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head2).getConstructor()) 
          {
            IStrategoTerm path2 = head2.getSubterm(0);
            IStrategoTerm first2 = head2.getSubterm(1);
            IStrategoTerm second2 = head2.getSubterm(2);
            IStrategoTerm rest = ((IStrategoList)tail1).tail();
            // The two paths are compared by eq$First$Step_0_0; if their first steps differ, this
            // rule fails and the second rule is tried.
            term = termFactory.makeTuple(path1, path2);
            term = eq$First$Step_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              term = remove$First$Step_0_0.instance.invoke(context, path1);
              if(term != null) 
              {
                IStrategoTerm remainingPath1 = term;
                term = remove$First$Step_0_0.instance.invoke(context, path2);
                if(term != null) 
                {
                  IStrategoTerm remainingPath2 = term;
                  // The shared step is read from path1 only; the comparison above is what lets it
                  // stand for path2 as well.
                  term = get$First$Step_0_0.instance.invoke(context, path1);
                  if(term != null) 
                  {
                    IStrategoTerm step = term;
                    // checkListTail yields null when the remainder is not a proper list, which
                    // makes the rule fail instead of building a malformed list.
                    IStrategoList tailList = Term.checkListTail(rest);
                    if(tailList != null)
                    {
                      // E.g. [Transformation(p1, a1, b1), Transformation(p2, a2, b2), t3] with
                      // shared first step s becomes [Globalization(APath(s),
                      // TransformationList([Transformation(p1', a1, b1), Transformation(p2', a2,
                      // b2)])), t3], where p1' and p2' are the paths without s.
                      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consGlobalization_2, 
                        termFactory.makeAppl(editor_2._consAPath_1, step), 
                        termFactory.makeAppl(editor_2._consTransformationList_1, 
                          termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, remainingPath1, first1, second1), 
                            termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, remainingPath2, first2, second2), (IStrategoList)editor_2.constNil0)))), tailList); 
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
    
    // The first rule may have left a tuple or intermediate value in term, so matching restarts
    // from the input.
    term = original;

    // A transformation following a globalization of its first step is moved into that globalization.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
    {
      IStrategoTerm head1 = ((IStrategoList)term).head();
      // This rule needs a Globalization head while the first needs a Transformation head, so for
      // any given list at most one of the two can match.
      if(head1.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)head1).getConstructor()) 
      {
        IStrategoTerm pathTerm = head1.getSubterm(0);
        if(pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)pathTerm).getConstructor()) 
        {
          IStrategoTerm globalPath = pathTerm.getSubterm(0);
          IStrategoTerm listTerm = head1.getSubterm(1);
          if(listTerm.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)listTerm).getConstructor()) 
          {
            IStrategoTerm transformations = listTerm.getSubterm(0);
            IStrategoTerm tail1 = ((IStrategoList)term).tail();
            if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty()) 
            {
              IStrategoTerm head2 = ((IStrategoList)tail1).head();
              if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head2).getConstructor()) 
              {
                IStrategoTerm path = head2.getSubterm(0);
                IStrategoTerm first = head2.getSubterm(1);
                IStrategoTerm second = head2.getSubterm(2);
                IStrategoTerm rest = ((IStrategoList)tail1).tail();
                // Here the group's step is compared with the transformation's first step by plain
                // structural equality through eq_0_0, not by eq$First$Step_0_0.
                term = get$First$Step_0_0.instance.invoke(context, path);
                if(term != null) 
                {
                  term = termFactory.makeTuple(globalPath, term);
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null) 
                  {
                    term = remove$First$Step_0_0.instance.invoke(context, path);
                    if(term != null) 
                    {
                      IStrategoTerm remainingPath = term;
                      // The new transformation goes after the existing ones, e.g.
                      // TransformationList([t1, t2]) becomes TransformationList([t1, t2,
                      // Transformation(p', a, b)]), keeping their order.
                      term = termFactory.makeTuple(transformations, termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, remainingPath, first, second), (IStrategoList)editor_2.constNil0));
                      term = conc_0_0.instance.invoke(context, term);
                      if(term != null) 
                      {
                        IStrategoTerm combined = term;
                        IStrategoList tailList = Term.checkListTail(rest);
                        if(tailList != null)
                        {
                          // The globalization is rebuilt around the same step with the longer
                          // list, and the rest of the input list follows unchanged.
                          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consGlobalization_2, 
                                                                               termFactory.makeAppl(editor_2._consAPath_1, globalPath), 
                                                                               termFactory.makeAppl(editor_2._consTransformationList_1, combined)), tailList);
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
    
    // Neither rule matched, which covers empty lists, one-element lists and non-list terms.
    context.popOnFailure();
    return null;
  }
}
