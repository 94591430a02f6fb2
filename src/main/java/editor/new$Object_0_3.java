/*
 * Builds a new object term from source and registers it. The type name of source and a fresh
 * identifier obtained for that type name give the constructor and first child of a new term, and
 * value is its second child. The term then has its cardinality completed against source and is
 * passed to add$Object$Uniquely_0_3 together with the incoming term and scope. The same chain is
 * written out as three alternatives: the first two restore the incoming term and fall through when
 * any step yields null, and only the last returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm source, final IStrategoTerm value, final IStrategoTerm scope) 
  {
    final ITermFactory termFactory = context.getFactory();
    // The pushed name is popped exactly once on every return path, by popOnSuccess or
    // popOnFailure, which keeps the context's trace stack balanced.
    context.push("newObject_0_3");

    // First alternative
    IStrategoTerm altTerm1 = term;
    IStrategoTerm typeName1 = null;
    IStrategoTerm identifier1 = null;
    IStrategoTerm original1 = null;
    // The incoming term is kept so that add$Object$Uniquely_0_3 receives the term this strategy
    // was called on, not the newly built object.
    original1 = term;
    term = type$Name_0_0.instance.invoke(context, source);
    if (term != null)
    {
      typeName1 = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term);
      if (term != null)
      {
        identifier1 = term;
        // SSL_mkterm gets the constructor name typeName1 and the list [identifier1, value]
        // terminated by editor_2.constNil0, so the built term is named after the type and has
        // exactly two children, identifier first.
        IStrategoTerm created1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { typeName1, termFactory.makeListCons(identifier1, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0)) });
        if (created1 != null)
        {
          // The created term, not the identifier left in term, is what gets its cardinality
          // completed, with source passed along as the extra argument.
          term = complete$Object$Cardinality_0_1.instance.invoke(context, created1, source);
          if (term != null)
          {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, original1, source, scope);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Restoring the incoming term undoes whatever partial result the failed chain left in term
    // before the next alternative runs.
    term = altTerm1;

    // Second alternative
    IStrategoTerm altTerm2 = term;
    IStrategoTerm typeName2 = null;
    IStrategoTerm identifier2 = null;
    IStrategoTerm original2 = null;
    original2 = term;
    term = type$Name_0_0.instance.invoke(context, source);
    if (term != null)
    {
      typeName2 = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term);
      if (term != null)
      {
        identifier2 = term;
        IStrategoTerm created2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { typeName2, termFactory.makeListCons(identifier2, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0)) });
        if (created2 != null)
        {
          term = complete$Object$Cardinality_0_1.instance.invoke(context, created2, source);
          if (term != null)
          {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, original2, source, scope);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = altTerm2;

    // Last alternative
    IStrategoTerm typeName3 = null;
    IStrategoTerm identifier3 = null;
    IStrategoTerm original3 = null;
    original3 = term;
    term = type$Name_0_0.instance.invoke(context, source);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    typeName3 = term;
    term = get$New$Identifier_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    identifier3 = term;
    IStrategoTerm created3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { typeName3, termFactory.makeListCons(identifier3, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0)) });
    // Short-circuit evaluation stops at the first null, so each later step runs only on a result
    // the step before it produced.
    if (created3 == null
        || (term = complete$Object$Cardinality_0_1.instance.invoke(context, created3, source)) == null
        || (term = add$Object$Uniquely_0_3.instance.invoke(context, term, original3, source, scope)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
