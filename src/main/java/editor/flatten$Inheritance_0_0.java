package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/** repeat(flattenInheritancePass): gives sub types the attributes of their super types until no type can be flattened. */
public class flatten$Inheritance_0_0 extends Strategy 
{ 
  public static flatten$Inheritance_0_0 instance = new flatten$Inheritance_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss) 
  {
    context.push("flattenInheritance_0_0");
    // each attribute is annotated with its own type, before the inherited ones get their super type's
    thiss = add$Source$Annotations_0_0.instance.invoke(context, thiss);
    // repeat stops at the first failing pass and does not fail itself. If no type can be
    // flattened, the annotated term is returned as is.
    if (thiss != null)
      thiss = repeat_1_0.instance.invoke(context, thiss, flatten$Inheritance$Pass_0_0.instance);
    // A failure of the annotation step skips the passes and fails the strategy.
    if (thiss == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return thiss;
  }
}
