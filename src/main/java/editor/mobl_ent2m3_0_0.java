/*
 * Converts an EntityNoSuper term into a Type term, and fails on any other input. The second child,
 * the name, is wrapped in Name, and the super-type slot is set to None. The third child, the
 * property list, is mapped through mobl_prop2m3_0_0, and filter drops any property that mapping
 * rejects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class mobl_ent2m3_0_0 extends Strategy 
{ 
  public static mobl_ent2m3_0_0 instance = new mobl_ent2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();

    context.push("mobl_ent2m3_0_0");

		{ IStrategoTerm entityName;
		IStrategoTerm properties;

// The first child of EntityNoSuper is never read.
if (term.getTermType() == IStrategoTerm.APPL &&								      editor_2._consEntityNoSuper_3 == ((IStrategoAppl)term).getConstructor()) { 
entityName = term.getSubterm(1);
properties = term.getSubterm(2);
term = filter_1_0.instance.invoke(context, properties, mobl_prop2m3_0_0.instance);
if (term == null) { context.popOnFailure(); return null; }
term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {
						   termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {entityName}),
						   editor_2.constNone0, 
						   term}); 
} 
else {
context.popOnFailure();
return null;
} 
		}

    context.popOnSuccess();

    return term;
  }
}
