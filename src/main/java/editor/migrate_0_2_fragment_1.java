/*
 * Turns one Transformation term into a migration result by trying a fixed sequence of
 * alternatives. Each alternative matches the Transformation's second subterm (Substitution,
 * Addition, Removal or Move), looks up the first subterm's location and ancestors in the value of
 * m_673, then runs a migration strategy on the value of l_673. Most alternatives wrap that call
 * between report$Start and report$End. A failing alternative restores the input term, so the next
 * one sees it unchanged, and the first one that succeeds returns. When none succeeds, the term and
 * both references go to migrate_0_2_fragment_0, and its result is returned, null included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Reads its two TermReference fields but never assigns them, so a caller must set both before
 * invoke. It passes the references themselves, not their values, to the lifted helper strategies
 * and to migrate_0_2_fragment_0, so all of them see the same bindings.
 */
final class migrate_0_2_fragment_1 extends Strategy {
/**
 * Its value is the term searched by every location, type and attribute lookup below. When it is
 * null, each alternative that needs a lookup fails, and control moves on to the next one.
 */
TermReference m_673;
/**
 * Its value is the input of every migration strategy called here. When it is null, each
 * alternative fails at that step, even after its matching and report$Start have succeeded.
 */
TermReference l_673;

@Override
public IStrategoTerm invoke(Context c, IStrategoTerm term) {
	// The factory is used only to build tuples and list cells; every other result comes from the
	// strategies called.
	final ITermFactory factory = c.getFactory();

	// Saves the input so that any failure inside the first alternative can put term back before
	// the second alternative runs.
	IStrategoTerm t_383_3 = term;
	IStrategoTerm migrationContext_5 = (IStrategoTerm)null;
	IStrategoTerm name_5 = (IStrategoTerm)null;
	IStrategoTerm substituted_type_1 = (IStrategoTerm)null;
	IStrategoTerm node1_0 = (IStrategoTerm)null;

	// First alternative: Transformation(ctx, Substitution(t)). The parent location of ctx must be
	// Name(n), and its great-grand-parent must be Att(Name(_), DeclType(Name(n2)), ...) with n2
	// equal to n.
	if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
		migrationContext_5 = term.getSubterm(0);
		IStrategoTerm substitution_1_5 = term.getSubterm(1);
		if(substitution_1_5.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_1_5).getConstructor()){
			substituted_type_1 = substitution_1_5.getSubterm(0);
			if(m_673.value != null) {
				// Each lookup result replaces term, so the null check in the next condition is the
				// failure test for the lookup.
				term = get$Parent$Location_0_1.instance.invoke(c, m_673.value, migrationContext_5);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()){
					name_5 = term.getSubterm(0);
					if(m_673.value != null) {
						term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, migrationContext_5);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
							IStrategoTerm att_term_3 = term.getSubterm(0);
							if(att_term_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att_term_3).getConstructor()){
								// Subterm 1 of the Att node is its type. Only subterms 0 and 1 of
								// the three are inspected.
								IStrategoTerm type_3 = term.getSubterm(1);
								if(type_3.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_3).getConstructor()){
									IStrategoTerm name1_1 = type_3.getSubterm(0);
									if(name1_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_1).getConstructor()){
										// Reference equality is tried first as a cheap shortcut,
										// and then structural match. Either one succeeding counts
										// as the same name.
										if(name1_1.getSubterm(0) == name_5 || name_5.match(name1_1.getSubterm(0))){
											if(m_673.value != null) {
												// The four-level ancestor only has to exist. Its
												// value is discarded, because term is overwritten on
												// the next line.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, migrationContext_5);
												if(term != null){
													// Builds the pair (t, n) as the input for is$Super,
													// which also receives the model term. The
													// alternative continues only when is$Super succeeds.
													term = factory.makeTuple(substituted_type_1,name_5);
													term = is$Super_0_1.instance.invoke(c, term, m_673.value);
													if(term != null){
														node1_0 = term;
														// Reports the start using is$Super's result as the
														// node and const212 as the message. The result of
														// report$Start only serves as a success check.
														term = report$Start_0_1.instance.invoke(c, node1_0, editor_2.const212);
														if(term != null){
															if(l_673.value != null) {
																// The migration here is the identity migration of
																// the value of l_673. Its result goes through
																// report$End, and that result is what invoke
																// returns.
																term = identity_migration_0_0.instance.invoke(c, l_673.value);
																if(term != null){
																	term = report$End_0_0.instance.invoke(c, term);
																	if(term != null){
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
					}
				}
			}
		}
	}
	// Reached on any failure in the first alternative. It discards whatever intermediate lookup
	// result term still holds.
	term = t_383_3;

	// The second alternative's variables. The TermReferences are created fresh for each call, so
	// the first match always binds them.
	IStrategoTerm old_term_383_4 = term;
	IStrategoTerm substituted_type_2 = (IStrategoTerm)null;
	IStrategoTerm name_superclass_5 = (IStrategoTerm)null;
	TermReference name_arl_5 = new TermReference();
	TermReference att_s_l1_3 = new TermReference();
	IStrategoTerm superclass_location_0 = (IStrategoTerm)null;
	TermReference att_s_3 = new TermReference();
	IStrategoTerm migrationContext_6 = (IStrategoTerm)null;
	IStrategoTerm model_28_1 = (IStrategoTerm)null;
	IStrategoTerm node1_1 = (IStrategoTerm)null;
	IStrategoTerm substituted_superclass_7 = (IStrategoTerm)null;
	IStrategoTerm superclass_name_4 = (IStrategoTerm)null;
	IStrategoTerm superclass_att_8 = (IStrategoTerm)null;
	IStrategoTerm substituted_super_no_type_0 = (IStrategoTerm)null;

	// The do { } while(false) block lets any break abandon this alternative and fall through to
	// the restore after it.
	do {
		// Matches Transformation(loc, Substitution(DeclType(Name(sup)))). sup is later looked up
		// as a type name in the model.
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
			substituted_type_2 = term.getSubterm(0);
			IStrategoTerm substitution_2 = term.getSubterm(1);
			if(substitution_2.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_2).getConstructor()){
				IStrategoTerm type_2 = substitution_2.getSubterm(0);
				if(type_2.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_2).getConstructor()){
					IStrategoTerm name1_2 = type_2.getSubterm(0);
					if(name1_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_2).getConstructor()){
						name_superclass_5 = name1_2.getSubterm(0);
						if(m_673.value != null) {
							model_28_1 = m_673.value;
							// The parent location of loc must be Att(Name(s), PrimType(Name(p)),
							// ...). s is bound into att_s_3, and p becomes
							// substituted_superclass_7.
							term = get$Parent$Location_0_1.instance.invoke(c, model_28_1, substituted_type_2);
							if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
								IStrategoTerm att_name_att_s_com_0 = term.getSubterm(0);
								if(att_name_att_s_com_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att_name_att_s_com_0).getConstructor()){
									// This is the binding idiom used throughout: an empty
									// reference is bound to the new value, a bound one must match
									// it, and a mismatch abandons the alternative.
									if(att_s_3.value == null) {
										att_s_3 = new TermReference();
										att_s_3.value = att_name_att_s_com_0.getSubterm(0);
									}
									else
									if(att_s_3.value == att_name_att_s_com_0.getSubterm(0) || att_s_3.value.match(att_name_att_s_com_0.getSubterm(0))){
									}
									else
									{
										break;
									}
									IStrategoTerm type_att_name_prim_com_0 = term.getSubterm(1);
									if(type_att_name_prim_com_0.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type_att_name_prim_com_0).getConstructor()){
										IStrategoTerm name1_att_name_prim_com_0 = type_att_name_prim_com_0.getSubterm(0);
										if(name1_att_name_prim_com_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_att_name_prim_com_0).getConstructor()){
											substituted_superclass_7 = name1_att_name_prim_com_0.getSubterm(0);
											term = model_28_1;
											model_28_1 = term;
											// The great-grand-parent location of loc becomes
											// superclass_location_0. It is used later for the
											// message text and as a conveyor argument.
											term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(c, model_28_1, substituted_type_2);
											if(term != null){
												superclass_location_0 = term;
												term = model_28_1;
												model_28_1 = term;
												// Looks up the type named sup in the model. The
												// result is bound into name_arl_5, so the lifted
												// strategies can read it by reference.
												term = get$Type_0_1.instance.invoke(c, model_28_1, name_superclass_5);
												if(term != null){
													if(name_arl_5.value == null) {
														name_arl_5 = new TermReference();
														name_arl_5.value = term;
													}
													else
													if(name_arl_5.value == term || name_arl_5.value.match(term)){
													}
													else
													{
														break;
													}
													term = model_28_1;
													if(name_arl_5.value != null) {
														// Lists the attributes of that type related to p in
														// the model. getfirst then applies lifted769 over
														// the list, and its result must be an Att(Name(s1),
														// ...) term, with s1 bound into att_s_l1_3.
														term = get$Att$Of$Type_0_2.instance.invoke(c, name_arl_5.value, substituted_superclass_7, m_673.value);
														if(term != null){
															term = getfirst_1_0.instance.invoke(c, term, lifted769.instance);
															if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
																IStrategoTerm att_name_att_s_l1_0 = term.getSubterm(0);
																if(att_name_att_s_l1_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att_name_att_s_l1_0).getConstructor()){
																	if(att_s_l1_3.value == null) {
																		att_s_l1_3 = new TermReference();
																		att_s_l1_3.value = att_name_att_s_l1_0.getSubterm(0);
																	}
																	else
																	if(att_s_l1_3.value == att_name_att_s_l1_0.getSubterm(0) || att_s_l1_3.value.match(att_name_att_s_l1_0.getSubterm(0))){
																	}
																	else
																	{
																		break;
																	}
																	if(name_arl_5.value != null) {
																		// The type name of the found type is used as the
																		// node for report$Start. The type name of
																		// superclass_location_0 becomes part of the message.
																		term = type$Name_0_0.instance.invoke(c, name_arl_5.value);
																		if(term != null){
																			node1_1 = term;
																			superclass_name_4 = term;
																			term = type$Name_0_0.instance.invoke(c, superclass_location_0);
																			if(term != null){
																				superclass_att_8 = term;
																				term = superclass_name_4;
																				if(att_s_3.value != null) {
																					// Builds the list [const213, superclass_att_8,
																					// const183, s] followed by the elements of
																					// constCons23. For example, with superclass_att_8 =
																					// "A" and s = "b", concat_strings joins "A" and "b"
																					// with the constant pieces in that order.
																					// concat_strings fails unless every element is a
																					// string.
																					term = factory.makeListCons(editor_2.const213, 
																					          factory.makeListCons(superclass_att_8, 
																					            factory.makeListCons(editor_2.const183, 
																					              factory.makeListCons(att_s_3.value, 
																					                (IStrategoList)editor_2.constCons23))));
																					term = concat_strings_0_0.instance.invoke(c, term);
																					if(term != null){
																						// Starts the report with the type name as the node
																						// and the joined string as the message. Its result
																						// is kept so it can be restored after the conveyor
																						// attempt.
																						term = report$Start_0_1.instance.invoke(c, node1_1, term);
																						if(term != null){
																							substituted_super_no_type_0 = term;
																							IStrategoTerm old_term_ication_7 = term;
																							// The inner do block tries the conveyor once.
																							// Success breaks out with migrationContext_6 set,
																							// and failure falls through to the reporting steps
																							// below it.
																							do {
																								if(l_673.value != null) {
																									term = l_673.value;
																									// The lifted770 fields receive the TermReferences
																									// themselves. Any binding made later through them is
																									// therefore visible here, and the other way round.
																									lifted770 s = new lifted770();
																									s.attribute = name_arl_5;
																									s.nameRef = att_s_l1_3;
																									s.model = att_s_3;
																									s.scope = m_673;
																									// Runs object$Conveyor on the value of l_673 with
																									// lifted770, identity, flush$Update$Cache_0_0 and
																									// identity as strategies. superclass_location_0, the
																									// model and s are passed as term arguments.
																									term = object$Conveyor_4_4.instance.invoke(c, term, s, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, l_673.value, superclass_location_0, m_673.value, att_s_3.value);
																									if(term != null){
																										migrationContext_6 = term;
																										break;
																									}
																								}
																								// Conveyor failed: report the failure with the current stack trace
																								term = old_term_ication_7;
																								// super_3 is bound to the term saved before the
																								// conveyor attempt. It is handed to lifted776 as its
																								// failureMessage.
																								TermReference super_3 = new TermReference();
																								if(super_3.value == null) {
																									super_3 = new TermReference();
																									super_3.value = term;
																								}
																								else
																								if(super_3.value == term || super_3.value.match(term)){
																								}
																								else
																								{
																									break;
																								}
																								// The stack frame names are taken from the runtime
																								// primitive. A null result ends the reporting
																								// without calling report_failure.
																								term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																								if(term == null){
																									break;
																								}
																								lifted776 strategy_11_1 = new lifted776();
																								strategy_11_1.failureMessage = super_3;
																								// Whether or not report_failure returns a term,
																								// migrationContext_6 stays null on this path. So the
																								// check below skips the return, and the next
																								// alternative is tried.
																								term = report_failure_1_0.instance.invoke(c, term, strategy_11_1);
																								if(term == null){
																									break;
																								}
																							} while(false);
																							;
																							term = substituted_super_no_type_0;
																							// Only a successful conveyor run reaches report$End.
																							// Its result is the value this alternative returns.
																							if(migrationContext_6 != null) {
																								term = report$End_0_0.instance.invoke(c, migrationContext_6);
																								if(term != null){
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
	} while(false);
	;
	// Restores the input for the third alternative, undoing any lookup or report result left in
	// term.
	term = old_term_383_4;

	IStrategoTerm old_term_383_5 = term;
	IStrategoTerm superclass_location_1 = (IStrategoTerm)null;
	IStrategoTerm name_superclass_6 = (IStrategoTerm)null;
	TermReference name_arl_6 = new TermReference();
	TermReference att_s_l1_4 = new TermReference();
	IStrategoTerm superclass_location_2 = (IStrategoTerm)null;
	TermReference att_s_4 = new TermReference();
	IStrategoTerm migrationContext_7 = (IStrategoTerm)null;
	IStrategoTerm model_28_2 = (IStrategoTerm)null;
	IStrategoTerm node1_2 = (IStrategoTerm)null;
	IStrategoTerm substituted_superclass_8 = (IStrategoTerm)null;
	IStrategoTerm name1_3 = (IStrategoTerm)null;
	IStrategoTerm superclass_att_9 = (IStrategoTerm)null;
	IStrategoTerm substituted_super_no_type_1 = (IStrategoTerm)null;

	// Third alternative: it matches exactly the same shape as the second, so it runs only after
	// the second has failed. It differs in const214, the lifted777 filter, lifted778 for the
	// conveyor, lifted781 in place of flush$Update$Cache_0_0, and lifted783 for failure reporting.
	do {
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
			superclass_location_1 = term.getSubterm(0);
			IStrategoTerm substitution_3 = term.getSubterm(1);
			if(substitution_3.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_3).getConstructor()){
				IStrategoTerm type_3 = substitution_3.getSubterm(0);
				if(type_3.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_3).getConstructor()){
					IStrategoTerm name1_4 = type_3.getSubterm(0);
					if(name1_4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_4).getConstructor()){
						name_superclass_6 = name1_4.getSubterm(0);
						if(m_673.value != null) {
							model_28_2 = m_673.value;
							// The parent location of the Transformation's first subterm must again
							// be Att(Name(s), PrimType(Name(p)), ...). s goes to att_s_4, and p
							// goes to substituted_superclass_8.
							term = get$Parent$Location_0_1.instance.invoke(c, model_28_2, superclass_location_1);
							if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
								IStrategoTerm att_name_att_s_com_1 = term.getSubterm(0);
								if(att_name_att_s_com_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att_name_att_s_com_1).getConstructor()){
									if(att_s_4.value == null) {
										att_s_4 = new TermReference();
										att_s_4.value = att_name_att_s_com_1.getSubterm(0);
									}
									else
									if(att_s_4.value == att_name_att_s_com_1.getSubterm(0) || att_s_4.value.match(att_name_att_s_com_1.getSubterm(0))){
									}
									else
									{
										break;
									}
									IStrategoTerm type_att_name_prim_com_1 = term.getSubterm(1);
									if(type_att_name_prim_com_1.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type_att_name_prim_com_1).getConstructor()){
										IStrategoTerm name1_att_name_prim_com_1 = type_att_name_prim_com_1.getSubterm(0);
										if(name1_att_name_prim_com_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_att_name_prim_com_1).getConstructor()){
											substituted_superclass_8 = name1_att_name_prim_com_1.getSubterm(0);
											term = model_28_2;
											model_28_2 = term;
											term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(c, model_28_2, superclass_location_1);
											if(term != null){
												superclass_location_2 = term;
												term = model_28_2;
												model_28_2 = term;
												term = get$Type_0_1.instance.invoke(c, model_28_2, name_superclass_6);
												if(term != null){
													if(name_arl_6.value == null) {
														name_arl_6 = new TermReference();
														name_arl_6.value = term;
													}
													else
													if(name_arl_6.value == term || name_arl_6.value.match(term)){
													}
													else
													{
														break;
													}
													term = model_28_2;
													if(name_arl_6.value != null) {
														term = get$Att$Of$Type_0_2.instance.invoke(c, name_arl_6.value, substituted_superclass_8, m_673.value);
														if(term != null){
															// lifted777 is applied by getfirst over the
															// attributes of the looked-up type. Its result must
															// be Att(Name(s1), ...).
															term = getfirst_1_0.instance.invoke(c, term, lifted777.instance);
															if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
																IStrategoTerm att_name_att_s_l1_1 = term.getSubterm(0);
																if(att_name_att_s_l1_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att_name_att_s_l1_1).getConstructor()){
																	if(att_s_l1_4.value == null) {
																		att_s_l1_4 = new TermReference();
																		att_s_l1_4.value = att_name_att_s_l1_1.getSubterm(0);
																	}
																	else
																	if(att_s_l1_4.value == att_name_att_s_l1_1.getSubterm(0) || att_s_l1_4.value.match(att_name_att_s_l1_1.getSubterm(0))){
																	}
																	else
																	{
																		break;
																	}
																	if(name_arl_6.value != null) {
																		term = type$Name_0_0.instance.invoke(c, name_arl_6.value);
																		if(term != null){
																			name1_3 = term;
																			node1_2 = term;
																			term = type$Name_0_0.instance.invoke(c, superclass_location_2);
																			if(term != null){
																				superclass_att_9 = term;
																				term = node1_2;
																				if(att_s_4.value != null) {
																					// The message list has the same layout as in the
																					// second alternative, with const214 as the first
																					// element.
																					term = factory.makeListCons(editor_2.const214, 
																					          factory.makeListCons(superclass_att_9, 
																					            factory.makeListCons(editor_2.const183, 
																					              factory.makeListCons(att_s_4.value, 
																					                (IStrategoList)editor_2.constCons23))));
																					term = concat_strings_0_0.instance.invoke(c, term);
																					if(term != null){
																						term = report$Start_0_1.instance.invoke(c, name1_3, term);
																						if(term != null){
																							substituted_super_no_type_1 = term;
																							IStrategoTerm old_term_ication_8 = term;
																							do {
																								if(l_673.value != null) {
																									term = l_673.value;
																									lifted778 s = new lifted778();
																									s.attribute = name_arl_6;
																									s.nameRef = att_s_l1_4;
																									s.model = att_s_4;
																									s.scope = m_673;
																									// lifted781 takes the place of
																									// flush$Update$Cache_0_0 as the fourth strategy
																									// argument. All the term arguments have the same
																									// roles as before.
																									term = object$Conveyor_4_4.instance.invoke(c, term, s, _Id.instance, lifted781.instance, _Id.instance, l_673.value, superclass_location_2, m_673.value, att_s_4.value);
																									if(term != null){
																										migrationContext_7 = term;
																										break;
																									}
																								}
																								// Conveyor failed: report the failure with the current stack trace
																								term = old_term_ication_8;
																								TermReference super_4 = new TermReference();
																								if(super_4.value == null) {
																									super_4 = new TermReference();
																									super_4.value = term;
																								}
																								else
																								if(super_4.value == term || super_4.value.match(term)){
																								}
																								else
																								{
																									break;
																								}
																								term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																								if(term == null){
																									break;
																								}
																								lifted783 strategy_13_1 = new lifted783();
																								strategy_13_1.failureMessage = super_4;
																								term = report_failure_1_0.instance.invoke(c, term, strategy_13_1);
																								if(term == null){
																									break;
																								}
																							} while(false);
																							;
																							term = substituted_super_no_type_1;
																							// As in the second alternative, a failed conveyor
																							// leaves migrationContext_7 null, so control drops
																							// through to the next alternative.
																							if(migrationContext_7 != null) {
																								term = report$End_0_0.instance.invoke(c, migrationContext_7);
																								if(term != null){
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
	} while(false);
	;
	term = old_term_383_5;

	// old_term_383_6 is the restore point for the next four alternatives. Each of them resets term
	// to it when it fails.
	IStrategoTerm old_term_383_6 = term;
	IStrategoTerm dummy_term_0 = term;
	IStrategoConstructor constructor_171_6 = dummy_term_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)dummy_term_0).getConstructor() : null;
	// Fourth alternative: any Transformation whose first subterm's location in the model is an
	// AbstractType node. The second subterm is not inspected.
	if(constructor_171_6 == editor_2._consTransformation_3){
		IStrategoTerm att_name_5 = (IStrategoTerm)null;
		IStrategoTerm name_current1_2 = (IStrategoTerm)null;
		att_name_5 = term.getSubterm(0);
		if(m_673.value != null) {
			term = get$Location_0_1.instance.invoke(c, m_673.value, att_name_5);
			if(term != null){
				IStrategoTerm dummy_term_97_9 = term;
				if(dummy_term_97_9.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)dummy_term_97_9).getConstructor()){
					if(l_673.value != null) {
						name_current1_2 = l_673.value;
						// Calls impossible_migration on the value of l_673 with const216 and
						// returns its result directly. This alternative makes no report$Start or
						// report$End calls.
						term = impossible_migration_0_1.instance.invoke(c, name_current1_2, editor_2.const216);
						if(term != null){
							return term;
						}
					}
				}
			}
		}
		term = old_term_383_6;
	}

	IStrategoConstructor constructor_171_7 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	// Fifth alternative: Transformation(_, Addition(Type(...))). It needs no model lookup, so
	// m_673 may be null here.
	if(constructor_171_7 == editor_2._consTransformation_3){
		IStrategoTerm type_2 = term.getSubterm(1);
		if(type_2.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)type_2).getConstructor()){
			IStrategoTerm type_3 = type_2.getSubterm(0);
			if(type_3.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type_3).getConstructor()){
				IStrategoTerm type1_0 = term;
				// The whole Transformation term is reported as the node, with const217 as the
				// message. The identity migration is then applied.
				term = report$Start_0_1.instance.invoke(c, type1_0, editor_2.const217);
				if(term != null){
					if(l_673.value != null) {
						term = identity_migration_0_0.instance.invoke(c, l_673.value);
						if(term != null){
							term = report$End_0_0.instance.invoke(c, term);
							if(term != null){
								return term;
							}
						}
					}
				}
			}
		}
		term = old_term_383_6;
	}

	IStrategoConstructor constructor_171_8 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	// Sixth alternative: Transformation(loc, Removal()). The location of loc must be Type(Name(t),
	// ...).
	if(constructor_171_8 == editor_2._consTransformation_3){
		IStrategoTerm type_3 = (IStrategoTerm)null;
		IStrategoTerm name_t_0 = (IStrategoTerm)null;
		IStrategoTerm type_4 = (IStrategoTerm)null;
		type_3 = term.getSubterm(0);
		IStrategoTerm removal_2 = term.getSubterm(1);
		if(removal_2.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removal_2).getConstructor()){
			if(m_673.value != null) {
				term = get$Location_0_1.instance.invoke(c, m_673.value, type_3);
				if(term != null){
					IStrategoTerm dummy_term_194_9 = term;
					if(dummy_term_194_9.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)dummy_term_194_9).getConstructor()){
						IStrategoTerm name_t_1 = term.getSubterm(0);
						if(name_t_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_t_1).getConstructor()){
							name_t_0 = name_t_1.getSubterm(0);
							term = dummy_term_194_9;
							type_4 = term;
							// The Type node found in the model is the reported node. t alone is
							// passed to remove_type_migration.
							term = report$Start_0_1.instance.invoke(c, type_4, editor_2.const218);
							if(term != null){
								if(l_673.value != null) {
									term = remove_type_migration_0_1.instance.invoke(c, l_673.value, name_t_0);
									if(term != null){
										term = report$End_0_0.instance.invoke(c, term);
										if(term != null){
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
		term = old_term_383_6;
	}

	IStrategoConstructor constructor_171_9 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	// Seventh alternative: Transformation(old, Substitution(s)). The grand-parent location of old
	// must be a Type node.
	if(constructor_171_9 == editor_2._consTransformation_3){
		IStrategoTerm old_type_name_0 = (IStrategoTerm)null;
		IStrategoTerm type_5 = (IStrategoTerm)null;
		IStrategoTerm substitution_4 = (IStrategoTerm)null;
		IStrategoTerm type1_1 = (IStrategoTerm)null;
		old_type_name_0 = term.getSubterm(0);
		IStrategoTerm type_6 = term.getSubterm(1);
		if(type_6.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)type_6).getConstructor()){
			substitution_4 = type_6.getSubterm(0);
			if(m_673.value != null) {
				term = get$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, old_type_name_0);
				if(term != null){
					type_5 = term;
					IStrategoTerm dummy_term_213_11 = term;
					if(dummy_term_213_11.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)dummy_term_213_11).getConstructor()){
						type1_1 = term;
						term = report$Start_0_1.instance.invoke(c, type1_1, editor_2.const219);
						if(term != null){
							if(l_673.value != null) {
								// rename_type_migration receives the Type node and the
								// substitution's content s as it is, without matching s any
								// further.
								term = rename_type_migration_0_2.instance.invoke(c, l_673.value, type_5, substitution_4);
								if(term != null){
									term = report$End_0_0.instance.invoke(c, term);
									if(term != null){
										return term;
									}
								}
							}
						}
					}
				}
			}
		}
		term = old_term_383_6;
	}

	// Eighth alternative. The input is saved in old_term_383_7 so the labeled block below can be
	// left at any depth.
	IStrategoTerm old_term_383_7 = term;
	IStrategoTerm super_6 = (IStrategoTerm)null;
	IStrategoTerm name_abstract_4 = (IStrategoTerm)null;
	TermReference name_a_5 = new TermReference();
	IStrategoTerm abstract_locaiton_1 = (IStrategoTerm)null;
	IStrategoTerm abstract_none_type_0 = (IStrategoTerm)null;
	IStrategoTerm dummy_term_241_1 = term;
	// The constructor is read once from the input and reused by all three shape tests below.
	IStrategoConstructor constructor_214_1 = dummy_term_241_1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)dummy_term_241_1).getConstructor() : null;

	// A break from the inner block means one of the three shapes matched. A break to abstract_type
	// abandons the whole alternative.
	abstract_type: do {
		// The substituted type is DeclType(Name), Some(DeclType(Name)) or Some(Name)
		do {
			if(constructor_214_1 == editor_2._consTransformation_3){
				super_6 = term.getSubterm(0);
				IStrategoTerm substitution_5 = term.getSubterm(1);
				if(substitution_5.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_5).getConstructor()){
					IStrategoTerm type_11 = substitution_5.getSubterm(0);
					if(type_11.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_11).getConstructor()){
						IStrategoTerm name1_5 = type_11.getSubterm(0);
						if(name1_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_5).getConstructor()){
							name_abstract_4 = name1_5.getSubterm(0);
							break;
						}
					}
				}
				// Resets term before the next shape is tried. term is the input again here,
				// because the shape tests only read subterms.
				term = dummy_term_241_1;
			}
			if(constructor_214_1 == editor_2._consTransformation_3){
				super_6 = term.getSubterm(0);
				IStrategoTerm substitution_6 = term.getSubterm(1);
				if(substitution_6.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_6).getConstructor()){
					IStrategoTerm some_0 = substitution_6.getSubterm(0);
					if(some_0.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some_0).getConstructor()){
						IStrategoTerm type_12 = some_0.getSubterm(0);
						if(type_12.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_12).getConstructor()){
							IStrategoTerm name1_6 = type_12.getSubterm(0);
							if(name1_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_6).getConstructor()){
								name_abstract_4 = name1_6.getSubterm(0);
								break;
							}
						}
					}
				}
				term = dummy_term_241_1;
			}
			if(constructor_214_1 == editor_2._consTransformation_3){
				super_6 = term.getSubterm(0);
				IStrategoTerm substitution_7 = term.getSubterm(1);
				if(substitution_7.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_7).getConstructor()){
					IStrategoTerm some_1 = substitution_7.getSubterm(0);
					if(some_1.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some_1).getConstructor()){
						IStrategoTerm name1_7 = some_1.getSubterm(0);
						if(name1_7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_7).getConstructor()){
							name_abstract_4 = name1_7.getSubterm(0);
							break;
						}
					}
				}
			}
			// Reached only when none of the three shapes matched.
			break abstract_type;
		} while(false);
		if(m_673.value != null) {
			// The parent location of the Transformation's first subterm must be Type(_, None(),
			// ...), meaning the Type's second subterm is None.
			term = get$Parent$Location_0_1.instance.invoke(c, m_673.value, super_6);
			if(term != null){
				abstract_locaiton_1 = term;
				IStrategoTerm dummy_term_242_5 = term;
				if(dummy_term_242_5.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)dummy_term_242_5).getConstructor()){
					IStrategoTerm type_13 = term.getSubterm(1);
					if(type_13.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)type_13).getConstructor()){
						if(m_673.value != null) {
							// Looks up the type named by the matched name and binds it into
							// name_a_5, which lifted784 reads through its cardinality field.
							term = get$Type_0_1.instance.invoke(c, m_673.value, name_abstract_4);
							if(term != null){
								if(name_a_5.value == null) {
									name_a_5 = new TermReference();
									name_a_5.value = term;
								}
								else
								if(name_a_5.value == term || name_a_5.value.match(term)){
								}
								else
								{
									// This break leaves the outer abstract_type block, because the
									// inner shape block has already ended.
									break;
								}
								abstract_none_type_0 = term;
								term = abstract_none_type_0;
								// The looked-up type is the reported node, with const220 as the
								// message.
								term = report$Start_0_1.instance.invoke(c, term, editor_2.const220);
								if(term != null){
									if(l_673.value != null) {
										term = l_673.value;
										lifted784 s = new lifted784();
										s.cardinality = name_a_5;
										// on$Type applies lifted784 to the value of l_673, with
										// the parent Type location and the model as term
										// arguments.
										term = on$Type_1_2.instance.invoke(c, term, s, abstract_locaiton_1, m_673.value);
										if(term != null){
											term = report$End_0_0.instance.invoke(c, term);
											if(term != null){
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
	} while(false);
	;
	term = old_term_383_7;

	// old_term_383_8 is the restore point for the last three alternatives.
	IStrategoTerm old_term_383_8 = term;
	IStrategoConstructor constructor_258_12 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	if(constructor_258_12 == editor_2._consTransformation_3){
		IStrategoTerm op = (IStrategoTerm)null;
		IStrategoTerm name_4 = (IStrategoTerm)null;
		IStrategoTerm removal_3 = (IStrategoTerm)null;
		IStrategoTerm att_11 = (IStrategoTerm)null;
		op = term.getSubterm(0);
		IStrategoTerm removal_4 = term.getSubterm(1);
		// The label lets the failure-reporting code below abandon the whole alternative, not just
		// the inner attempt block.
		remove_attribute: do {
			if(removal_4.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removal_4).getConstructor()){
				if(m_673.value != null) {
					// Ninth alternative: Transformation(op, Removal()). The location of op must be
					// Att(Name(n), ...), and its grand-parent location becomes att_11.
					term = get$Location_0_1.instance.invoke(c, m_673.value, op);
					if(term != null){
						IStrategoTerm dummy_term_289_11 = term;
						if(dummy_term_289_11.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)dummy_term_289_11).getConstructor()){
							IStrategoTerm name_t_2 = term.getSubterm(0);
							if(name_t_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_t_2).getConstructor()){
								name_4 = name_t_2.getSubterm(0);
								if(m_673.value != null) {
									term = get$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, op);
									if(term != null){
										att_11 = term;
										IStrategoTerm att_term_4 = term;
										IStrategoTerm old_term_n_2 = term;
										IStrategoTerm dummy_term_291_15 = null;
										dummy_term_291_15 = term;
										// The result of report$Start is tested inside the attempt
										// block. So a failing report$Start also leads to failure
										// reporting instead of silently skipping.
										term = report$Start_0_1.instance.invoke(c, dummy_term_291_15, editor_2.const221);
										do {
											if(term != null){
												if(l_673.value != null) {
													// remove_attribute_migration receives the name n,
													// the grand-parent term att_11 and the model.
													term = remove_attribute_migration_0_3.instance.invoke(c, l_673.value, name_4, att_11, m_673.value);
													if(term != null){
														// The migration result is kept in removal_3. That
														// value, not report$End's result, is what the
														// alternative returns.
														removal_3 = term;
														term = report$End_0_0.instance.invoke(c, term);
														if(term != null){
															break;
														}
													}
												}
											}
											// Migration failed: report the failure with the current stack trace
											term = old_term_n_2;
											TermReference super_7 = new TermReference();
											if(super_7.value == null) {
												super_7 = new TermReference();
												super_7.value = term;
											}
											else
											if(super_7.value == term || super_7.value.match(term)){
											}
											else
											{
												break remove_attribute;
											}
											// Failure reporting mirrors the conveyor case. When a
											// step here fails, the labeled break skips straight to
											// restoring the input.
											term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
											if(term == null){
												break remove_attribute;
											}
											lifted785 strategy_21_1 = new lifted785();
											strategy_21_1.failureMessage = super_7;
											term = report_failure_1_0.instance.invoke(c, term, strategy_21_1);
											if(term == null){
												break remove_attribute;
											}
										} while(false);
										;
										term = att_term_4;
										// removal_3 is set only when both the migration and
										// report$End succeeded. Otherwise control falls through to
										// the next alternative.
										if(removal_3 != null) {
											term = removal_3;
											return term;
										}
									}
								}
							}
						}
					}
				}
			}
		} while(false);
		term = old_term_383_8;
	}

	IStrategoConstructor constructor_258_13 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	if(constructor_258_13 == editor_2._consTransformation_3){
		IStrategoTerm super_8 = (IStrategoTerm)null;
		IStrategoTerm substitution_9 = (IStrategoTerm)null;
		IStrategoTerm name_att_2 = (IStrategoTerm)null;
		IStrategoTerm rename_2 = (IStrategoTerm)null;
		IStrategoTerm att_s_5 = (IStrategoTerm)null;
		super_8 = term.getSubterm(0);
		IStrategoTerm substitution_10 = term.getSubterm(1);
		// Tenth alternative: Transformation(sup, Substitution(s)). The parent location of sup must
		// be Name(a), and its grand-parent location must be Att(Name(a2), ...) with a2 equal to a.
		rename_attribute: do {
			if(substitution_10.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution_10).getConstructor()){
				substitution_9 = substitution_10.getSubterm(0);
				if(m_673.value != null) {
					term = get$Parent$Location_0_1.instance.invoke(c, m_673.value, super_8);
					if(term != null){
						IStrategoTerm name_2_2 = term;
						IStrategoTerm dummy_term_seb_17 = name_2_2;
						if(dummy_term_seb_17.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)dummy_term_seb_17).getConstructor()){
							name_att_2 = name_2_2.getSubterm(0);
							if(m_673.value != null) {
								term = get$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, super_8);
								if(term != null){
									IStrategoTerm att_term_5 = term;
									IStrategoTerm dummy_term_297_6 = att_term_5;
									if(dummy_term_297_6.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)dummy_term_297_6).getConstructor()){
										IStrategoTerm name1_9 = att_term_5.getSubterm(0);
										if(name1_9.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name1_9).getConstructor()){
											if(name1_9.getSubterm(0) == name_att_2 || name_att_2.match(name1_9.getSubterm(0))){
												if(m_673.value != null) {
													// The three-level ancestor of sup becomes rename_2.
													// It serves both as the reported node and as an
													// argument of rename_attribute_migration.
													term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(c, m_673.value, super_8);
													if(term != null){
														IStrategoTerm name1_10 = term;
														rename_2 = term;
														IStrategoTerm old_term_arguments_0 = term;
														IStrategoTerm dummy_term_299_11 = name1_10;
														dummy_term_299_11 = term;
														term = report$Start_0_1.instance.invoke(c, dummy_term_299_11, editor_2.const222);
														do {
															if(term != null){
																if(l_673.value != null) {
																	// The arguments passed are the attribute name a, the
																	// substitution content s, the ancestor rename_2 and
																	// the model.
																	term = rename_attribute_migration_0_4.instance.invoke(c, l_673.value, name_att_2, substitution_9, rename_2, m_673.value);
																	if(term != null){
																		att_s_5 = term;
																		term = report$End_0_0.instance.invoke(c, term);
																		if(term != null){
																			break;
																		}
																	}
																}
															}
															// Migration failed: report the failure with the current stack trace
															term = old_term_arguments_0;
															TermReference super_9 = new TermReference();
															if(super_9.value == null) {
																super_9 = new TermReference();
																super_9.value = term;
															}
															else
															if(super_9.value == term || super_9.value.match(term)){
															}
															else
															{
																break rename_attribute;
															}
															term = c.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
															if(term == null){
																break rename_attribute;
															}
															lifted786 strategy_10_1 = new lifted786();
															strategy_10_1.failureMessage = super_9;
															term = report_failure_1_0.instance.invoke(c, term, strategy_10_1);
															if(term == null){
																break rename_attribute;
															}
														} while(false);
														;
														term = name1_10;
														// Returns the migration result att_s_5 rather than
														// report$End's result. If it is null, the
														// alternative fails and control moves on.
														if(att_s_5 != null) {
															term = att_s_5;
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
		} while(false);
		term = old_term_383_8;
	}

	IStrategoConstructor constructor_258_14 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	// Eleventh alternative: Transformation(moved, Move(target)). The location of target must be an
	// Att node, but that node's value is otherwise unused.
	if(constructor_258_14 == editor_2._consTransformation_3){
		IStrategoTerm moved_location_0 = (IStrategoTerm)null;
		IStrategoTerm move_target_0 = (IStrategoTerm)null;
		IStrategoTerm index_difference_0 = (IStrategoTerm)null;
		moved_location_0 = term.getSubterm(0);
		IStrategoTerm move_0 = term.getSubterm(1);
		if(move_0.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)move_0).getConstructor()){
			move_target_0 = move_0.getSubterm(0);
			if(m_673.value != null) {
				term = get$Location_0_1.instance.invoke(c, m_673.value, move_target_0);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
					// The pair (moved, target) goes to last$Index$Difference, and its result is
					// reported as the node, with const223 as the message.
					term = factory.makeTuple(moved_location_0,move_target_0);
					term = last$Index$Difference_0_0.instance.invoke(c, term);
					if(term != null){
						index_difference_0 = term;
						term = report$Start_0_1.instance.invoke(c, index_difference_0, editor_2.const223);
						if(term != null){
							if(l_673.value != null) {
								// Like the first and fifth alternatives, the move is carried out
								// as the identity migration of the value of l_673.
								term = identity_migration_0_0.instance.invoke(c, l_673.value);
								if(term != null){
									term = report$End_0_0.instance.invoke(c, term);
									if(term != null){
										return term;
									}
								}
							}
						}
					}
				}
			}
		}
		term = old_term_383_8;
	}

	// The fallback receives the same TermReference objects, so it reads the same values, and any
	// binding it makes is shared. It runs on the restored input term.
	migrate_0_2_fragment_0 s = new migrate_0_2_fragment_0();
	s.m_673 = m_673;
	s.l_673 = l_673;
	term = s.invoke(c, term);
	// A null from the fallback means that no alternative here or there succeeded. The null is
	// passed on to the caller.
	if(term == null){
		return null;
	}
	return term;}

}
