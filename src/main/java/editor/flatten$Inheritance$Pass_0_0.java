/*
 * Applies FlattenSubtypeOfFirstAndMapped to the input through $M$M_1_0, giving the lifted strategy
 * a reference that holds the whole input term, and returns null if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss) 
  {
    context.push("flattenInheritancePass_0_0");
    TermReference match_0 = new TermReference(); 
    
    __1 : {
      // match_0 is created fresh just above, so this always binds it to the input and the match
      // branch is never taken here.
      if(match_0.value == null) match_0.value = thiss;
      else if(match_0.value != thiss && !match_0.value.match(thiss)) break __1;
      FlattenSubtypeOfFirstAndMapped lifted = new FlattenSubtypeOfFirstAndMapped();
      lifted.ref = match_0;
      thiss = $M$M_1_0.instance.invoke(context, thiss, lifted); 
      if (thiss == null) break __1;
      context.popOnSuccess(); 
      return thiss;
    }

    context.popOnFailure();
    return null;
  }
}
