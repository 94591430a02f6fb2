/*
 * Builds one SQL query string by concatenating strings: each condition is made separately with
 * concat_strings, and the pieces are joined in a fixed order at the end. The incoming term is
 * ignored and replaced by the sub-type query that get$Sub$Type$Query gives for the type and model.
 * Any step that fails pops the frame as a failure and returns null, so no partial query is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The query for the column col of the attribute rows (table At) of the objects of the type (or one of
 * its sub types in the model) whose attribute attName has the value:
 * SELECT DISTINCT col FROM At WHERE     v = 'value' AND n='attName' AND (t='T' OR ...)
 */
public class object$With$Att$Q_0_5 extends Strategy 
{ 
  public static object$With$Att$Q_0_5 instance = new object$With$Att$Q_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm type, IStrategoTerm model, IStrategoTerm col)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("objectWithAttQ_0_5");
    IStrategoTerm typeQuery = null;
    IStrategoTerm valueString = null;
    IStrategoTerm typeCondition = null;
    IStrategoTerm attCondition = null;
    IStrategoTerm valueCondition = null;
    term = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    typeQuery = term;
    // The type condition is the sub-type query with const87 placed before it.
    term = termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(typeQuery, (IStrategoList)editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    typeCondition = term;
    term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const88, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    attCondition = term;
    // The value passes through string$To$S$Q$L$String before it is placed between const91 and
    // const90, whereas attName is inserted between const89 and const88 as given.
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    valueString = term;
    term = termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(valueString, termFactory.makeListCons(editor_2.const90, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    valueCondition = term;
    // The final order is const93, col, const92, then the value, attribute and type conditions, so
    // the WHERE clause tests them in that order.
    term = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(col, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(valueCondition, termFactory.makeListCons(attCondition, termFactory.makeListCons(typeCondition, (IStrategoList)editor_2.constNil0))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
