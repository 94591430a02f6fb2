/*
 * Rewrites one transformation term into a single string by trying three rules in turn, and hands
 * any term they all reject to mmt2sql_0_1_fragment_1. The first rule handles Transformation(loc,
 * Substitution(DeclType(Name(t)))) applied to a primitive-typed attribute. It looks up schema,
 * table and column names against the environment term held in k_675, and passes them through
 * TermReference objects to mmt2sql_0_1_fragment_0, whose result becomes the output text. The
 * second rule handles Transformation(loc, Removal()), and the third handles Transformation(loc,
 * Substitution(x)) on an attribute annotated MaxCard(1); both assemble their string directly from
 * the looked-up names. Each rule works on the mutable local term and restores the original input
 * when it fails. A successful rule returns a concatenated string whose annotations are set from
 * editor_2.constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy with a single field and a single method. The field k_675 carries the environment from
 * outside the call, while all other state is created fresh inside invoke on each call.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy 
{ 

  /**
   * Environment term used as the current term or as an argument by every location, type, table and
   * column lookup below. Each lookup first checks that its value is non-null, so an unset value
   * makes the rule in progress fail and hands the input to the next rule. The same reference
   * object is given to the fallback strategy at the end.
   */
  TermReference k_675;

  /**
   * Tries the declared-type substitution rule, then the removal rule, then the MaxCard(1)
   * substitution rule, and finally mmt2sql_0_1_fragment_1. The first rule to succeed returns at
   * once. A null return means that none of them, including the fallback, accepted the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm) {
    // The factory builds the replacement Att terms, the cons cells of the output pieces and the
    // final annotated string.
    ITermFactory factory = context.getFactory();

    // term acts as the working register: every library call overwrites it and a null value means
    // that step failed. The many termBefore… and …Backup locals snapshot it so that later steps
    // can resume from the transformation term.
    IStrategoTerm term=originalTerm;

    IStrategoTerm location = null;
    // The TermReference locals follow a bind-once rule: the first result is stored, and a later
    // result must be the same object or must match the stored term, or the step fails. They are
    // references rather than plain locals because mmt2sql_0_1_fragment_0 receives them and reads
    // their values.
    TermReference declSchema = new TermReference();
    IStrategoTerm declAtt = null;
    TermReference declColumn = new TermReference();
    IStrategoTerm declaredType = null;
    TermReference typeTable = new TermReference();
    TermReference ownerTable = new TermReference();
    TermReference attColumn = new TermReference();
    IStrategoTerm typeAttName = null;
    IStrategoTerm primTypeName = null;
    IStrategoTerm typeAttAnnos = null;
    TermReference typeAttColumn = new TermReference();
    IStrategoTerm ownerLocation = null;
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm sourceTypeName = null;
    IStrategoTerm attAnnos = null;
    TermReference newAttSchema = new TermReference();
    IStrategoTerm transformation = null;
    IStrategoTerm termBeforeLocations = null;
    IStrategoTerm termBeforeTypeAtt = null;
    IStrategoTerm termBeforeColumns = null;
    TermReference typeTableText = new TermReference();
    IStrategoTerm termBeforeTypeTable = null;
    IStrategoTerm typeTablePattern = null;
    IStrategoTerm typeTableString = null;
    IStrategoTerm typeTableInput = null;
    TermReference typeAttColumnText = new TermReference();
    IStrategoTerm termBeforeTypeAttColumn = null;
    IStrategoTerm typeAttColumnPattern = null;
    IStrategoTerm typeAttColumnString = null;
    IStrategoTerm typeAttColumnInput = null;
    TermReference attColumnText = new TermReference();
    IStrategoTerm termBeforeAttColumn = null;
    IStrategoTerm attColumnPattern = null;
    IStrategoTerm attColumnString = null;
    IStrategoTerm attColumnInput = null;
    TermReference ownerTableText = new TermReference();
    IStrategoTerm termBeforeOwnerTable = null;
    IStrategoTerm ownerTablePattern = null;
    IStrategoTerm ownerTableString = null;
    IStrategoTerm ownerTableInput = null;
    TermReference typeTableText2 = new TermReference();
    IStrategoTerm termBeforeTypeTable2 = null;
    IStrategoTerm typeTablePattern2 = null;
    IStrategoTerm typeTableString2 = null;
    IStrategoTerm typeTableInput2 = null;
    TermReference typeAttNameText = new TermReference();
    IStrategoTerm termBeforeTypeAttName = null;
    IStrategoTerm typeAttNamePattern = null;
    IStrategoTerm typeAttNameString = null;
    IStrategoTerm typeAttNameInput = null;
    // sharedRef1 to sharedRef5 are created here but never assigned in this method. They are handed
    // to mmt2sql_0_1_fragment_0 next to the bound references, so that strategy gets its own slots
    // to fill or read.
    TermReference sharedRef1 = new TermReference();
    TermReference transformationRef = new TermReference();
    TermReference sharedRef2 = new TermReference();
    TermReference sharedRef3 = new TermReference();
    TermReference sharedRef4 = new TermReference();
    TermReference sharedRef5 = new TermReference();

    // Transformation(loc, Substitution(DeclType(Name(type))))
    declTypeRule: {
      // Each nested if checks one constructor of the pattern. A mismatch simply falls out through
      // the closing braces to the code after declTypeRule, which resets term and tries the removal
      // rule. Only subterms 0 and 1 of the Transformation are read.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        location = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
          IStrategoTerm declType = change.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm typeNameTerm = declType.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
              // typeName is the raw subterm inside Name(...) of the DeclType. It feeds the
              // get$Type lookup and is rebuilt into every DeclType(Name(typeName)) and
              // SourceTypeName(typeName) below.
              typeName = typeNameTerm.getSubterm(0);
              // The whole Transformation term is saved because the lookups that follow overwrite
              // term. It is restored before each later phase and in the end becomes the input of
              // mmt2sql_0_1_fragment_0.
              transformation = term;
              if (k_675.value != null) {
                // get$Parent$Location_0_1 is applied to the environment term with location as its
                // argument. The node it returns is the attribute that this substitution changes.
                term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, location);
                if (term != null) {
                  // debug_1_0 runs with ReturnConst310 as its message strategy, and the pattern
                  // match below continues on whatever term it returns.
                  term = debug_1_0.instance.invoke(context, term, ReturnConst310.instance);
                  // The parent must be Att(Name(attName), PrimType(Name(primTypeName)), attAnnos).
                  // An attribute whose type is anything other than PrimType(Name(_)) makes this
                  // rule fail.
                  if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      attName = attNameTerm.getSubterm(0);
                      IStrategoTerm primType = term.getSubterm(1);
                      if (primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                        IStrategoTerm primTypeNameTerm = primType.getSubterm(0);
                        if (primTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) primTypeNameTerm).getConstructor()) {
                          primTypeName = primTypeNameTerm.getSubterm(0);
                          // attAnnos is kept unchecked here. Later, each Att rebuild requires it
                          // to be a proper list through Term.checkListTail.
                          attAnnos = term.getSubterm(2);
                          term = transformation;
                          termBeforeLocations = transformation;
                          // Snapshot of the transformation term, which the failure report below
                          // uses as its subject if any lookup in lookupTypes fails.
                          IStrategoTerm lookupBackup = term;
                          // On success, control leaves this block through break lookupTypes with
                          // ownerLocation, declaredType and sourceTypeName all bound. Any failure
                          // instead falls through to the report code at the bottom of the block.
                          lookupTypes: {
                            if (k_675.value != null) {
                              // The get$Grand$Grand$Parent$Location_0_1 lookup on the same
                              // location gives ownerLocation. It serves as the owner argument for
                              // the schema builds and the table name lookup below.
                              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, location);
                              if (term != null) {
                                ownerLocation = term;
                                if (k_675.value != null) {
                                  // get$Type_0_1 is applied to the environment term with typeName
                                  // as argument. It yields declaredType, the declaration that the
                                  // new DeclType refers to.
                                  term = get$Type_0_1.instance.invoke(context, k_675.value, typeName);
                                  if (term != null) {
                                    declaredType = term;
                                    // type$Name_0_0 works on ownerLocation alone, without the
                                    // environment. After the debug pass its result is
                                    // sourceTypeName, which is later put into SourceTypeName(...)
                                    // annotations.
                                    term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                    if (term != null) {
                                      term = debug_1_0.instance.invoke(context, term, ReturnConst311.instance);
                                      if (term != null) {
                                        sourceTypeName = term;
                                        break lookupTypes;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                            // lookup failed: report with the current stack trace and fail
                            term = lookupBackup;
                            // Failure path shared by the lookups. It takes the frame names through
                            // the SSL_stacktrace_get_all_frame_names primitive and passes them,
                            // with editor_2.const274 and the transformation term, to
                            // report_with_failure_0_2.
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm reportTerm = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // The frame-name primitive returned null, so the whole declared-type
                            // rule is abandoned and the removal rule is tried next.
                            if (term == null) {
                              break declTypeRule;
                            }
                            frames = term;
                            reportTerm = failedTerm;
                            term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const274, frames);
                            // A null return from the reporter abandons the rule. A non-null return
                            // lets control continue with some lookup results possibly unbound,
                            // which is why declaredType is checked for null again before use.
                            if (term == null) {
                              break declTypeRule;
                            }
                          }
                          // Every phase restarts from the saved transformation term, not from the
                          // last lookup result.
                          term = termBeforeLocations;
                          termBeforeTypeAtt = termBeforeLocations;
                          // declaredType is null only when lookupTypes failed and the reporter
                          // still returned a term. In that case this rule ends here without
                          // output.
                          if (declaredType != null) {
                            // get$Att$Of$Type_0_2 is applied to declaredType, with primTypeName
                            // and the environment term as arguments. The debug pass that follows
                            // keeps the match going on its result.
                            term = get$Att$Of$Type_0_2.instance.invoke(context, declaredType, primTypeName, k_675.value);
                            if (term != null) {
                              term = debug_1_0.instance.invoke(context, term, ReturnConst312.instance);
                              if (term != null) {
                                // getfirst_1_0 returns the first element for which
                                // CheckMandatorySingularUnique succeeds, and fails if none does.
                                // For a list [a, b, c] where only b passes, the result is b.
                                term = getfirst_1_0.instance.invoke(context, term, CheckMandatorySingularUnique.instance);
                                if (term != null) {
                                  term = debug_1_0.instance.invoke(context, term, ReturnConst314.instance);
                                  // The chosen element must itself be an Att. Its name becomes
                                  // typeAttName and its annotations become typeAttAnnos.
                                  if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm typeAttNameTerm = term.getSubterm(0);
                                    if (typeAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeAttNameTerm).getConstructor()) {
                                      typeAttName = typeAttNameTerm.getSubterm(0);
                                      IStrategoTerm typeAttPrimType = term.getSubterm(1);
                                      if (typeAttPrimType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeAttPrimType).getConstructor()) {
                                        IStrategoTerm typeAttPrimName = typeAttPrimType.getSubterm(0);
                                        // The type attribute's primitive type must equal the
                                        // substituted attribute's type, either as the same object
                                        // or by a structural match. PrimType(Name("Int")) against
                                        // primTypeName "Int" passes, while
                                        // PrimType(Name("String")) fails the rule.
                                        if (typeAttPrimName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeAttPrimName).getConstructor()
                                            && (typeAttPrimName.getSubterm(0) == primTypeName || primTypeName.match(typeAttPrimName.getSubterm(0)))) {
                                          typeAttAnnos = term.getSubterm(2);
                                          term = termBeforeTypeAtt;
                                          termBeforeColumns = termBeforeTypeAtt;
                                          // Snapshot used as the report subject if any step of the
                                          // column computation fails.
                                          IStrategoTerm columnsBackup = term;
                                          // Only a successful run leaves computeColumns through a
                                          // break and so skips the report. An explicit mismatch
                                          // breaks columnsFailed and lands on the report, and a
                                          // null step result falls through the braces to the same
                                          // report.
                                          computeColumns: {
                                            columnsFailed: {
                                              if (sourceTypeName != null) {
                                              // Term.checkListTail gives null when attAnnos is not
                                              // a list, and that ends the column computation.
                                              IStrategoList declAnnos = Term.checkListTail(attAnnos);
                                              if (declAnnos != null) {
                                              // Builds the declaration attribute
                                              // Att(editor_2.constName7, DeclType(Name(typeName)),
                                              // [SourceTypeName(sourceTypeName) | attAnnos]). For
                                              // attAnnos [MaxCard(1)] its annotations become
                                              // [SourceTypeName(sourceTypeName), MaxCard(1)].
                                              term = factory.makeAppl(editor_2._consAtt_3,
                                                  new IStrategoTerm[]{editor_2.constName7,
                                                  factory.makeAppl(editor_2._consDeclType_1,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{typeName})}),
                                                  factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1,
                                                  new IStrategoTerm[]{sourceTypeName}), declAnnos)});
                                              // declAtt is kept because the schema build below
                                              // overwrites term, yet the column name lookup needs
                                              // this same attribute.
                                              declAtt = term;
                                              // m3$Component2schema_0_2 is applied to declAtt,
                                              // with the environment term and ownerLocation as
                                              // arguments. fst_0_0 is then applied to that result,
                                              // and the outcome is bound to declSchema.
                                              term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, ownerLocation);
                                              if (term != null) {
                                              term = fst_0_0.instance.invoke(context, term);
                                              if (term != null) {
                                              // Bind-once rule: an unbound reference takes the
                                              // result, and a differing value already bound breaks
                                              // to the report.
                                              if (declSchema.value == null) {
                                                declSchema.value = term;
                                              } else if (declSchema.value != term && !declSchema.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              // col$Name_0_1 is applied to declAtt, not to the
                                              // schema result, which is why declAtt was saved.
                                              term = col$Name_0_1.instance.invoke(context, declAtt, k_675.value);
                                              if (term != null) {
                                              if (declColumn.value == null) {
                                                declColumn.value = term;
                                              } else if (declColumn.value != term && !declColumn.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              if (declaredType != null) {
                                              // table$Name_0_1 on the declared type gives
                                              // typeTable. Later it is rendered twice, with two
                                              // different replacement constants.
                                              term = table$Name_0_1.instance.invoke(context, declaredType, k_675.value);
                                              if (term != null) {
                                              if (typeTable.value == null) {
                                                typeTable.value = term;
                                              } else if (typeTable.value != term && !typeTable.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              if (ownerLocation != null) {
                                              // The same lookup on ownerLocation gives ownerTable,
                                              // the table of the owner reached three levels above
                                              // the changed location.
                                              term = table$Name_0_1.instance.invoke(context, ownerLocation, k_675.value);
                                              if (term != null) {
                                              if (ownerTable.value == null) {
                                                ownerTable.value = term;
                                              } else if (ownerTable.value != term && !ownerTable.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              if (sourceTypeName != null) {
                                              // The rebuild of the existing attribute needs
                                              // attAnnos to be a list again, and prepends
                                              // SourceTypeName(sourceTypeName) just as the
                                              // declaration attribute did.
                                              IStrategoList attAnnoList = Term.checkListTail(attAnnos);
                                              if (attAnnoList != null) {
                                              // Att(Name(attName), PrimType(Name(primTypeName)),
                                              // [SourceTypeName(sourceTypeName) | attAnnos]) is
                                              // the substituted attribute before the change. Its
                                              // column name becomes attColumn.
                                              term = factory.makeAppl(editor_2._consAtt_3,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{attName}),
                                                  factory.makeAppl(editor_2._consPrimType_1,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{primTypeName})}),
                                                  factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1,
                                                  new IStrategoTerm[]{sourceTypeName}), attAnnoList)});
                                              term = col$Name_0_1.instance.invoke(context, term, k_675.value);
                                              if (term != null) {
                                              if (attColumn.value == null) {
                                                attColumn.value = term;
                                              } else if (attColumn.value != term && !attColumn.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              // The type attribute found through getfirst is
                                              // rebuilt with primTypeName, which the check above
                                              // made equal to its own type. Its SourceTypeName
                                              // carries typeName rather than sourceTypeName, and
                                              // its column name becomes typeAttColumn.
                                              IStrategoList typeAttAnnoList = Term.checkListTail(typeAttAnnos);
                                              if (typeAttAnnoList != null) {
                                              term = factory.makeAppl(editor_2._consAtt_3,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{typeAttName}),
                                                  factory.makeAppl(editor_2._consPrimType_1,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{primTypeName})}),
                                                  factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1,
                                                  new IStrategoTerm[]{typeName}), typeAttAnnoList)});
                                              term = col$Name_0_1.instance.invoke(context, term, k_675.value);
                                              if (term != null) {
                                              if (typeAttColumn.value == null) {
                                                typeAttColumn.value = term;
                                              } else if (typeAttColumn.value != term && !typeAttColumn.value.match(term)) {
                                                break columnsFailed;
                                              }
                                              if (sourceTypeName != null) {
                                              // The attribute after the change is built next: it
                                              // has the same name and annotations, but
                                              // DeclType(Name(typeName)) replaces its primitive
                                              // type.
                                              IStrategoList newAttAnnoList = Term.checkListTail(attAnnos);
                                              if (newAttAnnoList != null) {
                                              term = factory.makeAppl(editor_2._consAtt_3,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{attName}),
                                                  factory.makeAppl(editor_2._consDeclType_1,
                                                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                                  new IStrategoTerm[]{typeName})}),
                                                  factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1,
                                                  new IStrategoTerm[]{sourceTypeName}), newAttAnnoList)});
                                              // The schema of the changed attribute goes through
                                              // the same m3$Component2schema_0_2 then fst_0_0 path
                                              // as declSchema, with ownerLocation as the owner.
                                              term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, ownerLocation);
                                              if (term != null) {
                                              term = fst_0_0.instance.invoke(context, term);
                                              if (term != null) {
                                              // Binding newAttSchema is the last step of the
                                              // computation. Either a fresh binding or a match
                                              // with the bound value exits computeColumns, and
                                              // every other path reaches the report below.
                                              if (newAttSchema.value == null) {
                                                newAttSchema.value = term;
                                                break computeColumns;
                                              }
                                              if (newAttSchema.value == term || newAttSchema.value.match(term)) {
                                                break computeColumns;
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
                                            // Report path for the column computation. It has the
                                            // same shape as the lookup report: a null from the
                                            // primitive or from the reporter abandons the rule,
                                            // and otherwise execution continues.
                                            term = columnsBackup;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm frames = null;
                                            IStrategoTerm reportTerm = null;
                                            failedTerm = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null) {
                                              break declTypeRule;
                                            }
                                            frames = term;
                                            reportTerm = failedTerm;
                                            term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const274, frames);
                                            if (term == null) {
                                              break declTypeRule;
                                            }
                                          }
                                          // From here on, six pieces of text are produced from the
                                          // names bound above, each restarting from the
                                          // transformation term.
                                          term = termBeforeColumns;
                                          termBeforeTypeTable = term;
                                          // typeTable can still be unbound if the column
                                          // computation reported and continued. An unbound value
                                          // ends the rule here.
                                          if (typeTable.value != null) {
                                          term = typeTable.value;
                                          IStrategoTerm beforeConcat1 = term;
                                          // To-string chain: concat_strings_0_0 is tried first,
                                          // then is_string_0_0, int_to_string_0_0 and
                                          // real_to_string_0_0, each on the original value. For
                                          // example a list ["a","b"] becomes "ab", a string "T" is
                                          // kept as is, and the integer 5 becomes "5".
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat1;
                                            IStrategoTerm beforeIsString1 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString1;
                                              IStrategoTerm beforeIntToString1 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString1;
                                                IStrategoTerm beforeRealToString1 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString1;
                                                  // None of the conversions applied, so the value is
                                                  // reported as a failure with editor_2.const275 and
                                                  // the caller's frame names.
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  // The frame list must be a non-empty list, because
                                                  // its first entry is dropped with tail. A null
                                                  // result, a non-list or an empty list abandons the
                                                  // rule.
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  // report_failure_0_2 is applied to the frame list,
                                                  // with editor_2.const275 and the unconverted value
                                                  // as arguments. Any non-null result continues as the
                                                  // text handed to string_replace.
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          typeTableString = term;
                                          typeTablePattern = editor_2.const6;
                                          typeTableInput = typeTableString;
                                          // string_replace_0_2 rewrites the table text, with
                                          // editor_2.const6 and editor_2.const7 as its two term
                                          // arguments. The result is bound once into
                                          // typeTableText.
                                          term = string_replace_0_2.instance.invoke(context, typeTableInput, typeTablePattern, editor_2.const7);
                                          if (term != null) {
                                          if (typeTableText.value == null) {
                                            typeTableText.value = term;
                                          } else if (typeTableText.value != term && !typeTableText.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          term = termBeforeTypeTable;
                                          termBeforeTypeAttColumn = termBeforeTypeTable;
                                          // The same to-string, replace and bind sequence is
                                          // applied to typeAttColumn. Only the second replacement
                                          // argument differs, editor_2.const338.
                                          if (typeAttColumn.value != null) {
                                          term = typeAttColumn.value;
                                          IStrategoTerm beforeConcat2 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat2;
                                            IStrategoTerm beforeIsString2 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString2;
                                              IStrategoTerm beforeIntToString2 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString2;
                                                IStrategoTerm beforeRealToString2 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString2;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          typeAttColumnString = term;
                                          typeAttColumnPattern = editor_2.const6;
                                          typeAttColumnInput = typeAttColumnString;
                                          // The rendered type-attribute column goes into
                                          // typeAttColumnText under the bind-once rule.
                                          term = string_replace_0_2.instance.invoke(context, typeAttColumnInput, typeAttColumnPattern, editor_2.const338);
                                          if (term != null) {
                                          if (typeAttColumnText.value == null) {
                                            typeAttColumnText.value = term;
                                          } else if (typeAttColumnText.value != term && !typeAttColumnText.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          term = termBeforeTypeAttColumn;
                                          termBeforeAttColumn = termBeforeTypeAttColumn;
                                          // The same sequence runs on attColumn, with
                                          // editor_2.const339 as the second replacement argument.
                                          if (attColumn.value != null) {
                                          term = attColumn.value;
                                          IStrategoTerm beforeConcat3 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat3;
                                            IStrategoTerm beforeIsString3 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString3;
                                              IStrategoTerm beforeIntToString3 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString3;
                                                IStrategoTerm beforeRealToString3 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString3;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          attColumnString = term;
                                          attColumnPattern = editor_2.const6;
                                          attColumnInput = attColumnString;
                                          term = string_replace_0_2.instance.invoke(context, attColumnInput, attColumnPattern, editor_2.const339);
                                          if (term != null) {
                                          if (attColumnText.value == null) {
                                            attColumnText.value = term;
                                          } else if (attColumnText.value != term && !attColumnText.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          term = termBeforeAttColumn;
                                          termBeforeOwnerTable = termBeforeAttColumn;
                                          // The same sequence runs on ownerTable, with
                                          // editor_2.const340 as the second replacement argument.
                                          if (ownerTable.value != null) {
                                          term = ownerTable.value;
                                          IStrategoTerm beforeConcat4 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat4;
                                            IStrategoTerm beforeIsString4 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString4;
                                              IStrategoTerm beforeIntToString4 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString4;
                                                IStrategoTerm beforeRealToString4 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString4;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          ownerTableString = term;
                                          ownerTablePattern = editor_2.const6;
                                          ownerTableInput = ownerTableString;
                                          term = string_replace_0_2.instance.invoke(context, ownerTableInput, ownerTablePattern, editor_2.const340);
                                          if (term != null) {
                                          if (ownerTableText.value == null) {
                                            ownerTableText.value = term;
                                          } else if (ownerTableText.value != term && !ownerTableText.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          term = termBeforeOwnerTable;
                                          termBeforeTypeTable2 = termBeforeOwnerTable;
                                          // typeTable is rendered a second time with
                                          // editor_2.const291. So typeTableText and typeTableText2
                                          // come from the same table name and differ only in the
                                          // constant passed to string_replace.
                                          if (typeTable.value != null) {
                                          term = typeTable.value;
                                          IStrategoTerm beforeConcat5 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat5;
                                            IStrategoTerm beforeIsString5 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString5;
                                              IStrategoTerm beforeIntToString5 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString5;
                                                IStrategoTerm beforeRealToString5 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString5;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          typeTableString2 = term;
                                          typeTablePattern2 = editor_2.const6;
                                          typeTableInput2 = typeTableString2;
                                          term = string_replace_0_2.instance.invoke(context, typeTableInput2, typeTablePattern2, editor_2.const291);
                                          if (term != null) {
                                          if (typeTableText2.value == null) {
                                            typeTableText2.value = term;
                                          } else if (typeTableText2.value != term && !typeTableText2.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          // typeAttName has no null check because the Att match
                                          // above always binds it before control can reach this
                                          // point.
                                          termBeforeTypeAttName = termBeforeTypeTable2;
                                          term = typeAttName;
                                          IStrategoTerm beforeConcat6 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat6;
                                            IStrategoTerm beforeIsString6 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString6;
                                              IStrategoTerm beforeIntToString6 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString6;
                                                IStrategoTerm beforeRealToString6 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString6;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                    break declTypeRule;
                                                  }
                                                  callerFrames = ((IStrategoList) term).tail();
                                                  reportFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                                  if (term == null) {
                                                    break declTypeRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          typeAttNameString = term;
                                          typeAttNamePattern = editor_2.const6;
                                          typeAttNameInput = typeAttNameString;
                                          // The type attribute's name is rendered with
                                          // editor_2.const341 into typeAttNameText, the last of
                                          // the six text pieces.
                                          term = string_replace_0_2.instance.invoke(context, typeAttNameInput, typeAttNamePattern, editor_2.const341);
                                          if (term != null) {
                                          if (typeAttNameText.value == null) {
                                            typeAttNameText.value = term;
                                          } else if (typeAttNameText.value != term && !typeAttNameText.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          term = termBeforeTypeAttName;
                                          // The transformation term is bound into
                                          // transformationRef so that mmt2sql_0_1_fragment_0 can
                                          // read it through its nameTerm slot.
                                          if (transformationRef.value == null) {
                                            transformationRef.value = term;
                                          } else if (transformationRef.value != term && !transformationRef.value.match(term)) {
                                            break declTypeRule;
                                          }
                                          // the remaining statements are produced by the continuation fragment
                                          mmt2sql_0_1_fragment_0 continuation = new mmt2sql_0_1_fragment_0();
                                          // The continuation's field names do not follow the local
                                          // names. For example typeTable goes to termC and
                                          // ownerTable goes to termD, so this mapping must stay in
                                          // step with that strategy's fields.
                                          continuation.sourceText = sharedRef4;
                                          continuation.replaceText = sharedRef5;
                                          continuation.sourceTerm = sharedRef2;
                                          continuation.searchText = sharedRef3;
                                          continuation.nameTerm = transformationRef;
                                          continuation.termY = declSchema;
                                          continuation.termC = typeTable;
                                          continuation.termI = typeAttColumn;
                                          continuation.termE = attColumn;
                                          continuation.termD = ownerTable;
                                          continuation.termA = declColumn;
                                          continuation.termO = newAttSchema;
                                          continuation.valueE = typeTableText;
                                          continuation.valueF = typeAttColumnText;
                                          continuation.valueG = attColumnText;
                                          continuation.valueH = ownerTableText;
                                          continuation.valueI = typeTableText2;
                                          continuation.valueJ = typeAttNameText;
                                          continuation.valueK = sharedRef1;
                                          // The continuation runs on the transformation term. Its
                                          // result must be something concat_strings_0_0 accepts,
                                          // or the rule fails and the removal rule is tried.
                                          term = continuation.invoke(context, term);
                                          if (term != null) {
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            // The annotations of the final string are replaced
                                            // with the list that Term.checkListAnnos derives from
                                            // editor_2.constNil0.
                                            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The first rule can leave term holding any intermediate lookup result, so the original input
    // is restored before the other rules test it.
    term = originalTerm;
    IStrategoTerm ruleInput = term;
    // The outer constructor is read once and shared by the next two rules. It is null for a
    // non-application term, so neither of them matches and the fallback receives the input.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Transformation(loc, Removal())
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm removalLocation = null;
      IStrategoTerm removedAtt = null;
      IStrategoTerm removedColumn = null;
      IStrategoTerm removalOwner = null;
      IStrategoTerm removalTable = null;
      IStrategoTerm removalTransformation = null;
      IStrategoTerm removalSaved = null;
      IStrategoTerm removalTableStr = null;
      IStrategoTerm removalSaved2 = null;
      IStrategoTerm removalTablePattern = null;
      IStrategoTerm removalTableText = null;
      IStrategoTerm removalTableInput = null;
      IStrategoTerm removedColumnPattern = null;
      IStrategoTerm removedColumnText = null;
      IStrategoTerm removedColumnInput = null;
      // These subterms are read only after the outer constructor check, so the term is known to be
      // a Transformation application here.
      removalLocation = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      removalRule: {
        if (removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()) {
          removalTransformation = term;
          if (k_675.value != null) {
            // get$Location_0_1 is applied to the environment term with the location, giving the
            // removed node itself. It must be Att(Name(_), _, _), but its name is not bound.
            term = get$Location_0_1.instance.invoke(context, k_675.value, removalLocation);
            if (term != null) {
              removedAtt = term;
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm removedNameTerm = term.getSubterm(0);
                if (removedNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) removedNameTerm).getConstructor()
                    && k_675.value != null) {
                  // The grandparent of the location is the owner whose table loses a column.
                  term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, removalLocation);
                  if (term != null) {
                    removalOwner = term;
                    term = removalTransformation;
                    removalSaved = removalTransformation;
                    IStrategoTerm removalNamesBackup = term;
                    // The column name lookup runs before the removalNames block is entered. A null
                    // here goes straight to the report code at the bottom of that block.
                    term = col$Name_0_1.instance.invoke(context, removedAtt, k_675.value);
                    // On success the block is left with removedColumn and removalTable bound. If
                    // the reporter returns a term after a failure, they may stay null, and the
                    // checks further down then end the rule.
                    removalNames: {
                      if (term != null) {
                        removedColumn = term;
                        term = table$Name_0_1.instance.invoke(context, removalOwner, k_675.value);
                        if (term != null) {
                          removalTable = term;
                          break removalNames;
                        }
                      }
                      term = removalNamesBackup;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm frames = null;
                      IStrategoTerm reportTerm = null;
                      failedTerm = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null) {
                        break removalRule;
                      }
                      frames = term;
                      reportTerm = failedTerm;
                      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const274, frames);
                      if (term == null) {
                        break removalRule;
                      }
                    }
                    term = removalSaved;
                    removalSaved2 = term;
                    // removalTable is null only when the lookups failed and the reporter still
                    // returned a term. The rule then ends without output.
                    if (removalTable != null) {
                      term = removalTable;
                      IStrategoTerm beforeConcat7 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeConcat7;
                        IStrategoTerm beforeIsString7 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIsString7;
                          IStrategoTerm beforeIntToString7 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIntToString7;
                            IStrategoTerm beforeRealToString7 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeRealToString7;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm callerFrames = null;
                              IStrategoTerm reportFrames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                break removalRule;
                              }
                              callerFrames = ((IStrategoList) term).tail();
                              reportFrames = callerFrames;
                              term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                              if (term == null) {
                                break removalRule;
                              }
                            }
                          }
                        }
                      }
                      removalTableText = term;
                      removalTablePattern = editor_2.const6;
                      removalTableInput = removalTableText;
                      // The table text is rewritten with editor_2.const6 and editor_2.const282,
                      // and is kept in removalTableStr for the output list.
                      term = string_replace_0_2.instance.invoke(context, removalTableInput, removalTablePattern, editor_2.const282);
                      if (term != null) {
                        removalTableStr = term;
                        term = removalSaved2;
                        // The column is converted to text in the same way, and then rewritten with
                        // editor_2.const340.
                        if (removedColumn != null) {
                          term = removedColumn;
                          IStrategoTerm beforeConcat8 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeConcat8;
                            IStrategoTerm beforeIsString8 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeIsString8;
                              IStrategoTerm beforeIntToString8 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeIntToString8;
                                IStrategoTerm beforeRealToString8 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = beforeRealToString8;
                                  IStrategoTerm failedTerm = null;
                                  IStrategoTerm callerFrames = null;
                                  IStrategoTerm reportFrames = null;
                                  failedTerm = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                    break removalRule;
                                  }
                                  callerFrames = ((IStrategoList) term).tail();
                                  reportFrames = callerFrames;
                                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                  if (term == null) {
                                    break removalRule;
                                  }
                                }
                              }
                            }
                          }
                          removedColumnText = term;
                          removedColumnPattern = editor_2.const6;
                          removedColumnInput = removedColumnText;
                          term = string_replace_0_2.instance.invoke(context, removedColumnInput, removedColumnPattern, editor_2.const340);
                          if (term != null) {
                            // Output pieces in order: editor_2.const296, the table text,
                            // editor_2.const342, the column text, then the elements of
                            // editor_2.constCons19 as the tail. With table text T and column text
                            // C, the concatenation is const296 + T + const342 + C + the tail
                            // elements.
                            term = factory.makeListCons(editor_2.const296,
                                factory.makeListCons(removalTableStr,
                                factory.makeListCons(editor_2.const342,
                                factory.makeListCons(term,
                                (IStrategoList) editor_2.constCons19))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null) {
                              term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
      // The removal rule failed somewhere, so the input is restored before the MaxCard
      // substitution rule is tried.
      term = ruleInput;
    }
    // Transformation(loc, Substitution(type)) on an attribute with MaxCard(1)
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm parentName = null;
      IStrategoTerm substLocation = null;
      IStrategoTerm substTableName = null;
      IStrategoTerm substAtt = null;
      IStrategoTerm substColumnName = null;
      IStrategoTerm substOwner = null;
      IStrategoTerm substitute = null;
      IStrategoTerm substAttType = null;
      IStrategoTerm substAttAnnos = null;
      IStrategoTerm substSchema = null;
      IStrategoTerm substTransformation = null;
      IStrategoTerm annotatedAtt = null;
      IStrategoTerm substSaved = null;
      IStrategoTerm substTableStr = null;
      IStrategoTerm substSaved2 = null;
      IStrategoTerm substTablePattern = null;
      IStrategoTerm substTableText = null;
      IStrategoTerm substTableInput = null;
      IStrategoTerm substColumnStr = null;
      IStrategoTerm substSaved3 = null;
      IStrategoTerm substColumnPattern = null;
      IStrategoTerm substColumnText = null;
      IStrategoTerm substColumnInput = null;
      IStrategoTerm substSchemaPattern = null;
      IStrategoTerm substSchemaText = null;
      IStrategoTerm substSchemaInput = null;
      substLocation = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      substitutionRule: {
        if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          // substitute can be any term. It is later wrapped in Name(...) as the new attribute
          // name.
          substitute = substitution.getSubterm(0);
          substTransformation = term;
          if (k_675.value != null) {
            // The parent of the location must be Name(n). A parent of any other shape makes this
            // rule fail.
            term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              parentName = term.getSubterm(0);
              if (k_675.value != null) {
                // The grandparent must be an attribute whose name equals that parent name, by
                // identity or by match. Name("x") under Att(Name("x"), T, A) passes, while
                // Att(Name("y"), T, A) fails.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
                if (term != null) {
                  substAtt = term;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm grandParentNameTerm = term.getSubterm(0);
                    if (grandParentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) grandParentNameTerm).getConstructor()
                        && (grandParentNameTerm.getSubterm(0) == parentName || parentName.match(grandParentNameTerm.getSubterm(0)))) {
                      substAttType = term.getSubterm(1);
                      substAttAnnos = term.getSubterm(2);
                      annotatedAtt = substAtt;
                      // get$Att$Ann_0_1 with editor_2.const152 must yield MaxCard(n), where n is
                      // the integer 1. MaxCard(2), or a MaxCard whose argument is not an integer,
                      // sends the input on to the fallback.
                      term = get$Att$Ann_0_1.instance.invoke(context, annotatedAtt, editor_2.const152);
                      if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm maxCard = term.getSubterm(0);
                        if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) maxCard).intValue() && k_675.value != null) {
                          // The owner is taken four levels up from the location through
                          // get$Grand$Grand$Grand$Parent$Location_0_1. It supplies the table name
                          // and the schema owner.
                          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
                          if (term != null) {
                            substOwner = term;
                            term = substTransformation;
                            substSaved = substTransformation;
                            IStrategoTerm substNamesBackup = term;
                            // The table name lookup runs before substitutionNames is entered, and
                            // a null result lands on the report code at the bottom of that block.
                            term = table$Name_0_1.instance.invoke(context, substOwner, k_675.value);
                            substitutionNames: {
                              if (term != null) {
                                substTableName = term;
                                term = col$Name_0_1.instance.invoke(context, substAtt, k_675.value);
                                if (term != null) {
                                  substColumnName = term;
                                  // The renamed attribute keeps its type and annotations and only
                                  // gets Name(substitute). For example Att(Name("x"), T, A) with
                                  // substitute "y" becomes Att(Name("y"), T, A).
                                  term = factory.makeAppl(editor_2._consAtt_3,
                                      new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                                      new IStrategoTerm[]{substitute}), substAttType, substAttAnnos});
                                  // The schema of the renamed attribute comes from
                                  // m3$Component2schema_0_2, with the environment term and the
                                  // owner as arguments, followed by fst_0_0.
                                  term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, substOwner);
                                  if (term != null) {
                                    term = fst_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                      substSchema = term;
                                      break substitutionNames;
                                    }
                                  }
                                }
                              }
                              // Report path for the name and schema lookups. A null from the
                              // primitive or from the reporter abandons the rule, and otherwise
                              // execution continues with whatever names were bound.
                              term = substNamesBackup;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frames = null;
                              IStrategoTerm reportTerm = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null) {
                                break substitutionRule;
                              }
                              frames = term;
                              reportTerm = failedTerm;
                              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const274, frames);
                              if (term == null) {
                                break substitutionRule;
                              }
                            }
                            term = substSaved;
                            substSaved2 = term;
                            // A null table name, left by a reported failure, ends the rule here
                            // without output.
                            if (substTableName != null) {
                              term = substTableName;
                              IStrategoTerm beforeConcat9 = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeConcat9;
                                IStrategoTerm beforeIsString9 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = beforeIsString9;
                                  IStrategoTerm beforeIntToString9 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = beforeIntToString9;
                                    IStrategoTerm beforeRealToString9 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = beforeRealToString9;
                                      IStrategoTerm failedTerm = null;
                                      IStrategoTerm callerFrames = null;
                                      IStrategoTerm reportFrames = null;
                                      failedTerm = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                        break substitutionRule;
                                      }
                                      callerFrames = ((IStrategoList) term).tail();
                                      reportFrames = callerFrames;
                                      term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                      if (term == null) {
                                        break substitutionRule;
                                      }
                                    }
                                  }
                                }
                              }
                              substTableText = term;
                              substTablePattern = editor_2.const6;
                              substTableInput = substTableText;
                              // The table text is rewritten with editor_2.const282, the same
                              // constant the removal rule uses for its table text.
                              term = string_replace_0_2.instance.invoke(context, substTableInput, substTablePattern, editor_2.const282);
                              if (term != null) {
                                substTableStr = term;
                                term = substSaved2;
                                substSaved3 = substSaved2;
                                if (substColumnName != null) {
                                  term = substColumnName;
                                  IStrategoTerm beforeConcat10 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = beforeConcat10;
                                    IStrategoTerm beforeIsString10 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = beforeIsString10;
                                      IStrategoTerm beforeIntToString10 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = beforeIntToString10;
                                        IStrategoTerm beforeRealToString10 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = beforeRealToString10;
                                          IStrategoTerm failedTerm = null;
                                          IStrategoTerm callerFrames = null;
                                          IStrategoTerm reportFrames = null;
                                          failedTerm = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                            break substitutionRule;
                                          }
                                          callerFrames = ((IStrategoList) term).tail();
                                          reportFrames = callerFrames;
                                          term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                          if (term == null) {
                                            break substitutionRule;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  substColumnText = term;
                                  substColumnPattern = editor_2.const6;
                                  substColumnInput = substColumnText;
                                  // The column text is rewritten with editor_2.const306.
                                  term = string_replace_0_2.instance.invoke(context, substColumnInput, substColumnPattern, editor_2.const306);
                                  if (term != null) {
                                    substColumnStr = term;
                                    term = substSaved3;
                                    // The schema text is produced last and rewritten with
                                    // editor_2.const290.
                                    if (substSchema != null) {
                                      term = substSchema;
                                      IStrategoTerm beforeConcat11 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = beforeConcat11;
                                        IStrategoTerm beforeIsString11 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = beforeIsString11;
                                          IStrategoTerm beforeIntToString11 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeIntToString11;
                                            IStrategoTerm beforeRealToString11 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeRealToString11;
                                              IStrategoTerm failedTerm = null;
                                              IStrategoTerm callerFrames = null;
                                              IStrategoTerm reportFrames = null;
                                              failedTerm = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                break substitutionRule;
                                              }
                                              callerFrames = ((IStrategoList) term).tail();
                                              reportFrames = callerFrames;
                                              term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const275, failedTerm);
                                              if (term == null) {
                                                break substitutionRule;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      substSchemaText = term;
                                      substSchemaPattern = editor_2.const6;
                                      substSchemaInput = substSchemaText;
                                      term = string_replace_0_2.instance.invoke(context, substSchemaInput, substSchemaPattern, editor_2.const290);
                                      if (term != null) {
                                        // Output pieces: const296, the table text, const307, the
                                        // column text, const90, the schema text, then the elements
                                        // of constCons19. With texts T, C and S, the concatenation
                                        // is const296 + T + const307 + C + const90 + S + the tail
                                        // elements.
                                        term = factory.makeListCons(editor_2.const296,
                                            factory.makeListCons(substTableStr,
                                            factory.makeListCons(editor_2.const307,
                                            factory.makeListCons(substColumnStr,
                                            factory.makeListCons(editor_2.const90,
                                            factory.makeListCons(term,
                                            (IStrategoList) editor_2.constCons19))))));
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
      // The input is restored so that the fallback sees the term exactly as it was received.
      term = ruleInput;
    }
    // none of the rules above applied: try the remaining ones
    mmt2sql_0_1_fragment_1 fallback = new mmt2sql_0_1_fragment_1();
    fallback.env = k_675;
    term = fallback.invoke(context, term);
    // A null result from the fallback becomes the failure result of this strategy, and any other
    // result is returned unchanged.
    if (term == null) {
      return null;
    }
    return term;
  }
}
