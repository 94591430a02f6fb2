/*
 * Evaluates a query expression term against a current node as a Stratego strategy: invoke takes
 * the expression as its subject term and the node as a term argument, and it returns the resulting
 * value, or null on failure. The cases are tried one after another by constructor: path steps and
 * axes, node tests, comparisons, logical and arithmetic operators, union and literal values. Each
 * failed case puts back the original expression before the next case is tried, and the first case
 * that succeeds leaves through the success block. Nested expressions are evaluated by recursive
 * calls to invoke. Helper strategy objects handed to map_1_0, filter_1_0, collect_all_1_0 and
 * split_2_0 read their operand, and for the operators also the node, through shared TermReference
 * fields. Any term that matches no case, other than a Literal, goes to eval_0_1_fragment_0, and if
 * that fails the whole call fails.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

public class eval_0_1 extends Strategy 
{ 
 /**
  * Shared instance of this strategy. The recursive calls below go through invoke on the current
  * object, so nested expressions are evaluated by the same code.
  */
 public static eval_0_1 instance = new eval_0_1(); 

 /**
  * The term is the expression being evaluated and nodeTerm is the node it is evaluated against,
  * which may be null. The method returns the result term, or null after popping the context frame
  * on failure.
  */
 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nodeTerm)
  {
  // The factory is used only to build the one-element lists that several axes return.
  final ITermFactory termFactory = context.getFactory();
  // The node is held in a reference so that the operator helpers can read it through their b_678,
  // or argument, field.
  final TermReference node = new TermReference(nodeTerm);
  // This frame must be popped on every exit: popOnSuccess at the end of the success block, or
  // popOnFailure when the fragment fails.
  context.push("eval_0_1");
  // The original expression is kept so that it can be restored if the Step case fails part way
  // through.
  final IStrategoTerm input = term;
  IStrategoTerm stepPath = null;
  final TermReference stepTest = new TermReference();
  IStrategoTerm pathResult = null;
  // Every break success lands after this block, where the current value of term becomes the
  // result.
  success:{
  step:{
    // Step case: the first subterm is a path that selects nodes, and the second subterm is a test
    // applied to what the path selects.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()){
    stepPath = term.getSubterm(0);
    // The reference starts out null, so the test subterm is bound here and the helper below can
    // read it.
    if(stepTest.value == null){
    stepTest.value = term.getSubterm(1);
    }else if(stepTest.value != term.getSubterm(1) && !stepTest.value.match(term.getSubterm(1)))break step;
    // The path is evaluated recursively against the same current node. A failing path drops this
    // case and moves on to the later cases.
    term = invoke(context, stepPath, node.value);
    if(term != null){
    final IStrategoTerm selected = term;
    // is_list_0_0 returns the term when it is a list and null otherwise, so the null branch
    // handles a single selected value.
    term = is_list_0_0.instance.invoke(context, term);
    if(term == null){
    term = selected;
    pathResult = selected;
    if(stepTest.value != null){
    // The single value becomes the node for the test, and the test's result is returned as it is,
    // without being wrapped in a list.
    term = invoke(context, stepTest.value, pathResult);
    if(term != null)break success;
    }
    }else{
    // apply the step test to every selected node and flatten the results
    final lifted1073 applyStepTest = new lifted1073();
    applyStepTest.w_574 = stepTest;
    // map_1_0 fails if any element fails, in which case the Step case is abandoned. On success
    // concat_0_0 joins the per-element lists into one list.
    term = map_1_0.instance.invoke(context, term, applyStepTest);
    if(term != null){
    term = concat_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
    }
    }
  }
  // Each case that fails puts back the expression it started from, so the next case matches
  // against the original term and not a partial result.
  term = input;
  final IStrategoTerm pathInput = term;
  // The constructor is null for any term that is not a constructor application, such as a list or
  // string, so none of the comparisons below can match it.
  final IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL? ((IStrategoAppl)term).getConstructor() : null;
  // Returns a one-element list holding the current node: for node n the result is [n]. With no
  // node, this case falls through.
  if(pathCons == editor_2._consRootPath_0){
  if(node.value != null){
  term = termFactory.makeListCons(node.value, (IStrategoList)editor_2.constNil0);
  break success;
  }
  term = pathInput;
  }
  // The inner path is evaluated against the same node, and its result is returned unchanged.
  if(pathCons == editor_2._consAbsPath_1){
  IStrategoTerm absolutePath = null;
  absolutePath = term.getSubterm(0);
  term = invoke(context, absolutePath, node.value);
  if(term != null)break success;
  term = pathInput;
  }
  if(pathCons == editor_2._consFwdStep_2){
  IStrategoTerm selfTest = null;
  final IStrategoTerm selfAxis = term.getSubterm(0);
  // Self axis: the test is evaluated against the current node itself.
  if(selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)selfAxis).getConstructor()){
  selfTest = term.getSubterm(1);
  term = invoke(context, selfTest, node.value);
  // A failing test yields the empty list instead of failure, so once this axis matches it always
  // produces a list.
  if(term == null){
  term = editor_2.constNil0;
  break success;
  }
  // A successful test result is wrapped, so the result 'r' becomes [r].
  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
  break success;
  }
  term = pathInput;
  }
  final IStrategoTerm descendantInput = term;
  final TermReference descendantTest = new TermReference();
  descendant:{
    // Descendant axis: matches a forward step whose axis is AxisDescendant.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()){
    final IStrategoTerm descendantAxis = term.getSubterm(0);
    if(descendantAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)descendantAxis).getConstructor()){
    if(descendantTest.value == null){
    descendantTest.value = term.getSubterm(1);
    }else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))break descendant;
    if(node.value != null){
    term = node.value;
    final lifted1074 collectDescendants = new lifted1074();
    collectDescendants.l_574 = descendantTest;
    // The current node is mapped over, so it must be a list here. map_1_0 fails on a non-list, and
    // this case then falls through to the later cases.
    term = map_1_0.instance.invoke(context, term, collectDescendants);
    if(term != null){
    // concat_0_0 flattens the per-element result lists into a single list.
    term = concat_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
    }
    }
  }
  term = descendantInput;
  final IStrategoTerm descendantOrSelfInput = term;
  final TermReference descendantOrSelfTest = new TermReference();
  descendantOrSelf:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()){
    final IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
    if(descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)descendantOrSelfAxis).getConstructor()){
    if(descendantOrSelfTest.value == null){
    descendantOrSelfTest.value = term.getSubterm(1);
    }else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))break descendantOrSelf;
    if(node.value != null){
    term = node.value;
    final lifted1076 matchDescendantOrSelf = new lifted1076();
    matchDescendantOrSelf.i_574 = descendantOrSelfTest;
    // collect_all_1_0 gathers every subterm of the node, the node itself included, for which the
    // helper succeeds. The result is a list, which may be empty.
    term = collect_all_1_0.instance.invoke(context, term, matchDescendantOrSelf);
    if(term != null)break success;
    }
    }
    }
  }
  term = descendantOrSelfInput;
  final IStrategoTerm childInput = term;
  final TermReference childTest = new TermReference();
  child:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()){
    final IStrategoTerm childAxis = term.getSubterm(0);
    if(childAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)childAxis).getConstructor()){
    if(childTest.value == null){
    childTest.value = term.getSubterm(1);
    }else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))break child;
    if(node.value != null){
    term = node.value;
    // The primitive returns the node's direct subterms as a list: for f(a, b) it gives [a, b].
    // filter_1_0 then keeps the elements for which the child test succeeds.
    final IStrategoTerm childArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    term = childArguments;
    final lifted1077 matchChild = new lifted1077();
    matchChild.f_574 = childTest;
    term = filter_1_0.instance.invoke(context, term, matchChild);
    if(term != null)break success;
    }
    }
    }
  }
  term = childInput;
  final IStrategoTerm axisInput = term;
  // This constructor is computed once and is used by both the annotation axis and the
  // indexed-child axis.
  final IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL? ((IStrategoAppl)term).getConstructor() : null;
  if(axisCons == editor_2._consFwdStep_2){
  IStrategoTerm annotationTest = null;
  final IStrategoTerm annotationAxis = term.getSubterm(0);
  // Annotation axis: every path through this branch ends in success, returning either a
  // one-element list or the empty list.
  if(annotationAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)annotationAxis).getConstructor()){
  annotationTest = term.getSubterm(1);
  final IStrategoTerm annotationStep = term;
  if(node.value != null){
  term = node.value;
  final IStrategoTerm annotated = term;
  // A node without annotations gives the empty list at once, with no need to evaluate the test.
  term = has_annos_0_0.instance.invoke(context, term);
  if(term == null){
  term = annotated;
  term = editor_2.constNil0;
  break success;
  }
  }
  // The step is restored and then replaced by its test, because the node's annotation list, not
  // the step, is what the test is evaluated against.
  term = annotationStep;
  IStrategoTerm annotationQuery = null;
  term = annotationTest;
  annotationQuery = annotationTest;
  if(node.value != null){
  // The annotation list becomes the node for the recursive call, so tests inside the annotation
  // axis look at annotation terms.
  term = get_annotations_0_0.instance.invoke(context, node.value);
  if(term != null){
  term = invoke(context, annotationQuery, term);
  if(term != null){
  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
  break success;
  }
  }
  }
  // Reached with no node, when the annotations cannot be read, or when the test fails: in each
  // case the result is the empty list.
  term = editor_2.constNil0;
  break success;
  }
  term = axisInput;
  }
  if(axisCons == editor_2._consFwdStep_2){
  IStrategoTerm childIndex = null;
  IStrategoTerm children = null;
  final IStrategoTerm indexedAxis = term.getSubterm(0);
  // Indexed child axis: the index comes from the axis term itself, not from the step's test.
  if(indexedAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)indexedAxis).getConstructor()){
  childIndex = indexedAxis.getSubterm(0);
  if(node.value != null){
  term = node.value;
  final IStrategoTerm indexedArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
  children = indexedArguments;
  // make_int_0_0 converts the index subterm, and a failure here leads to the empty-list result
  // below.
  term = make_int_0_0.instance.invoke(context, childIndex);
  if(term != null){
  // index_0_0 expects the tuple in (index, list) order, and it picks that element from the node's
  // children.
  term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
  term = index_0_0.instance.invoke(context, term);
  if(term != null){
  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
  break success;
  }
  }
  // An index that cannot be converted or looked up gives the empty list instead of failure. With
  // no node, this case falls through instead.
  term = editor_2.constNil0;
  break success;
  }
  }
  term = axisInput;
  }
  final IStrategoTerm predicateInput = term;
  IStrategoTerm predicatePath = null;
  final TermReference predicateTest = new TermReference();
  predicate:{
    // Predicate case: the path is evaluated first, and its results are then filtered by the
    // predicate test.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor()){
    predicatePath = term.getSubterm(0);
    if(predicateTest.value == null){
    predicateTest.value = term.getSubterm(1);
    }else if(predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))break predicate;
    // The path must yield a list for filter_1_0 to succeed. If the path fails, this case falls
    // through.
    term = invoke(context, predicatePath, node.value);
    if(term != null){
    final lifted1078 matchPredicate = new lifted1078();
    matchPredicate.m_573 = predicateTest;
    term = filter_1_0.instance.invoke(context, term, matchPredicate);
    if(term != null)break success;
    }
    }
  }
  term = predicateInput;
  final IStrategoTerm testInput = term;
  final IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL? ((IStrategoAppl)term).getConstructor() : null;
  // Name test: it compares the node's constructor name with the name subterm, and the node itself
  // is the result.
  if(testCons == editor_2._consNameTest_1){
  IStrategoTerm name = null;
  name = term.getSubterm(0);
  if(node.value != null){
  term = node.value;
  // The primitive yields the constructor name as a string term. For the node Plus(a, b), a name
  // subterm "Plus" matches and Plus(a, b) is returned, because term already holds the node.
  final IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
  if(constructorName == name || name.match(constructorName))break success;
  }
  term = testInput;
  }
  // Wildcard: any present node is returned unchanged. A null node falls through.
  if(testCons == editor_2._consWildcard_0){
  if(node.value != null){
  term = node.value;
  break success;
  }
  term = testInput;
  }
  if(testCons == editor_2._consConsTest_0){
  // succeeds only for terms that are none of string, int, tuple or list
  if(node.value != null){
  term = node.value;
  // Each is_* check returns null on failure, so the candidate is saved first and restored before
  // the next check.
  final IStrategoTerm stringCandidate = term;
  term = is_string_0_0.instance.invoke(context, term);
  if(term == null){
  term = stringCandidate;
  final IStrategoTerm intCandidate = term;
  term = is_int_0_0.instance.invoke(context, term);
  if(term == null){
  term = intCandidate;
  final IStrategoTerm tupleCandidate = term;
  term = is_tuple_0_0.instance.invoke(context, term);
  if(term == null){
  term = tupleCandidate;
  final IStrategoTerm listCandidate = term;
  term = is_list_0_0.instance.invoke(context, term);
  if(term == null){
  term = listCandidate;
  break success;
  }
  }
  }
  }
  }
  term = testInput;
  }
  if(testCons == editor_2._consAnnotationTest_0){
  if(node.value != null){
  // The result is whatever has_annotation_0_0 returns for the node. If it fails, the case falls
  // through.
  term = has_annotation_0_0.instance.invoke(context, node.value);
  if(term != null)break success;
  }
  term = testInput;
  }
  if(testCons == editor_2._consListTest_0){
  if(node.value != null){
  // The type tests below each return the node when it has the named kind, and fall through
  // otherwise.
  term = is_list_0_0.instance.invoke(context, node.value);
  if(term != null)break success;
  }
  term = testInput;
  }
  if(testCons == editor_2._consTupleTest_0){
  if(node.value != null){
  term = is_tuple_0_0.instance.invoke(context, node.value);
  if(term != null)break success;
  }
  term = testInput;
  }
  if(testCons == editor_2._consStringTest_0){
  if(node.value != null){
  term = is_string_0_0.instance.invoke(context, node.value);
  if(term != null)break success;
  }
  term = testInput;
  }
  if(testCons == editor_2._consIntTest_0){
  if(node.value != null){
  term = is_int_0_0.instance.invoke(context, node.value);
  if(term != null)break success;
  }
  term = testInput;
  }
  final IStrategoTerm eqInput = term;
  final TermReference eqLeft = new TermReference();
  final TermReference eqRight = new TermReference();
  eq:{
    // Eq case: both operands are evaluated against the current node and then compared.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor()){
    if(eqLeft.value == null){
    eqLeft.value = term.getSubterm(0);
    }else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))break eq;
    if(eqRight.value == null){
    eqRight.value = term.getSubterm(1);
    }else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))break eq;
    // Each helper object is given its operand reference and the node reference. The node is not
    // passed to split_2_0 directly.
    final lifted1080 evalEqRight = new lifted1080();
    final lifted1079 evalEqLeft = new lifted1079();
    evalEqRight.y_572 = eqRight;
    evalEqRight.b_678 = node;
    evalEqLeft.x_572 = eqLeft;
    evalEqLeft.b_678 = node;
    // split_2_0 applies both helpers to the Eq term itself and pairs their results as (left,
    // right). If either helper fails, the whole split fails.
    term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
    if(term != null){
    // eq_0_0 succeeds only when the two evaluated values are equal, and in that case the pair is
    // the result.
    term = eq_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = eqInput;
  final IStrategoTerm neqInput = term;
  final TermReference neqLeft = new TermReference();
  final TermReference neqRight = new TermReference();
  neq:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor()){
    if(neqLeft.value == null){
    neqLeft.value = term.getSubterm(0);
    }else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))break neq;
    if(neqRight.value == null){
    neqRight.value = term.getSubterm(1);
    }else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))break neq;
    final lifted1082 evalNeqRight = new lifted1082();
    final lifted1081 evalNeqLeft = new lifted1081();
    evalNeqRight.t_572 = neqRight;
    evalNeqRight.b_678 = node;
    evalNeqLeft.s_572 = neqLeft;
    evalNeqLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
    if(term != null){
    final IStrategoTerm operands = term;
    // The test is reversed: a failing eq_0_0 means the values differ, and the saved operand pair
    // is then returned.
    term = eq_0_0.instance.invoke(context, term);
    if(term == null){
    term = operands;
    break success;
    }
    }
    }
  }
  term = neqInput;
  final IStrategoTerm gtInput = term;
  final TermReference gtLeft = new TermReference();
  final TermReference gtRight = new TermReference();
  gt:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor()){
    if(gtLeft.value == null){
    gtLeft.value = term.getSubterm(0);
    }else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))break gt;
    if(gtRight.value == null){
    gtRight.value = term.getSubterm(1);
    }else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))break gt;
    final lifted1084 evalGtRight = new lifted1084();
    final lifted1083 evalGtLeft = new lifted1083();
    evalGtRight.o_572 = gtRight;
    evalGtRight.b_678 = node;
    evalGtLeft.n_572 = gtLeft;
    evalGtLeft.b_678 = node;
    // Gt, Geq, Lt and Leq follow the same pattern: the operands are evaluated into a pair, and the
    // matching comparison strategy decides success and gives the result.
    term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
    if(term != null){
    term = gt_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = gtInput;
  final IStrategoTerm geqInput = term;
  final TermReference geqLeft = new TermReference();
  final TermReference geqRight = new TermReference();
  geq:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor()){
    if(geqLeft.value == null){
    geqLeft.value = term.getSubterm(0);
    }else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))break geq;
    if(geqRight.value == null){
    geqRight.value = term.getSubterm(1);
    }else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))break geq;
    final lifted1086 evalGeqRight = new lifted1086();
    final lifted1085 evalGeqLeft = new lifted1085();
    evalGeqRight.j_572 = geqRight;
    evalGeqRight.b_678 = node;
    evalGeqLeft.i_572 = geqLeft;
    evalGeqLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
    if(term != null){
    term = geq_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = geqInput;
  final IStrategoTerm ltInput = term;
  final TermReference ltLeft = new TermReference();
  final TermReference ltRight = new TermReference();
  lt:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor()){
    if(ltLeft.value == null){
    ltLeft.value = term.getSubterm(0);
    }else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))break lt;
    if(ltRight.value == null){
    ltRight.value = term.getSubterm(1);
    }else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))break lt;
    final lifted1088 evalLtRight = new lifted1088();
    final lifted1087 evalLtLeft = new lifted1087();
    evalLtRight.e_572 = ltRight;
    evalLtRight.b_678 = node;
    evalLtLeft.d_572 = ltLeft;
    evalLtLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
    if(term != null){
    term = lt_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = ltInput;
  final IStrategoTerm leqInput = term;
  final TermReference leqLeft = new TermReference();
  final TermReference leqRight = new TermReference();
  leq:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor()){
    if(leqLeft.value == null){
    leqLeft.value = term.getSubterm(0);
    }else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))break leq;
    if(leqRight.value == null){
    leqRight.value = term.getSubterm(1);
    }else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))break leq;
    final lifted1090 evalLeqRight = new lifted1090();
    final lifted1089 evalLeqLeft = new lifted1089();
    evalLeqRight.z_571 = leqRight;
    evalLeqRight.b_678 = node;
    evalLeqLeft.y_571 = leqLeft;
    evalLeqLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
    if(term != null){
    term = leq_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = leqInput;
  final IStrategoTerm logicInput = term;
  final IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL? ((IStrategoAppl)term).getConstructor() : null;
  // Or: the left operand is tried first, and the right one is evaluated only if the left one
  // fails. The first result that succeeds is returned.
  if(logicCons == editor_2._consOr_2){
  IStrategoTerm orLeft = null;
  IStrategoTerm orRight = null;
  orLeft = term.getSubterm(0);
  orRight = term.getSubterm(1);
  // Both operands are evaluated against the same node, not against each other's results.
  term = invoke(context, orLeft, node.value);
  if(term != null)break success;
  term = invoke(context, orRight, node.value);
  if(term != null)break success;
  term = logicInput;
  }
  if(logicCons == editor_2._consAnd_2){
  IStrategoTerm andLeft = null;
  IStrategoTerm andRight = null;
  andLeft = term.getSubterm(0);
  andRight = term.getSubterm(1);
  // And: if the left operand fails the case falls through. Otherwise the left result is discarded
  // and the right operand's result is returned.
  term = invoke(context, andLeft, node.value);
  if(term != null){
  // the right operand is evaluated against the current node
  term = invoke(context, andRight, node.value);
  if(term != null)break success;
  }
  term = logicInput;
  }
  final IStrategoTerm minusInput = term;
  final TermReference minusLeft = new TermReference();
  final TermReference minusRight = new TermReference();
  minus:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor()){
    if(minusLeft.value == null){
    minusLeft.value = term.getSubterm(0);
    }else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))break minus;
    if(minusRight.value == null){
    minusRight.value = term.getSubterm(1);
    }else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))break minus;
    final lifted1092 evalMinusRight = new lifted1092();
    final lifted1091 evalMinusLeft = new lifted1091();
    evalMinusRight.j_571 = minusRight;
    evalMinusRight.b_678 = node;
    evalMinusLeft.i_571 = minusLeft;
    evalMinusLeft.b_678 = node;
    // The pair is (left value, right value), so subt_0_0 computes left minus right. If the helpers
    // yield 7 and 3, the result is 4.
    term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
    if(term != null){
    term = subt_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = minusInput;
  final IStrategoTerm negateInput = term;
  final TermReference negateOperand = new TermReference();
  negate:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor()){
    if(negateOperand.value == null){
    negateOperand.value = term.getSubterm(0);
    }else if(negateOperand.value != term.getSubterm(0) && !negateOperand.value.match(term.getSubterm(0)))break negate;
    final lifted1094 evalNegateOperand = new lifted1094();
    evalNegateOperand.e_571 = negateOperand;
    evalNegateOperand.b_678 = node;
    // The left element of the pair comes from the shared lifted1093.instance, which gets no
    // operand or node. subt_0_0 then subtracts the evaluated operand from that value.
    term = split_2_0.instance.invoke(context, term, lifted1093.instance, evalNegateOperand);
    if(term != null){
    term = subt_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = negateInput;
  final IStrategoTerm plusInput = term;
  final TermReference plusLeft = new TermReference();
  final TermReference plusRight = new TermReference();
  plus:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor()){
    if(plusLeft.value == null){
    plusLeft.value = term.getSubterm(0);
    }else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))break plus;
    if(plusRight.value == null){
    plusRight.value = term.getSubterm(1);
    }else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))break plus;
    final lifted1096 evalPlusRight = new lifted1096();
    final lifted1095 evalPlusLeft = new lifted1095();
    evalPlusRight.a_571 = plusRight;
    evalPlusRight.b_678 = node;
    evalPlusLeft.z_570 = plusLeft;
    evalPlusLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
    if(term != null){
    // Plus, Mul, Div and Mod each evaluate both operands into a pair and hand it to the matching
    // arithmetic strategy. Any failure there drops the case.
    term = add_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = plusInput;
  final IStrategoTerm mulInput = term;
  final TermReference mulLeft = new TermReference();
  final TermReference mulRight = new TermReference();
  mul:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor()){
    if(mulLeft.value == null){
    mulLeft.value = term.getSubterm(0);
    }else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))break mul;
    if(mulRight.value == null){
    mulRight.value = term.getSubterm(1);
    }else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))break mul;
    final lifted1098 evalMulRight = new lifted1098();
    final lifted1097 evalMulLeft = new lifted1097();
    evalMulRight.v_570 = mulRight;
    evalMulRight.b_678 = node;
    evalMulLeft.u_570 = mulLeft;
    evalMulLeft.b_678 = node;
    term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
    if(term != null){
    term = mul_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = mulInput;
  final IStrategoTerm divInput = term;
  final TermReference divLeft = new TermReference();
  final TermReference divRight = new TermReference();
  div:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor()){
    if(divLeft.value == null){
    divLeft.value = term.getSubterm(0);
    }else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))break div;
    if(divRight.value == null){
    divRight.value = term.getSubterm(1);
    }else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))break div;
    final lifted1100 evalDivRight = new lifted1100();
    final lifted1099 evalDivLeft = new lifted1099();
    // These helpers name their fields strategy and argument, but they play the same roles, holding
    // the operand and the node, as b_678 and the lettered fields above.
    evalDivRight.strategy = divRight;
    evalDivRight.argument = node;
    evalDivLeft.strategy = divLeft;
    evalDivLeft.argument = node;
    term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
    if(term != null){
    term = div_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = divInput;
  final IStrategoTerm modInput = term;
  final TermReference modLeft = new TermReference();
  final TermReference modRight = new TermReference();
  mod:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor()){
    if(modLeft.value == null){
    modLeft.value = term.getSubterm(0);
    }else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))break mod;
    if(modRight.value == null){
    modRight.value = term.getSubterm(1);
    }else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))break mod;
    final lifted1102 evalModRight = new lifted1102();
    final lifted1101 evalModLeft = new lifted1101();
    evalModRight.strategy = modRight;
    evalModRight.argument = node;
    evalModLeft.strategy = modLeft;
    evalModLeft.argument = node;
    term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
    if(term != null){
    term = mod_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = modInput;
  final IStrategoTerm unionInput = term;
  final TermReference unionLeft = new TermReference();
  final TermReference unionRight = new TermReference();
  union:{
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor()){
    if(unionLeft.value == null){
    unionLeft.value = term.getSubterm(0);
    }else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))break union;
    if(unionRight.value == null){
    unionRight.value = term.getSubterm(1);
    }else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))break union;
    final lifted1104 evalUnionRight = new lifted1104();
    final lifted1103 evalUnionLeft = new lifted1103();
    evalUnionRight.strategy = unionRight;
    evalUnionRight.argument = node;
    evalUnionLeft.strategy = unionLeft;
    evalUnionLeft.argument = node;
    term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
    if(term != null){
    // union_0_0 combines the two evaluated operands. A failure of either side, or of the union,
    // falls through to the value cases.
    term = union_0_0.instance.invoke(context, term);
    if(term != null)break success;
    }
    }
  }
  term = unionInput;
  final IStrategoTerm valueInput = term;
  final IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL? ((IStrategoAppl)term).getConstructor() : null;
  // Literal: the subterm is returned as it is. Because the else branch is skipped, control reaches
  // popOnSuccess without a break.
  if(valueCons == editor_2._consLiteral_1){
  IStrategoTerm literal = null;
  literal = term.getSubterm(0);
  term = literal;
  }else{
  // Numeric: a subterm that is not a string is returned unchanged, and a string is converted to an
  // integer.
  if(valueCons == editor_2._consNumeric_1){
  IStrategoTerm numeral = null;
  IStrategoTerm number = null;
  numeral = term.getSubterm(0);
  term = is_string_0_0.instance.invoke(context, numeral);
  if(term == null){
  term = numeral;
  number = numeral;
  term = number;
  break success;
  }
  // For example, "42" becomes 42. A string that does not convert restores the Numeric term and
  // passes it on to the fragment.
  term = string_to_int_0_0.instance.invoke(context, term);
  if(term != null){
  number = term;
  term = number;
  break success;
  }
  term = valueInput;
  }
  // Every term that no case above accepted is handed to the fragment, which also receives the node
  // reference.
  final eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
  fragment.b_678 = node;
  term = fragment.invoke(context, term);
  if(term == null){
  // The frame pushed at entry is popped before failure is reported, so the context stack stays
  // balanced.
  context.popOnFailure();
  return null;
  }
  }
  }
  // Every successful path, whether by a break from the success block or by falling out of the
  // Literal branch, pops the frame here and returns term.
  context.popOnSuccess();
  return term;
 }
}
