/*
 * Applies on$Att_1_1 to the current term when the argument r is an attribute whose type is the
 * primitive type named "string". r must match Att(Name(n), PrimType(Name("string")), _); the third
 * child of the Att is not inspected. The name n is passed to on$Att_1_1 together with lifted77 or
 * lifted78. Three guarded attempts run in order: lifted77, then lifted78, then lifted77 again. The
 * first success is the result, and if r does not match or every attempt fails, the method fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r) {
    context.push("incAtt_0_1");
    final IStrategoTerm originalTerm = term;

    do
    {
      IStrategoTerm term0 = null;
      IStrategoTerm term2 = null;
      IStrategoTerm term3 = null;
      IStrategoTerm term4 = null;
      term0 = term;
      // The pattern is matched against r, not against the current term, which is kept in term0 for
      // the call.
      term = r;
      if(term.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break;
      // Example: r = Att(Name("title"), PrimType(Name("string")), x) passes every check with term4
      // = "title". r = Att(Name("n"), PrimType(Name("int")), x) fails at the string comparison.
      term2 = term.getSubterm(0);
      term3 = term.getSubterm(1);
      if(term2.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consName_1 != ((IStrategoAppl)term2).getConstructor())
        break;
      term4 = term2.getSubterm(0);
      if(term3.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consPrimType_1 != ((IStrategoAppl)term3).getConstructor())
        break;
      // term2 and term3 are reused: term2 now holds PrimType's child, and term3 then holds the
      // string inside that Name.
      term2 = term3.getSubterm(0);
      if(term2.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consName_1 != ((IStrategoAppl)term2).getConstructor())
        break;
      term3 = term2.getSubterm(0);
      if(term3.getTermType() != IStrategoTerm.STRING)
        break;
      // Only the exact string "string" is accepted, compared case-sensitively with equals.
      if(!"string".equals(((IStrategoString)term3).stringValue()))
        break;
      // on$Att_1_1 runs on the current term with lifted77 and the name. Its result is returned as
      // it is.
      term = on$Att_1_1.instance.invoke(context, term0, lifted77.instance, term4);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    // Restores the current term, which the failed attempt replaced with r or null.
    term = originalTerm;

    do
    {
      IStrategoTerm term5 = null;
      IStrategoTerm term6 = null;
      IStrategoTerm term7 = null;
      IStrategoTerm term8 = null;
      term5 = term;
      term = r;
      if(term.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break;
      term6 = term.getSubterm(0);
      term7 = term.getSubterm(1);
      if(term6.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consName_1 != ((IStrategoAppl)term6).getConstructor())
        break;
      term8 = term6.getSubterm(0);
      if(term7.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consPrimType_1 != ((IStrategoAppl)term7).getConstructor())
        break;
      term6 = term7.getSubterm(0);
      if(term6.getTermType() != IStrategoTerm.APPL)
        break;
      if(editor_2._consName_1 != ((IStrategoAppl)term6).getConstructor())
        break;
      term7 = term6.getSubterm(0);
      if(term7.getTermType() != IStrategoTerm.STRING)
        break;
      if(!"string".equals(((IStrategoString)term7).stringValue()))
        break;
      // The second attempt uses lifted78 instead, after the same checks on r.
      term = on$Att_1_1.instance.invoke(context, term5, lifted78.instance, term8);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = originalTerm;

    checkpoint0:
      {
        IStrategoTerm term9 = null;
        IStrategoTerm term10 = null;
        IStrategoTerm term11 = null;
        IStrategoTerm term12 = null;
        term9 = term;
        term = r;
        if(term.getTermType() != IStrategoTerm.APPL)
          break checkpoint0;
        if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break checkpoint0;
        term10 = term.getSubterm(0);
        term11 = term.getSubterm(1);
        if(term10.getTermType() != IStrategoTerm.APPL)
          break checkpoint0;
        if(editor_2._consName_1 != ((IStrategoAppl)term10).getConstructor())
          break checkpoint0;
        term12 = term10.getSubterm(0);
        if(term11.getTermType() != IStrategoTerm.APPL)
          break checkpoint0;
        if(editor_2._consPrimType_1 != ((IStrategoAppl)term11).getConstructor())
          break checkpoint0;
        term10 = term11.getSubterm(0);
        if(term10.getTermType() != IStrategoTerm.APPL)
          break checkpoint0;
        if(editor_2._consName_1 != ((IStrategoAppl)term10).getConstructor())
          break checkpoint0;
        term11 = term10.getSubterm(0);
        if(term11.getTermType() != IStrategoTerm.STRING)
          break checkpoint0;
        if(!"string".equals(((IStrategoString)term11).stringValue()))
          break checkpoint0;
        // The third attempt repeats the first one, with the same checks and lifted77.
        term = on$Att_1_1.instance.invoke(context, term9, lifted77.instance, term12);
        if(term == null)
          break checkpoint0;
        context.popOnSuccess();
        return term;
      }
    // Reached when r does not match or every on$Att_1_1 call failed.
    context.popOnFailure();
    return null;
  }
}
