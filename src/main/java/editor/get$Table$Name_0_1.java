/*
 * Builds a string from an Att node whose first child is Name(n) and whose second child is
 * DeclType(Name(d)). The string joins three parts in order: the value of the attribute's const250
 * annotation (or the tableExpr_0_0 argument when that lookup fails), then n, then d, with const126
 * between each pair. A node of any other shape, or a concatenation that fails, makes the strategy
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{
  
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  
  /**
   * Every exit is matched with the push below, so the trace stack stays balanced. tableExpr_0_0
   * only matters when the annotation lookup returns null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tableExpr_0_0)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm tableName_1_0 = null;
    IStrategoTerm columnName_1_0 = null;
    IStrategoTerm dbName_1_0 = null;
    
    if(term.getTermType() == IStrategoTerm.APPL &&
     editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL &&
       editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        tableName_1_0 = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if(declType.getTermType() == IStrategoTerm.APPL &&
         editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          IStrategoTerm typeName = declType.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL &&
           editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            dbName_1_0 = typeName.getSubterm(0);
            
            // The lookup runs on the whole Att term rather than on its name, and null means the
            // attribute has no such annotation.
            IStrategoTerm currentTerm = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const250);
            
            // Fall back to the given argument when the attribute has no such annotation
            if (currentTerm == null)
              currentTerm = tableExpr_0_0;
            columnName_1_0 = currentTerm;
            if (columnName_1_0 != null)
            {
              // The list has five elements: value, separator, attribute name, separator, type
              // name. For example, strings a, b and c give a + const126 + b + const126 + c.
              currentTerm = factory.makeListCons(columnName_1_0, 
                factory.makeListCons(editor_2.const126, factory.makeListCons(tableName_1_0, 
                factory.makeListCons(editor_2.const126, factory.makeListCons(dbName_1_0, (IStrategoList)editor_2.constNil0)))));
              
              // concat_strings fails if any element is not a string, and control then reaches the
              // failure exit below.
              currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
              
              if (currentTerm != null)
              {
                context.popOnSuccess();
                return currentTerm;
              }
            }
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
    
  }
}
