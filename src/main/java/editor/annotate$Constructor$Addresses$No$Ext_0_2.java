package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_354, IStrategoTerm t_354) {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm result = null;
    IStrategoTerm u_354 = null;
    IStrategoTerm w_354 = null;
    IStrategoTerm x_354 = null;
    IStrategoTerm b1_354 = null;
    IStrategoTerm annotations = null;
    IStrategoTerm a1_354 = term0;
    u_354 = context.invokePrimitive("SSL_get_constructor", a1_354, Term.NO_STRATEGIES, new IStrategoTerm[]{ a1_354});
    w_354 = context.invokePrimitive("SSL_get_arguments", a1_354, Term.NO_STRATEGIES, new IStrategoTerm[]{ a1_354});
    x_354 = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, w_354, s_354, t_354);
    annotated:
    {
      if (x_354 != null) 
      {
        b1_354 = x_354;
        final IStrategoTerm RES3 = get_annos_0_0.instance.invoke(context, a1_354);
        if (RES3 != null) 
        {
          final IStrategoList RES4 = Term.checkListTail(RES3);
          if (RES4 != null) 
          {
            final IStrategoTerm addressAnno = context.invokePrimitive("SSL_mkterm", b1_354, Term.NO_STRATEGIES, new IStrategoTerm[]{ t_354,termFactory.makeListCons(s_354, (IStrategoList)editor_2.constNil0)});
            if (addressAnno != null) 
            {
              annotations = termFactory.makeListCons(addressAnno, RES4);
              break annotated;
            }
          }
        }
      }
      // Report the failure together with the current stack frames
      final IStrategoTerm f_354 = a1_354;
      final IStrategoTerm RES5 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", f_354, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (RES5 == null) 
      {
        context.popOnFailure();
        return null;
      }
      final IStrategoTerm RES6 = report_with_failure_0_2.instance.invoke(context, f_354, editor_2.const161, RES5);
      if (RES6 == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    result = a1_354;
    if (b1_354 != null && annotations != null) 
    {
      result = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{ u_354,b1_354});
      if (result != null) 
      {
        result = termFactory.annotateTerm(result , Term.checkListAnnos(termFactory, annotations));
        context.popOnSuccess();
        return result;
      }
    }
    result = null;
    context.popOnFailure();
    return null;
  }
}
