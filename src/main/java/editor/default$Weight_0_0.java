/*
 * Derives a numeric weight for a term by trying five rules in order. An empty list gets
 * editor_2.const474, and a non-empty list multiplies weight_0_0 of its head by compute$Weight_0_0
 * of its tail. A Transformation whose second subterm is Removal, Addition or Substitution
 * multiplies a rule-specific constant by the inner node's relative-smallness ratio after
 * power_0_1. The do-while(false) block acts as a choice: a successful rule breaks out with current
 * holding the weight, and a failed rule resets current before the next. All five rules are then
 * tried a second time before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
   public static default$Weight_0_0 instance = new default$Weight_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      IStrategoTerm current = null;
      context.push("defaultWeight_0_0");
      current = term;
      // each weighting rule is tried in turn; the first that succeeds gives the weight
      do
      {
         // The cast yields null for non-list terms, so only an actual empty list takes this rule,
         // and its weight is the same constant every time.
         IStrategoList emptyList = (current.getTermType() == IStrategoTerm.LIST ? (IStrategoList)current : null);
         if (emptyList != null && emptyList.isEmpty())
         {
            current = editor_2.const474;
            break;
         }
         // Each rule begins by restoring the input term, since a failed earlier rule can leave
         // current null or holding an intermediate value.
         current = term;
         IStrategoTerm head = null;
         IStrategoTerm tail = null;
         IStrategoTerm headWeight = null;
         IStrategoList list = (current.getTermType() == IStrategoTerm.LIST ? (IStrategoList)current : null);
         // For [a, b, c] the head is a and the tail [b, c], giving weight_0_0(a) ×
         // compute$Weight_0_0([b, c]); failure of either call falls through to the next rule.
         if (list != null && !list.isEmpty())
         {
            head = list.head();
            tail = list.tail();
            // weight_0_0 handles only the head while compute$Weight_0_0 takes the rest of the
            // list.
            current = weight_0_0.instance.invoke(context, head);
            if (current != null)
            {
               headWeight = current;
               current = compute$Weight_0_0.instance.invoke(context, tail);
               if (current != null)
               {
                  // mul_0_0 takes a pair and multiplies its two numbers; it fails on non-numeric
                  // input, which also moves on to the next rule.
                  current = factory.makeTuple(headWeight, current);
                  current = mul_0_0.instance.invoke(context, current);
                  if (current != null)
                  {
                     break;
                  }
               }
            }
         }
         current = term;
         IStrategoTerm removed = null;
         IStrategoTerm removedRatio = null;
         removed = current;
         IStrategoConstructor removalCons = (removed.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)removed).getConstructor() : null);
         // Only a Transformation application qualifies, and its second subterm must be a Removal;
         // unlike custom$Weight_0_0, the Removal's child need not be a Type node.
         if (removalCons == editor_2._consTransformation_3)
         {
            removed = current;
            removed = removed.getSubterm(1);
            if (removed.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)removed).getConstructor())
            {
               removed = removed.getSubterm(0);
               // The ratio is computed on the removed node itself, not the whole transformation.
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
               if (current != null)
               {
                  removedRatio = current;
                  // Removal weight is const476 × power_0_1(ratio, const475); e.g. a factor f and a
                  // powered ratio of 0.25 give f/4.
                  current = power_0_1.instance.invoke(context, removedRatio, editor_2.const475);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const476, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         current = term;
         IStrategoTerm added = null;
         IStrategoTerm addedRatio = null;
         added = current;
         IStrategoConstructor additionCons = (added.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)added).getConstructor() : null);
         if (additionCons == editor_2._consTransformation_3)
         {
            added = current;
            added = added.getSubterm(1);
            // Same shape as the Removal rule but for Addition, reusing the power_0_1 argument
            // const475 with its own factor const477.
            if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)added).getConstructor())
            {
               added = added.getSubterm(0);
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);
               if (current != null)
               {
                  addedRatio = current;
                  current = power_0_1.instance.invoke(context, addedRatio, editor_2.const475);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const477, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         current = term;
         IStrategoTerm substituted = null;
         IStrategoTerm substitutedRatio = null;
         substituted = current;
         IStrategoConstructor substitutionCons = (substituted.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)substituted).getConstructor() : null);
         if (substitutionCons == editor_2._consTransformation_3)
         {
            substituted = current;
            substituted = substituted.getSubterm(1);
            // Substitution uses a different power_0_1 argument, const478, and factor const479, so
            // its scaling can differ from the other two transformation kinds.
            if (substituted.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substituted).getConstructor())
            {
               substituted = substituted.getSubterm(0);
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);
               if (current != null)
               {
                  substitutedRatio = current;
                  current = power_0_1.instance.invoke(context, substitutedRatio, editor_2.const478);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const479, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         // From here the five rules are tried again in the same order on the restored input, so a
         // term that matched none above meets the same checks a second time.
         current = term;
         IStrategoList emptyList2 = (current.getTermType() == IStrategoTerm.LIST ? (IStrategoList)current : null);
         if (emptyList2 != null && emptyList2.isEmpty())
         {
            current = editor_2.const474;
            break;
         }
         current = term;
         IStrategoTerm head2 = null;
         IStrategoTerm tail2 = null;
         IStrategoTerm headWeight2 = null;
         IStrategoList list2 = (current.getTermType() == IStrategoTerm.LIST ? (IStrategoList)current : null);
         if (list2 != null && !list2.isEmpty())
         {
            head2 = list2.head();
            tail2 = list2.tail();
            current = weight_0_0.instance.invoke(context, head2);
            if (current != null)
            {
               headWeight2 = current;
               current = compute$Weight_0_0.instance.invoke(context, tail2);
               if (current != null)
               {
                  current = factory.makeTuple(headWeight2, current);
                  current = mul_0_0.instance.invoke(context, current);
                  if (current != null)
                  {
                     break;
                  }
               }
            }
         }
         // Second Removal attempt, built the same way as the first with the same constants.
         current = term;
         IStrategoTerm removed2 = null;
         IStrategoTerm removedRatio2 = null;
         removed2 = current;
         IStrategoConstructor removalCons2 = (removed2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)removed2).getConstructor() : null);
         if (removalCons2 == editor_2._consTransformation_3)
         {
            removed2 = current;
            removed2 = removed2.getSubterm(1);
            if (removed2.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)removed2).getConstructor())
            {
               removed2 = removed2.getSubterm(0);
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed2);
               if (current != null)
               {
                  removedRatio2 = current;
                  current = power_0_1.instance.invoke(context, removedRatio2, editor_2.const475);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const476, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         current = term;
         IStrategoTerm added2 = null;
         IStrategoTerm addedRatio2 = null;
         added2 = current;
         IStrategoConstructor additionCons2 = (added2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)added2).getConstructor() : null);
         if (additionCons2 == editor_2._consTransformation_3)
         {
            added2 = current;
            added2 = added2.getSubterm(1);
            if (added2.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)added2).getConstructor())
            {
               added2 = added2.getSubterm(0);
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added2);
               if (current != null)
               {
                  addedRatio2 = current;
                  current = power_0_1.instance.invoke(context, addedRatio2, editor_2.const475);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const477, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         current = term;
         IStrategoTerm substituted2 = null;
         IStrategoTerm substitutedRatio2 = null;
         substituted2 = current;
         IStrategoConstructor substitutionCons2 = (substituted2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)substituted2).getConstructor() : null);
         if (substitutionCons2 == editor_2._consTransformation_3)
         {
            substituted2 = current;
            substituted2 = substituted2.getSubterm(1);
            if (substituted2.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substituted2).getConstructor())
            {
               substituted2 = substituted2.getSubterm(0);
               current = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted2);
               if (current != null)
               {
                  substitutedRatio2 = current;
                  current = power_0_1.instance.invoke(context, substitutedRatio2, editor_2.const478);
                  if (current != null)
                  {
                     current = factory.makeTuple(editor_2.const479, current);
                     current = mul_0_0.instance.invoke(context, current);
                     if (current != null)
                     {
                        break;
                     }
                  }
               }
            }
         }
         // Reached only when no rule succeeded in either pass; the frame is popped as a failure
         // and null is returned, which in turn makes custom$Weight_0_0 fail for that term.
         current = null;
         context.popOnFailure();
         return current;
      } while (false);
      // Every break lands here, so each successful rule pops the frame once and returns its
      // weight.
      context.popOnSuccess();
      return current;
   }
}
