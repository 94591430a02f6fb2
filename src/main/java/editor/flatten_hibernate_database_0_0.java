package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Moves the objects of the hibernate tables of the database into the generic object table, then the references of its reference tables. */
public class flatten_hibernate_database_0_0 extends Strategy 
{ 
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss) 
  {
    context.push("flatten_hibernate_database_0_0");
    __1 : {
      if ((thiss = flatten$Database$Objects_0_0.instance.invoke(context, thiss)) == null) break __1;
      if ((thiss = flatten$Database$Refs_0_0.instance.invoke(context, thiss)) == null) break __1;
      context.popOnSuccess(); 
      return thiss;
    }
    context.popOnFailure();
    return null;
  }
}
