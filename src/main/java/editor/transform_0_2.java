/*
 * Applies one edit operation to the model root at a base path, choosing a locator strategy by the
 * operation's constructor: Addition and Substitution pass their single argument along, while
 * Removal passes none. Move is built from the others by recursion. A handler that fails resets t
 * and falls through, which ends in failure because only Move gets past the last check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm modelRoot, IStrategoTerm basePath)
  { 
    ITermFactory factory = context.getFactory();
    
    context.push("transform_0_2");
    
    IStrategoTerm t = original;
    IStrategoConstructor c = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    
    if(c == editor_2._consAddition_1)
    { 
      IStrategoTerm a1 = null;
      
      a1 = original.getSubterm(0);
      
      t = add$At$Locator_0_2.instance.invoke(context, modelRoot, basePath, a1);
      if(t != null)
      { 
        context.popOnSuccess();
        return t;
      }
      
      t = original;
    }
    
    if(c == editor_2._consRemoval_0)
    { 
      t = remove$At$Locator_0_1.instance.invoke(context, modelRoot, basePath);
      if(t != null)
      { 
        context.popOnSuccess();
        return t;
      }
      
      t = original;
    }
    
    if(c == editor_2._consSubstitution_1)
    { 
      IStrategoTerm a1 = null;
      
      a1 = original.getSubterm(0);
      
      t = substitute$At$Locator_0_2.instance.invoke(context, modelRoot, basePath, a1);
      if(t != null)
      { 
        context.popOnSuccess();
        return t;
      }
      
      t = original;
    }
    
    if(c != editor_2._consMove_1)
    { 
      context.popOnFailure();
      return null;
    }
    
    IStrategoTerm sourcePath = null;
    
    sourcePath = original.getSubterm(0);
    
    // a move adds the subtree found at the source path and then removes it there
    t = apath_eval_0_1.instance.invoke(context, modelRoot, sourcePath);
    if(t == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    // The subtree is read from the unmodified root before anything changes, then wrapped as
    // Addition(subtree) so the addition handler above places it at the base path.
    t = factory.makeAppl(editor_2._consAddition_1, t);
    
    t = invoke(context, t, modelRoot, basePath);
    if(t == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    // The removal runs on the tree returned by the addition, with the source path as its base
    // path; editor_2.constRemoval0 is dispatched through this same method.
    t = invoke(context, editor_2.constRemoval0, t, sourcePath);
    if(t == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return t;
  }
}
