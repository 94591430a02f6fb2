/*
 * Tests the input's shape and binds p_561 to the child of its type Name, or compares it with that
 * child. The input is returned unchanged on success, and any shape mismatch returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1068 extends Strategy 
{ 
  TermReference p_561;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    // matches Att(_, PrimType(Name(n)), ...) and binds n
    if(cur.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)cur).getConstructor()) return null;
    // getSubterm(1) is the second child, the one that must be a PrimType.
    IStrategoTerm primType = cur.getSubterm(1);

    if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor()) return null;
    IStrategoTerm typeName = primType.getSubterm(0);

    if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) return null;
    // The first binding wins. After that a different child, for example "bool" against a bound
    // "int", fails the match.
    if(p_561.value == null)
    { 
      p_561.value = typeName.getSubterm(0);
    }
    else if (p_561.value != typeName.getSubterm(0) && !p_561.value.match(typeName.getSubterm(0)))
    { 
      return null;
    }
    return cur;
  }
}
