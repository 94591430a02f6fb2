/*
 * Makes sure the term names an existing path: the existence check runs first, and mkdir is tried
 * only when that check fails, so the strategy fails only if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("ensure_dir_exists_0_0");
    IStrategoTerm result=term;
    IStrategoTerm subresult;
    subresult = file_exists_0_0.instance.invoke(context, result);
    // create the directory only when it does not exist yet
    if(subresult==null) {
      subresult = mkdir_0_0.instance.invoke(context, result);
      // Pops the context frame before failing so the push stays balanced on this exit too.
      if(subresult==null) { context.popOnFailure(); return null; }
    }
    result=subresult;
    context.popOnSuccess();
    return result;
  }
}
