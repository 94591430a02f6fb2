/*
 * Translates one entity declaration into a Type term. The four-child Entity and three-child
 * EntityNoSuper forms drop their last child and are handled by a recursive call. A three-child
 * Entity becomes Type(Name(name), Some(Name(super)), props). A two-child EntityNoSuper becomes
 * Type(Name(name), constNone0, props). In both cases props is the property list passed through
 * filter with prop2m3. A SessionEntity has its name passed through capitalize$First and is retried
 * as a three-child EntityNoSuper. Any other term makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 

  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");

    IStrategoTerm input = term;
    // A term that is not a constructor application gets a null constructor, matches none of the
    // cases and ends in failure.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    /* Entity with four children: rebuild with the first three and retry */
    if (constructor == editor_2._consEntity_4)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // For example Entity(n, s, ps, x) becomes Entity(n, s, ps), and x takes no part in the
      // output.
      term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{name, superName, properties});
      // The recursive call reaches the three-child Entity case. If it fails, the input is
      // restored, but its constructor matches no later case, so the strategy fails.
      term = invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (constructor == editor_2._consEntity_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // filter applies prop2m3 to each property and keeps only the results where it succeeds, so a
      // property it rejects is dropped rather than failing the entity.
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        // The super name is wrapped twice, first in Name and then in Some, to fill the middle slot
        // of Type.
        term = termFactory.makeAppl(editor_2._consType_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
            termFactory.makeAppl(editor_2._consSome_1,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName})}),
            term});
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    /* EntityNoSuper with three children: rebuild with the first two and retry */
    if (constructor == editor_2._consEntityNoSuper_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      // EntityNoSuper(n, ps, x) becomes EntityNoSuper(n, ps) before the recursive call.
      term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{name, properties});
      term = invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (constructor == editor_2._consEntityNoSuper_2)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        // constNone0 fills the slot that the Entity case fills with Some(Name(super)).
        term = termFactory.makeAppl(editor_2._consType_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
            editor_2.constNone0, term});
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    // Also reached after an earlier case has failed and restored the input; only SessionEntity
    // continues.
    if (constructor != editor_2._consSessionEntity_3)
    {
      context.popOnFailure();
      return null;
    }

    /* Session entity: capitalize the name and treat it as an entity without super type */
    IStrategoTerm name = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    name = term.getSubterm(0);
    second = term.getSubterm(1);
    third = term.getSubterm(2);
    term = capitalize$First_0_0.instance.invoke(context, name);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // Trace: SessionEntity(n, a, b) becomes EntityNoSuper(N, a, b), where N is the result of
    // capitalize$First. This then becomes EntityNoSuper(N, a) and finally Type(Name(N),
    // constNone0, filtered a), so b is not used in the output.
    term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, second, third});
    term = invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
