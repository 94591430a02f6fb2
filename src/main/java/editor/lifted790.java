/*
 * Runs on$Attributes$And$Model_1_2 with a lifted791 closure and the current model and scope
 * values, and returns its result when it succeeds. On failure it fetches the stack-trace frame
 * names and hands them to report_failure_1_0 with a lifted792 that holds the saved input term. If
 * that failure path ever returns, invoke still returns null, because no result was recorded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all") final class lifted790 extends Strategy
{ 
  /**
   * These references are handed to the lifted791 closure as references, so it reads their current
   * values when it runs.
   */
  TermReference attribute;
  TermReference nameRef;
  TermReference model;
  TermReference scope;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm result = null;
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm saved = term;
    lifted791 lifted791_0 = new lifted791();
    lifted791_0.model = this.model;
    lifted791_0.attribute = this.attribute;
    lifted791_0.nameRef = this.nameRef;
    lifted791_0.scope = this.scope;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, lifted791_0, this.model.value, this.scope.value);
    if (term == null)
    { term = saved;
      // A fresh reference holds nothing yet, so it binds to the saved input term, which the
      // lifted792 handler receives.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
        failedTerm.value = term;
      else
        if (failedTerm.value != term && !failedTerm.value.match(term))
          return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      lifted792 lifted792_0 = new lifted792();
      lifted792_0.failureMessage = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, lifted792_0);
      if (term == null)
        return null;
    }
    else
    { result = term;
    }
    term = original;
    if (result != null)
    { term = result;
      return term;
    }
    return null;
  }
}
