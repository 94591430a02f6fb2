/*
 * Compares the int values stored under the editor_2.const152 annotation of the input and of a
 * partner attribute found in x1, and returns one of those int values rather than the input when a
 * combination is accepted. Two alternatives run in order. The first reads an Inverse(Name, Name)
 * annotation under editor_2.const271 and fetches the partner with get$Att_0_2 on x1. The second
 * takes an Att(Name, …) input with no const271 or const244 annotation and uses the first element
 * that collect_all_1_0 gathers from x1 through lifted896.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x0, IStrategoTerm x1)
  { 
    context.push("isRemovableInverseProp_0_2");
    // tmp_1 keeps the original input so that the second alternative can restart from it after any
    // miss in the first.
    IStrategoTerm tmp_1 = term;
    IStrategoTerm tmp_2 = null;
    IStrategoTerm tmp_3 = null;
    IStrategoTerm tmp_4 = null;
    IStrategoTerm tmp_5 = null;
    IStrategoTerm tmp_6 = null;
    IStrategoTerm tmp_7 = null;
    IStrategoTerm tmp_8 = null;
    IStrategoTerm tmp_9 = null;
    IStrategoTerm tmp_10 = null;
    tmp_4 = term;
    tmp_9 = term;
    // First alternative: the const271 annotation must be an Inverse term whose two subterms are
    // both Name terms; their inner values become the lookup keys.
    term = get$Att$Ann_0_1.instance.invoke(context, tmp_9, editor_2.const271);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
      
    { 
      tmp_2 = term.getSubterm(0);
      if(tmp_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_2).getConstructor())
        
      { 
        tmp_2 = tmp_2.getSubterm(0);
        tmp_3 = term.getSubterm(1);
        if(tmp_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_3).getConstructor())
          
        { 
          tmp_3 = tmp_3.getSubterm(0);
          term = x1;
          // The lookup runs on x1, not on the input, with the two names unwrapped from their Name
          // wrappers.
          term = get$Att_0_2.instance.invoke(context, term, tmp_2, tmp_3);
          if(term != null) // if
          { 
            tmp_5 = term;
            tmp_6 = tmp_4;
            // tmp_8 receives the input's own const152 value and tmp_10 the found attribute's
            // value.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, tmp_6, editor_2.const152);
            if(term != null) // if
            { 
              tmp_8 = term;
              tmp_7 = tmp_5;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, tmp_7, editor_2.const152);
              if(term != null) // if
              { 
                tmp_10 = term;
                term = tmp_8;
                // Accepted only for own value -1 with partner value 1; e.g. own -1 with partner 1
                // returns the int 1, while own 1 with partner -1 falls through to the second
                // alternative.
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                  
                { 
                  term = tmp_10;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                    
                  { 
                    context.popOnSuccess();
                    return term;
                  }
                  
                }
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
    
    // Second alternative, reached after any miss in the first. r_437 and s_437 are fresh
    // references that are bound below and then shared with lifted896.
    term = tmp_1;
    TermReference r_437 = new TermReference();
    TermReference s_437 = new TermReference();
    IStrategoTerm tmp_11 = null;
    IStrategoTerm tmp_12 = null;
    IStrategoTerm tmp_13 = null;
    IStrategoTerm tmp_14 = null;
    IStrategoTerm tmp_15 = null;
    IStrategoTerm tmp_18 = null;
    IStrategoTerm tmp_20 = null;
    IStrategoTerm tmp_21 = null;
    tmp_11 = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      
    { 
      tmp_12 = term.getSubterm(0);
      if(tmp_12.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_12).getConstructor())
        
      { 
        // Binds s_437 to the inner value of the attribute's Name before any lookup runs.
        if(s_437.value == null) s_437.value = tmp_12.getSubterm(0); 
        else if(!(s_437.value == tmp_12.getSubterm(0) || s_437.value.match(tmp_12.getSubterm(0)))) // not
        { 
          context.popOnFailure();
          return null;
        }
        
        tmp_13 = term;
        tmp_15 = term;
        // This path goes on only when both annotation lookups fail: an input carrying a const271
        // or a const244 annotation ends in failure.
        term = get$Att$Ann_0_1.instance.invoke(context, tmp_15, editor_2.const271);
        if(term == null) // if
        { 
          tmp_14 = tmp_13;
          term = tmp_14;
          term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const244);
          if(term == null) // if
          { 
            term = x0;
            // type$Name_0_0 is applied to x0, not to the input, and its result is bound to r_437;
            // if it fails, the strategy fails.
            term = type$Name_0_0.instance.invoke(context, term);
            if(term != null) // if
            { 
              if(r_437.value == null) r_437.value = term; 
              else if(!(r_437.value == term || r_437.value.match(term))) // not
              { 
                context.popOnFailure();
                return null;
              }
              
              term = x1;
              { 
                // A fresh lifted896 receives both references, so the collection over x1 runs with
                // the name and type bound above.
                lifted896 strat_2 = new lifted896();
                strat_2.r_437 = r_437;
                strat_2.s_437 = s_437;
                term = collect_all_1_0.instance.invoke(context, term, strat_2);
              }
              
              if(term != null) // if
              { 
                // getfirst_1_0 with _Id keeps only the first collected element as the partner
                // attribute.
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null) // if
                { 
                  tmp_18 = term;
                  term = tmp_18;
                  // tmp_20 receives the partner's const152 value and tmp_21 receives the input's
                  // own value, read from tmp_11.
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const152);
                  if(term != null) // if
                  { 
                    tmp_20 = term;
                    term = tmp_11;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const152);
                    if(term != null) // if
                    { 
                      tmp_21 = term;
                      term = tmp_20;
                      // Three accepted (partner, own) pairs are tried in turn: (1, 1), (-1, -1)
                      // and (1, -1), and each success returns the own value; e.g. partner -1 with
                      // own 1 matches none of them and the strategy fails.
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                        
                      { 
                        term = tmp_21;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                          
                        { 
                          context.popOnSuccess();
                          return term;
                        }
                        
                      }
                      
                      term = tmp_20;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                        
                      { 
                        term = tmp_21;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                          
                        { 
                          context.popOnSuccess();
                          return term;
                        }
                        
                      }
                      
                      term = tmp_20;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                        
                      { 
                        term = tmp_21;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                          
                        { 
                          context.popOnSuccess();
                          return term;
                        }
                        
                      }
                      
                    }
                    
                  }
                  
                }
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
    
    // Reached when neither alternative accepts; the frame pushed at entry is popped as a failure.
    context.popOnFailure();
    return null;
  }
  
}
