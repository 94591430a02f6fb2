/*
 * Computes an integer count by running a query on the input term and parsing a value from its
 * result. The strategy argument s_cons is used only as a test: when it succeeds, the query list is
 * built around get$Sub$Type$Query_0_1 on x_type and x_suffix; when it fails, around type$Name_0_0
 * on x_type alone. Either list goes to execute$Query_0_1 with the original input as subject. The
 * result is narrowed by two getfirst_1_0 calls and parsed by string_to_int_0_0. A null from any
 * call means failure, and the whole sequence restarts from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Holds no fields besides the shared instance, so every working value lives in locals of invoke.
 */
public class get$Fixed$Id$Count_1_2 extends Strategy 
{
  
  public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2();

  
  /**
   * Returns the parsed integer term, or null after the last attempt fails. The frame named by
   * context.push is popped on every return path: popOnSuccess when a result is found, popOnFailure
   * only at the very end.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_cons, IStrategoTerm x_type, IStrategoTerm x_suffix)
  {
    ITermFactory factory = context.getFactory();
    context.push("getFixedIdCount_1_2");
    
    // t_1 keeps the caller's input so each attempt can start from it. t_3 keeps the term from
    // before s_cons runs, because the result of s_cons is discarded.
    IStrategoTerm t_1 = term;
    IStrategoTerm t_3 = null;
    IStrategoTerm t_4 = null;
    IStrategoTerm t_6 = null; 
    
    // The count query is attempted up to five times on the original input before failing.
    { t_3 = term; term = s_cons.invoke(context, term);
      // Only the success or failure of s_cons matters here: both branches put t_3 back into term
      // before going on.
      if(term!=null){
        term = t_3;
        // t_6 saves the subject for execute$Query_0_1, because term is about to be replaced by the
        // sub-query result.
        t_6 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          // Prepends editor_2.const79 and the sub-query result to editor_2.constCons19, so the
          // sub-query becomes the list's second element. The cast is needed because makeListCons
          // takes an IStrategoList tail.
          term = factory.makeListCons(editor_2.const79,factory.makeListCons( term,(IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, t_6, term);
        }
      }
      else 
      { term = t_3; 
        // Fallback branch with the same shape: it uses type$Name_0_0 on x_type only, ignores
        // x_suffix, and uses the const81/constCons21 pair. Here t_4 holds the subject.
        t_4 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          term = factory.makeListCons(editor_2.const81,factory.makeListCons( term,(IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, t_4, term);
        }
      }
      // Runs after either branch, and is skipped when the query step left term null.
      if(term!=null){
        // Two nested getfirst_1_0 calls narrow the query result one level each before the final
        // value is parsed. If string_to_int_0_0 fails, term becomes null and the next attempt
        // runs.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null){
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null){
            term = string_to_int_0_0.instance.invoke(context, term);
          }
        }
      } }
    // A non-null term here is the integer, and the frame is popped before returning it.
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Restores the original input, because the failed attempt left term null.
    term = t_1;
    
    { t_3 = term; term = s_cons.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_6 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          term = factory.makeListCons(editor_2.const79,factory.makeListCons( term,(IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, t_6, term);
        }
      }
      else 
      { term = t_3; 
        t_4 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          term = factory.makeListCons(editor_2.const81,factory.makeListCons( term,(IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, t_4, term);
        }
      }
      if(term!=null){
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null){
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null){
            term = string_to_int_0_0.instance.invoke(context, term);
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Third attempt, again starting from t_1. x_type and x_suffix are reused unchanged in every
    // attempt.
    term = t_1;
    
    { t_3 = term; term = s_cons.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_6 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          term = factory.makeListCons(editor_2.const79,factory.makeListCons( term,(IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, t_6, term);
        }
      }
      else 
      { term = t_3; 
        t_4 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          term = factory.makeListCons(editor_2.const81,factory.makeListCons( term,(IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, t_4, term);
        }
      }
      if(term!=null){
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null){
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null){
            term = string_to_int_0_0.instance.invoke(context, term);
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Fourth attempt. t_3, t_4 and t_6 are overwritten in it, so nothing from earlier attempts
    // carries over.
    term = t_1;
    
    { t_3 = term; term = s_cons.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_6 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          term = factory.makeListCons(editor_2.const79,factory.makeListCons( term,(IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, t_6, term);
        }
      }
      else 
      { term = t_3; 
        t_4 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          term = factory.makeListCons(editor_2.const81,factory.makeListCons( term,(IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, t_4, term);
        }
      }
      if(term!=null){
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null){
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null){
            term = string_to_int_0_0.instance.invoke(context, term);
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Final attempt; if it fails, control falls through to popOnFailure.
    term = t_1;
    
    { t_3 = term; term = s_cons.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_6 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          term = factory.makeListCons(editor_2.const79,factory.makeListCons( term,(IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, t_6, term);
        }
      }
      else 
      { term = t_3; 
        t_4 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          term = factory.makeListCons(editor_2.const81,factory.makeListCons( term,(IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, t_4, term);
        }
      }
      if(term!=null){
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null){
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null){
            term = string_to_int_0_0.instance.invoke(context, term);
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    // Reached only when all five attempts returned null. popOnFailure balances the push made on
    // entry.
    context.popOnFailure();
    return null;
    }
    }
    }
    }
    }
  }
}
