/*
 * Turns model-transformation terms into output strings by trying a fixed sequence of rules against
 * one input term, each guarded by a constructor test. When a rule fails part-way, it puts the
 * original term back so the next rule sees it unchanged. The rules for renaming and adding
 * attributes look up the surrounding model through the environment in env and ask helper
 * strategies for table names or schema pieces. They turn those results into strings, rewrite them
 * with string_replace, and splice them between fixed constants with concat_strings. A
 * transformation list is handled recursively: the head is translated under the current
 * environment, and the tail under the environment that the head's transformation produces.
 * Returning null means no rule applied, while Identity and a few simple cases yield
 * editor_2.const2.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only state is env; invoke reads env.value but never assigns it, so whoever
 * creates or calls this object must supply the environment beforehand.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{
  /**
   * Environment term shared by every rule in invoke; the four Transformation rules test env.value
   * for null and fall through when it is absent, whereas the list rule passes env.value unchecked
   * to desugaring, transform and the recursive calls.
   */
  TermReference env;

  /**
   * Returns the rewritten term, or null when no rule accepts the input; rules are tried top to
   * bottom and the first one that reaches a return wins, so their order decides which rule handles
   * a term that several could match.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Kept because every rule reuses term as a scratch variable; each rule ends by assigning input
    // back to term, so a failed rule leaves no trace for the rules after it.
    IStrategoTerm input = term;
    // Lists, strings, numbers and other non-application terms get a null constructor, so none of
    // the guards below match and the final Identity check returns null for them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Transformation(t, Substitution(newId)): rename an attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      IStrategoTerm location = null;
      IStrategoTerm attribute = null;
      IStrategoTerm tableName = null;
      IStrategoTerm owner = null;
      IStrategoTerm newId = null;
      IStrategoTerm attType = null;
      IStrategoTerm attDecls = null;
      IStrategoTerm newTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableNameSql = null;
      IStrategoTerm savedTransformation2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm tableNameString = null;
      IStrategoTerm tableNameInput = null;
      IStrategoTerm newTableNameSql = null;
      IStrategoTerm savedTransformation3 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm newTableNameString = null;
      IStrategoTerm newTableNameInput = null;
      IStrategoTerm newTableNameSql2 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm newTableNameString2 = null;
      IStrategoTerm newTableNameInput2 = null;
      IStrategoTerm idSql = null;
      IStrategoTerm search4 = null;
      IStrategoTerm idString = null;
      IStrategoTerm idInput = null;
      IStrategoTerm search5 = null;
      IStrategoTerm newIdString = null;
      IStrategoTerm newIdInput = null;
      // location is the path into the model that the env-based lookups resolve; change is the
      // edit, which must be a Substitution carrying the new identifier for this rule to go
      // further.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Every break out of this labelled block abandons the rename rule and drops to the reset of
      // term below, letting the Move and Addition rules try the same input.
      substitutionRule:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newId = change.getSubterm(0);
          transformation = term;
          if(env.value != null)
          {
            // The node just above location must be Name(id); this rule therefore applies only when
            // the transformation points inside a name, and id is the identifier being replaced.
            term = get$Parent$Location_0_1.instance.invoke(context, env.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              id = term.getSubterm(0);
              if(env.value != null)
              {
                // The node two levels up is kept as attribute and must be an Att whose first child
                // is a Name holding that same id; the == test is a quick identity check before the
                // structural match.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, env.value, location);
                if(term != null)
                {
                  attribute = term;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
                        && (attName.getSubterm(0) == id || id.match(attName.getSubterm(0))))
                    {
                      attType = term.getSubterm(1);
                      attDecls = term.getSubterm(2);
                      // Only success matters here: the rename is translated by this rule just for
                      // attributes that is$Plural accepts, and its result is overwritten by the
                      // next lookup.
                      term = is$Plural_0_0.instance.invoke(context, term);
                      if(term != null && env.value != null)
                      {
                        // owner is found by a further ancestor lookup from the same location and
                        // is later passed to both table-name lookups.
                        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, env.value, location);
                        if(term != null)
                        {
                          owner = term;
                          term = transformation;
                          savedTransformation = transformation;
                          // The transformation is remembered so that, if any table-name lookup
                          // fails, the failure report below receives the transformation rather
                          // than a half-computed intermediate.
                          IStrategoTerm beforeTableNames = term;
                          // type$Name acts purely as a guard: its result is discarded and a null
                          // stops both table-name lookups and sends control to the failure report.
                          term = type$Name_0_0.instance.invoke(context, owner);
                          tableNames:
                          {
                            if(term != null)
                            {
                              // Table name for the attribute as it is now, computed from the
                              // attribute, the environment and its owner.
                              term = table$Name_0_2.instance.invoke(context, attribute, env.value, owner);
                              if(term != null)
                              {
                                tableName = term;
                                // Builds a copy of the attribute that differs only in carrying
                                // Name(newId), so the second lookup yields the table name the
                                // attribute would have after the rename; type and declarations are
                                // reused unchanged.
                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newId}), attType, attDecls});
                                term = table$Name_0_2.instance.invoke(context, term, env.value, owner);
                                if(term != null)
                                {
                                  newTableName = term;
                                  break tableNames;
                                }
                              }
                            }
                            // Reached when any step in the table-name block fails; it reports the
                            // saved transformation with editor_2.const274 and the current stack
                            // frame names. A null from either call abandons the rule; if the
                            // report returns a term instead, execution goes on with tableName or
                            // newTableName possibly still null, and the null guards further down
                            // then end the rule.
                            term = beforeTableNames;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm failedTermCopy = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                            {
                              break substitutionRule;
                            }
                            frames = term;
                            failedTermCopy = failedTerm;
                            term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const274, frames);
                            if(term == null)
                            {
                              break substitutionRule;
                            }
                          }
                          // term is put back to the transformation between conversions; these
                          // saved copies do not affect the output, which is built only from the
                          // converted strings.
                          term = savedTransformation;
                          savedTransformation2 = term;
                          if(tableName != null)
                          {
                            // Convert to a string, reporting a failure if that is impossible
                            term = tableName;
                            IStrategoTerm toConvert1 = term;
                            // Conversion order: concat_strings is tried first, so a list of
                            // strings such as ["ord", "ers"] becomes "orders"; a term it rejects
                            // but is_string accepts is kept as it is; an integer such as 7 becomes
                            // "7" and a real number goes through real_to_string. Anything else
                            // falls to the failure report.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = toConvert1;
                              IStrategoTerm notConcatenated1 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = notConcatenated1;
                                IStrategoTerm notString1 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = notString1;
                                  IStrategoTerm notInt1 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = notInt1;
                                    IStrategoTerm unconvertible = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm callerFramesCopy = null;
                                    unconvertible = term;
                                    // The frame-name list must be a non-empty list, otherwise the
                                    // rule is abandoned. Its first entry is dropped before
                                    // reporting, and report_failure takes the frames first and the
                                    // unconvertible term last, the reverse of the
                                    // report_with_failure call above.
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break substitutionRule;
                                    }
                                    callerFrames = ((IStrategoList)term).tail();
                                    callerFramesCopy = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                                    if(term == null)
                                    {
                                      break substitutionRule;
                                    }
                                  }
                                }
                              }
                            }
                            // The converted table name goes through string_replace with
                            // editor_2.const6 as the text to find and editor_2.const282 as its
                            // replacement; a null result ends the rule.
                            tableNameString = term;
                            search1 = editor_2.const6;
                            tableNameInput = tableNameString;
                            term = string_replace_0_2.instance.invoke(context, tableNameInput, search1, editor_2.const282);
                            if(term != null)
                            {
                              tableNameSql = term;
                              term = savedTransformation2;
                              savedTransformation3 = savedTransformation2;
                              // newTableName is converted twice, once below with editor_2.const284
                              // as replacement and again further down with editor_2.const282,
                              // giving two different forms that fill two separate slots of the
                              // output.
                              if(newTableName != null)
                              {
                                term = newTableName;
                                IStrategoTerm toConvert2 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = toConvert2;
                                  IStrategoTerm notConcatenated2 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = notConcatenated2;
                                    IStrategoTerm notString2 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = notString2;
                                      IStrategoTerm notInt2 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = notInt2;
                                        IStrategoTerm unconvertible = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm callerFramesCopy = null;
                                        unconvertible = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        {
                                          break substitutionRule;
                                        }
                                        callerFrames = ((IStrategoList)term).tail();
                                        callerFramesCopy = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                                        if(term == null)
                                        {
                                          break substitutionRule;
                                        }
                                      }
                                    }
                                  }
                                }
                                newTableNameString = term;
                                search2 = editor_2.const6;
                                newTableNameInput = newTableNameString;
                                // First form of the new table name, stored as newTableNameSql for
                                // the slot after editor_2.const348 in the output.
                                term = string_replace_0_2.instance.invoke(context, newTableNameInput, search2, editor_2.const284);
                                if(term != null)
                                {
                                  newTableNameSql = term;
                                  term = savedTransformation3;
                                  if(newTableName != null)
                                  {
                                    term = newTableName;
                                    IStrategoTerm toConvert3 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = toConvert3;
                                      IStrategoTerm notConcatenated3 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = notConcatenated3;
                                        IStrategoTerm notString3 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = notString3;
                                          IStrategoTerm notInt3 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = notInt3;
                                            IStrategoTerm unconvertible = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm callerFramesCopy = null;
                                            unconvertible = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            {
                                              break substitutionRule;
                                            }
                                            callerFrames = ((IStrategoList)term).tail();
                                            callerFramesCopy = callerFrames;
                                            term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                                            if(term == null)
                                            {
                                              break substitutionRule;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    newTableNameString2 = term;
                                    search3 = editor_2.const6;
                                    newTableNameInput2 = newTableNameString2;
                                    // Second form of the new table name, using the same
                                    // replacement as the old table name; it fills the slot after
                                    // editor_2.const347.
                                    term = string_replace_0_2.instance.invoke(context, newTableNameInput2, search3, editor_2.const282);
                                    if(term != null)
                                    {
                                      newTableNameSql2 = term;
                                      // The old identifier from the Name node is converted with
                                      // the same fallback chain, so an identifier stored as a list
                                      // of strings or as a number still yields text.
                                      term = id;
                                      IStrategoTerm toConvert4 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = toConvert4;
                                        IStrategoTerm notConcatenated4 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = notConcatenated4;
                                          IStrategoTerm notString4 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = notString4;
                                            IStrategoTerm notInt4 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = notInt4;
                                              IStrategoTerm unconvertible = null;
                                              IStrategoTerm callerFrames = null;
                                              IStrategoTerm callerFramesCopy = null;
                                              unconvertible = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              {
                                                break substitutionRule;
                                              }
                                              callerFrames = ((IStrategoList)term).tail();
                                              callerFramesCopy = callerFrames;
                                              term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                                              if(term == null)
                                              {
                                                break substitutionRule;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      idString = term;
                                      search4 = editor_2.const6;
                                      idInput = idString;
                                      // The old identifier is rewritten with editor_2.const343 as
                                      // replacement and kept as idSql for the slot after
                                      // editor_2.const346.
                                      term = string_replace_0_2.instance.invoke(context, idInput, search4, editor_2.const343);
                                      if(term != null)
                                      {
                                        idSql = term;
                                        // The new identifier from the Substitution is converted
                                        // last; after its replacement with editor_2.const285 it
                                        // stays in term and becomes the last variable slot of the
                                        // output.
                                        term = newId;
                                        IStrategoTerm toConvert5 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = toConvert5;
                                          IStrategoTerm notConcatenated5 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = notConcatenated5;
                                            IStrategoTerm notString5 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = notString5;
                                              IStrategoTerm notInt5 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = notInt5;
                                                IStrategoTerm unconvertible = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm callerFramesCopy = null;
                                                unconvertible = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                {
                                                  break substitutionRule;
                                                }
                                                callerFrames = ((IStrategoList)term).tail();
                                                callerFramesCopy = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                                                if(term == null)
                                                {
                                                  break substitutionRule;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        newIdString = term;
                                        search5 = editor_2.const6;
                                        newIdInput = newIdString;
                                        term = string_replace_0_2.instance.invoke(context, newIdInput, search5, editor_2.const285);
                                        if(term != null)
                                        {
                                          // Output layout: editor_2.const296, old table name,
                                          // const348, new table name (first form), const347, new
                                          // table name (second form), const346, old identifier,
                                          // const345, new identifier, then the fixed rest of the
                                          // list in editor_2.constCons54; all pieces must be
                                          // strings for concat_strings to succeed.
                                          term = termFactory.makeListCons(editor_2.const296,
                                              termFactory.makeListCons(tableNameSql,
                                              termFactory.makeListCons(editor_2.const348,
                                              termFactory.makeListCons(newTableNameSql,
                                              termFactory.makeListCons(editor_2.const347,
                                              termFactory.makeListCons(newTableNameSql2,
                                              termFactory.makeListCons(editor_2.const346,
                                              termFactory.makeListCons(idSql,
                                              termFactory.makeListCons(editor_2.const345,
                                              termFactory.makeListCons(term,
                                              (IStrategoList)editor_2.constCons54))))))))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            // The joined string gets its annotations set from
                                            // editor_2.constNil0 before being returned.
                                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the original Transformation so the Move rule below sees it; a Substitution that
      // failed above matches neither Move nor Addition and so ends up returning null at the end.
      term = input;
    }
    // Transformation(t, Move(target)) where the target is an attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm target = null;
      // For Move, location is unused by the lookup: only the target is resolved in the environment
      // and must name an Att for this rule to apply.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor())
      {
        target = change.getSubterm(0);
        if(env.value != null)
        {
          term = get$Location_0_1.instance.invoke(context, env.value, target);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            // last$Index$Difference is given the pair (location, target) and serves only as a
            // guard; its result is discarded.
            term = termFactory.makeTuple(new IStrategoTerm[]{location, target});
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // An accepted attribute move produces editor_2.const2, the same value that Identity
              // and an empty transformation list produce.
              term = editor_2.const2;
              return term;
            }
          }
        }
      }
      // Restores the Transformation for the Addition rules below.
      term = input;
    }
    // Transformation(t, Addition(Att(name, type, decls))) of a singular attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm att = null;
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm owner = null;
      IStrategoTerm attDecls = null;
      IStrategoTerm schema = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableNameSql = null;
      IStrategoTerm savedTransformation2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm tableNameString = null;
      IStrategoTerm tableNameInput = null;
      IStrategoTerm search2 = null;
      IStrategoTerm schemaString = null;
      IStrategoTerm schemaInput = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      additionRule:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm added = change.getSubterm(0);
          // att keeps the whole added Att so is$Singular can inspect it; name, type and
          // declarations are unpacked for rebuilding the attribute below.
          att = added;
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          {
            attName = added.getSubterm(0);
            attType = added.getSubterm(1);
            attDecls = added.getSubterm(2);
            transformation = term;
            // Only singular attributes are handled here; when is$Singular fails the rule falls
            // through and the optional plural Addition rule below gets the same input.
            term = is$Singular_0_0.instance.invoke(context, att);
            if(term != null && env.value != null)
            {
              term = env.value;
              IStrategoTerm envValue = term;
              // envValue is kept because the fallback to the parent lookup needs the environment
              // again after term has been overwritten.
              term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
              // The grandparent owns the attribute unless it is missing or a list; then the parent does
              ownerFound:
              {
                if(term != null)
                {
                  IStrategoTerm grandParent = term;
                  // Example: if the grandparent of location is a list (the added component sits
                  // inside a list), is_list succeeds and the owner is taken from the parent
                  // instead; a missing grandparent also falls back to the parent.
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = grandParent;
                    break ownerFound;
                  }
                }
                // If the parent lookup also fails there is no owner and the rule is abandoned
                // without any report.
                term = get$Parent$Location_0_1.instance.invoke(context, envValue, location);
                if(term == null)
                {
                  break additionRule;
                }
              }
              owner = term;
              term = transformation;
              savedTransformation = transformation;
              // Saved so that a failure anywhere in the schema block reports the transformation
              // itself.
              IStrategoTerm beforeSchema = term;
              IStrategoTerm typeName = null;
              IStrategoTerm tableNameCopy = null;
              // Here the table name is computed from the owner and environment alone, unlike the
              // rename rule, which also passes the attribute.
              term = table$Name_0_1.instance.invoke(context, owner, env.value);
              schemaBuilt:
              {
                if(term != null)
                {
                  tableName = term;
                  tableNameCopy = term;
                  term = type$Name_0_0.instance.invoke(context, owner);
                  if(term != null)
                  {
                    typeName = term;
                    term = tableNameCopy;
                    // The added attribute's declarations must form a list, otherwise the
                    // SourceTypeName entry cannot be prepended and control goes to the failure
                    // report.
                    IStrategoList decls = Term.checkListTail(attDecls);
                    if(decls != null)
                    {
                      // Rebuilds the added attribute with SourceTypeName(typeName) in front of its
                      // declarations, so the schema helper learns which owning type it belongs to.
                      term = termFactory.makeAppl(editor_2._consAtt_3,
                          new IStrategoTerm[]{attName, attType,
                          termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), decls)});
                      term = m3$Component2schema_0_2.instance.invoke(context, term, env.value, owner);
                      if(term != null)
                      {
                        // Only the first component of m3$Component2schema's result is kept as the
                        // schema text.
                        term = fst_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          schema = term;
                          break schemaBuilt;
                        }
                      }
                    }
                  }
                }
                // Reached when the table name, type name, declaration list or schema step fails;
                // behaves like the report in the rename rule, with a null from either call
                // abandoning the rule.
                term = beforeSchema;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frames = null;
                IStrategoTerm failedTermCopy = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break additionRule;
                }
                frames = term;
                failedTermCopy = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const274, frames);
                if(term == null)
                {
                  break additionRule;
                }
              }
              term = savedTransformation;
              savedTransformation2 = term;
              // tableName is null only if the schema block reported failure yet the report
              // returned a term; in that case the rule ends here.
              if(tableName != null)
              {
                // Convert to a string, reporting a failure if that is impossible
                term = tableName;
                IStrategoTerm toConvert1 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = toConvert1;
                  IStrategoTerm notConcatenated1 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = notConcatenated1;
                    IStrategoTerm notString1 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = notString1;
                      IStrategoTerm notInt1 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = notInt1;
                        IStrategoTerm unconvertible = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm callerFramesCopy = null;
                        unconvertible = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break additionRule;
                        }
                        callerFrames = ((IStrategoList)term).tail();
                        callerFramesCopy = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                        if(term == null)
                        {
                          break additionRule;
                        }
                      }
                    }
                  }
                }
                tableNameString = term;
                search1 = editor_2.const6;
                tableNameInput = tableNameString;
                // The table name is rewritten with editor_2.const282, the same replacement used
                // for the old table name in the rename rule.
                term = string_replace_0_2.instance.invoke(context, tableNameInput, search1, editor_2.const282);
                if(term != null)
                {
                  tableNameSql = term;
                  term = savedTransformation2;
                  if(schema != null)
                  {
                    term = schema;
                    IStrategoTerm toConvert2 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = toConvert2;
                      IStrategoTerm notConcatenated2 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = notConcatenated2;
                        IStrategoTerm notString2 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = notString2;
                          IStrategoTerm notInt2 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = notInt2;
                            IStrategoTerm unconvertible = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm callerFramesCopy = null;
                            unconvertible = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break additionRule;
                            }
                            callerFrames = ((IStrategoList)term).tail();
                            callerFramesCopy = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                            if(term == null)
                            {
                              break additionRule;
                            }
                          }
                        }
                      }
                    }
                    schemaString = term;
                    search2 = editor_2.const6;
                    schemaInput = schemaString;
                    // The schema text gets editor_2.const317 as its replacement, different from
                    // the one used for the table name.
                    term = string_replace_0_2.instance.invoke(context, schemaInput, search2, editor_2.const317);
                    if(term != null)
                    {
                      // Output layout: editor_2.const296, table name, editor_2.const349, schema
                      // text, then the fixed rest of the list in editor_2.constCons19.
                      term = termFactory.makeListCons(editor_2.const296,
                          termFactory.makeListCons(tableNameSql,
                          termFactory.makeListCons(editor_2.const349,
                          termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the Transformation for the optional plural Addition rule.
      term = input;
    }
    // Transformation(t, Addition(Att(Name(id), DeclType(_), decls))) of an optional, plural attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      IStrategoTerm declType = null;
      IStrategoTerm attDecls = null;
      IStrategoTerm att = null;
      IStrategoTerm location = null;
      IStrategoTerm owner = null;
      IStrategoTerm transformation = null;
      IStrategoTerm typeName = null;
      IStrategoTerm savedTransformation = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      optionalAdditionRule:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm added = change.getSubterm(0);
          att = added;
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          {
            IStrategoTerm attName = added.getSubterm(0);
            // Unlike the singular rule, this one needs the attribute name to be a Name node and
            // its type to be a DeclType, and it rebuilds the name from id.
            if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              id = attName.getSubterm(0);
              IStrategoTerm attType = added.getSubterm(1);
              declType = attType;
              if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
              {
                attDecls = added.getSubterm(2);
                transformation = term;
                // The debug calls print their input with a prefix from the given ReturnConst
                // strategy and pass the term through; a null from any of them would still abandon
                // the rule.
                term = debug_1_0.instance.invoke(context, term, ReturnConst350.instance);
                if(term != null)
                {
                  // is$Optional is applied to the added Att, and whatever it returns, passed
                  // through debug, is the term is$Plural receives next.
                  term = is$Optional_0_0.instance.invoke(context, att);
                  if(term != null)
                  {
                    term = debug_1_0.instance.invoke(context, term, ReturnConst351.instance);
                    if(term != null)
                    {
                      term = is$Plural_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = debug_1_0.instance.invoke(context, term, ReturnConst352.instance);
                        if(term != null && env.value != null)
                        {
                          term = env.value;
                          IStrategoTerm envValue = term;
                          // Owner selection works as in the singular rule: grandparent unless
                          // missing or a list, otherwise parent.
                          term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                          // The grandparent owns the attribute unless it is missing or a list; then the parent does
                          ownerFound:
                          {
                            if(term != null)
                            {
                              IStrategoTerm grandParent = term;
                              term = is_list_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = grandParent;
                                break ownerFound;
                              }
                            }
                            term = get$Parent$Location_0_1.instance.invoke(context, envValue, location);
                            if(term == null)
                            {
                              break optionalAdditionRule;
                            }
                          }
                          owner = term;
                          term = debug_1_0.instance.invoke(context, term, ReturnConst353.instance);
                          if(term != null)
                          {
                            savedTransformation = transformation;
                            term = type$Name_0_0.instance.invoke(context, owner);
                            if(term != null)
                            {
                              typeName = term;
                              term = savedTransformation;
                              IStrategoList decls = Term.checkListTail(attDecls);
                              if(decls != null)
                              {
                                // Same rebuilding as the singular rule: the declaration list gains
                                // SourceTypeName(typeName) in front, with the name rebuilt as
                                // Name(id) and the DeclType kept.
                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{id}), declType,
                                    termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), decls)});
                                term = m3$Component2schema_0_2.instance.invoke(context, term, env.value, owner);
                                if(term != null)
                                {
                                  term = debug_1_0.instance.invoke(context, term, ReturnConst354.instance);
                                  if(term != null)
                                  {
                                    // Takes the second component of the schema result and then its
                                    // first component; for a result shaped (a, (b, c)) the rule
                                    // returns b. The term is returned without string conversion or
                                    // annotation handling, unlike the other Addition rule.
                                    term = snd_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      term = fst_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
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
      // Restores the input; any Transformation still unhandled reaches the final Identity check
      // and returns null.
      term = input;
    }
    // TransformationList([])
    if(cons == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = term.getSubterm(0);
      // Only an empty list matches; a TransformationList whose subterm is not a list fails both
      // list rules and ends up returning null.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      {
        // An empty list translates to editor_2.const2, which also ends the recursion of the
        // non-empty list rule.
        term = editor_2.const2;
        return term;
      }
      term = input;
    }
    // TransformationList([head | tail]): translate the head, then the tail in the environment the head leaves
    if(cons == editor_2._consTransformationList_1)
    {
      IStrategoTerm head = null;
      IStrategoTerm desugared = null;
      IStrategoTerm headSql = null;
      IStrategoTerm nextEnv = null;
      IStrategoTerm tail = null;
      IStrategoTerm tailSql = null;
      IStrategoTerm transformationList = null;
      IStrategoTerm headSqlText = null;
      IStrategoTerm savedList = null;
      IStrategoTerm search1 = null;
      IStrategoTerm headString = null;
      IStrategoTerm headInput = null;
      IStrategoTerm search2 = null;
      IStrategoTerm tailString = null;
      IStrategoTerm tailInput = null;
      IStrategoTerm transformations = term.getSubterm(0);
      listRule:
      {
        // Non-empty lists only; the head is translated under the current environment and the tail
        // is rebuilt as a TransformationList for the recursive call.
        if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        {
          head = ((IStrategoList)transformations).head();
          tail = ((IStrategoList)transformations).tail();
          transformationList = term;
          IStrategoTerm beforeHead = term;
          // The head is desugared first, and both the environment update and the translation use
          // the desugared form rather than the raw head.
          term = desugar_mmt_m3_0_1.instance.invoke(context, head, env.value);
          headProcessed:
          {
            if(term != null)
            {
              desugared = term;
              // transform yields the environment after the head is applied; it is used only for
              // the tail, so later transformations see the model the head produced.
              term = transform_0_1.instance.invoke(context, term, env.value);
              if(term != null)
              {
                nextEnv = term;
                // Recursive call into the main mmt2sql strategy with the current environment; the
                // head may be any term that strategy accepts, including a nested list.
                term = mmt2sql_0_1.instance.invoke(context, desugared, env.value);
                if(term != null)
                {
                  headSql = term;
                  term = debug_1_0.instance.invoke(context, term, ReturnConst356.instance);
                  if(term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                    // Example for [t1, t2] starting in E0: t1 is translated in E0 and transformed
                    // into E1; then [t2] is translated in E1, t2 yields E2, and [] yields const2.
                    // The tail's text is therefore const2, t2's text, const6 and const2 joined in
                    // that order.
                    term = mmt2sql_0_1.instance.invoke(context, term, nextEnv);
                    if(term != null)
                    {
                      tailSql = term;
                      term = debug_1_0.instance.invoke(context, term, ReturnConst355.instance);
                      if(term != null)
                      {
                        break headProcessed;
                      }
                    }
                  }
                }
              }
            }
            // Reached when desugaring, transforming, translating the head or translating the tail
            // fails; it reports the whole list term with editor_2.const274, and a null from either
            // call abandons the rule.
            term = beforeHead;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frames = null;
            IStrategoTerm failedTermCopy = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break listRule;
            }
            frames = term;
            failedTermCopy = failedTerm;
            term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const274, frames);
            if(term == null)
            {
              break listRule;
            }
          }
          term = transformationList;
          savedList = term;
          // headSql stays null only if the block above reported failure and the report returned a
          // term; the rule then ends here.
          if(headSql != null)
          {
            // Convert to a string, reporting a failure if that is impossible
            term = headSql;
            IStrategoTerm toConvert1 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = toConvert1;
              IStrategoTerm notConcatenated1 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = notConcatenated1;
                IStrategoTerm notString1 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = notString1;
                  IStrategoTerm notInt1 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = notInt1;
                    IStrategoTerm unconvertible = null;
                    IStrategoTerm callerFrames = null;
                    IStrategoTerm callerFramesCopy = null;
                    unconvertible = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break listRule;
                    }
                    callerFrames = ((IStrategoList)term).tail();
                    callerFramesCopy = callerFrames;
                    term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                    if(term == null)
                    {
                      break listRule;
                    }
                  }
                }
              }
            }
            headString = term;
            search1 = editor_2.const6;
            headInput = headString;
            term = string_replace_0_2.instance.invoke(context, headInput, search1, editor_2.const6);
            if(term != null)
            {
              headSqlText = term;
              term = savedList;
              // The tail text is converted with the same fallback chain, so a tail result that is
              // a list of strings is joined first.
              if(tailSql != null)
              {
                term = tailSql;
                IStrategoTerm toConvert2 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = toConvert2;
                  IStrategoTerm notConcatenated2 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = notConcatenated2;
                    IStrategoTerm notString2 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = notString2;
                      IStrategoTerm notInt2 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = notInt2;
                        IStrategoTerm unconvertible = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm callerFramesCopy = null;
                        unconvertible = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break listRule;
                        }
                        callerFrames = ((IStrategoList)term).tail();
                        callerFramesCopy = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, callerFramesCopy, editor_2.const275, unconvertible);
                        if(term == null)
                        {
                          break listRule;
                        }
                      }
                    }
                  }
                }
                tailString = term;
                search2 = editor_2.const6;
                tailInput = tailString;
                term = string_replace_0_2.instance.invoke(context, tailInput, search2, editor_2.const6);
                if(term != null)
                {
                  // Output layout: editor_2.const2, head text, editor_2.const6, tail text; because
                  // the tail is built the same way, a list of n transformations nests n such
                  // groups around a final const2.
                  term = termFactory.makeListCons(editor_2.const2,
                      termFactory.makeListCons(headSqlText,
                      termFactory.makeListCons(editor_2.const6,
                      termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The joined string gets its annotations set from editor_2.constNil0, as in
                    // the other string-producing rules.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so the final check sees the original TransformationList, which is not
      // Identity and so yields null.
      term = input;
    }
    // Last resort for every term that no rule above accepted: only an Identity application
    // succeeds, and everything else, including Transformations and lists whose rules failed,
    // returns null.
    if(cons != editor_2._consIdentity_0)
    {
      return null;
    }
    // Identity yields editor_2.const2, the same result as an accepted attribute move and an empty
    // transformation list.
    term = editor_2.const2;
    return term;
  }
}
