/*
 * Walks an MM term whose single child is a list and rewrites every element. For each Type(Name(n),
 * m, atts), the attribute list goes to annotate$Att$Source_0_1 with n as the source type name. MM
 * elements are handled by mapping this same strategy over them, so MM terms can nest. The whole
 * call fails on any other term, on a Type whose first child is not Name, or when any element
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public  class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term0) {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");
    IStrategoTerm result = null;
    IStrategoTerm u_479 = term0;
    IStrategoConstructor cons = null;
    // A non-application term leaves cons null, so neither branch below matches and the strategy
    // fails.
    if (u_479.getTermType() == IStrategoTerm.APPL) 
    {
      cons = ((IStrategoAppl)u_479).getConstructor();
    }
    if (cons == editor_2._consMM_1) 
    {
      IStrategoTerm r_479 = null;
      result = u_479;
      IStrategoTerm mapped = null;
      r_479 = result.getSubterm(0);
      // map fails if any element fails, so one unmatched element rejects the whole MM term.
      mapped = map_1_0.instance.invoke(context, r_479, annotate$Att$Source_0_0.instance);
      if (mapped != null) 
      {
        result = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{mapped});
        context.popOnSuccess();
        return result;
      }
    }
    if (cons == editor_2._consType_3) 
    {
      IStrategoTerm m_479 = null;
      IStrategoTerm n_479 = null;
      IStrategoTerm o_479 = null;
      result = u_479;
      IStrategoTerm nameTerm = null;
      IStrategoTerm annotatedAtts = null;
      nameTerm = result.getSubterm(0);
      IStrategoConstructor nameCons = null;
      if (nameTerm.getTermType() == IStrategoTerm.APPL) 
      {
        nameCons = ((IStrategoAppl)nameTerm).getConstructor();
      }
      if (nameCons == editor_2._consName_1) 
      {
        n_479 = nameTerm.getSubterm(0);
        m_479 = result.getSubterm(1);
        o_479 = result.getSubterm(2);
        // Only the third child is rewritten; the name and the second child are rebuilt unchanged
        // into a fresh Type term.
        annotatedAtts = annotate$Att$Source_0_1.instance.invoke(context, o_479, n_479);
        if (annotatedAtts != null) 
        {
          result = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{n_479}),m_479,annotatedAtts});
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = null;
    context.popOnFailure();
    return null;
  }
}
