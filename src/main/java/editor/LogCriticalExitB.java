/*
 * Calls log_0_3 on the input term with the severity term editor_2.constCritical0,
 * editor_2.const237 and the shared message value, then passes the term log_0_3 returns on to
 * exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalExitB extends Strategy  
{ 

  
  TermReference message;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    IStrategoTerm term__ = null;
    IStrategoTerm term___ = null;
    // term__ and term_ only carry the input term along; a failure of either the log or the exit
    // call makes this strategy fail.
    term__ = term;
    term___ = editor_2.constCritical0;
    term_ = term__;
    term = log_0_3.instance.invoke(context, term_, term___, editor_2.const237, message.value);
    if(term == null) return null;
    term_ = term;
    term = exit_0_0.instance.invoke(context, term_);
    if(term == null) return null;
    return term;
  }

}
