/*
 * Maps a type term to a constant. PrimType(Name("Text")) gives const437, any DeclType gives
 * const438, and every other term fails with null. The two checks run in order, and the input is
 * restored after a partial PrimType match so the DeclType test sees the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm subterm0 = null;
    
    strategy: 
    {
      IStrategoTerm try_var_0 = term;
      IStrategoConstructor realTerm_1_0 = null;
      if(term.getTermType() == IStrategoTerm.APPL) {realTerm_1_0 = ((IStrategoAppl)term).getConstructor();}
      // The argument must itself be Name wrapping exactly "Text"; e.g. PrimType(Name("Text"))
      // matches, while PrimType(Name("Int")) falls through.
      if(realTerm_1_0 == editor_2._consPrimType_1)
      {
        subterm0 = term.getSubterm(0);
        {
          IStrategoConstructor realTerm_2_0 = null;
          if(subterm0.getTermType() == IStrategoTerm.APPL) {realTerm_2_0 = ((IStrategoAppl)subterm0).getConstructor();}
          if(realTerm_2_0 == editor_2._consName_1)
          {
            subterm0 = subterm0.getSubterm(0);
            if(subterm0.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)subterm0).stringValue()))
            {
              term = editor_2.const437;
              return term;
            }
          }
        }
        term = try_var_0;
      }
    }
    strategy: 
    {
      IStrategoConstructor realTerm_3_0 = null;
      if(term.getTermType() == IStrategoTerm.APPL) {realTerm_3_0 = ((IStrategoAppl)term).getConstructor();}
      // DeclType's argument is not inspected, so every DeclType gets the same constant.
      if(realTerm_3_0 == editor_2._consDeclType_1)
      {
        term = editor_2.const438;
        return term;
      }
    }
    context.push("suitableKeyLength_0_0");
    {
      // Reached for any term matching neither case.
      context.popOnFailure();
      return null;
    }
  }

}
