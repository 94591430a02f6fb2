/*
 * Builds a list of parts and hands it to make$Comma$Separated$Tuple_0_0: first the string
 * value$To$String_0_0 makes from the tuple of name and a type application, then the input term,
 * then the index as a string when is$Indexed_0_0 accepts the index value. Name and type must be
 * bound; the index reference may stay unset, in which case only the first two parts are used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class BuildDeclarationString extends Strategy  
{ 

  TermReference name;

  TermReference type;

  TermReference index;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {
    ITermFactory factory = context.getFactory();
	IStrategoTerm term_ = null;
    IStrategoTerm term__ = null;
    term_ = term;
    // Fails before any work if either name or type is unbound.
    if(name.value != null && type.value != null) {}
    else return null;
    term__ = factory.makeTuple( name.value,  factory.makeAppl(editor_2._consDeclType_1,  type.value));
    term = value$To$String_0_0.instance.invoke(context, term__);
    if(term == null) return null;
    term__ = term;
    term = term_;
    // Two-element parts list: the converted name-and-type string followed by the original input
    // term saved in term_.
    term = factory.makeListCons( term__,  factory.makeListCons( term, (IStrategoList)editor_2.constNil0));
    term__ = term;
    if(index.value != null) {}
    else {
		term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term__);
		if(term == null) return null;
		return term;
   }
    // only an indexed reference gets its index appended to the parts
    term = is$Indexed_0_0.instance.invoke(context, index.value);
    if(term == null) {
		term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term__);
		if(term == null) return null;
		return term;
    }
    term = index.value;
    // If get$Index_0_0 yields 3, int_to_string gives "3" and conc turns parts [s, t] into [s, t,
    // "3"] before the final tuple call.
    term = get$Index_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term_ = term;
    term = term_;
    term = int_to_string_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term_ = term;
    term = factory.makeTuple( term__,  factory.makeListCons( term_, (IStrategoList)editor_2.constNil0));
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term__ = term;
    term = term__;
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }

}
