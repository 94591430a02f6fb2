/*
 * Folds over a list of Att(Name(n), attType, annotations) terms and updates the object term once
 * per attribute. For each head it looks up an annotation value with editor_2.const151. If that
 * lookup fails, it uses the result of errf_0_1 with editor_2.const463 instead. The value is turned
 * into an integer by make_int_0_0 and passed to add$Default$Attributes_0_4 with the object, the
 * type, the name and the attribute type. That result becomes the object for a recursive call on
 * the tail, and the empty list returns the object as it stands. The same matching is tried in
 * three alternatives, and the last one fails outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm object)
  {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm saved = term;
    // An empty list ends the recursion, and the object built so far is the result. Example: with
    // [Att(Name(a),t,anns)] and object O, the first call gets O1 from add$Default$Attributes_0_4,
    // then the call on [] returns O1.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = object;
    }
    else
    {
      term = saved;
      IStrategoTerm saved2 = term;
      IStrategoTerm tail = null;
      IStrategoTerm annotations = null;
      IStrategoTerm cardinality = null;
      IStrategoTerm name = null;
      IStrategoTerm attType = null;
      IStrategoTerm target = null;
      // Breaking out of this block abandons the first alternative, and control restarts at saved2
      // with the original list.
      first:
      {
      // A term that is not a list fails this match and the one in the second alternative, and the
      // third alternative then fails the strategy.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
      IStrategoTerm head = ((IStrategoList)term).head();
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())  // Att()
      {
      IStrategoTerm attName = head.getSubterm(0);
      if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())  // Name()
      {
      name = attName.getSubterm(0);
      attType = head.getSubterm(1);
      annotations = head.getSubterm(2);
      tail = ((IStrategoList)term).tail();
      term = annotations;
      IStrategoTerm savedAnnotations = term;
      IStrategoTerm lookupInput = null;
      lookupInput = term;

      // Take the cardinality from the annotations, or report an error
      term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput, editor_2.const151);
      // When the annotation lookup fails, the annotations go to errf_0_1 and whatever it returns
      // is used as the cardinality; if errf_0_1 also fails, this alternative is abandoned.
      if(term == null)
      {
      term = savedAnnotations;
      IStrategoTerm errorInput = null;
      errorInput = term;
      term = errf_0_1.instance.invoke(context, errorInput, editor_2.const463);
      if(term == null)
      {
        break first;
      }
      }
      cardinality = term;
      target = object;
      // make_int_0_0 must succeed on the cardinality value, otherwise the attribute is not applied
      // and the next alternative is tried.
      term = make_int_0_0.instance.invoke(context, cardinality);
      if(term != null)
      {
      term = add$Default$Attributes_0_4.instance.invoke(context, target, type, term, name, attType);
      if(term != null)
      {
      // The recursive call on the tail carries the updated object through every attribute in list
      // order, and a failure anywhere deeper makes this whole alternative fail.
      term = invoke(context, tail, type, term);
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

      // Second alternative: repeats the same empty-list check and attribute match on the original
      // list.
      term = saved2;
      IStrategoTerm saved3 = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = object;
      }
      else
      {
      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm tail2 = null;
      IStrategoTerm annotations2 = null;
      IStrategoTerm cardinality2 = null;
      IStrategoTerm name2 = null;
      IStrategoTerm attType2 = null;
      IStrategoTerm target2 = null;
      second:
      {
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
      IStrategoTerm head2 = ((IStrategoList)term).head();
      if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head2).getConstructor())  // Att()
      {
      IStrategoTerm attName2 = head2.getSubterm(0);
      if(attName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName2).getConstructor())  // Name()
      {
      name2 = attName2.getSubterm(0);
      attType2 = head2.getSubterm(1);
      annotations2 = head2.getSubterm(2);
      tail2 = ((IStrategoList)term).tail();
      term = annotations2;
      IStrategoTerm savedAnnotations2 = term;
      IStrategoTerm lookupInput2 = null;
      lookupInput2 = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput2, editor_2.const151);
      if(term == null)
      {
      term = savedAnnotations2;
      IStrategoTerm errorInput2 = null;
      errorInput2 = term;
      term = errf_0_1.instance.invoke(context, errorInput2, editor_2.const463);
      if(term == null)
      {
        break second;
      }
      }
      cardinality2 = term;
      target2 = object;
      term = make_int_0_0.instance.invoke(context, cardinality2);
      if(term != null)
      {
      term = add$Default$Attributes_0_4.instance.invoke(context, target2, type, term, name2, attType2);
      if(term != null)
      {
      term = invoke(context, tail2, type, term);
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

      term = saved4;
      IStrategoTerm saved5 = term;
      // Third alternative: only a term other than the empty list reaches the match below, and an
      // empty list takes the else branch and returns the object.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
      term = saved5;
      IStrategoTerm tail3 = null;
      IStrategoTerm annotations3 = null;
      IStrategoTerm cardinality3 = null;
      IStrategoTerm name3 = null;
      IStrategoTerm attType3 = null;
      IStrategoTerm target3 = null;
      // Here each failed check pops the frame and returns null instead of falling through to
      // another alternative.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head3 = ((IStrategoList)term).head();
      if(head3.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head3).getConstructor())  // Att()
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm attName3 = head3.getSubterm(0);
      if(attName3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName3).getConstructor())  // Name()
      {
        context.popOnFailure();
        return null;
      }
      name3 = attName3.getSubterm(0);
      attType3 = head3.getSubterm(1);
      annotations3 = head3.getSubterm(2);
      tail3 = ((IStrategoList)term).tail();
      term = annotations3;
      IStrategoTerm savedAnnotations3 = term;
      IStrategoTerm lookupInput3 = null;
      lookupInput3 = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput3, editor_2.const151);
      if(term == null)
      {
      term = savedAnnotations3;
      IStrategoTerm errorInput3 = null;
      errorInput3 = term;
      term = errf_0_1.instance.invoke(context, errorInput3, editor_2.const463);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      }
      cardinality3 = term;
      target3 = object;
      term = make_int_0_0.instance.invoke(context, cardinality3);
      // Each step is assigned inside the condition, so term ends up as the recursive result when
      // all three succeed, and any null cuts the chain short and fails.
      if(term == null || (term = add$Default$Attributes_0_4.instance.invoke(context, target3, type, term,
          name3, attType3)) == null || (term = invoke(context, tail3, type, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
      }
      else
      {
        term = object;
      }
      }
    }

    // Reached with either the unchanged object from an empty-list branch or the recursive result
    // of the third alternative.
    context.popOnSuccess();
    return term;
  }

}
