/*
 * Runs a range query on the input term and returns the query's result unchanged. s_query acts only
 * as a test that chooses which list to build: on success, one based on get$Sub$Type$Query_0_1 over
 * x_type and x_suffix; on failure, one based on type$Name_0_0 over x_type. In both cases x_low and
 * x_high are turned into strings by int_to_string_0_0 and placed in the list, which
 * execute$Query_0_1 runs against the original input. Any null result fails the attempt, and the
 * whole sequence restarts from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * Has no fields besides the shared instance; all intermediate terms are locals of invoke.
 */
public class get$Fixed$Ids_1_4 extends Strategy 
{
  
  public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4();

  
  /**
   * Returns whatever execute$Query_0_1 produces, or null after the fifth failed attempt. Each
   * return path pops the frame pushed on entry.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_query, IStrategoTerm x_type, IStrategoTerm x_suffix, IStrategoTerm x_low, IStrategoTerm x_high)
  {
    ITermFactory factory = context.getFactory();
    context.push("getFixedIds_1_4");
    
    // t_1 keeps the caller's input for restarts, t_3 holds the term from before s_query, t_8 and
    // t_6 hold the query subject for each branch, and t_4 and t_5 collect pieces of the list.
    IStrategoTerm t_1 = term;
    IStrategoTerm t_3 = null;
    IStrategoTerm t_4 = null;
    IStrategoTerm t_5 = null, t_6 = null, t_8 = null; 
    
    // The range query is attempted up to five times on the original input before failing.
    { t_3 = term; term = s_query.invoke(context, term);
      // The result of s_query is thrown away; only whether it succeeded picks the branch.
      if(term!=null){
        term = t_3;
        // t_8 saves the subject, because term is about to hold the sub-query result.
        t_8 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          // After this line t_4 holds the sub-query result, not a bound. The low bound's string
          // moves into t_5 on the next line, and the high bound's string stays in term.
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              // Builds [const76, sub-query, const75, low, const61, high] followed by constCons19.
              // For example, x_low 10 and x_high 20 put the strings "10" and "20" in the fourth
              // and sixth positions.
              term = factory.makeListCons(editor_2.const76,factory.makeListCons( t_4,factory.makeListCons(editor_2.const75,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              // The subject passed is t_8, not term, because term now holds the list.
              term = execute$Query_0_1.instance.invoke(context, t_8, term);
            }
          }
        }
      }
      else 
      { term = t_3; 
        // Fallback branch: t_6 keeps the subject, type$Name_0_0 uses x_type only, and x_suffix
        // plays no part.
        t_6 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          // Uses the same slots as above: t_4 takes the type name, and t_5 takes the low bound's
          // string on the next line.
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              // Same layout, with const78 and const77 in place of const76 and const75. const61 and
              // constCons19 are shared by both branches.
              term = factory.makeListCons(editor_2.const78,factory.makeListCons( t_4,factory.makeListCons(editor_2.const77,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_6, term);
            }
          }
        }
      } }
    // The query result is returned as is; no parsing or narrowing follows.
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Restores the original input, because the failed attempt left term null.
    term = t_1;
    
    { t_3 = term; term = s_query.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_8 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const76,factory.makeListCons( t_4,factory.makeListCons(editor_2.const75,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_8, term);
            }
          }
        }
      }
      else 
      { term = t_3; 
        t_6 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const78,factory.makeListCons( t_4,factory.makeListCons(editor_2.const77,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_6, term);
            }
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Third attempt. The bounds never change between attempts, so if x_low or x_high is not an
    // integer term, int_to_string_0_0 fails in this attempt just as it did before.
    term = t_1;
    
    { t_3 = term; term = s_query.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_8 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const76,factory.makeListCons( t_4,factory.makeListCons(editor_2.const75,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_8, term);
            }
          }
        }
      }
      else 
      { term = t_3; 
        t_6 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const78,factory.makeListCons( t_4,factory.makeListCons(editor_2.const77,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_6, term);
            }
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    
    // Fourth attempt. Every temporary is reassigned here, so nothing from earlier attempts carries
    // over.
    term = t_1;
    
    { t_3 = term; term = s_query.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_8 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const76,factory.makeListCons( t_4,factory.makeListCons(editor_2.const75,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_8, term);
            }
          }
        }
      }
      else 
      { term = t_3; 
        t_6 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const78,factory.makeListCons( t_4,factory.makeListCons(editor_2.const77,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_6, term);
            }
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
    
    { t_3 = term; term = s_query.invoke(context, term);
      if(term!=null){
        term = t_3;
        t_8 = term; term = get$Sub$Type$Query_0_1.instance.invoke(context, x_type, x_suffix);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const76,factory.makeListCons( t_4,factory.makeListCons(editor_2.const75,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_8, term);
            }
          }
        }
      }
      else 
      { term = t_3; 
        t_6 = term; term = type$Name_0_0.instance.invoke(context, x_type);
        if(term!=null){
          t_4 = term; term = int_to_string_0_0.instance.invoke(context, x_low);
          if(term!=null){
            t_5 = term; term = int_to_string_0_0.instance.invoke(context, x_high);
            if(term!=null){
              term = factory.makeListCons(editor_2.const78,factory.makeListCons( t_4,factory.makeListCons(editor_2.const77,factory.makeListCons( t_5,factory.makeListCons(editor_2.const61,factory.makeListCons( term,(IStrategoList)editor_2.constCons19))))));
              term = execute$Query_0_1.instance.invoke(context, t_6, term);
            }
          }
        }
      } }
    if(term!=null){
      context.popOnSuccess();
      return term;
    }
    else{
    // Reached only after all five attempts returned null; this balances the push made on entry.
    context.popOnFailure();
    return null;
    }
    }
    }
    }
    }
  }
}
