/*
 * Returns the third subterm of a Type or AbstractType application and fails on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm t = original;
    IStrategoConstructor c = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    
    if(c == editor_2._consType_3)
    { 
      IStrategoTerm a3 = null;
      
      // getSubterm(2) is the third argument, so Type(x, y, z) gives z.
      a3 = original.getSubterm(2);
      
      t = a3;
    }
    else if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm a3_1 = null;
      
      a3_1 = original.getSubterm(2);
      
      t = a3_1;
    }
    else if(c == editor_2._consType_3)
    { 
      IStrategoTerm a3_2 = null;
      
      a3_2 = original.getSubterm(2);
      
      t = a3_2;
    }
    else if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm a3_3 = null;
      
      a3_3 = original.getSubterm(2);
      
      t = a3_3;
    }
    else
    { 
      // The context is pushed only on the failure path and popped at once, so a successful call
      // leaves the context stack untouched.
      context.push("typeAtts_0_0");
      
      context.popOnFailure();
      return null;
    }
    
    return t;
  }
}
