/*
 * Annotates a list and its elements with addresses. A non-empty list is numbered 1..n, and each
 * position is mapped through lifted751, which holds the path reference. zip then combines each
 * element with its mapped position through lifted752, which holds the constructor reference. The
 * resulting list is annotated with addressConstructor(path) ahead of its own annotations. An empty
 * list receives only that annotation. A failure in the non-empty case is reported with
 * editor_2.const160, and the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public  class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_673, IStrategoTerm t_673) {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the path and the constructor in TermReference lets the lifted strategies below
    // share them.
    final TermReference f_673 = new TermReference(s_673);
    final TermReference g_673 = new TermReference(t_673);
    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm result = null;
    IStrategoTerm u_353 = term0;
    if (u_353.getTermType() == IStrategoTerm.LIST && ((IStrategoList)u_353).isEmpty()) 
    {
      IStrategoTerm v_353 = u_353;
      IStrategoTerm b1_353 = null;
      // If either reference is unset or add_anno fails, control falls to the general case, which
      // fails on an empty list.
      if (g_673.value != null && f_673.value != null) 
      {
        b1_353 = context.invokePrimitive("SSL_mkterm", v_353, Term.NO_STRATEGIES, new IStrategoTerm[]{ g_673.value,termFactory.makeListCons(f_673.value, (IStrategoList)editor_2.constNil0)});
        if (b1_353 != null) 
        {
          result = add_anno_0_1.instance.invoke(context, v_353, b1_353);
          if (result != null) 
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    IStrategoTerm x_352 = null;
    IStrategoTerm y_352 = null;
    IStrategoTerm b1_353 = null;
    y_352 = u_353;
    // Non-lists fail here without a report; an empty list reaches this point only when the first
    // case did not succeed.
    if (y_352.getTermType() != IStrategoTerm.LIST || ((IStrategoList)y_352).isEmpty()) 
    {
      result = null;
      context.popOnFailure();
      return null;
    }
    annotated:
    {
      // For a three-element list, length gives 3 and copy makes three copies of editor_2.const0.
      // number with snd keeps the positions 0, 1, 2, and map inc shifts them to 1, 2, 3.
      result = length_0_0.instance.invoke(context, y_352);
      if (result != null) 
      {
        result = termFactory.makeTuple(new IStrategoTerm[]{result , editor_2.const0 });
        result = copy_0_0.instance.invoke(context, result);
        if (result != null) 
        {
          result = number_1_0.instance.invoke(context, result, snd_0_0.instance);
          if (result != null) 
          {
            result = map_1_0.instance.invoke(context, result, inc_0_0.instance);
            if (result != null) 
            {
              lifted751 indexLifted = new lifted751();
              indexLifted.f_673 = f_673;
              result = map_1_0.instance.invoke(context, result, indexLifted);
              if (result != null) 
              {
                // zip pairs each original element with the value computed for its position; both
                // lists have length n.
                result = termFactory.makeTuple(new IStrategoTerm[]{y_352 , result });
                lifted752 zipLifted = new lifted752();
                zipLifted.g_673 = g_673;
                result = zip_1_0.instance.invoke(context, result, zipLifted);
                if (result != null) 
                {
                  x_352 = result;
                  // The list's own annotations are kept after the new address annotation, which is
                  // built the same way as in the empty case.
                  final IStrategoTerm RES9 = get_annos_0_0.instance.invoke(context, y_352);
                  if (RES9 != null && g_673.value != null && f_673.value != null) 
                  {
                    final IStrategoList RES10 = Term.checkListTail(RES9);
                    if (RES10 != null) 
                    {
                      final IStrategoTerm addressAnno = context.invokePrimitive("SSL_mkterm", x_352, Term.NO_STRATEGIES, new IStrategoTerm[]{ g_673.value,termFactory.makeListCons(f_673.value, (IStrategoList)editor_2.constNil0)});
                      if (addressAnno != null) 
                      {
                        b1_353 = termFactory.makeListCons(addressAnno , RES10 );
                        break annotated;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Report the failure together with the current stack frames
      final IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", y_352, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) 
      {
        context.popOnFailure();
        return null;
      }
      if (report_with_failure_0_2.instance.invoke(context, y_352, editor_2.const160, frames) == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    // Control also reaches this check after a successful report; b1_353 is then still null, so the
    // call fails.
    if (x_352 == null || b1_353 == null) 
    {
      result = null;
      context.popOnFailure();
      return null;
    }
    result = termFactory.annotateTerm(x_352 , Term.checkListAnnos(termFactory, b1_353));
    context.popOnSuccess();
    return result;
  }
}
