/*
 * Extracts the term inside the Name wrapper that is held as the first subterm of a Type or
 * AbstractType application. It fails when the term has another constructor or when that subterm is
 * not a Name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm t = original;
    IStrategoConstructor c = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    
    if(c == editor_2._consType_3)
    { 
      IStrategoTerm name = t.getSubterm(0);
      
      // For example, Type(Name(n), p, q) yields n; a first subterm with any other constructor
      // skips this branch and falls through to the later checks.
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { 
        t = name.getSubterm(0);
        return t;
      }
    }
    
    if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm name_1 = t.getSubterm(0);
      
      if(name_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_1).getConstructor())
      { 
        t = name_1.getSubterm(0);
        return t;
      }
    }
    
    if(c == editor_2._consType_3)
    { 
      IStrategoTerm name_2 = t.getSubterm(0);
      
      if(name_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_2).getConstructor())
      { 
        t = name_2.getSubterm(0);
        return t;
      }
    }
    
    if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm name_3 = t.getSubterm(0);
      
      if(name_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_3).getConstructor())
      { 
        t = name_3.getSubterm(0);
        return t;
      }
    }
    
    // The push here serves only the failure pop that follows it at once; successful returns never
    // touch the context.
    context.push("typeName_0_0");
    
    context.popOnFailure();
    return null;
  }
}
