/*
 * Recursive test on a pair (a, b): it succeeds when b can be linked to a through type lookups in
 * x0, and returns either the input pair or the output of the first alternative. Four alternatives
 * run in order, and each restarts from the saved input tmp_2. The first looks up the types keyed
 * by f_560 and g_560 after _2_0 has run. The second accepts a pair whose elements match. The third
 * and fourth take a parent step for Type and AbstractType terms whose second subterm is
 * Some(Name(p)). Every recursive call passes the same x0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm tmp_2 = null;
    IStrategoTerm tmp_3 = null;
    // f_560 and g_560 start empty and go to the two lifted1062 instances that _2_0 runs; their
    // values are read afterwards as keys for get$Type_0_1.
    TermReference f_560 = new TermReference();
    TermReference g_560 = new TermReference();
    IStrategoTerm tmp_4 = null;
    IStrategoTerm tmp_5 = null;
    IStrategoTerm tmp_6 = null;
    IStrategoTerm tmp_7 = null;
    tmp_2 = term;
    strat_block1:
    { 
      tmp_7 = term;
      { 
        lifted1062 strat_2 = new lifted1062();
        strat_2.f_560 = g_560;
        lifted1062 strat_1 = new lifted1062();
        strat_1.f_560 = f_560;
        // strat_1 holds f_560 and strat_2 holds g_560; a null result from _2_0 skips straight to
        // the equality alternative.
        term = _2_0.instance.invoke(context, tmp_7, strat_1, strat_2);
      }
      
      if(term == null) // if
      { 
        break strat_block1;
      }
      
      tmp_6 = term;
      strat_block4:
      { 
        term = x0;
        // Both lookups run on x0; tmp_5 is set only when both succeed, and that case leaves
        // through the break without reporting.
        term = get$Type_0_1.instance.invoke(context, term, f_560.value);
        if(term != null) // if
        { 
          tmp_4 = term;
          term = x0;
          term = get$Type_0_1.instance.invoke(context, term, g_560.value);
          if(term != null) // if
          { 
            tmp_5 = term;
            break strat_block4;
          }
          
        }
        
        // a type lookup failed: report the failure with the current stack trace
        term = tmp_6;
        { IStrategoTerm to_report_268 = term;
          // s_268 is a fresh reference, so it binds to the term being reported and is then handed
          // to lifted1064 for report_failure_1_0.
          TermReference s_268 = new TermReference();
          if(s_268.value == null) s_268.value = to_report_268; 
          else if(!(s_268.value == to_report_268 || s_268.value.match(to_report_268))) // not
          { 
            break strat_block1;
          }
          
          // A null from the frame-name primitive or from report_failure_1_0 leaves the first
          // alternative through the break.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", to_report_268, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) // if
          { 
            break strat_block1;
          }
          
          lifted1064 strat_2 = new lifted1064();
          strat_2.k_560 = s_268;
          term = report_failure_1_0.instance.invoke(context, term, strat_2);
          if(term == null) // if
          { 
            break strat_block1;
          }
          
        }
        
      }
      
      
      // Reached after both lookups or after a reported failure; unless both types were found, the
      // recursion is skipped and control moves on to the next alternative.
      term = tmp_6;
      tmp_3 = tmp_6;
      // Both null checks are needed because a failed second lookup still leaves tmp_4 set by the
      // first.
      if(tmp_4 != null)
      {
        if(tmp_5 != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm [] { tmp_4
          
          , tmp_5
          });
          // Recursive call on the pair of looked-up types with the same x0; on success the output
          // of _2_0 is returned, not the input.
          term = invoke(context, term, x0);
          if(term != null) // if
          { 
            term = tmp_3;
            context.popOnSuccess();
            return term;
          }
          
        }
        
      }
      
    }
    
    
    term = tmp_2;
    IStrategoTerm tmp_11 = null;
    // Second alternative: a two-element tuple whose elements are identical or match each other
    // succeeds and is returned as is; e.g. (T, T) ends any recursion that reaches matching
    // elements.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    
    { 
      tmp_11 = term.getSubterm(0);
      if(term.getSubterm(1) == tmp_11 || tmp_11.match(term.getSubterm(1))) // id
      { 
        context.popOnSuccess();
        return term;
      }
      
    }
    
    
    term = tmp_2;
    IStrategoTerm tmp_14 = null;
    IStrategoTerm tmp_15 = null;
    IStrategoTerm tmp_16 = null;
    IStrategoTerm tmp_17 = null;
    IStrategoTerm tmp_18 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    
    { 
      tmp_14 = term.getSubterm(0);
      tmp_15 = term.getSubterm(1);
      // Third alternative: the second element must be Type(Name(_), Some(Name(p)), _); e.g. (A,
      // Type(Name(n), Some(Name(p)), s)) looks up p in x0 and recurses on (A, found type).
      if(tmp_15.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)tmp_15).getConstructor())
        
      { 
        tmp_16 = tmp_15.getSubterm(0);
        if(tmp_16.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_16).getConstructor())
          
        { 
          tmp_17 = tmp_15.getSubterm(1);
          if(tmp_17.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)tmp_17).getConstructor())
            
          { 
            tmp_17 = tmp_17.getSubterm(0);
            if(tmp_17.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_17).getConstructor())
              
            { 
              tmp_17 = tmp_17.getSubterm(0);
              tmp_18 = term;
              term = x0;
              term = get$Type_0_1.instance.invoke(context, term, tmp_17);
              if(term != null) // if
              { 
                term = termFactory.makeTuple(new IStrategoTerm [] { tmp_14
                
                , term
                });
                term = invoke(context, term, x0);
                if(term != null) // if
                { 
                  // Success returns the original pair, not the recursive result.
                  term = tmp_18;
                  context.popOnSuccess();
                  return term;
                }
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
    
    term = tmp_2;
    IStrategoTerm tmp_22 = null;
    IStrategoTerm tmp_23 = null;
    IStrategoTerm tmp_24 = null;
    IStrategoTerm tmp_25 = null;
    IStrategoTerm tmp_26 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    
    { 
      tmp_22 = term.getSubterm(0);
      tmp_23 = term.getSubterm(1);
      // Fourth alternative: the same parent step for AbstractType terms, so abstract types are
      // walked the same way as Type terms.
      if(tmp_23.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)tmp_23).getConstructor())
        
      { 
        tmp_24 = tmp_23.getSubterm(0);
        if(tmp_24.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_24).getConstructor())
          
        { 
          tmp_25 = tmp_23.getSubterm(1);
          if(tmp_25.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)tmp_25).getConstructor())
            
          { 
            tmp_25 = tmp_25.getSubterm(0);
            if(tmp_25.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_25).getConstructor())
              
            { 
              tmp_25 = tmp_25.getSubterm(0);
              tmp_26 = term;
              term = x0;
              term = get$Type_0_1.instance.invoke(context, term, tmp_25);
              if(term != null) // if
              { 
                term = termFactory.makeTuple(new IStrategoTerm [] { tmp_22
                
                , term
                });
                term = invoke(context, term, x0);
                if(term != null) // if
                { 
                  term = tmp_26;
                  context.popOnSuccess();
                  return term;
                }
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
    
    // Non-pairs fail here, and so do pairs that no alternative accepts, e.g. unequal elements
    // where the second has no Some(Name) parent.
    context.popOnFailure();
    return null;
  }
  
}
