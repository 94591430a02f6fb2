/*
 * Maps PropertyNoAnnos(annotations, name, type), where type is a SimpleType, to Att(Name(name),
 * type, cardinalities). m3$Type2schema_0_2 decides whether the type is primitive. If it accepts
 * PrimType(Name(typeName)), the attribute gets that PrimType; otherwise it gets
 * DeclType(Name(typeName)). Both branches convert the annotations with
 * mobl_attribute$Annotations2m3_0_0 and prepend editor_2.constMinCard0 and editor_2.constMaxCard0
 * to them. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mobl_prop2m3_0_0 extends Strategy 
{ 
  public static mobl_prop2m3_0_0 instance = new mobl_prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();

    context.push("mobl_prop2m3_0_0");

		IStrategoTerm originalThis = term;
		// constructor is null for terms that are not applications, so neither branch matches them
		// and the strategy fails.
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

// A property with a primitive type becomes an attribute with a PrimType
if (constructor == editor_2._consPropertyNoAnnos_3) { 
		IStrategoTerm annotations = term.getSubterm(0);
		IStrategoTerm propertyName = term.getSubterm(1);
		IStrategoTerm propertyType = term.getSubterm(2);
		IStrategoTerm attributes = null;
primitive_property:
{
if (propertyType.getTermType() == IStrategoTerm.APPL &&
	        editor_2._consSimpleType_1 == ((IStrategoAppl)propertyType).getConstructor()) {
		IStrategoTerm typeName = propertyType.getSubterm(0);
term = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {typeName})}); 
// Only success matters here; the schema result is discarded, because the annotation conversion
// replaces it on the next line.
term = m3$Type2schema_0_2.instance.invoke(context, term, editor_2.constMM0, editor_2.constNil0);
if (term != null) {
term = mobl_attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
// This block ends without a break only when the annotation conversion failed or did not give a
// list. The failure is then reported with editor_2.const1 and the call stack, and attributes stays
// null.
cardinality:
{
if (term != null) {
IStrategoList annotationList = Term.checkListTail(term);
if (annotationList != null) {
attributes = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, annotationList)); 
break cardinality;
}
}
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalThis, Term.NO_STRATEGIES, Term.NO_TERMS);
// Any failure while reporting abandons the primitive attempt and falls through to the second
// branch rather than failing at once.
if (term == null) break primitive_property;
term = report_with_failure_0_2.instance.invoke(context, originalThis, editor_2.const1, term);
if (term == null) break primitive_property;
}
term = originalThis;
// attributes is null here only after a reported annotation failure, and in that case control also
// reaches the second branch.
if (attributes != null) {
term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {
								     termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {propertyName}),
								     termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {typeName})}),
								     attributes});
context.popOnSuccess();
return term;
}
}
}
}
// Resets the current term so that the second branch starts again from the original property.
term = originalThis;
} 

// Otherwise a property with a non-primitive type becomes an attribute with a DeclType
if (constructor != editor_2._consPropertyNoAnnos_3) {
context.popOnFailure();
return null;
} 
		IStrategoTerm annotations = term.getSubterm(0);
		IStrategoTerm propertyName = term.getSubterm(1);
		IStrategoTerm propertyType = term.getSubterm(2);
		IStrategoTerm attributes = null;
// Types other than SimpleType are rejected here as well, so such properties never become
// attributes.
if (propertyType.getTermType() != IStrategoTerm.APPL ||
	        editor_2._consSimpleType_1 != ((IStrategoAppl)propertyType).getConstructor()) {
context.popOnFailure();
return null;
}
		IStrategoTerm typeName = propertyType.getSubterm(0);
term = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {typeName})}); 
term = m3$Type2schema_0_2.instance.invoke(context, term, editor_2.constMM0, editor_2.constNil0);
// A type the schema accepts belongs to the first branch. Reaching this point with such a type, for
// instance after its annotations failed to convert, fails instead of producing a DeclType.
if (term != null) {
context.popOnFailure();
return null;
}
term = mobl_attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
cardinality:
{
if (term != null) {
IStrategoList annotationList = Term.checkListTail(term);
if (annotationList != null) {
attributes = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, annotationList)); 
break cardinality;
}
}
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalThis, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { context.popOnFailure(); return null; }
term = report_with_failure_0_2.instance.invoke(context, originalThis, editor_2.const1, term);
if (term == null) { context.popOnFailure(); return null; }
}
term = originalThis;
// Unlike in the first branch, a reported annotation failure ends the strategy with failure here.
if (attributes == null) {
context.popOnFailure();
return null;
} 
term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {
								     termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {propertyName}),
								     termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {typeName})}),
								     attributes});

    context.popOnSuccess();

    return term;
  }
}
