/*
 * Tries on$Type with a strategy built from lifted976 and, if that fails, retries from the original
 * input with lifted978. Both strategies receive the same three term arguments, and the call fails
 * only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") public class attribute_type_change_migration_0_5 extends Strategy 
{ 
 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstTerm, IStrategoTerm secondTerm, IStrategoTerm thirdTerm, IStrategoTerm onTypeArg1, IStrategoTerm onTypeArg2){
    // The three term arguments are wrapped in TermReference objects, and the same three references
    // are handed to both strategy objects.
    TermReference first = new TermReference(firstTerm);
    TermReference second = new TermReference(secondTerm);
    TermReference third = new TermReference(thirdTerm);
    context.push("attribute_type_change_migration_0_5");
    IStrategoTerm term0 = term;
    lifted976 lifted;
    lifted = new lifted976();
    lifted.f_676 = second;
    lifted.g_676 = third;
    lifted.e_676 = first;
    term = on$Type_1_2.instance.invoke(context, term, lifted, onTypeArg1, onTypeArg2);
    if(term == null) {
    term = term0;
    lifted978 lifted2;
    lifted2 = new lifted978();
    lifted2.f_676 = second;
    lifted2.g_676 = third;
    lifted2.e_676 = first;
    term = on$Type_1_2.instance.invoke(context, term, lifted2, onTypeArg1, onTypeArg2);
    if(term == null) {
    context.popOnFailure();
    return null;
    }
    }
    context.popOnSuccess();
    return term;
  }

}
