/*
 * Runs execute$Update_0_1 with constCons13 on the input and returns the first result that is not
 * null. After the fifth null the frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
		context.push("initGtermDatabase_0_0");
		IStrategoTerm original = term;
		// the update is attempted up to five times
		term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons13);
		if(term == null)
		{ 
			// Each retry is independent: it is passed the same original term, not anything from
			// the failed attempt.
			term = original;
			term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons13);
			if(term == null)
			{ 
				term = original;
				term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons13);
				if(term == null)
				{ 
					term = original;
					term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons13);
					if(term == null)
					{ 
						term = original;
						term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons13);
						if(term == null)
						{ 
							context.popOnFailure();
							return null;
						}
					}
				}
			}
		}
		context.popOnSuccess();
		return term; 
  } 

}
