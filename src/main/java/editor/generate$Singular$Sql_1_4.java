/*
 * Builds a single-row SQL statement string for a two-argument term and passes it to onSql. Each
 * attribute in atts is first transformed by lifted821, which is given the incoming term. A value
 * string, a declaration string and the transformed attributes are then combined into a
 * comma-separated tuple. The tuple is embedded with thirdArg and fourthArg into the statement, and
 * any failed step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm polyTerm, Strategy onSql, IStrategoTerm firstArg, IStrategoTerm atts, IStrategoTerm thirdArg, IStrategoTerm fourthArg)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("generateSingularSql_1_4");
    // current holds the incoming term and is passed by reference to lifted821.
    TermReference current = new TermReference();
    IStrategoTerm firstField = null;
    IStrategoTerm constructorName = null;
    IStrategoTerm mappedAtts = null;
    IStrategoTerm columnTuple = null;
    IStrategoTerm valueString = null;
    IStrategoTerm savedAtts = null;
    IStrategoTerm declString = null;
    IStrategoTerm restoredAtts = null;
    if( current.value == null )
      current.value = polyTerm;
    else if( current.value != polyTerm && !current.value.match(polyTerm) )
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", polyTerm, Term.NO_STRATEGIES, new IStrategoTerm[] {polyTerm});
    constructorName = cons;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", polyTerm, Term.NO_STRATEGIES, new IStrategoTerm[] {polyTerm});
    // the input term must have exactly two arguments
    if( args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty() )
    {
      // Only the first argument is bound; the second is required to exist but is not read.
      firstField = ((IStrategoList)args).head();
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if( rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty() )
      {
        IStrategoTerm tail = ((IStrategoList)rest).tail();
        if( tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty() )
        {
          polyTerm = atts;
          lifted821 lifted_4 = new lifted821();
          lifted_4.x_392 = current;
          // lifted821 runs on every attribute, and one failing element fails the map and therefore
          // the strategy.
          polyTerm = map_1_0.instance.invoke(context, polyTerm, lifted_4);
          if( polyTerm != null )
          {
            mappedAtts = polyTerm;
            savedAtts = polyTerm;
            // The pair (first argument, DeclType(constructor)) is rendered by value$To$String_0_0
            // into valueString.
            polyTerm = termFactory.makeTuple(new IStrategoTerm[] {firstField, 
              termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] {constructorName})});
            polyTerm = value$To$String_0_0.instance.invoke(context, polyTerm);
            if( polyTerm != null )
            {
              valueString = polyTerm;
              restoredAtts = savedAtts;
              // declString is const64, the constructor and the tail constCons15 concatenated into
              // one string.
              polyTerm = termFactory.makeListCons(editor_2.const64, 
                termFactory.makeListCons(constructorName, (IStrategoList)editor_2.constCons15));
              polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
              if( polyTerm != null )
              {
                declString = polyTerm;
                polyTerm = restoredAtts;
                // checkListTail yields null when mappedAtts cannot serve as a list tail, and the
                // strategy then fails.
                IStrategoList attList = Term.checkListTail(mappedAtts);
                if( attList != null )
                {
                  // The tuple entries are valueString, declString and const39, followed by every
                  // mapped attribute; for example, two attributes give five entries.
                  polyTerm = termFactory.makeListCons(valueString, 
                    termFactory.makeListCons(declString, 
                    termFactory.makeListCons(editor_2.const39, attList)));
                  polyTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, polyTerm);
                  if( polyTerm != null )
                  {
                    columnTuple = polyTerm;
                    // const126 joined with fourthArg forms the second piece of the statement.
                    polyTerm = termFactory.makeListCons(editor_2.const126, 
                      termFactory.makeListCons(fourthArg, (IStrategoList)editor_2.constNil0));
                    polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
                    if( polyTerm != null )
                    {
                      // The statement is const236, that joined piece, const90, thirdArg, const235
                      // and the column tuple, followed by the tail constCons19, concatenated into
                      // one string.
                      polyTerm = termFactory.makeListCons(editor_2.const236, 
                        termFactory.makeListCons(polyTerm, 
                        termFactory.makeListCons(editor_2.const90, 
                        termFactory.makeListCons(thirdArg, 
                        termFactory.makeListCons(editor_2.const235, 
                        termFactory.makeListCons(columnTuple, 
                        (IStrategoList)editor_2.constCons19))))));
                      polyTerm = concat_strings_0_0.instance.invoke(context, polyTerm);
                      if( polyTerm != null )
                      {
                        // onSql's result is returned as this strategy's result, and its failure
                        // fails the strategy.
                        polyTerm = onSql.invoke(context, polyTerm);
                        if( polyTerm != null )
                        {
                          context.popOnSuccess();
                          return polyTerm;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
