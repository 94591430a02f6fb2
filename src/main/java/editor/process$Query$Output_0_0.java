package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Reads the output of the database client (mysql --batch --skip-column-names) on the queries separated by
 * SELECT '````````````': the list of the results of the queries, each the list of its rows, each the list of
 * its fields (tab separated, with the client's escapes \\ \r \n \t replaced).
 */
public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    { 
      term = string_tokenize_backtick_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        term = map_1_0.instance.invoke(context, term, QueryRows.instance);
        if(term != null)
        { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The characters of the output of one query: the list of its non-empty lines, each the list of its fields. */
  static final class QueryRows extends Strategy 
  { 
    static final QueryRows instance = new QueryRows();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, IsChar.NEWLINE);
      if(term == null)
        return null;
      term = filter_1_0.instance.invoke(context, term, NonEmpty.instance);
      if(term == null)
        return null;
      return map_1_0.instance.invoke(context, term, RowFields.instance);
    }
  }

  /** The characters of a line: the list of its fields as strings. */
  static final class RowFields extends Strategy 
  { 
    static final RowFields instance = new RowFields();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, IsChar.TAB);
      if(term == null)
        return null;
      return map_1_0.instance.invoke(context, term, FieldString.instance);
    }
  }

  /** The characters of a field: the field as a string, its escapes replaced. */
  static final class FieldString extends Strategy 
  { 
    static final FieldString instance = new FieldString();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = replace$Escapes_0_0.instance.invoke(context, term);
      if(term == null)
        return null;
      return implode_string_0_0.instance.invoke(context, term);
    }
  }

  /** Succeeds on a non-empty list. */
  static final class NonEmpty extends Strategy 
  { 
    static final NonEmpty instance = new NonEmpty();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        return term;
      return null;
    }
  }

  /** Succeeds on the given character. */
  static final class IsChar extends Strategy 
  { 
    static final IsChar NEWLINE = new IsChar(10);
    static final IsChar TAB = new IsChar(9);

    private final int character;

    private IsChar(int character)
    { 
      this.character = character;
    }

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == character)
        return term;
      return null;
    }
  }
}
