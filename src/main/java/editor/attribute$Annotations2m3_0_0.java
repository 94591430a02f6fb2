/*
 * Translates annotations into lists of attribute properties. A list input is handled recursively:
 * each element is filtered through this same strategy and the per-element lists are concatenated.
 * Any other input is matched against the single-annotation cases in turn, each of which returns a
 * list, and unmatched input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings("all") public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term){
    final ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    IStrategoTerm term0 = term;
    // a list of annotations is converted element by element and the results are concatenated
    term = filter_1_0.instance.invoke(context, term, instance);
    // filter fails on a non-list input, which sends it on to the cases below. Inside a list,
    // elements with no matching case are dropped rather than failing the whole list, so
    // [SimpleAnno("foo"), IndexAnno(i)] becomes [[Index(i)]] and then [Index(i)].
    if(term != null) {
    term = concat_0_0.instance.invoke(context, term);
    if(term != null) {
    context.popOnSuccess();
    return term;
    }
    }
    term = term0;
    // termConstructor stays null for strings, lists and other non-application terms, so none of
    // the constructor comparisons below match and such input reaches the final failure.
    IStrategoConstructor termConstructor = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    termConstructor = ((IStrategoAppl) term).getConstructor();
    IStrategoTerm annoName = null;
    if(termConstructor == editor_2._consSimpleAnno_1) {
    annoName = term.getSubterm(0);
    // Each SimpleAnno case checks for one literal name. A SimpleAnno with a name other than
    // "unique", "id" or "index" falls through all of them and fails.
    if(annoName.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString) annoName).stringValue())) {
    term = editor_2.constCons41;
    context.popOnSuccess();
    return term;
    }
    }
    if(termConstructor == editor_2._consSimpleAnno_1) {
    annoName = term.getSubterm(0);
    if(annoName.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString) annoName).stringValue())) {
    term = editor_2.constCons43;
    context.popOnSuccess();
    return term;
    }
    }
    if(termConstructor == editor_2._consInverseAnno_2) {
    IStrategoTerm attName = term.getSubterm(0);
    IStrategoTerm inverseName = term.getSubterm(1);
    // Both names of the inverse annotation are wrapped in Name, so InverseAnno(a, b) yields
    // [Inverse(Name(a), Name(b))].
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2,
        termFactory.makeAppl(editor_2._consName_1, attName),
        termFactory.makeAppl(editor_2._consName_1, inverseName)), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    if(termConstructor == editor_2._consSingleParamAnno_2) {
    annoName = term.getSubterm(0);
    // Only the parameter names "length" and "index" are recognised for SingleParamAnno, and the
    // parameter is passed through unchanged; for example, SingleParamAnno("length", n) gives
    // [Length(n)].
    if(annoName.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString) annoName).stringValue())) {
    IStrategoTerm length = term.getSubterm(1);
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, length), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    }
    if(termConstructor == editor_2._consSingleParamAnno_2) {
    annoName = term.getSubterm(0);
    if(annoName.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString) annoName).stringValue())) {
    IStrategoTerm index = term.getSubterm(1);
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, index), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    }
    if(termConstructor == editor_2._consIndexAnno_1) {
    IStrategoTerm index = term.getSubterm(0);
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, index), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    // An IndexAnno without arguments and a SimpleAnno named "index" both produce the same shared
    // constant constCons44.
    if(termConstructor == editor_2._consIndexAnno_0) {
    term = editor_2.constCons44;
    context.popOnSuccess();
    return term;
    }
    if(termConstructor == editor_2._consSimpleAnno_1) {
    annoName = term.getSubterm(0);
    if(annoName.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString) annoName).stringValue())) {
    term = editor_2.constCons44;
    context.popOnSuccess();
    return term;
    }
    }
    if(termConstructor != editor_2._consCollationAnno_1) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm collation = term.getSubterm(0);
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, collation), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }

}
