/*
 * Translates a Transformation whose change is a Substitution into an attribute type migration, and
 * passes every other term to a fallback fragment. The change's location is looked up in the model
 * three times. The first lookup must give a Name holding the old type. The second must give an Att
 * whose primitive type is that same Name. The third gives the owner location that is passed on.
 * report$Start_0_1 and report$End_0_0 run around the migration call, and a stack trace is reported
 * if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy
{ 
  /**
   * Shared singleton with no fields of its own; all match state lives in locals of invoke.
   */
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * ori_term is the transformation and input_arg is the term to migrate. A null model_arg leaves
   * the model reference empty, so every lookup below fails and the fallback runs.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm ori_term, IStrategoTerm input_arg, IStrategoTerm model_arg) {
    TermReference input = new TermReference(input_arg);
    TermReference model = new TermReference(model_arg);
    context.push("migrate_0_2");
    IStrategoTerm term = ori_term;
    IStrategoTerm location = null;
    IStrategoTerm attributeName = null;
    IStrategoTerm oldTypeName = null;
    IStrategoTerm newType = null;
    IStrategoTerm ownerLocation = null;
    IStrategoTerm result = null;
    IStrategoTerm savedOwner = null;
    l1: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        location = Term.termAt(term, 0);
        IStrategoTerm change = Term.termAt(term, 1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
          newType = Term.termAt(change, 0);
          if (model.value != null)
          {  
            term = get$Parent$Location_0_1.instance.invoke(context, model.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
              oldTypeName = Term.termAt(term, 0);
              if (model.value != null)
              {  
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm nameTerm = Term.termAt(term, 0);
                  if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                    attributeName = Term.termAt(nameTerm, 0);
                    IStrategoTerm typeTerm = Term.termAt(term, 1);
                    if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor()) {
                      IStrategoTerm primName = Term.termAt(typeTerm, 0);
                      // The attribute's primitive type must be the substituted type name
                      if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                          && (Term.termAt(primName, 0) == oldTypeName || oldTypeName.match(Term.termAt(primName, 0)))
                          && model.value != null)
                      {  
                        // The owner is kept twice: ownerLocation goes to the migration, and
                        // savedOwner restores the current term after the labelled block.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                        if (term != null)
                        {  
                          ownerLocation = term;
                          savedOwner = term;
                          IStrategoTerm startTerm = term;
                          // If report$Start_0_1 fails, the migration is skipped and the failure is
                          // reported for the owner term instead.
                          term = report$Start_0_1.instance.invoke(context, term, editor_2.const210);
                          l2: {
                            if (term != null && input.value != null)
                            {  
                              // The arguments, in order, are the input, the attribute name, the
                              // old type name, the new type term, the owner location and the whole
                              // model. result is stored before report$End_0_0 runs, so it survives
                              // a failing end report as long as the failure report that follows
                              // succeeds.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, input.value, attributeName, oldTypeName, newType, ownerLocation, model.value);
                              if (term != null)
                              {  
                                result = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null)
                                {  
                                  break l2;
                                }
                              }
                            }
                            // Report the failing strategy with the current stack trace
                            term = startTerm;
                            // A fresh reference is empty, so the test always binds it to the owner
                            // term, which the lifted768 closure then captures.
                            TermReference failedTerm = new TermReference();
                            if (failedTerm.value == null) 
                              failedTerm.value = term;
                            else
                              if (failedTerm.value != term && !failedTerm.value.match(term)) break l1;
                            // The frame names become the current term for report_failure_1_0; a
                            // null from either call abandons this rule for the fallback.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) break l1;
                            lifted768 failureMessage = new lifted768();
                            failureMessage.t_384 = failedTerm;
                            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                            if (term == null) break l1;
                          }
                          // result is non-null whenever the migration call succeeded, even if
                          // report$End_0_0 then failed; otherwise control falls through to the
                          // fallback.
                          term = savedOwner;
                          if (result != null)
                          {  
                            term = result;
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
    }
    // Every term this rule did not translate goes, unchanged, to migrate_0_2_fragment_1, which
    // shares the same model and input references.
    term = ori_term;
    migrate_0_2_fragment_1 fragment1 = new migrate_0_2_fragment_1();
    fragment1.m_673 = model;
    fragment1.l_673 = input;
    term = fragment1.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
