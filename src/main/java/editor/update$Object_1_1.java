/*
 * Applies an update to an object term. The term that get$Object$Att$Names_0_0 builds from the
 * object is folded by conveyor_1_1, starting from the pair (constNil0, input), with a KeyedUpdateA
 * step that holds the caller's updater and the object reference. The fold must end in a pair. Its
 * first part is wrapped in a _consInsert_1 application, and its second part becomes the term that
 * execute$Update_0_1 runs on. Five alternatives run this same sequence in turn, each one
 * restarting from the input. The method returns null once the last alternative fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  /**
   * Every return path pairs the push of "updateObject_1_1" with exactly one popOnSuccess or
   * popOnFailure, so any new exit must pop too or the context stack is left unbalanced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy updater, IStrategoTerm objectTerm) 
  { 
    ITermFactory tf = context.getFactory();
    // The reference itself, not its value, is stored in each KeyedUpdateA step, so the step and
    // this method share one holder. A null value makes every alternative skip its body and the
    // method fail.
    TermReference objectRef = new TermReference(objectTerm);
    context.push("updateObject_1_1");
    // The original term is kept so each alternative can restart from it, and so the seed pair can
    // carry it as its second part.
    IStrategoTerm input = term;
    // The alternatives below differ only in the lifted strategy handed to the conveyor
    if (objectRef.value != null) 
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if (term != null) 
      {
        // The seed is the fold's starting accumulator: constNil0 in the first slot and the
        // untouched input in the second. conveyor_1_1 is expected to return a pair of the same
        // shape.
        IStrategoTerm seed = tf.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input});
        KeyedUpdateA step = new KeyedUpdateA();
        step.updateStrategy = updater;
        step.attrValue = objectRef;
        term = conveyor_1_1.instance.invoke(context, term, step, seed);
        // Any other result (null, not a tuple, or a tuple of another arity) drops to the next
        // alternative rather than failing the method at once.
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          IStrategoTerm inserts = term.getSubterm(0);
          IStrategoTerm target = term.getSubterm(1);
          term = tf.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserts});
          // The pair's second part, not the input, is the term execute$Update_0_1 runs on, and the
          // application built around inserts is passed to it as the argument.
          term = execute$Update_0_1.instance.invoke(context, target, term);
          if (term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        } 
      }
    }
    // Reset before the next alternative, because the failed attempt left term holding null or a
    // partial result.
    term = input;
    if (objectRef.value != null) 
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if (term != null) 
      {
        IStrategoTerm seed = tf.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input});
        KeyedUpdateA step = new KeyedUpdateA();
        step.updateStrategy = updater;
        step.attrValue = objectRef;
        term = conveyor_1_1.instance.invoke(context, term, step, seed);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          IStrategoTerm inserts = term.getSubterm(0);
          IStrategoTerm target = term.getSubterm(1);
          term = tf.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserts});
          term = execute$Update_0_1.instance.invoke(context, target, term);
          if (term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        } 
      }
    }
    term = input;
    if (objectRef.value != null) 
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if (term != null) 
      {
        IStrategoTerm seed = tf.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input});
        KeyedUpdateA step = new KeyedUpdateA();
        step.updateStrategy = updater;
        step.attrValue = objectRef;
        term = conveyor_1_1.instance.invoke(context, term, step, seed);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          IStrategoTerm inserts = term.getSubterm(0);
          IStrategoTerm target = term.getSubterm(1);
          term = tf.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserts});
          term = execute$Update_0_1.instance.invoke(context, target, term);
          if (term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        } 
      }
    }
    term = input;
    if (objectRef.value != null) 
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if (term != null) 
      {
        IStrategoTerm seed = tf.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input});
        KeyedUpdateA step = new KeyedUpdateA();
        step.updateStrategy = updater;
        step.attrValue = objectRef;
        term = conveyor_1_1.instance.invoke(context, term, step, seed);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          IStrategoTerm inserts = term.getSubterm(0);
          IStrategoTerm target = term.getSubterm(1);
          term = tf.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserts});
          term = execute$Update_0_1.instance.invoke(context, target, term);
          if (term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        } 
      }
    }
    term = input;
    // In this last alternative each failed check fails the whole method instead of falling
    // through.
    if (objectRef.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm seed = tf.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input});
    KeyedUpdateA step = new KeyedUpdateA();
    step.updateStrategy = updater;
    step.attrValue = objectRef;
    term = conveyor_1_1.instance.invoke(context, term, step, seed);
    // The same pair-shape check as in the earlier alternatives, but a mismatch here returns null
    // after popping the frame.
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    { 
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm inserts = term.getSubterm(0);
    IStrategoTerm target = term.getSubterm(1);
    term = tf.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserts});
    term = execute$Update_0_1.instance.invoke(context, target, term);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
