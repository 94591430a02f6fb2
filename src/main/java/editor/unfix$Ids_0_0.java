/*
 * Runs an update on the input with a fixed constant argument, then passes the updated term to
 * $Model$Database_3_0 with the library's _Id strategy as its first two strategy arguments and a
 * lifted strategy as the third. The five attempts differ only in that third argument. Each one
 * starts again from the original input, so a partial result from a failed attempt is never carried
 * over.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    context.push("unfixIds_0_0");
    
    IStrategoTerm t = original;
    
    // the alternatives are tried in order; the first that succeeds gives the result
    attempt1:
    { 
      // Both steps must succeed for an attempt to return; a null from either one jumps to the next
      // labelled block.
      t = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons20);
      if(t == null)
      { 
        break attempt1;
      }
      
      t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted486.instance);
      if(t == null)
      { 
        break attempt1;
      }
      
      context.popOnSuccess();
      return t;
    }
    
    attempt2:
    { 
      t = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons20);
      if(t == null)
      { 
        break attempt2;
      }
      
      t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted486.instance);
      if(t == null)
      { 
        break attempt2;
      }
      
      context.popOnSuccess();
      return t;
    }
    
    attempt3:
    { 
      t = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons20);
      if(t == null)
      { 
        break attempt3;
      }
      
      // This attempt passes lifted492 and the next passes lifted495; every other attempt uses
      // lifted486.
      t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted492.instance);
      if(t == null)
      { 
        break attempt3;
      }
      
      context.popOnSuccess();
      return t;
    }
    
    attempt4:
    { 
      t = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons20);
      if(t == null)
      { 
        break attempt4;
      }
      
      t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted495.instance);
      if(t == null)
      { 
        break attempt4;
      }
      
      context.popOnSuccess();
      return t;
    }
    
    attempt5:
    { 
      t = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons20);
      if(t == null)
      { 
        break attempt5;
      }
      
      t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted486.instance);
      if(t == null)
      { 
        break attempt5;
      }
      
      context.popOnSuccess();
      return t;
    }
    
    // Reached only when all five attempts fail; it pops the frame pushed on entry.
    context.popOnFailure();
    return null;
  }
}
