package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * @generated
 */
public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  type, IStrategoTerm  newNameRef) 
  {
    ITermFactory factory = context.getFactory();
    TermReference newName = new TermReference(newNameRef);
    context.push("renameType_0_2");
    IStrategoTerm saved1 = term;
    IStrategoTerm  database1 = null;
    IStrategoTerm  typeName1 = null;
    IStrategoTerm  current1 = null;
    database1 = term;
    current1 = term;
    term = type$Name_0_0.instance.invoke(context, type);
    T51: { 
      if(term != null){
        typeName1 = term;
        term = current1;
        if(newName.value != null){
          term = factory.makeListCons(editor_2.const99,
                 factory.makeListCons(newName.value,
                 factory.makeListCons(editor_2.const98,
                 factory.makeListCons(typeName1, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database1, term);
          if(term != null){
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
              break T51;
          }
        }
      }

      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm  database2 = null;
      IStrategoTerm  typeName2 = null;
      IStrategoTerm  current2 = null;
      database2 = term;
      current2 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if(term != null){
        typeName2 = term;
        term = current2;
        if(newName.value != null){
          term = factory.makeListCons(editor_2.const99,
                 factory.makeListCons(newName.value,
                 factory.makeListCons(editor_2.const98,
                 factory.makeListCons(typeName2, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database2, term);
          if(term != null){
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
              break T51;
          }
        }
      }

      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm  database3 = null;
      IStrategoTerm  typeName3 = null;
      IStrategoTerm  current3 = null;
      database3 = term;
      current3 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if(term != null){
        typeName3 = term;
        term = current3;
        if(newName.value != null){
          term = factory.makeListCons(editor_2.const99,
                 factory.makeListCons(newName.value,
                 factory.makeListCons(editor_2.const98,
                 factory.makeListCons(typeName3, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database3, term);
          if(term != null){
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
              break T51;
          }
        }
      }

      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm  database4 = null;
      IStrategoTerm  typeName4 = null;
      IStrategoTerm  current4 = null;
      database4 = term;
      current4 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if(term != null){
        typeName4 = term;
        term = current4;
        if(newName.value != null){
          term = factory.makeListCons(editor_2.const99,
                 factory.makeListCons(newName.value,
                 factory.makeListCons(editor_2.const98,
                 factory.makeListCons(typeName4, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database4, term);
          if(term != null){
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
              break T51;
          }
        }
      }

      term = saved4;
      IStrategoTerm saved5 = term;
      TermReference boundName = new TermReference();
      IStrategoTerm  current5 = null;
      current5 = term;
      IStrategoTerm beforeName = term;
      term = type$Name_0_0.instance.invoke(context, type);
      MapFailed: {
        NameBound: {
          if(term != null){
            if(boundName.value == null){
              boundName.value = term;
              break NameBound;
            }
            if(boundName.value == term || boundName.value.match(term))
              break NameBound;
          }
          term = beforeName;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null){
            failedTerm.value = term;
          }else if(failedTerm.value != term && !failedTerm.value.match(term)){
            break MapFailed;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break MapFailed;
          lifted569 closure569 = new lifted569();
          closure569.c_281 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, closure569);
          if(term == null)
            break MapFailed;
        }
        term = current5;
        lifted570 closure570 = new lifted570();
        closure570.a_281 = boundName;
        closure570.p_671 = newName;
        term = map_1_0.instance.invoke(context, term, closure570);
        if(term != null)
          break T51;
      }

      term = saved5;
      IStrategoTerm saved6 = term;
      IStrategoTerm  database6 = null;
      IStrategoTerm  typeName6 = null;
      IStrategoTerm  current6 = null;
      database6 = term;
      current6 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if(term != null){
        typeName6 = term;
        term = current6;
        if(newName.value != null){
          term = factory.makeListCons(editor_2.const99,
                 factory.makeListCons(newName.value,
                 factory.makeListCons(editor_2.const98,
                 factory.makeListCons(typeName6, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database6, term);
          if(term != null){
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
              break T51;
          }
        }
      }

      term = saved6;
      TermReference modelName = new TermReference();
      TermReference boundA = new TermReference();
      TermReference boundB = new TermReference();
      IStrategoTerm  current7 = null;
      current7 = term;
      IStrategoTerm beforeModelName = term;
      term = type$Name_0_0.instance.invoke(context, type);
      ModelNameBound: {
        if(term != null){
          if(modelName.value == null){
            modelName.value = term;
            break ModelNameBound;
          }
          if(modelName.value == term || modelName.value.match(term))
            break ModelNameBound;
        }
        term = beforeModelName;
        TermReference failedModelTerm = new TermReference();
        if(failedModelTerm.value == null){
          failedModelTerm.value = term;
        }else if(failedModelTerm.value != term && !failedModelTerm.value.match(term)){
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null){
          context.popOnFailure();
          return null;
        }
        lifted569 closure572 = new lifted569();
        closure572.c_281 = failedModelTerm;
        term = report_failure_1_0.instance.invoke(context, term, closure572);
        if(term == null){
          context.popOnFailure();
          return null;
        }
      }
      term = current7;
      lifted573 closure573 = new lifted573();
      closure573.m_279 = modelName;
      closure573.p_671 = newName;
      closure573.n_279 = boundA;
      closure573.o_279 = boundB;
      term = $Model_1_0.instance.invoke(context, term, closure573);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }

}
