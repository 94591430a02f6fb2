/*
 * Evaluates an expression term against the context term held in b_678 and returns the result, or
 * null when no case applies, which the Stratego runtime treats as failure. The single invoke
 * method tries its cases in a fixed order: strings and ints, named Call built-ins, Step, path and
 * axis forms, Predicate, node-type tests, comparisons, And/Or, arithmetic, Union, then Literal and
 * Numeric. Each case saves the input and restores it when it does not apply, so the next case sees
 * the untouched expression. Subexpressions go back through eval_0_1.instance. The lifted helpers
 * read their operand and the context through shared TermReference objects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A Strategy whose context comes from outside invoke. The field b_678 itself must be non-null when
 * invoke runs, because every Call case and most others dereference it. Its value may be null; the
 * cases that need a context then fall through instead of matching. The reference object itself is
 * assigned to the helper strategies, so they see the same context as this method.
 */
final class eval_0_1_fragment_0 extends Strategy {
    // The context term the expression is evaluated against
    TermReference b_678;

    /**
     * The incoming term is the expression to evaluate, not the context. The method returns a term
     * on success and null on failure. Each case either returns early or resets term before the
     * next one, so order matters: an earlier case that matches shadows later ones that accept the
     * same constructor.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory is used only to build one-element lists and the (index, children) tuple in
        // the path and axis cases.
        ITermFactory termFactory = context.getFactory();
        IStrategoTerm input = term;
        IStrategoTerm stringInput = null;
        stringInput = term;
        // A string expression is its own value. When is_string_0_0 succeeds, control reaches the
        // outermost else, which restores stringInput, and the method returns it unchanged.
        term = is_string_0_0.instance.invoke(context, stringInput);
        if (term == null) {
            term = input;
            IStrategoTerm notStringInput = term;
            IStrategoTerm intInput = null;
            intInput = term;
            // An int expression likewise evaluates to itself, through the else that restores
            // intInput.
            term = is_int_0_0.instance.invoke(context, intInput);
            if (term == null) {
                term = notStringInput;
                IStrategoTerm expr = term;
                // The constructor is read once and compared by identity with the constants in
                // editor_2. It is null for anything that is not an application, so none of the
                // Call cases below match such a term.
                IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // value() with no arguments yields the context term only when that term is a
                // string or an int. Any other context, a null context or a non-empty argument list
                // makes this case fall through.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    // Each Call case checks the name subterm's kind before comparing text, so a
                    // Call whose name is not a string term never matches any named built-in.
                    if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && b_678.value != null) {
                            term = b_678.value;
                            // The context is kept in value because the failed string test
                            // overwrites term with null, and the int test still needs the original
                            // context.
                            IStrategoTerm value = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                            term = is_int_0_0.instance.invoke(context, value);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                    // Restores the Call term so that the next Call case tests its own name against
                    // the original expression.
                    term = expr;
                }
                // term() with no arguments returns the context term whatever its kind, as long as
                // one is set.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && b_678.value != null) {
                            term = b_678.value;
                            return term;
                        }
                    }
                    term = expr;
                }
                // not(x) with exactly one argument succeeds only when evaluating x fails, and it
                // then returns the not-Call itself instead of a separate truth value. If x
                // evaluates, this case misses and later cases are tried. Example: with context 5,
                // not(true()) misses here because true() returns 5.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                            operand = ((IStrategoList) callArgs).head();
                            IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                            // The tail check enforces exactly one argument, so not(a, b) and not()
                            // do not match this case.
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                IStrategoTerm notInput = term;
                                // The operand is evaluated against the same context. b_678.value
                                // is passed even when it is null, because this case has no context
                                // check of its own.
                                term = eval_0_1.instance.invoke(context, operand, b_678.value);
                                if (term == null) {
                                    term = notInput;
                                    return term;
                                }
                            }
                        }
                    }
                    term = expr;
                }
                // true() with no arguments returns the context term, so its truth depends only on
                // whether a context is set.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && b_678.value != null) {
                            term = b_678.value;
                            return term;
                        }
                    }
                    term = expr;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {}
                    }
                    term = expr;
                }
                // string-length() with no arguments measures the context term. The context must be
                // a string: explode_string_0_0 splits it into a list of characters and length_0_0
                // counts them. Example: context "abc" gives a three-element list and the result 3.
                // A non-string or null context makes the case miss.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && b_678.value != null) {
                            term = is_string_0_0.instance.invoke(context, b_678.value);
                            if (term != null) {
                                term = explode_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = length_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = expr;
                }
                // string-length(x) with one argument evaluates x against the context first and
                // then measures that result in the same way. The result must come back as a
                // string: an int result such as 42 makes the case miss rather than being
                // converted.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                            operand = ((IStrategoList) callArgs).head();
                            IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                term = eval_0_1.instance.invoke(context, operand, b_678.value);
                                if (term != null) {
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = explode_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = length_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                return term;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = expr;
                }
                // Step(source, target) evaluates source against the context and then evaluates
                // target with that result as its new context, so each step moves the context one
                // hop along a path.
                IStrategoTerm beforeStep = term;
                IStrategoTerm stepSource = null;
                // A fresh reference holds the target so that lifted1105 can share it through its
                // strategy field when the source yields a list.
                TermReference stepTarget = new TermReference();
                IStrategoTerm stepContext = null;
                step: {
                    // The labelled block lets a mismatch jump past the rest of the Step case
                    // without returning. The code after the block then restores the expression for
                    // the path cases.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        stepSource = term.getSubterm(0);
                        if (stepTarget.value == null) {
                            stepTarget.value = term.getSubterm(1);
                        } else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1))) {
                            break step;
                        }
                        // The source is evaluated against the current context and not against any
                        // step result, so nested Steps compose left to right.
                        term = eval_0_1.instance.invoke(context, stepSource, b_678.value);
                        if (term != null) {
                            IStrategoTerm stepResult = term;
                            // is_list_0_0 decides the shape of the result. A single term becomes
                            // the new context directly, while a list has each element handled
                            // separately by the helper.
                            term = is_list_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = stepResult;
                                stepContext = stepResult;
                                if (stepTarget.value != null) {
                                    // Here target sees stepResult as its context. If this
                                    // evaluation fails, control leaves the labelled block and the
                                    // expression is restored for the later cases.
                                    term = eval_0_1.instance.invoke(context, stepTarget.value, stepContext);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            } else {
                                // A list result: apply the step to each element and flatten
                                lifted1105 mapStep = new lifted1105();
                                mapStep.strategy = stepTarget;
                                // map_1_0 fails as a whole if the helper fails on any element.
                                // concat_0_0 then joins the per-element lists; for example,
                                // element results [a] and [b, c] join into [a, b, c].
                                term = map_1_0.instance.invoke(context, term, mapStep);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // Whatever happened inside the Step block, term is reset to the expression before
                // the path cases inspect it.
                term = beforeStep;
                IStrategoTerm beforePath = term;
                IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // RootPath returns a one-element list holding the context term, with
                // editor_2.constNil0 as its tail. With a null context the case falls through.
                if (pathCons == editor_2._consRootPath_0) {
                    if (b_678.value != null) {
                        term = termFactory.makeListCons(b_678.value, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // AbsPath(e) evaluates e against the unchanged context and returns that result as
                // it is, without wrapping it in a list.
                if (pathCons == editor_2._consAbsPath_1) {
                    IStrategoTerm pathExpr = null;
                    pathExpr = term.getSubterm(0);
                    term = eval_0_1.instance.invoke(context, pathExpr, b_678.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforePath;
                }
                // A forward step on the self axis evaluates the node test against the context and
                // always succeeds. A passing test yields a one-element list of its result, and a
                // failing test yields editor_2.constNil0. A self step therefore never reaches the
                // later FwdStep cases.
                if (pathCons == editor_2._consFwdStep_2) {
                    IStrategoTerm selfTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        selfTest = term.getSubterm(1);
                        // The test is handed b_678.value even when it is null, so a null context
                        // reaches the node test instead of being rejected here.
                        term = eval_0_1.instance.invoke(context, selfTest, b_678.value);
                        if (term == null) {
                            term = editor_2.constNil0;
                            return term;
                        }
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // The descendant axis maps lifted1106, which holds the node test through
                // descendantTest, over the context term and concatenates the per-element results.
                // map_1_0 expects a list, so a context that is not a list makes this case miss.
                IStrategoTerm beforeDescendant = term;
                TermReference descendantTest = new TermReference();
                descendant: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantTest.value == null) {
                                descendantTest.value = term.getSubterm(1);
                            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                break descendant;
                            }
                            // With no context, or when the map or the concatenation fails, the
                            // block ends and the expression is restored for the next axis.
                            if (b_678.value != null) {
                                term = b_678.value;
                                lifted1106 mapDescendant = new lifted1106();
                                mapDescendant.strategy = descendantTest;
                                term = map_1_0.instance.invoke(context, term, mapDescendant);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                term = beforeDescendant;
                // The descendant-or-self axis hands the whole context term to collect_all_1_0,
                // with lifted1108 as the test, and returns the collected list directly without
                // wrapping it.
                IStrategoTerm beforeDescendantOrSelf = term;
                TermReference descendantOrSelfTest = new TermReference();
                descendantOrSelf: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantOrSelfTest.value == null) {
                                descendantOrSelfTest.value = term.getSubterm(1);
                            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                break descendantOrSelf;
                            }
                            if (b_678.value != null) {
                                term = b_678.value;
                                lifted1108 collectMatches = new lifted1108();
                                collectMatches.strategy = descendantOrSelfTest;
                                term = collect_all_1_0.instance.invoke(context, term, collectMatches);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeDescendantOrSelf;
                // The child axis takes the direct subterms of the context and keeps only those
                // that the node test accepts, using filter_1_0 with lifted1109 holding the test.
                IStrategoTerm beforeChild = term;
                TermReference childTest = new TermReference();
                child: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (childTest.value == null) {
                                childTest.value = term.getSubterm(1);
                            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                break child;
                            }
                            if (b_678.value != null) {
                                term = b_678.value;
                                // The SSL_get_arguments primitive yields the subterm list of the
                                // context; for example, an application Foo(a, b) gives [a, b].
                                IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                term = arguments;
                                lifted1109 filterChildren = new lifted1109();
                                filterChildren.strategy = childTest;
                                // filter_1_0 keeps the results of the elements the helper accepts
                                // and drops the rest, so an empty list counts as success and is
                                // returned.
                                term = filter_1_0.instance.invoke(context, term, filterChildren);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeChild;
                IStrategoTerm beforeAxis = term;
                IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // The annotation axis always succeeds once the axis matches. A context with no
                // annotations, a null context or a failing test all give editor_2.constNil0; only
                // a passing test gives a one-element list.
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm annotationTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                        annotationTest = term.getSubterm(1);
                        IStrategoTerm beforeAnnoCheck = term;
                        if (b_678.value != null) {
                            term = b_678.value;
                            IStrategoTerm contextTerm = term;
                            // has_annos_0_0 fails for an unannotated context, which goes straight
                            // to editor_2.constNil0 before the test is evaluated.
                            term = has_annos_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = contextTerm;
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        term = beforeAnnoCheck;
                        IStrategoTerm annotationExpr = null;
                        term = annotationTest;
                        annotationExpr = annotationTest;
                        if (b_678.value != null) {
                            // The test is evaluated with the context's whole annotation list as
                            // its context, so it sees all annotations at once rather than one at a
                            // time.
                            term = get_annotations_0_0.instance.invoke(context, b_678.value);
                            if (term != null) {
                                term = eval_0_1.instance.invoke(context, annotationExpr, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                        }
                        term = editor_2.constNil0;
                        return term;
                    }
                    term = beforeAxis;
                }
                // ChildIndexed takes its index from the axis term itself, not from the step's
                // second subterm, and picks one direct subterm of the context by that index.
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm index = null;
                    IStrategoTerm children = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                        index = axis.getSubterm(0);
                        if (b_678.value != null) {
                            term = b_678.value;
                            IStrategoTerm childArguments = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            children = childArguments;
                            // The index subterm goes through make_int_0_0 first, and that result
                            // is paired with the child list as (result, children) for index_0_0.
                            // If either call fails, the case returns editor_2.constNil0 instead of
                            // failing; with a null context it falls through.
                            term = make_int_0_0.instance.invoke(context, index);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
                                term = index_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                            term = editor_2.constNil0;
                            return term;
                        }
                    }
                    term = beforeAxis;
                }
                // Predicate(source, filter) evaluates source against the context and keeps the
                // elements for which lifted1110, holding the filter expression, succeeds. Source
                // must therefore yield a list, or filter_1_0 fails and the case misses.
                IStrategoTerm beforePredicate = term;
                IStrategoTerm predicateSource = null;
                TermReference predicateFilter = new TermReference();
                predicate: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                        predicateSource = term.getSubterm(0);
                        if (predicateFilter.value == null) {
                            predicateFilter.value = term.getSubterm(1);
                        } else if (predicateFilter.value != term.getSubterm(1) && !predicateFilter.value.match(term.getSubterm(1))) {
                            break predicate;
                        }
                        // The source is evaluated against the outer context. Each element is then
                        // judged by the helper, so the filter sees elements one at a time.
                        term = eval_0_1.instance.invoke(context, predicateSource, b_678.value);
                        if (term != null) {
                            lifted1110 filterPredicate = new lifted1110();
                            filterPredicate.strategy = predicateFilter;
                            term = filter_1_0.instance.invoke(context, term, filterPredicate);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePredicate;
                IStrategoTerm beforeTest = term;
                IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // NameTest(name) compares the context's constructor, as returned by the
                // SSL_get_constructor primitive, with name by identity or by match. On success it
                // returns the context term itself; for example, context Foo(1) tested against
                // "Foo" returns Foo(1).
                if (testCons == editor_2._consNameTest_1) {
                    IStrategoTerm name = null;
                    name = term.getSubterm(0);
                    if (b_678.value != null) {
                        term = b_678.value;
                        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        if (constructor == name || name.match(constructor)) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // Wildcard accepts any non-null context and returns it unchanged.
                if (testCons == editor_2._consWildcard_0) {
                    if (b_678.value != null) {
                        term = b_678.value;
                        return term;
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consConsTest_0) {
                    // Succeeds only for constructor applications, i.e. no string, int, tuple or list
                    if (b_678.value != null) {
                        // Each probe overwrites term with null when it fails. The saved copies
                        // notString through notList restore the context before the next probe and
                        // before the final return.
                        term = b_678.value;
                        IStrategoTerm notString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = notString;
                            IStrategoTerm notInt = term;
                            term = is_int_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = notInt;
                                IStrategoTerm notTuple = term;
                                term = is_tuple_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = notTuple;
                                    IStrategoTerm notList = term;
                                    term = is_list_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = notList;
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeTest;
                }
                // AnnotationTest returns whatever has_annotation_0_0 yields for the context, and
                // misses when that call fails or no context is set.
                if (testCons == editor_2._consAnnotationTest_0) {
                    if (b_678.value != null) {
                        term = has_annotation_0_0.instance.invoke(context, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // The list, tuple, string and int tests each return the result of their type check
                // on the context, and fall through when the check fails or the context is null.
                if (testCons == editor_2._consListTest_0) {
                    if (b_678.value != null) {
                        term = is_list_0_0.instance.invoke(context, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consTupleTest_0) {
                    if (b_678.value != null) {
                        term = is_tuple_0_0.instance.invoke(context, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consStringTest_0) {
                    if (b_678.value != null) {
                        term = is_string_0_0.instance.invoke(context, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consIntTest_0) {
                    if (b_678.value != null) {
                        term = is_int_0_0.instance.invoke(context, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // Eq(l, r) evaluates both operands against the same context and succeeds when the
                // results are equal. split_2_0 gives the whole Eq term to both helpers and builds
                // the pair (left result, right result); each helper is given its operand through
                // strategy and the context reference through argument.
                IStrategoTerm beforeEq = term;
                TermReference eqLeft = new TermReference();
                TermReference eqRight = new TermReference();
                equal: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (eqLeft.value == null) {
                            eqLeft.value = term.getSubterm(0);
                        } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                            break equal;
                        }
                        if (eqRight.value == null) {
                            eqRight.value = term.getSubterm(1);
                        } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                            break equal;
                        }
                        lifted1112 evalRight = new lifted1112();
                        lifted1111 evalLeft = new lifted1111();
                        evalRight.strategy = eqRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = eqLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            // eq_0_0 succeeds on a pair of equal terms. For example, operands 3
                            // and 3 give (3, 3) and the case returns, while 3 and 4 make it miss.
                            term = eq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeEq;
                // Neq builds the same pair and succeeds exactly when eq_0_0 fails on it, returning
                // the pair. If either operand fails to evaluate, split_2_0 fails and the case
                // misses rather than counting the operands as unequal.
                IStrategoTerm beforeNeq = term;
                TermReference neqLeft = new TermReference();
                TermReference neqRight = new TermReference();
                notEqual: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (neqLeft.value == null) {
                            neqLeft.value = term.getSubterm(0);
                        } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                            break notEqual;
                        }
                        if (neqRight.value == null) {
                            neqRight.value = term.getSubterm(1);
                        } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                            break notEqual;
                        }
                        lifted1114 evalRight = new lifted1114();
                        lifted1113 evalLeft = new lifted1113();
                        evalRight.strategy = neqRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = neqLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            IStrategoTerm pair = term;
                            // pair is kept because the failed eq_0_0 call leaves term null, and
                            // the pair is the value Neq returns.
                            term = eq_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = pair;
                                return term;
                            }
                        }
                    }
                }
                term = beforeNeq;
                // Gt follows the Eq pattern: the operand pair goes to gt_0_0 and whatever that
                // call returns is the result. Gt(5, 3) builds (5, 3) and succeeds, while Gt(3, 5)
                // makes the case miss.
                IStrategoTerm beforeGt = term;
                TermReference gtLeft = new TermReference();
                TermReference gtRight = new TermReference();
                greater: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (gtLeft.value == null) {
                            gtLeft.value = term.getSubterm(0);
                        } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                            break greater;
                        }
                        if (gtRight.value == null) {
                            gtRight.value = term.getSubterm(1);
                        } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                            break greater;
                        }
                        lifted1116 evalRight = new lifted1116();
                        lifted1115 evalLeft = new lifted1115();
                        evalRight.strategy = gtRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = gtLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGt;
                // Geq uses geq_0_0 on the operand pair, so Geq(3, 3) succeeds on (3, 3).
                IStrategoTerm beforeGeq = term;
                TermReference geqLeft = new TermReference();
                TermReference geqRight = new TermReference();
                greaterOrEqual: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (geqLeft.value == null) {
                            geqLeft.value = term.getSubterm(0);
                        } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                            break greaterOrEqual;
                        }
                        if (geqRight.value == null) {
                            geqRight.value = term.getSubterm(1);
                        } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                            break greaterOrEqual;
                        }
                        lifted1118 evalRight = new lifted1118();
                        lifted1117 evalLeft = new lifted1117();
                        evalRight.strategy = geqRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = geqLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = geq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGeq;
                // Lt uses lt_0_0 on the operand pair, so Lt(2, 9) succeeds on (2, 9) and Lt(9, 2)
                // misses.
                IStrategoTerm beforeLt = term;
                TermReference ltLeft = new TermReference();
                TermReference ltRight = new TermReference();
                less: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (ltLeft.value == null) {
                            ltLeft.value = term.getSubterm(0);
                        } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                            break less;
                        }
                        if (ltRight.value == null) {
                            ltRight.value = term.getSubterm(1);
                        } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                            break less;
                        }
                        lifted1120 evalRight = new lifted1120();
                        lifted1119 evalLeft = new lifted1119();
                        evalRight.strategy = ltRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = ltLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLt;
                // Leq uses leq_0_0 on the operand pair, so Leq(4, 4) succeeds and Leq(5, 4)
                // misses.
                IStrategoTerm beforeLeq = term;
                TermReference leqLeft = new TermReference();
                TermReference leqRight = new TermReference();
                lessOrEqual: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (leqLeft.value == null) {
                            leqLeft.value = term.getSubterm(0);
                        } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                            break lessOrEqual;
                        }
                        if (leqRight.value == null) {
                            leqRight.value = term.getSubterm(1);
                        } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                            break lessOrEqual;
                        }
                        lifted1122 evalRight = new lifted1122();
                        lifted1121 evalLeft = new lifted1121();
                        evalRight.strategy = leqRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = leqLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = leq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLeq;
                IStrategoTerm beforeLogic = term;
                IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Or returns the left result when it evaluates and otherwise the right result. The
                // right side is evaluated only when the left side fails; if both fail the case
                // falls through.
                if (logicCons == editor_2._consOr_2) {
                    IStrategoTerm left = null;
                    IStrategoTerm right = null;
                    left = term.getSubterm(0);
                    right = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, left, b_678.value);
                    if (term != null) {
                        return term;
                    }
                    term = eval_0_1.instance.invoke(context, right, b_678.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforeLogic;
                }
                // And returns the right side's result, and only after the left side evaluated. A
                // failing left side means the right side is never evaluated. Example: And(true(),
                // string-length()) with context "ab" returns 2.
                if (logicCons == editor_2._consAnd_2) {
                    IStrategoTerm left = null;
                    IStrategoTerm right = null;
                    left = term.getSubterm(0);
                    right = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, left, b_678.value);
                    if (term != null) {
                        term = eval_0_1.instance.invoke(context, right, b_678.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeLogic;
                }
                // Minus pairs the operand results and subtracts them: Minus(7, 3) gives (7, 3) and
                // subt_0_0 yields 4. Operands that subt_0_0 rejects make the case miss.
                IStrategoTerm beforeMinus = term;
                TermReference minusLeft = new TermReference();
                TermReference minusRight = new TermReference();
                minus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (minusLeft.value == null) {
                            minusLeft.value = term.getSubterm(0);
                        } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                            break minus;
                        }
                        if (minusRight.value == null) {
                            minusRight.value = term.getSubterm(1);
                        } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                            break minus;
                        }
                        lifted1124 evalRight = new lifted1124();
                        lifted1123 evalLeft = new lifted1123();
                        evalRight.strategy = minusRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = minusLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMinus;
                // UMinus evaluates its single operand through lifted1126 as the right side of the
                // pair. The left side comes from lifted1125.instance applied to the UMinus term,
                // and subt_0_0 then subtracts the operand from that left value.
                IStrategoTerm beforeUnaryMinus = term;
                TermReference negated = new TermReference();
                unaryMinus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                        if (negated.value == null) {
                            negated.value = term.getSubterm(0);
                        } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                            break unaryMinus;
                        }
                        lifted1126 evalOperand = new lifted1126();
                        evalOperand.strategy = negated;
                        evalOperand.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, lifted1125.instance, evalOperand);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnaryMinus;
                // Plus pairs the operand results and adds them: Plus(2, 5) gives (2, 5) and
                // add_0_0 yields 7.
                IStrategoTerm beforePlus = term;
                TermReference plusLeft = new TermReference();
                TermReference plusRight = new TermReference();
                plus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (plusLeft.value == null) {
                            plusLeft.value = term.getSubterm(0);
                        } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                            break plus;
                        }
                        if (plusRight.value == null) {
                            plusRight.value = term.getSubterm(1);
                        } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                            break plus;
                        }
                        lifted1128 evalRight = new lifted1128();
                        lifted1127 evalLeft = new lifted1127();
                        evalRight.strategy = plusRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = plusLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = add_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePlus;
                // Mul pairs the operand results and multiplies them: Mul(4, 6) gives (4, 6) and
                // mul_0_0 yields 24.
                IStrategoTerm beforeMul = term;
                TermReference mulLeft = new TermReference();
                TermReference mulRight = new TermReference();
                multiply: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (mulLeft.value == null) {
                            mulLeft.value = term.getSubterm(0);
                        } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                            break multiply;
                        }
                        if (mulRight.value == null) {
                            mulRight.value = term.getSubterm(1);
                        } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                            break multiply;
                        }
                        lifted1130 evalRight = new lifted1130();
                        lifted1129 evalLeft = new lifted1129();
                        evalRight.strategy = mulRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = mulLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = mul_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMul;
                // Div hands the operand pair to div_0_0 and returns its result. A division that
                // div_0_0 rejects makes the case miss.
                IStrategoTerm beforeDiv = term;
                TermReference divLeft = new TermReference();
                TermReference divRight = new TermReference();
                divide: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (divLeft.value == null) {
                            divLeft.value = term.getSubterm(0);
                        } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                            break divide;
                        }
                        if (divRight.value == null) {
                            divRight.value = term.getSubterm(1);
                        } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                            break divide;
                        }
                        lifted1132 evalRight = new lifted1132();
                        lifted1131 evalLeft = new lifted1131();
                        evalRight.strategy = divRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = divLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = div_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeDiv;
                // Mod hands the operand pair to mod_0_0: Mod(7, 3) gives (7, 3) and the result 1.
                IStrategoTerm beforeMod = term;
                TermReference modLeft = new TermReference();
                TermReference modRight = new TermReference();
                modulo: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (modLeft.value == null) {
                            modLeft.value = term.getSubterm(0);
                        } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                            break modulo;
                        }
                        if (modRight.value == null) {
                            modRight.value = term.getSubterm(1);
                        } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                            break modulo;
                        }
                        lifted1134 evalRight = new lifted1134();
                        lifted1133 evalLeft = new lifted1133();
                        evalRight.strategy = modRight;
                        evalRight.argument = b_678;
                        evalLeft.strategy = modLeft;
                        evalLeft.argument = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = mod_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMod;
                // Union's helpers name their fields p_564, q_564 and b_678 instead of strategy and
                // argument, but they are wired the same way, with the operand references and the
                // shared context. union_0_0 then merges the two results, so both operands must
                // yield lists.
                IStrategoTerm beforeUnion = term;
                TermReference unionLeft = new TermReference();
                TermReference unionRight = new TermReference();
                union: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (unionLeft.value == null) {
                            unionLeft.value = term.getSubterm(0);
                        } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                            break union;
                        }
                        if (unionRight.value == null) {
                            unionRight.value = term.getSubterm(1);
                        } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                            break union;
                        }
                        lifted1136 evalRight = new lifted1136();
                        lifted1135 evalLeft = new lifted1135();
                        evalRight.q_564 = unionRight;
                        evalRight.b_678 = b_678;
                        evalLeft.p_564 = unionLeft;
                        evalLeft.b_678 = b_678;
                        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
                        if (term != null) {
                            term = union_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnion;
                IStrategoTerm beforeLiteral = term;
                IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Literal(x) evaluates to x unchanged. term is set here, and the method leaves
                // through its final return.
                if (literalCons == editor_2._consLiteral_1) {
                    IStrategoTerm literal = null;
                    literal = term.getSubterm(0);
                    term = literal;
                } else {
                    // Numeric(n) returns n unchanged when n is not a string. A string is converted
                    // with string_to_int_0_0, so "42" gives 42. A string that does not convert
                    // restores the Numeric term and drops into the trailing checks below.
                    if (literalCons == editor_2._consNumeric_1) {
                        IStrategoTerm numeral = null;
                        IStrategoTerm number = null;
                        numeral = term.getSubterm(0);
                        term = is_string_0_0.instance.invoke(context, numeral);
                        if (term == null) {
                            term = numeral;
                            number = numeral;
                            term = number;
                            return term;
                        }
                        term = string_to_int_0_0.instance.invoke(context, term);
                        if (term != null) {
                            number = term;
                            term = number;
                            return term;
                        }
                        term = beforeLiteral;
                    }
                    // Reached with the original expression whenever no case above returned. It
                    // runs the string, int and Call checks once more on that term, and when none
                    // of them returns, the method returns null.
                    IStrategoTerm fallbackInput = term;
                    IStrategoTerm fallbackStringInput = null;
                    fallbackStringInput = term;
                    term = is_string_0_0.instance.invoke(context, fallbackStringInput);
                    if (term == null) {
                        term = fallbackInput;
                        IStrategoTerm fallbackNotString = term;
                        IStrategoTerm fallbackIntInput = null;
                        fallbackIntInput = term;
                        term = is_int_0_0.instance.invoke(context, fallbackIntInput);
                        if (term == null) {
                            term = fallbackNotString;
                            IStrategoTerm fallbackExpr = term;
                            IStrategoConstructor fallbackCons = term.getTermType() == IStrategoTerm.APPL
                                    ? ((IStrategoAppl) term).getConstructor() : null;
                            // These Call checks behave like the ones at the top of the method for
                            // value, term, not, true and both string-length forms, against the
                            // same b_678 context.
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "value".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && b_678.value != null) {
                                        term = b_678.value;
                                        IStrategoTerm value = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                        term = is_int_0_0.instance.invoke(context, value);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "term".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && b_678.value != null) {
                                        term = b_678.value;
                                        return term;
                                    }
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "not".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                                        operand = ((IStrategoList) callArgs).head();
                                        IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            IStrategoTerm notInput = term;
                                            term = eval_0_1.instance.invoke(context, operand, b_678.value);
                                            if (term == null) {
                                                term = notInput;
                                                return term;
                                            }
                                        }
                                    }
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "true".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && b_678.value != null) {
                                        term = b_678.value;
                                        return term;
                                    }
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "false".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {}
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && b_678.value != null) {
                                        term = is_string_0_0.instance.invoke(context, b_678.value);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                                term = fallbackExpr;
                            }
                            if (fallbackCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                                        operand = ((IStrategoList) callArgs).head();
                                        IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            term = eval_0_1.instance.invoke(context, operand, b_678.value);
                                            if (term != null) {
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    term = explode_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = length_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            return term;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Null is the runtime's failure signal. The callers of eval_0_1 above
                            // treat it as a miss, except in the not case, where it turns into
                            // success.
                            return null;
                        }
                        // A term that passes the int check here is returned unchanged, as in the
                        // outer int case.
                        term = fallbackIntInput;
                    } else {
                        // A term that passes the string check here is returned unchanged, as in
                        // the outer string case.
                        term = fallbackStringInput;
                    }
                }
            } else {
                // Outer int case: intInput is the original expression, returned as its own value.
                term = intInput;
            }
        } else {
            // Outer string case: restores the saved expression so that it is returned as its own
            // value.
            term = stringInput;
        }
        // Single shared exit for the atom and Literal cases. Every other case returns from inside
        // its own branch or through the null return above.
        return term;
    }
}
