/*
 * Extracts the name from the second subterm of a Type or AbstractType application, accepting
 * either Name(n) or Some(Name(n)) and returning n. The plain Name forms are checked before the
 * wrapped ones. Any other shape, or any other constructor, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm t = original;
    IStrategoConstructor c = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    
    if(c == editor_2._consType_3)
    { 
      IStrategoTerm parent = t.getSubterm(1);
      
      // Type(x, Name(n), z) returns n here, while Type(x, Some(Name(n)), z) fails this test and is
      // matched further down.
      if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parent).getConstructor())
      { 
        t = parent.getSubterm(0);
        return t;
      }
    }
    
    if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm parent_1 = t.getSubterm(1);
      
      if(parent_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parent_1).getConstructor())
      { 
        t = parent_1.getSubterm(0);
        return t;
      }
    }
    
    // the super type may also be wrapped in Some(...)
    if(c == editor_2._consType_3)
    { 
      IStrategoTerm parent_2 = t.getSubterm(1);
      
      if(parent_2.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent_2).getConstructor())
      { 
        IStrategoTerm inner = parent_2.getSubterm(0);
        
        // The inner term must itself be a Name; Some wrapping anything else falls through to
        // failure.
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)inner).getConstructor())
        { 
          t = inner.getSubterm(0);
          return t;
        }
      }
    }
    
    if(c == editor_2._consAbstractType_3)
    { 
      IStrategoTerm parent_3 = t.getSubterm(1);
      
      if(parent_3.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent_3).getConstructor())
      { 
        IStrategoTerm inner_1 = parent_3.getSubterm(0);
        
        if(inner_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)inner_1).getConstructor())
        { 
          t = inner_1.getSubterm(0);
          return t;
        }
      }
    }
    
    // The context is touched only on failure, where it is pushed and then popped immediately.
    context.push("typeSuper_0_0");
    
    context.popOnFailure();
    return null;
  }
}
