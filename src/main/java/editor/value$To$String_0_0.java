/*
 * Converts a (value, type) pair into a string form chosen by the type. A labelled block tries
 * alternatives in a fixed order, and each one restarts from the input pair. First come
 * PrimType(Name(n)) for a set of known names, then a lower-casing retry for other names, then
 * DeclType. The first alternative that succeeds leaves the block for the shared success exit.
 * Several names are handled by recursing on the same value with the type replaced by
 * editor_2.constPrimType0, so their output is whatever that type's branch produces. An input that
 * is not a 2-tuple, or that no branch accepts, makes the method pop its frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  /**
   * Recursive calls push and pop their own frames, so this frame is still popped exactly once
   * whichever branch produces the result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory tf = context.getFactory();
    context.push("valueToString_0_0");
    IStrategoTerm input = term;
  // Leaving the block, either by a break or by the DeclType alternative finishing, reaches
  // popOnSuccess with term holding the result. Every failing path returns from inside the block.
  matched:
    {
      // Constructors are compared by identity with the shared editor_2 constructor objects, and
      // the name by exact string equality. So a name such as "String" does not match here and can
      // only reach this branch through the lower-casing retry further down, which reruns the whole
      // dispatch.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeName).stringValue()))
            {
              // If string$To$S$Q$L$String_0_0 fails, control falls through to the next alternative
              // rather than failing the method.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
              if (term != null)
                break matched;
            }
          }
        }
      }
      // Each alternative repeats the full shape test on the input, because the previous attempt
      // may have overwritten term with null or a partial result.
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)typeName).stringValue()))
            {
              // Re-dispatches through this same method with the type replaced by constPrimType0.
              // If no alternative accepts that new pair, the recursive call returns null and this
              // branch falls through.
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)typeName).stringValue()))
            {
              // Same treatment as "date": only the type changes before the recursive call, and the
              // value is passed on unchanged.
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)typeName).stringValue()))
            {
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)typeName).stringValue()))
            {
              // Each of these recursive calls pushes a further "valueToString_0_0" frame, and that
              // frame is popped before control returns here.
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString)typeName).stringValue()))
            {
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)typeName).stringValue()))
            {
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)typeName).stringValue()))
            {
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)typeName).stringValue()))
            {
              term = tf.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)typeName).stringValue()))
            {
              // Only the value is handed to make_string_0_0, and the type is not consulted
              // further. If the call fails, the later alternatives are tried, but none of them
              // matches the name "int".
              term = make_string_0_0.instance.invoke(context, value);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)typeName).stringValue()))
            {
              // "0" and "false" (in any case) give const242, anything else const243
              IStrategoTerm result = null;
              // Traces: a value "0" takes the else branch directly. "FALSE" is not "0",
              // lower-cases to "false" and gives const242. "1" lower-cases to "1" and gives
              // const243. A non-string value skips the "0" test, and if lower_case_0_0 fails on
              // it, the null result also gives const243.
              if (value.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString)value).stringValue()))
              {
                term = lower_case_0_0.instance.invoke(context, value);
                if (term == null || term.getTermType() != IStrategoTerm.STRING || !"false".equals(((IStrategoString)term).stringValue())) 
                { 
                  result = editor_2.const243;
                }  
                else
                { 
                  result = editor_2.const242;
                } 
              } 
              else
              { 
                result = editor_2.const242;
              } 
              term = result;
              // Once the type is bool this branch always succeeds, so the later alternatives are
              // never tried for a bool pair.
              break matched;
            }
          }
        }
      }
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            // Retry with the type name in lower case
            IStrategoTerm typeName = name.getSubterm(0);
            // Nothing is lower-cased unless has$Upper_0_0 succeeds on the name. When it does,
            // Name("Int"), for example, is rebuilt as Name("int"), and the recursive call then
            // reaches the "int" branch.
            term = has$Upper_0_0.instance.invoke(context, typeName);
            if (term != null)
            { 
              term = lower_case_0_0.instance.invoke(context, typeName);
              if (term != null)
              { 
                // The type is rebuilt from fresh PrimType and Name applications around the
                // lower-cased string, while the value is kept as it is.
                term = tf.makeTuple(new IStrategoTerm[]{value, tf.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{tf.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
                term = invoke(context, term);
                if (term != null)
                  break matched;
              } 
            } 
          }
        }
      }
      term = input;
      // Reaching this point means no PrimType alternative succeeded. A non-pair input fails here
      // with its frame popped.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      } 
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // DeclType is matched on its constructor alone. Its single subterm is never read, and the
      // value is converted exactly as in the "string" branch.
      if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)type).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    } 
    context.popOnSuccess();
    return term;
  }
}
