package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * @generated
 */
public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  consName, IStrategoTerm  newConsName) 
  {
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm  hashtable = null;
    IStrategoTerm  key = null;
    IStrategoTerm  value = null;
    IStrategoTerm  original = null;
    IStrategoTerm  table = null;
    original = term;
    IStrategoTerm saved = term;
    T24: { 
      // match (consName#([key, value]), hashtable)
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
        IStrategoTerm appl = term.getSubterm(0);
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{appl});
        if(cons == consName || consName.match(cons)){
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{appl});
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()){
            key = ((IStrategoList) args).head();
            IStrategoTerm rest = ((IStrategoList) args).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty()){
              value = ((IStrategoList) rest).head();
              IStrategoTerm tail = ((IStrategoList) rest).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty()){
                hashtable = term.getSubterm(1);
                break T24;
              }
            }
          }
        }
      }

      term = saved;
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null){
        failedTerm.value = term;
      }else if(failedTerm.value != term && !failedTerm.value.match(term)){
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null){
        context.popOnFailure();
        return null;
      }
      lifted1043 closure23 = new lifted1043();
      closure23.i_551 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, closure23);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }

    term = original;
    if(hashtable != null)
    {
      term = hashtable;
      table = hashtable;
      if(key != null && value != null)
      {
        IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{newConsName, factory.makeListCons(key, factory.makeListCons(value, (IStrategoList) editor_2.constNil0))});
        if(renamed != null)
        {
          term = hashtable_put_0_2.instance.invoke(context, table, key, renamed);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
