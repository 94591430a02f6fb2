/*
 * Wraps x from an input (x, (h0, t0)) in a new object and stores that object's id as an attribute
 * on h0. It builds spOperator(x) with SSL_mkterm and passes it as a one-element list to
 * new$Object_0_3. It takes the returned object's id, falling back to errf_0_1, and stores the id
 * via set$Att_0_3. The result pairs set$Att_0_3's output with the rest part returned by
 * new$Object_0_3. The whole sequence runs a second time on the saved input before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  /**
   * sort goes to set$Att_0_3 and oSort to new$Object_0_3; spOperator is the constructor that wraps
   * x, and nullObject is forwarded to new$Object_0_3.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sort, IStrategoTerm oSort, IStrategoTerm spOperator, IStrategoTerm nullObject) {
    ITermFactory factory = context.getFactory();
    context.push("wrapAttributeValue_0_4");
    // Kept so the second attempt can match the input again after term has been overwritten.
    IStrategoTerm t1= term;
    IStrategoTerm x;
    IStrategoTerm snd0;
    IStrategoTerm h0;
    IStrategoTerm t0;
    IStrategoTerm obj;
    IStrategoTerm rest;
    IStrategoTerm v;
    // expects (x, (h0, t0))
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      x= term.getSubterm(0);
      snd0= term.getSubterm(1);
      if(snd0.getTermType() == IStrategoTerm.TUPLE && snd0.getSubtermCount() == 2) {
        h0= snd0.getSubterm(0);
        t0= snd0.getSubterm(1);
        // builds spOperator(x) as the content of the new object
        v = context.invokePrimitive("SSL_mkterm", t0, Term.NO_STRATEGIES, new IStrategoTerm[]{spOperator, factory.makeListCons(x, (IStrategoList)editor_2.constNil0)});
        
        if(v != null) {
          term = factory.makeListCons(v, (IStrategoList)editor_2.constNil0);
          term = new$Object_0_3.instance.invoke(context, t0, oSort, term, nullObject);
          
          // new$Object_0_3 must return a 2-tuple (object, rest); null or any other shape ends this
          // attempt.
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            obj = term.getSubterm(0);
            rest = term.getSubterm(1);
            term = get$Object$Id_0_0.instance.invoke(context, obj);
            
            // When no id is found, errf_0_1 receives the object, and the attempt fails only if
            // that call also returns null.
            if(term == null) {
              term = errf_0_1.instance.invoke(context, obj, editor_2.const230);
            }
            if(term != null) {
              term = set$Att_0_3.instance.invoke(context, h0, sort, x, term);
              
              if(term != null) {
                term = factory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // second attempt repeats the first on the original term
    term = t1;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      x= term.getSubterm(0);
      snd0= term.getSubterm(1);
      if(snd0.getTermType() == IStrategoTerm.TUPLE && snd0.getSubtermCount() == 2) {
        h0= snd0.getSubterm(0);
        t0= snd0.getSubterm(1);
        v = context.invokePrimitive("SSL_mkterm", t0, Term.NO_STRATEGIES, new IStrategoTerm[]{spOperator, factory.makeListCons(x, (IStrategoList)editor_2.constNil0)});
        
        if(v != null) {
          term = factory.makeListCons(v, (IStrategoList)editor_2.constNil0);
          term = new$Object_0_3.instance.invoke(context, t0, oSort, term, nullObject);
          
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            obj = term.getSubterm(0);
            rest = term.getSubterm(1);
            term = get$Object$Id_0_0.instance.invoke(context, obj);
            
            if(term == null) {
              term = errf_0_1.instance.invoke(context, obj, editor_2.const230);
            }
            if(term != null) {
              term = set$Att_0_3.instance.invoke(context, h0, sort, x, term);
              
              if(term != null) {
                term = factory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached only when both attempts failed at some step; the frame pushed at entry is popped as
    // a failure.
    context.popOnFailure();
    return null;
  }
}
