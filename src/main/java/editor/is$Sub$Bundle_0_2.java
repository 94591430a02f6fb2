/*
 * Succeeds, returning the input, when it is a TypeBundle term and is$Super_0_1 succeeds on the
 * pair of x0 and the bundle's first subterm, with x1 as its extra argument; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x0, IStrategoTerm x1)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm tmp_1 = null;
    IStrategoTerm tmp_2 = null;
    tmp_1 = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
      
    { 
      tmp_2 = term.getSubterm(0);
      // Element order matters: in its parent steps is$Super_0_1 keeps the first element fixed and
      // walks the second through Some(Name) parents, so x0 is the target the bundle's subterm must
      // reach.
      term = termFactory.makeTuple(new IStrategoTerm [] { x0
      
      , tmp_2
      });
      term = is$Super_0_1.instance.invoke(context, term, x1);
      if(term != null) // if
      { 
        term = tmp_1;
        context.popOnSuccess();
        return term;
      }
      
    }
    
    
    context.popOnFailure();
    return null;
  }
  
}
