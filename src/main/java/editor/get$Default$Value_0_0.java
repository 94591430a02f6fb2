/*
 * Matches PrimType(Name(s)) with s a string and returns a constant chosen by s alone. Several
 * names share one constant: Int and Num share one, and String, Text, Email, Secret, URL and
 * WikiText share another.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The value an attribute of a primitive type gets where an object lacks it; fails for other types. */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("getDefaultValue_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        IStrategoTerm nameString = nameTerm.getSubterm(0);
        if(nameString.getTermType() == IStrategoTerm.STRING)
        { 
          String name = ((IStrategoString)nameString).stringValue();
          IStrategoTerm value = null;
          // Names are compared case-sensitively with equals. For example, PrimType(Name("Num"))
          // gives the same constant as Int, while PrimType(Name("int")) matches nothing.
          if("Int".equals(name) || "Num".equals(name))
            value = editor_2.const39;
          else if("Date".equals(name))
            value = editor_2.const42;
          else if("DateTime".equals(name))
            value = editor_2.const43;
          else if("Bool".equals(name))
            value = editor_2.const44;
          else if("String".equals(name) || "Text".equals(name) || "Email".equals(name) || "Secret".equals(name) || "URL".equals(name) || "WikiText".equals(name))
            value = editor_2.const2;
          // value stays null for any name not listed above, or when the term shape does not match,
          // and the strategy then fails after the pop below.
          if(value != null)
          { 
            term = value;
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
