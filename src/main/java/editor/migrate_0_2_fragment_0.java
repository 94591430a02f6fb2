/*
 * Tries the rules of one migration step in order on a transformation term and returns the first
 * result: a sequence, a primitive attribute addition, an optional declared attribute addition, a
 * mandatory declared attribute addition, and finally an error report. Each rule starts again from
 * the saved original term. The two fields supply the input database (l_673) and the model (m_673),
 * which the rules read at call time; a rule that needs an unset field fails instead of matching.
 * Each addition rule brackets its migration with report$Start and report$End and, on failure,
 * reports the attribute term together with the current frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/** The last rules of migrate(|input, model): sequences of transformations, the attribute additions, and the report of a transformation no rule knows. */
final class migrate_0_2_fragment_0 extends Strategy {
/**
 * Used as the model: it is passed as the model argument to migrate_0_2 and transform_0_1, and it
 * is searched for the owner type of an added attribute.
 */
TermReference m_673;
/**
 * Used as the input database: every migration here takes it as its input, and an empty sequence
 * returns it unchanged.
 */
TermReference l_673;

@Override
public IStrategoTerm invoke(Context c, IStrategoTerm term) {
	// Saved so that each rule after the first can start from the untouched transformation term,
	// because each rule overwrites term with intermediate results.
	IStrategoTerm t_383_9 = term;

	// Sequences, as transform(|model) takes them: each transformation migrates the database that the one before left,
	// against the model that the one before made
	IStrategoTerm sequenced = sequence(c, term);
	// Null means the term is not a sequence form or a step of it failed, so the addition rules
	// still get their turn.
	if(sequenced != null){
		return sequenced;
	}

	// Primitive attribute addition: the objects of the owner type get the attribute with its default value
	IStrategoTerm location_1 = (IStrategoTerm)null;
	IStrategoTerm att_12 = (IStrategoTerm)null;
	IStrategoTerm name_att_3 = (IStrategoTerm)null;
	IStrategoTerm prim_type_0 = (IStrategoTerm)null;
	IStrategoTerm owner_0 = (IStrategoTerm)null;
	IStrategoTerm min_card_0 = (IStrategoTerm)null;
	IStrategoTerm addition_0 = (IStrategoTerm)null;
	primitive_addition: do {
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
			location_1 = term.getSubterm(0);
			IStrategoTerm addition_1 = term.getSubterm(1);
			if(addition_1.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition_1).getConstructor()){
				att_12 = addition_1.getSubterm(0);
				if(att_12.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att_12).getConstructor()){
					IStrategoTerm name_t_3 = att_12.getSubterm(0);
					prim_type_0 = att_12.getSubterm(1);
					IStrategoTerm annos_0 = att_12.getSubterm(2);
					if(name_t_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_t_3).getConstructor()
						&& prim_type_0.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)prim_type_0).getConstructor()){
						name_att_3 = name_t_3.getSubterm(0);
						// Without a model neither the owner nor the defaults can be found, so the
						// rule is abandoned before any report is started.
						if(m_673.value == null) break primitive_addition;
						owner_0 = owner(c, location_1);
						if(owner_0 == null) break primitive_addition;
						// The minimum cardinality is the annotation value selected by const151,
						// and it must convert to an integer; otherwise the rule does not apply.
						term = get$Att$Ann$Value_0_1.instance.invoke(c, annos_0, editor_2.const151);
						if(term == null) break primitive_addition;
						term = make_int_0_0.instance.invoke(c, term);
						if(term == null) break primitive_addition;
						min_card_0 = term;
						IStrategoTerm att_term_6 = att_12;
						term = report$Start_0_1.instance.invoke(c, att_term_6, editor_2.const224);
						do {
							// Control also reaches this test with term null when report$Start
							// failed; that case and an unset input both go to the failure report
							// below.
							if(term != null && l_673.value != null){
								term = add$Default$Attributes$To$Type_0_5.instance.invoke(c, l_673.value, owner_0, min_card_0, name_att_3, prim_type_0, m_673.value);
								if(term != null){
									// Recorded before report$End runs, so if only report$End
									// fails, the failure is still reported and this result is
									// nevertheless returned after the report succeeds.
									addition_0 = term;
									term = report$End_0_0.instance.invoke(c, term);
									if(term != null){
										break;
									}
								}
							}
							// Migration failed: report the failure with the current stack trace
							term = att_term_6;
							// The attribute term is wrapped so that lifted787 can use it as the
							// failure message while term moves on to the frame names.
							TermReference super_10 = new TermReference();
							super_10.value = term;
							term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(term == null){
								break primitive_addition;
							}
							lifted787 strategy_22_1 = new lifted787();
							strategy_22_1.failureMessage = super_10;
							// If the failure report itself fails, the whole rule fails; if it
							// succeeds and no addition was recorded, control falls through to the
							// next rule.
							term = report_failure_1_0.instance.invoke(c, term, strategy_22_1);
							if(term == null){
								break primitive_addition;
							}
						} while(false);
						// addition_0 is null exactly when add$Default$Attributes$To$Type never
						// succeeded.
						if(addition_0 != null){
							term = addition_0;
							return term;
						}
					}
				}
			}
		}
	} while(false);
	term = t_383_9;

	// Declared attribute addition with min cardinality 0: the objects stay as they are
	IStrategoTerm att_13 = (IStrategoTerm)null;
	IStrategoTerm identity_0 = (IStrategoTerm)null;
	optional_addition: do {
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
			IStrategoTerm addition_2 = term.getSubterm(1);
			if(addition_2.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition_2).getConstructor()){
				att_13 = addition_2.getSubterm(0);
				if(att_13.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att_13).getConstructor()){
					IStrategoTerm decl_type_0 = att_13.getSubterm(1);
					if(decl_type_0.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)decl_type_0).getConstructor()){
						// Only an attribute accepted by is$Optional gets the identity migration;
						// any other declared attribute is left to the mandatory rule.
						term = is$Optional_0_0.instance.invoke(c, att_13);
						if(term == null) break optional_addition;
						IStrategoTerm att_term_7 = att_13;
						term = report$Start_0_1.instance.invoke(c, att_term_7, editor_2.const225);
						do {
							if(term != null && l_673.value != null){
								term = identity_migration_0_0.instance.invoke(c, l_673.value);
								if(term != null){
									identity_0 = term;
									term = report$End_0_0.instance.invoke(c, term);
									if(term != null){
										break;
									}
								}
							}
							// Migration failed: report the failure with the current stack trace
							term = att_term_7;
							TermReference super_11 = new TermReference();
							super_11.value = term;
							term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(term == null){
								break optional_addition;
							}
							lifted788 strategy_23_1 = new lifted788();
							strategy_23_1.failureMessage = super_11;
							term = report_failure_1_0.instance.invoke(c, term, strategy_23_1);
							if(term == null){
								break optional_addition;
							}
						} while(false);
						// identity_0 stays null when identity_migration_0_0 failed or was never
						// reached, and then the mandatory rule is tried.
						if(identity_0 != null){
							term = identity_0;
							return term;
						}
					}
				}
			}
		}
	} while(false);
	term = t_383_9;

	// Declared attribute addition that is mandatory: impossible, the transformation is ignored
	if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
		IStrategoTerm addition_3 = term.getSubterm(1);
		if(addition_3.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition_3).getConstructor()){
			IStrategoTerm att_14 = addition_3.getSubterm(0);
			if(att_14.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att_14).getConstructor()){
				IStrategoTerm decl_type_1 = att_14.getSubterm(1);
				if(decl_type_1.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)decl_type_1).getConstructor()){
					// With no input, or when impossible_migration_0_1 fails, the term is handed on
					// to errf.
					if(l_673.value != null) {
						term = impossible_migration_0_1.instance.invoke(c, l_673.value, editor_2.const226);
						if(term != null){
							return term;
						}
					}
				}
			}
		}
		term = t_383_9;
	}

	// No rule knows the transformation
	term = errf_0_1.instance.invoke(c, term, editor_2.const227);
	if(term == null){
		return null;
	}
	return term;
}

