/*
 * If $Property already finds a value for const549, that value is returned and no file is read.
 * Otherwise read_properties_file is tried on const550, const553 and const555 in that order. For
 * the first file that reads and whose dr_set_rule call succeeds, rule const266 with key const551
 * is set on the read properties, and those properties are returned. An earlier file that reads but
 * whose rule fails still gives way to the next file. The strategy fails only when the third
 * attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 

  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");

    IStrategoTerm input = term;
    // On this path the result is the value found for const549, not a properties table, so callers
    // get different kinds of term depending on whether loading already happened.
    term = $Property_0_0.instance.invoke(context, editor_2.const549);
    if (term == null)
    {
      /* Properties not loaded yet: try each properties file in turn */
      term = input;
      // Saved so the second attempt starts from the input, although read_properties_file is given
      // a constant path and not the current term.
      IStrategoTerm fallbackInput = term;

      IStrategoTerm properties1 = null;
      IStrategoTerm ruleName1 = null;
      IStrategoTerm ruleKey1 = null;
      IStrategoTerm propsTerm1 = null;
      IStrategoTerm ruleTarget1 = null;
      IStrategoTerm ruleSubject1 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const550);
      if (term != null)
      {
        properties1 = term;
        propsTerm1 = term;
        ruleName1 = editor_2.const266;
        ruleTarget1 = propsTerm1;
        ruleKey1 = editor_2.const551;
        ruleSubject1 = ruleTarget1;
        // Each attempt stores its own constant as the rule value: const552 here, and const554 and
        // const556 for the later files.
        term = dr_set_rule_0_3.instance.invoke(context, ruleSubject1, ruleName1, ruleKey1, editor_2.const552);
        if (term != null)
        {
          // The read properties are returned rather than the result of dr_set_rule.
          term = properties1;
          context.popOnSuccess();
          return term;
        }
      }

      term = fallbackInput;
      IStrategoTerm properties2 = null;
      IStrategoTerm ruleName2 = null;
      IStrategoTerm ruleKey2 = null;
      IStrategoTerm propsTerm2 = null;
      IStrategoTerm ruleTarget2 = null;
      IStrategoTerm ruleSubject2 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const553);
      if (term != null)
      {
        properties2 = term;
        propsTerm2 = term;
        ruleName2 = editor_2.const266;
        ruleTarget2 = propsTerm2;
        ruleKey2 = editor_2.const551;
        ruleSubject2 = ruleTarget2;
        term = dr_set_rule_0_3.instance.invoke(context, ruleSubject2, ruleName2, ruleKey2, editor_2.const554);
        if (term != null)
        {
          term = properties2;
          context.popOnSuccess();
          return term;
        }
      }

      // The third file has no fallback, so a failed read or failed rule here is the failure of the
      // whole strategy.
      IStrategoTerm properties3 = null;
      IStrategoTerm ruleName3 = null;
      IStrategoTerm ruleKey3 = null;
      IStrategoTerm propsTerm3 = null;
      IStrategoTerm ruleTarget3 = null;
      IStrategoTerm ruleSubject3 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const555);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      properties3 = term;
      propsTerm3 = term;
      ruleName3 = editor_2.const266;
      ruleTarget3 = propsTerm3;
      ruleKey3 = editor_2.const551;
      ruleSubject3 = ruleTarget3;
      term = dr_set_rule_0_3.instance.invoke(context, ruleSubject3, ruleName3, ruleKey3, editor_2.const556);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // As with the other files, the strategy succeeds with the properties read from this file.
      term = properties3;
    }

    context.popOnSuccess();
    return term;
  }

}
