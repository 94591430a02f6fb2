/*
 * Removes an attribute either from a model database or from a model term, scoped by a destination
 * and a source type. For a database, it checks the term with is$Model$Database_0_0 and builds an
 * update command list from fixed editor_2 constants, the attribute and the query returned by
 * get$Sub$Type$Query_0_1. It then runs that list with execute$Update_0_1 and flushes the update
 * cache. For a list or an editor_2._consModel_1 term, it delegates to on$Type_1_2, with lifted614
 * carrying the attribute. Alternatives are tried in order, each restoring the original term on
 * failure; only the last one fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute3, IStrategoTerm dstType0, IStrategoTerm srcType0)
  {
    ITermFactory termFactory = context.getFactory();
    // The attribute is shared with lifted614 through its c_672 field. A null value makes each
    // database alternative fall through.
    TermReference attribute = new TermReference(attribute3);
    context.push("removeAtt_0_3");
    IStrategoTerm original1 = term;
    IStrategoTerm db1 = null;
    IStrategoTerm query1 = null;
    IStrategoTerm current1 = null;
    // On success the checked term is kept as the database handle db1 and passed to
    // execute$Update_0_1.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    // Alternatives are tried in order; the first that succeeds leaves the block.
    done:
    {
      if(term != null)
      {
        db1 = term;
        current1 = term;
        // The query depends only on the two type arguments, not on the current term.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, dstType0, srcType0);
        if(term != null)
        {
          query1 = term;
          term = current1;
          if(attribute.value != null)
          {
            // The command starts with five elements in order: editor_2.const105, the attribute,
            // editor_2.const64, editor_2.const87 and the query. editor_2.constCons19 follows as
            // the tail.
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query1, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, db1, term);
            if(term != null)
            {
              // The update result is passed to flush$Update$Cache_0_0, whose output becomes the
              // strategy's result. A failure in either call falls through to the next alternative.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }
      // Each fall-through restores the input term so the next alternative sees the same value.
      term = original1;

      // Second database alternative, following the same steps as the first with fresh locals.
      IStrategoTerm original2 = term;
      IStrategoTerm db2 = null;
      IStrategoTerm query2 = null;
      IStrategoTerm current2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        db2 = term;
        current2 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, dstType0, srcType0);
        if(term != null)
        {
          query2 = term;
          term = current2;
          if(attribute.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query2, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, db2, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }
      term = original2;

      // Third database alternative, again with the same steps.
      IStrategoTerm original3 = term;
      IStrategoTerm db3 = null;
      IStrategoTerm query3 = null;
      IStrategoTerm current3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        db3 = term;
        current3 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, dstType0, srcType0);
        if(term != null)
        {
          query3 = term;
          term = current3;
          if(attribute.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query3, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, db3, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }
      term = original3;

      // Fourth database alternative, again with the same steps.
      IStrategoTerm original4 = term;
      IStrategoTerm db4 = null;
      IStrategoTerm query4 = null;
      IStrategoTerm current4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        db4 = term;
        current4 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, dstType0, srcType0);
        if(term != null)
        {
          query4 = term;
          term = current4;
          if(attribute.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query4, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, db4, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }
      term = original4;

      IStrategoTerm original5 = term;
      // is_list_0_0 returns the term unchanged on success, so on$Type_1_2 receives the list
      // itself.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted614 lifted614_0 = new lifted614();
        lifted614_0.c_672 = attribute;
        // on$Type_1_2 gets lifted614 and both types; its result is returned directly.
        term = on$Type_1_2.instance.invoke(context, term, lifted614_0, dstType0, srcType0);
        if(term != null)
        {
          break done;
        }
      }
      term = original5;

      // Fifth database alternative, tried after the list case has failed.
      IStrategoTerm original6 = term;
      IStrategoTerm db6 = null;
      IStrategoTerm query6 = null;
      IStrategoTerm current6 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        db6 = term;
        current6 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, dstType0, srcType0);
        if(term != null)
        {
          query6 = term;
          term = current6;
          if(attribute.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query6, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, db6, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }
      term = original6;

      // Last resort: only an editor_2._consModel_1 application passes here. Anything else, for
      // example a string or a tuple, fails the strategy.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      // A second lifted614 instance with the same attribute runs the type-scoped removal on the
      // model term.
      lifted614 lifted615_0 = new lifted614();
      lifted615_0.c_672 = attribute;
      term = on$Type_1_2.instance.invoke(context, term, lifted615_0, dstType0, srcType0);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    // Every successful alternative breaks out of the done block to this point.
    context.popOnSuccess();
    return term;
  }
}
