/*
 * Applies a transformation term to a model root and returns the changed root, dispatching on the
 * term's constructor. Transformation(path, op) annotates the root, hands op and the path to
 * transform_0_2, then strips the annotation again. TransformationList unwraps its argument and
 * recurses. Identity and the empty list return the root unchanged. A non-empty list is rewritten
 * into nested concatenations, and each Concatenation threads the root through its two parts in
 * order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm modelRoot)
  { 
    ITermFactory factory = context.getFactory();
    
    // Every return below is preceded by popOnSuccess or popOnFailure, which keeps this push
    // balanced on each exit path, including the recursive calls.
    context.push("transform_0_1");
    
    IStrategoTerm t = original;
    IStrategoConstructor c = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    
    if(c == editor_2._consTransformation_3)
    { 
      transformation:
      {
        IStrategoTerm a1 = null;
        
        IStrategoTerm a2 = null;
        
        IStrategoTerm annotatedRoot = null;
        
        a1 = original.getSubterm(0);
        
        a2 = original.getSubterm(1);
        
        // The root is annotated before the operation runs and the same constant is used to strip
        // that annotation afterwards, so transform_0_2 sees the annotated tree while the caller
        // gets the stripped one.
        t = annotate_identifier_0_1.instance.invoke(context, modelRoot, editor_2.const468);
        if(t == null)
        { 
          break transformation;
        }
        annotatedRoot = t;
        
        // The second subterm is the operation and the first is its base path. If the operation
        // fails, the result of errf_0_1 on the operation takes its place, and the branch gives up
        // only if that also fails.
        t = transform_0_2.instance.invoke(context, a2, annotatedRoot, a1);
        if(t == null)
        { 
          t = errf_0_1.instance.invoke(context, a2, editor_2.const469);
          if(t == null)
          { 
            break transformation;
          }
        }
        
        t = remove_identifier_annotation_0_1.instance.invoke(context, t, editor_2.const468);
        if(t == null)
        { 
          break transformation;
        }
        
        context.popOnSuccess();
        return t;
      }
      
      // Resetting t lets the checks below run on the input; c stays Transformation, so a failed
      // branch falls through to the final failure.
      t = original;
    }
    
    if(c == editor_2._consTransformationList_1)
    { 
      IStrategoTerm a1_1 = null;
      
      a1_1 = t.getSubterm(0);
      
      t = invoke(context, a1_1, modelRoot);
      if(t != null)
      { 
        context.popOnSuccess();
        return t;
      }
      
      t = original;
    }
    
    // Identity and the empty list both leave the model root unchanged.
    if(c == editor_2._consIdentity_0)
    { 
      t = modelRoot;
    }
    else if(t.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t).isEmpty())
    { 
      t = modelRoot;
    }
    else
    { 
      // a non-empty list is handled as a concatenation of its head and tail
      listCase:
      { 
        IStrategoTerm a1_3 = null;
        
        IStrategoTerm a2_2 = null;
        
        if(t.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t).isEmpty())
        { 
          break listCase;
        }
        a1_3 = ((IStrategoList)t).head();
        
        a2_2 = ((IStrategoList)t).tail();
        
        // For [A, B] this builds Concatenation(A, [B]); the tail recurses to Concatenation(B, []),
        // and the empty list returns the root produced by B, so list items apply left to right.
        t = factory.makeAppl(editor_2._consConcatenation_2, a1_3, a2_2);
        
        t = invoke(context, t, modelRoot);
        if(t == null)
        { 
          break listCase;
        }
        context.popOnSuccess();
        return t;
      }
      
      // Reached when the input is not a non-empty list or its concatenation failed; a list is not
      // an application, so a failed list fails at the check below.
      t = original;
      
      IStrategoTerm first = null;
      
      IStrategoTerm second = null;
      
      IStrategoTerm intermediate = null;
      
      if(t.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)t).getConstructor())
      { 
        context.popOnFailure();
        return null;
      }
      first = t.getSubterm(0);
      
      second = t.getSubterm(1);
      
      // the second transformation is applied to the result of the first
      t = invoke(context, first, modelRoot);
      if(t == null)
      { 
        t = errf_0_1.instance.invoke(context, first, editor_2.const469);
        if(t == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
      
      intermediate = t;
      
      // The second part receives the intermediate tree as its model root; when this call fails,
      // errf_0_1 again supplies its own result in its place.
      t = invoke(context, second, intermediate);
      if(t == null)
      { 
        t = errf_0_1.instance.invoke(context, second, editor_2.const469);
        if(t == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
    }
    
    context.popOnSuccess();
    return t;
  }
}
