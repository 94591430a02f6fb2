/*
 * Splits a string at the separator held in editor_2.const265 and records a dynamic rule named by
 * editor_2.const266, keyed by the text before the separator. The stored value is a pair of
 * editor_2.const267 and the text after it. The text after the separator is returned, and a failed
 * split or rule update yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted871 extends Strategy 
{ public static final lifted871 instance = new lifted871();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm key = null;
    IStrategoTerm after = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm value = null;
    input = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    first = term;
    second = editor_2.const265;
    // The input is paired with the separator because split_before_0_0 and split_after_0_0 take a
    // (string, separator) tuple.
    term = factory.makeTuple(new IStrategoTerm[]{first, second});
    term = split_before_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // The part before the separator becomes the rule key
    key = term;
    // input is reused because term now holds the key, so the second split starts again from the
    // untouched string.
    first = input;
    second = editor_2.const265;
    term = factory.makeTuple(new IStrategoTerm[]{first, second});
    term = split_after_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // For an input P, s, R joined, where s is the separator, key is P and after is R.
    after = term;
    ruleName = editor_2.const266;
    value = factory.makeTuple(new IStrategoTerm[]{editor_2.const267, after});
    // after is the current term of the rule call as well; that call's result is dropped and after
    // is restored below as the result.
    term = dr_set_rule_0_3.instance.invoke(context, after, ruleName, key, value);
    if(term == null)
      return null;
    term = after;
    return term;
  }
}
