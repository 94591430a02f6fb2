/*
 * Turns the second field of a three-argument _consType_3 term from a list into an optional,
 * keeping the first and third fields. An empty list becomes constNone0, and a one-element list [x]
 * becomes _consSome_1(x). Any other term fails with null, including one whose list has two or more
 * elements.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // Non-application terms get a null constructor, which matches neither test and leads straight
    // to failure.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm third = null;
      first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.LIST && ((IStrategoList)second).isEmpty())
      {
        third = term.getSubterm(2);
        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, editor_2.constNone0, third});
        return term;
      }
      // The second rule reads its fields from the original term.
      term = input;
    }
    if(constructor == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm element = null;
      IStrategoTerm third = null;
      first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty())
      {
        element = ((IStrategoList)second).head();
        IStrategoTerm secondTail = ((IStrategoList)second).tail();
        // The tail must be empty, so _consType_3(a, [x, y], c) skips this rule and fails.
        if(secondTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)secondTail).isEmpty())
        {
          third = term.getSubterm(2);
          term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), third});
          return term;
        }
      }
    }
    // The trace frame is pushed only on this failing path and popped at once, so successful
    // matches leave no frame.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
