/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to const434, const435 and
 * const436; any other term, including a non-string, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t = term;
    if(t.getTermType() == IStrategoTerm.STRING
       && "binary".equals(((IStrategoString)t).stringValue()))
    {

      t = editor.editor_2.const434;

    } 
    else
    { 
      t = term;
      if(t.getTermType() == IStrategoTerm.STRING
         && "unicode".equals(((IStrategoString)t).stringValue()))
      {

        t = editor.editor_2.const435;

      } 
      else
      { 
        t = term;
        if(t.getTermType() == IStrategoTerm.STRING
           && "unicode_limited".equals(((IStrategoString)t).stringValue()))
        {

          t = editor.editor_2.const436;

        } 
        else
        { 
          // The trace frame is pushed only on this failing path and popped at once, so the stack
          // is left unchanged.
          context.push("collation2schema_0_0");

          context.popOnFailure();
          return null;
        } 
      } 
    } 

    return t;
  }
}
