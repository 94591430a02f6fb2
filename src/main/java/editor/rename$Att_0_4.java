package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * @generated
 */
public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  firstRef, IStrategoTerm  secondRef, IStrategoTerm  typeName, IStrategoTerm  typeArg) 
  {
    ITermFactory factory = context.getFactory();
    TermReference first = new TermReference(firstRef);
    TermReference second = new TermReference(secondRef);
    context.push("renameAtt_0_4");
    IStrategoTerm saved1 = term;
    IStrategoTerm  database1 = null;
    IStrategoTerm  query1 = null;
    IStrategoTerm  current1 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    T48: { 
      if(term != null){
        database1 = term;
        current1 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeArg);
        if(term != null){
          query1 = term;
          term = current1;
          if(second.value != null && first.value != null){
            term = factory.makeListCons(editor_2.const104,
                   factory.makeListCons(second.value,
                   factory.makeListCons(editor_2.const103,
                   factory.makeListCons(first.value,
                   factory.makeListCons(editor_2.const88,
                   factory.makeListCons(editor_2.const87,
                   factory.makeListCons(query1, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database1, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break T48;
            }
          }
        }
      }

      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm  database2 = null;
      IStrategoTerm  query2 = null;
      IStrategoTerm  current2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database2 = term;
        current2 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeArg);
        if(term != null){
          query2 = term;
          term = current2;
          if(second.value != null && first.value != null){
            term = factory.makeListCons(editor_2.const104,
                   factory.makeListCons(second.value,
                   factory.makeListCons(editor_2.const103,
                   factory.makeListCons(first.value,
                   factory.makeListCons(editor_2.const88,
                   factory.makeListCons(editor_2.const87,
                   factory.makeListCons(query2, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database2, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break T48;
            }
          }
        }
      }

      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm  database3 = null;
      IStrategoTerm  query3 = null;
      IStrategoTerm  current3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database3 = term;
        current3 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeArg);
        if(term != null){
          query3 = term;
          term = current3;
          if(second.value != null && first.value != null){
            term = factory.makeListCons(editor_2.const104,
                   factory.makeListCons(second.value,
                   factory.makeListCons(editor_2.const103,
                   factory.makeListCons(first.value,
                   factory.makeListCons(editor_2.const88,
                   factory.makeListCons(editor_2.const87,
                   factory.makeListCons(query3, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database3, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break T48;
            }
          }
        }
      }

      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm  database4 = null;
      IStrategoTerm  query4 = null;
      IStrategoTerm  current4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database4 = term;
        current4 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeArg);
        if(term != null){
          query4 = term;
          term = current4;
          if(second.value != null && first.value != null){
            term = factory.makeListCons(editor_2.const104,
                   factory.makeListCons(second.value,
                   factory.makeListCons(editor_2.const103,
                   factory.makeListCons(first.value,
                   factory.makeListCons(editor_2.const88,
                   factory.makeListCons(editor_2.const87,
                   factory.makeListCons(query4, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database4, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break T48;
            }
          }
        }
      }

      term = saved4;
      IStrategoTerm saved5 = term;
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted612 closure13 = new lifted612();
        closure13.y_671 = first;
        closure13.z_671 = second;
        term = on$Type_1_2.instance.invoke(context, term, closure13, typeName, typeArg);
        if(term != null)
          break T48;
      }

      term = saved5;
      IStrategoTerm saved6 = term;
      IStrategoTerm  database6 = null;
      IStrategoTerm  query6 = null;
      IStrategoTerm  current6 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database6 = term;
        current6 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeArg);
        if(term != null){
          query6 = term;
          term = current6;
          if(second.value != null && first.value != null){
            term = factory.makeListCons(editor_2.const104,
                   factory.makeListCons(second.value,
                   factory.makeListCons(editor_2.const103,
                   factory.makeListCons(first.value,
                   factory.makeListCons(editor_2.const88,
                   factory.makeListCons(editor_2.const87,
                   factory.makeListCons(query6, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database6, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break T48;
            }
          }
        }
      }

      term = saved6;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor()){
        context.popOnFailure();
        return null;
      }
      lifted612 closure19 = new lifted612();
      closure19.y_671 = first;
      closure19.z_671 = second;
      term = on$Type_1_2.instance.invoke(context, term, closure19, typeName, typeArg);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }

}