/**
 * Handles the composite forms of transformations; null means the term is none of them or a step
 * failed.
 */
private IStrategoTerm sequence(Context c, IStrategoTerm term) {
	// Both fields are required because every branch passes the input, the model, or both onward.
	if(l_673.value == null || m_673.value == null) return null;
	if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()){
		return migrate_0_2.instance.invoke(c, term.getSubterm(0), l_673.value, m_673.value);
	}
	if(term.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)term).getConstructor()){
		return identity_migration_0_0.instance.invoke(c, l_673.value);
	}
	if(term.getTermType() == IStrategoTerm.LIST){
		// An empty list ends a sequence, so the input passes through unchanged.
		if(((IStrategoList)term).isEmpty()) return l_673.value;
		// A non-empty list is rewritten as Concatenation(head, tail), so [A, B, C] becomes
		// Concatenation(A, [B, C]) and is handled by the branch below.
		term = c.getFactory().makeAppl(editor_2._consConcatenation_2, ((IStrategoList)term).head(), ((IStrategoList)term).tail());
	}
	if(term.getTermType() == IStrategoTerm.APPL && editor_2._consConcatenation_2 == ((IStrategoAppl)term).getConstructor()){
		IStrategoTerm first = term.getSubterm(0);
		// For Concatenation(A, rest), A migrates the input under the current model, and rest then
		// migrates that result under the model after A, so the steps must stay in this order.
		IStrategoTerm input = migrate_0_2.instance.invoke(c, first, l_673.value, m_673.value);
		if(input == null) return null;
		// The model is advanced only after the data migration of A succeeded; a failure of either
		// step ends the whole sequence with null.
		IStrategoTerm model = transform_0_1.instance.invoke(c, first, m_673.value);
		if(model == null) return null;
		return migrate_0_2.instance.invoke(c, term.getSubterm(1), input, model);
	}
	return null;
}

/** The type that owns the attribute at the location: its grandparent, or its parent where the grandparent is missing or a list. */
private IStrategoTerm owner(Context c, IStrategoTerm location) {
	// m_673 is read without a check, because the only caller reaches this point after confirming
	// that the model is set.
	IStrategoTerm term = get$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, location);
	// is_list_0_0 returns null on a non-list, so a grandparent that is a list is skipped in favour
	// of the parent.
	if(term != null && is_list_0_0.instance.invoke(c, term) == null){
		return term;
	}
	return get$Parent$Location_0_1.instance.invoke(c, m_673.value, location);
}

}
