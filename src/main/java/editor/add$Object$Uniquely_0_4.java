/*
 * Adds an object to a collection while keeping it unique on a list of attributes. With no
 * attributes left it adds the object through add$Object_0_1 and pairs the object with the returned
 * collection. Otherwise it takes the head Att(Name(n), ...), reads n from the object and looks up
 * objects with that value through find$Object$With$Attribute_0_4. No match recurses on the
 * remaining attributes, a match equal by object$Equals_0_1 returns the existing object, and a
 * differing match increments the attribute with inc$Att_0_1 and retries the whole list. The
 * empty-list and attribute cases are tried in turn three times, the last without a fallback.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm objects, IStrategoTerm ref_type, IStrategoTerm extra)
  {
    // The factory builds the result pairs and the pairs handed to object$Equals_0_1 and debug.
    ITermFactory factory = context.getFactory();
    // Wrapped in a TermReference so the same reference can be handed to lifted1000 as u_676, next
    // to the attribute name and value.
    TermReference type = new TermReference(ref_type);
    // Every return below is preceded by popOnSuccess or popOnFailure, so the frame pushed here is
    // removed on each exit.
    context.push("addObjectUniquely_0_4");
    // Saved so each fallback can restart from the incoming attribute list after a failed try has
    // overwritten term.
    IStrategoTerm original = term;
    success:
    { 
      // no attributes left: simply add the object
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
        || (term = add$Object_0_1.instance.invoke(context, objects, object)) == null)
      {
        // The add attempt may have replaced term with its own result or null, so the attribute
        // list is restored before matching.
        term = original;
        IStrategoTerm beforeMatch = term;
        IStrategoTerm matches = null;
        IStrategoTerm existing = null;
        IStrategoTerm att = null;
        IStrategoTerm atts = null;
        IStrategoTerm updated = null;
        IStrategoTerm rest = null;
        IStrategoTerm newObjects = null;
        // TermReferences rather than plain locals because the bound name and value are later
        // shared with lifted1000; each attempt creates its own, so the first check below binds
        // them.
        TermReference attName = new TermReference();
        TermReference attValue = new TermReference();
        // atts keeps the full list, head included, because a clash retries from the same attribute
        // after incrementing it.
        atts = term;
        match:
        { 
          // Only a non-empty list whose head is Att(Name(n), ...) can match; any other shape
          // leaves the match block and falls to the next attempt.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)term).head();
            att = head;
            if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
            {
              IStrategoTerm name = head.getSubterm(0);
              if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
              {
                if(attName.value == null)
                {
                  attName.value = name.getSubterm(0);
                }
                else if(attName.value != name.getSubterm(0) && !attName.value.match(name.getSubterm(0)))
                  break match;
                // rest is the tail that is processed next when the head attribute causes no clash.
                rest = ((IStrategoList)term).tail();
                // Reads attribute n from the incoming object; if the object lacks it, this attempt
                // fails.
                term = get$Att_0_1.instance.invoke(context, object, attName.value);
                if(term != null)
                {
                  if(attValue.value == null)
                  {
                    attValue.value = term;
                  }
                  else if(attValue.value != term && !attValue.value.match(term))
                    break match;
                  // Expected to yield a pair (matches, newObjects); any other result fails this
                  // attempt. From here on newObjects, not objects, is carried into every later
                  // step.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName.value, attValue.value, type.value, extra);
                  if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    matches = term.getSubterm(0);
                    newObjects = term.getSubterm(1);
                    IStrategoTerm found = term;
                    // getfirst with the identity strategy picks the first element of matches and
                    // fails on an empty list, which is how the no-match case is detected.
                    term = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
                    if(term == null)
                    {
                      // no object with this attribute value: continue with the remaining attributes
                      term = invoke(context, rest, object, newObjects, type.value, extra);
                      if(term != null)
                      {
                        // The recursive result is passed through _2_0 with a lifted1000 holding
                        // the matched name, value and type references.
                        lifted1000 update = new lifted1000();
                        update.x_525 = attName;
                        update.b_526 = attValue;
                        update.u_676 = type;
                        term = _2_0.instance.invoke(context, term, update, _Id.instance);
                        if(term != null)
                          break success;
                      }
                    }
                    else
                    {
                      existing = term;
                      term = found;
                      IStrategoTerm beforeEquals = term;
                      // object$Equals_0_1 compares this pair of the incoming and the found object
                      // under the given type.
                      term = factory.makeTuple(new IStrategoTerm[]{object, existing});
                      term = object$Equals_0_1.instance.invoke(context, term, type.value);
                      if(term == null)
                      {
                        // a different object has this value: increment the attribute and retry
                        term = factory.makeTuple(new IStrategoTerm[]{object, existing});
                        // debug prints the pair and hands a term back; the attempt continues only
                        // if that term is not null.
                        term = debug_1_0.instance.invoke(context, term, lifted986.instance);
                        if(term != null)
                        {
                          term = object;
                          // Increments the clashing head attribute on the object; if that fails,
                          // errf_0_1 is called with the attribute and editor_2.const461, and only
                          // a non-null result from it lets the attempt go on, with that result as
                          // the updated object.
                          term = inc$Att_0_1.instance.invoke(context, term, att);
                          if(term == null)
                          {
                            term = errf_0_1.instance.invoke(context, att, editor_2.const461);
                            if(term == null) break match;
                          }
                          updated = term;
                          term = debug_1_0.instance.invoke(context, term, lifted987.instance);
                          if(term != null)
                          {
                            // Retries the whole list atts, not rest, with the updated object, so
                            // the incremented attribute is checked again against newObjects; this
                            // repeats while each new value still clashes with a different object.
                            term = invoke(context, atts, updated, newObjects, type.value, extra);
                            if(term != null)
                              break success;
                          }
                        }
                      }
                      else
                      {
                        // the same object is already present
                        term = beforeEquals;
                        // attValue was bound above, so this check passes here; the result pairs
                        // the existing object with newObjects, and the incoming object is not
                        // added.
                        if(attValue.value != null)
                        {
                          term = debug_1_0.instance.invoke(context, attValue.value, lifted985.instance);
                          if(term != null)
                          {
                            term = factory.makeTuple(new IStrategoTerm[]{existing, newObjects});
                            break success;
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
        // Restores the attribute list for the second try of the empty-list case; the steps that
        // follow repeat the first attempt's checks in the same order.
        term = beforeMatch;
        IStrategoTerm beforeAdd = term;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()
          && (term = add$Object_0_1.instance.invoke(context, objects, object)) != null)
        {
          // Same result shape as the first empty-list case: the incoming object paired with the
          // collection add$Object_0_1 returned.
          term = factory.makeTuple(new IStrategoTerm[]{object, term});
        }
        else
        {
          term = beforeAdd;
          IStrategoTerm beforeMatch2 = term;
          IStrategoTerm matches2 = null;
          IStrategoTerm existing2 = null;
          IStrategoTerm att2 = null;
          IStrategoTerm atts2 = null;
          IStrategoTerm updated2 = null;
          IStrategoTerm rest2 = null;
          IStrategoTerm newObjects2 = null;
          TermReference attName2 = new TermReference();
          TermReference attValue2 = new TermReference();
          // Second try of the attribute match, with its own fresh references; it behaves as the
          // block above.
          atts2 = term;
          match:
          { 
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList)term).head();
              att2 = head;
              if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
              {
                IStrategoTerm name = head.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                {
                  if(attName2.value == null)
                  {
                    attName2.value = name.getSubterm(0);
                  }
                  else if(attName2.value != name.getSubterm(0) && !attName2.value.match(name.getSubterm(0)))
                    break match;
                  rest2 = ((IStrategoList)term).tail();
                  term = get$Att_0_1.instance.invoke(context, object, attName2.value);
                  if(term != null)
                  {
                    if(attValue2.value == null)
                    {
                      attValue2.value = term;
                    }
                    else if(attValue2.value != term && !attValue2.value.match(term))
                      break match;
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName2.value, attValue2.value, type.value, extra);
                    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      matches2 = term.getSubterm(0);
                      newObjects2 = term.getSubterm(1);
                      IStrategoTerm found = term;
                      term = getfirst_1_0.instance.invoke(context, matches2, _Id.instance);
                      if(term == null)
                      {
                        // No object shares this value, so the tail rest2 is processed with the
                        // collection find returned.
                        term = invoke(context, rest2, object, newObjects2, type.value, extra);
                        if(term != null)
                        {
                          lifted1000 update = new lifted1000();
                          update.x_525 = attName2;
                          update.b_526 = attValue2;
                          update.u_676 = type;
                          term = _2_0.instance.invoke(context, term, update, _Id.instance);
                          if(term != null)
                            break success;
                        }
                      }
                      else
                      {
                        existing2 = term;
                        term = found;
                        IStrategoTerm beforeEquals = term;
                        term = factory.makeTuple(new IStrategoTerm[]{object, existing2});
                        term = object$Equals_0_1.instance.invoke(context, term, type.value);
                        if(term == null)
                        {
                          term = factory.makeTuple(new IStrategoTerm[]{object, existing2});
                          term = debug_1_0.instance.invoke(context, term, lifted986.instance);
                          if(term != null)
                          {
                            term = object;
                            term = inc$Att_0_1.instance.invoke(context, term, att2);
                            if(term == null)
                            {
                              term = errf_0_1.instance.invoke(context, att2, editor_2.const461);
                              if(term == null) break match;
                            }
                            updated2 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted987.instance);
                            if(term != null)
                            {
                              // As in the first try, the full list atts2 is retried with the
                              // incremented object.
                              term = invoke(context, atts2, updated2, newObjects2, type.value, extra);
                              if(term != null)
                                break success;
                            }
                          }
                        }
                        else
                        {
                          term = beforeEquals;
                          if(attValue2.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, attValue2.value, lifted985.instance);
                            if(term != null)
                            {
                              // The equal object already exists, so it is returned with
                              // newObjects2 and the incoming object is not added.
                              term = factory.makeTuple(new IStrategoTerm[]{existing2, newObjects2});
                              break success;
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
          // Restored again for the third empty-list try.
          term = beforeMatch2;
          IStrategoTerm beforeAdd2 = term;
          // If this last empty-list check fails, the third attribute match below runs with no
          // fallback: each failed step pops the frame and returns null, failing the whole
          // strategy.
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
            || (term = add$Object_0_1.instance.invoke(context, objects, object)) == null)
          {
            term = beforeAdd2;
            IStrategoTerm matches3 = null;
            IStrategoTerm existing3 = null;
            IStrategoTerm att3 = null;
            IStrategoTerm atts3 = null;
            IStrategoTerm updated3 = null;
            IStrategoTerm rest3 = null;
            IStrategoTerm newObjects3 = null;
            TermReference attName3 = new TermReference();
            TermReference attValue3 = new TermReference();
            atts3 = term;
            // An empty list gets here only if add$Object_0_1 failed on it, and a non-list can
            // never match, so both fail the strategy.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm head = ((IStrategoList)term).head();
            att3 = head;
            if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm name = head.getSubterm(0);
            if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if(attName3.value == null)
            {
              attName3.value = name.getSubterm(0);
            }
            else if(attName3.value != name.getSubterm(0) && !attName3.value.match(name.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            rest3 = ((IStrategoList)term).tail();
            // An object without attribute n fails the strategy here rather than skipping the
            // attribute.
            term = get$Att_0_1.instance.invoke(context, object, attName3.value);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            if(attValue3.value == null)
            {
              attValue3.value = term;
            }
            else if(attValue3.value != term && !attValue3.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName3.value, attValue3.value, type.value, extra);
            // Anything but a two-element tuple from the lookup fails the strategy.
            if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            matches3 = term.getSubterm(0);
            newObjects3 = term.getSubterm(1);
            IStrategoTerm found = term;
            // A non-empty matches list takes the clash or duplicate path; an empty one falls to
            // the else branch that recurses on rest3.
            term = getfirst_1_0.instance.invoke(context, matches3, _Id.instance);
            if(term != null)
            {
              existing3 = term;
              term = found;
              IStrategoTerm beforeEquals = term;
              term = factory.makeTuple(new IStrategoTerm[]{object, existing3});
              term = object$Equals_0_1.instance.invoke(context, term, type.value);
              if(term == null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{object, existing3});
                term = debug_1_0.instance.invoke(context, term, lifted986.instance);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = object;
                // If the increment fails, errf_0_1 with editor_2.const461 is tried, and only its
                // null result fails the strategy.
                term = inc$Att_0_1.instance.invoke(context, term, att3);
                if(term == null)
                {
                  term = errf_0_1.instance.invoke(context, att3, editor_2.const461);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                updated3 = term;
                term = debug_1_0.instance.invoke(context, term, lifted987.instance);
                // debug is evaluated first; the recursive retry on the whole list atts3 runs only
                // if it returned a term.
                if(term == null
                  || (term = invoke(context, atts3, updated3, newObjects3, type.value, extra)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                term = beforeEquals;
                // The debug call runs only when the value is bound, which it is after the lookup
                // above.
                if(attValue3.value == null
                  || (term = debug_1_0.instance.invoke(context, attValue3.value, lifted985.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                // Result when an equal object already exists: (existing3, newObjects3).
                term = factory.makeTuple(new IStrategoTerm[]{existing3, newObjects3});
              }
            }
            else
            {
              // No object shares this value, so the remaining attributes are handled with the
              // collection the lookup returned.
              term = invoke(context, rest3, object, newObjects3, type.value, extra);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted1000 update = new lifted1000();
              update.x_525 = attName3;
              update.b_526 = attValue3;
              update.u_676 = type;
              // As in the earlier tries, the recursive result passes through _2_0 with a
              // lifted1000 holding this try's references.
              term = _2_0.instance.invoke(context, term, update, _Id.instance);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            // Third empty-list success: the incoming object paired with the collection
            // add$Object_0_1 returned.
            term = factory.makeTuple(new IStrategoTerm[]{object, term});
          }
        }
      }
      else
      {
        // Reached when the first empty-list try succeeds: term holds the result of add$Object_0_1
        // and is paired with the incoming object.
        term = factory.makeTuple(new IStrategoTerm[]{object, term});
      }
    } 
    // Every successful branch above leaves its result in term before reaching here.
    context.popOnSuccess();
    return term;
  }
}
