/*
 * Derives a column-name string from an Att(Name(...), type, _) term by trying two rules in turn.
 * The first rule takes a PrimType(Name(...)) type. A column name equal to const123 or const124
 * comes back unchanged. Otherwise const126 is joined in front of the name, with the constCons38
 * tail appended when the type name equals const441 or const134. If that rule fails, the second
 * takes a DeclType(_) type and puts the attribute's const414 annotation value in front of const126
 * and the name, or returns const82 when the name equals const82.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Each exit pops the frame pushed below exactly once: popOnSuccess with a non-null result,
   * popOnFailure with null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg)
  {
    ITermFactory factory = context.getFactory();
    context.push("colName_0_1");

    IStrategoTerm t = term;
    IStrategoConstructor cons = null;

    // A non-application term leaves cons null, so neither Att test matches and the guard after the
    // first rule fails the strategy.
    if(t.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }

    // First rule: Att(Name(colName), PrimType(Name(typeName)), _)
    if(cons == editor.editor_2._consAtt_3 /* Att(_, _, _) */)
    {
      IStrategoTerm colName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm result = null;
      // The do/while(false) lets any failed match inside the first rule break out with result
      // still null, so the second rule gets its turn.
      do
      { 
        t = term.getSubterm(0);
        if(t.getTermType() != IStrategoTerm.APPL
           || editor.editor_2._consName_1 /* Name(_) */ != ((IStrategoAppl)t).getConstructor())
        {
          break;
        }
        colName = t.getSubterm(0);

        t = term.getSubterm(1);
        if(t.getTermType() != IStrategoTerm.APPL
           || editor.editor_2._consPrimType_1 /* PrimType(_) */ != ((IStrategoAppl)t).getConstructor())
        {
          break;
        }
        t = t.getSubterm(0);
        if(t.getTermType() != IStrategoTerm.APPL
           || editor.editor_2._consName_1 /* Name(_) */ != ((IStrategoAppl)t).getConstructor())
        {
          break;
        }
        typeName = t.getSubterm(0);

        // eq succeeds, giving non-null, only when both tuple elements are equal.
        t = factory.makeTuple(colName, editor.editor_2.const123);
        t = eq_0_0.instance.invoke(context, t);
        if(t == null)
        { 
          t = factory.makeTuple(colName, editor.editor_2.const124);
          t = eq_0_0.instance.invoke(context, t);
          if(t == null)
          { 
            // A type name equal to const441, or failing that const134, selects the list with the
            // constCons38 tail; no match leaves t null and the shorter list.
            t = factory.makeTuple(typeName, editor.editor_2.const441);
            t = eq_0_0.instance.invoke(context, t);
            if(t == null)
            { 
              t = factory.makeTuple(typeName, editor.editor_2.const134);
              t = eq_0_0.instance.invoke(context, t);
            }
            if(t == null)
            { 
              // Example: column name "x" with an unmatched type gives concat_strings over
              // [const126, "x"], that is const126 immediately followed by x.
              t = factory.makeListCons(editor.editor_2.const126, factory.makeListCons(colName, (IStrategoList)editor.editor_2.constNil0 /* Nil */));
            } 
            else
            { 
              t = factory.makeListCons(editor.editor_2.const126, factory.makeListCons(colName, (IStrategoList)editor.editor_2.constCons38));
            } 
            t = concat_strings_0_0.instance.invoke(context, t);
            if(t == null)
            {
              // Report the failure; the rule fails regardless
              t = context.invokePrimitive("SSL_stratego_stacktrace_placeholder".length() == 0 ? null : "SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(t != null)
              {
                t = report_with_failure_0_2.instance.invoke(context, term, editor.editor_2.const442, t);
              }
              break;
            } 
            result = t;
          } 
          else
          { 
            result = colName;
          } 
        } 
        else
        { 
          result = colName;
        } 
      }
      while(false);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      // Resets t to the whole input so the second rule starts from the original term.
      t = term;
    } 

    // Reached after the first rule failed or for a non-Att term; only Att terms go on.
    if(cons != editor.editor_2._consAtt_3 /* Att(_, _, _) */)
    {
      context.popOnFailure();
      return null;
    }

    // Second rule: Att(Name(colName), DeclType(_), _)
    IStrategoTerm colName = null;
    IStrategoTerm result = null;
    t = term.getSubterm(0);
    if(t.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consName_1 /* Name(_) */ != ((IStrategoAppl)t).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    colName = t.getSubterm(0);

    t = term.getSubterm(1);
    if(t.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consDeclType_1 /* DeclType(_) */ != ((IStrategoAppl)t).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    t = factory.makeTuple(colName, editor.editor_2.const82);
    t = eq_0_0.instance.invoke(context, t);
    if(t == null)
    { 
      // The prefix is the attribute's annotation value selected by const414; if that lookup fails,
      // the concatenation is skipped and result stays null.
      t = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor.editor_2.const414);
      if(t != null)
      { 
        IStrategoTerm prefix = t;

        t = factory.makeListCons(prefix, factory.makeListCons(editor.editor_2.const126, factory.makeListCons(colName, (IStrategoList)editor.editor_2.constNil0 /* Nil */)));
        t = concat_strings_0_0.instance.invoke(context, t);
        result = t;
      } 
      if(result == null)
      { 
        // The failure is reported with the frame names, but the report's result is never stored in
        // result, so the check below still fails the strategy.
        t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(t == null)
        {
          context.popOnFailure();
          return null;
        } 
        t = report_with_failure_0_2.instance.invoke(context, term, editor.editor_2.const442, t);
        if(t == null)
        {
          context.popOnFailure();
          return null;
        } 
      } 
    } 
    else
    { 
      result = editor.editor_2.const82;
    } 

    if(result == null)
    {
      context.popOnFailure();
      return null;
    } 

    context.popOnSuccess();
    return result; 
  }
}
