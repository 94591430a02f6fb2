package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted117 extends Strategy 
{ 

  public static final lifted117 instance = new lifted117();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // not(?""): an empty query is not sent to the database
    if(current == editor_2.const2 || current.match(editor_2.const2)) return null;
    return current;
  }
}
