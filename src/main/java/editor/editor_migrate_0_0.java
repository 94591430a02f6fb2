/*
 * Runs the editor's data-model migration for a WebDSL application. It derives the old model, the
 * desugared migrations and the target schema from the editor's input tuple. It then opens the
 * configured JDBC database, applies the migrations, deletes restorable tables, applies the schema
 * updates and stores the schema update. Each step passes its result on through the single term
 * variable, while final locals keep earlier results for later steps. Once the schema exists, any
 * failure is reported with a stack trace and the strategy still succeeds with None; failures
 * before that make it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Strategy used through the shared instance; invoke takes the editor tuple and returns either the
 * None constant or null.
 */
public class editor_migrate_0_0 extends Strategy
{ public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped with popOnSuccess before each return of None and with
    // popOnFailure before the null return, so every exit balances the context stack.
    context.push("editor_migrate_0_0");
    IStrategoTerm app = null;
    IStrategoTerm migrations = null;
    IStrategoTerm oldModel = null;
    // Fresh unbound reference; it is bound to the updated database before gterm2sql runs, and its
    // value is then read back as the term to execute.
    TermReference to_sql = new TermReference();
    IStrategoTerm schema = null;
    IStrategoTerm input = null;
    // term type 7 is a tuple; the editor passes a 5-tuple with the application at index 2
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    { app = term.getSubterm(2);
      // The whole tuple is kept because both the old-model lookup and the later property loading
      // read from it, not from the application alone.
      input = term;
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      { oldModel = term;
        term = desugar$Mmt_0_0.instance.invoke(context, app);
        if(term != null)
        { final IStrategoTerm desugared = term;
          // Combines the desugared application with the old model to obtain the migrations.
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
          // A failed migration step is not fatal if report$Incorrect$Trafo succeeds on the
          // desugared term; that result then becomes the migrations.
          if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
          { migrations = term;
            // transform receives the pair (migrations, oldModel) and yields the schema; the same
            // reporting fallback applies, here to the pair.
            term = termFactory.makeTuple(new IStrategoTerm[]{term, oldModel});
            final IStrategoTerm transformInput = term;
            term = transform_0_0.instance.invoke(context, term);
            if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
            { schema = term;
              // Property loading starts again from the original input, not from the schema just
              // computed.
              term = input;
              final IStrategoTerm beforeMigration = term;
              term = webdsl_load_properties_0_0.instance.invoke(context, term);
              // The labelled block lets a failed step leave the nested chain and reach the shared
              // failure report below, instead of failing the whole strategy.
              migrate:
              { if(term != null)
                { final IStrategoTerm properties = term;
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if(term != null)
                  { final IStrategoTerm url = term;
                    // Each database setting is read from the same properties term, so term is
                    // reset to it before every lookup.
                    term = properties;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if(term != null)
                    { final IStrategoTerm dbname = term;
                      term = properties;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if(term != null)
                      { final IStrategoTerm user = term;
                        term = properties;
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if(term != null)
                        { term = termFactory.makeAppl(editor_2._consModelDatabase_3,
                              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5,
                              new IStrategoTerm[]{url, dbname, user, term, editor_2.const0}),
                              editor_2.constNil0, editor_2.constNone0});
                          final IStrategoTerm hibdb = term;
                          // Only the success of the debug call is checked; the next step works on
                          // the saved hibdb.
                          term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1169.instance);
                          if(term != null)
                          { term = init$Gterm$Database_0_0.instance.invoke(context, hibdb);
                            if(term != null)
                            { final IStrategoTerm gtermDb = term;
                              term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1170.instance);
                              if(term != null)
                              { term = flatten_hibernate_database_0_0.instance.invoke(context, gtermDb);
                                if(term != null)
                                { term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  { final IStrategoTerm db = term;
                                    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1171.instance);
                                    if(term != null)
                                    { term = migrate_internal_0_2.instance.invoke(context, db, migrations, oldModel);
                                      if(term != null)
                                      { final IStrategoTerm migrated = term;
                                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                        // a failed flush is reported with the current stack trace
                                        if(term == null)
                                        { term = migrated;
                                          // The reference is new, so the first branch always binds
                                          // it to the migrated database; the lifted reporter reads
                                          // it through k_597.
                                          TermReference failedTerm = new TermReference();
                                          if(failedTerm.value == null)
                                            failedTerm.value = term;
                                          else if(failedTerm.value != term && !failedTerm.value.match(term))
                                            break migrate;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null)
                                            break migrate;
                                          lifted1172 reporter = new lifted1172();
                                          reporter.k_597 = failedTerm;
                                          term = report_failure_1_0.instance.invoke(context, term, reporter);
                                          if(term == null)
                                            break migrate;
                                        }
                                        // Processing continues here both after a successful flush
                                        // and after a failed flush whose failure report returned a
                                        // term.
                                        term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1173.instance);
                                        if(term != null)
                                        { term = delete$Restorable$Tables_0_0.instance.invoke(context, migrated);
                                          if(term != null)
                                          { final IStrategoTerm restoreDeleted = term;
                                            // The schema is turned into a list that
                                            // execute$Updates applies to the database left after
                                            // deletion.
                                            term = m32schema_list_0_0.instance.invoke(context, schema);
                                            if(term != null)
                                            { term = execute$Updates_0_1.instance.invoke(context, restoreDeleted, term);
                                              if(term != null)
                                              { term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                { final IStrategoTerm updatedDb = term;
                                                  term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1174.instance);
                                                  if(term != null)
                                                  { term = updatedDb;
                                                    // to_sql is still unbound here, so it takes
                                                    // updatedDb.
                                                    if(to_sql.value == null)
                                                      to_sql.value = term;
                                                    else if(to_sql.value != term && !to_sql.value.match(term))
                                                      break migrate;
                                                    lifted1175 s_to_sql = new lifted1175();
                                                    s_to_sql.e_597 = to_sql;
                                                    term = gterm2sql_1_1.instance.invoke(context, term, s_to_sql, schema);
                                                    // Both a successful gterm2sql and a bound to_sql are
                                                    // required; sql is then the term held in to_sql.
                                                    if(term != null && to_sql.value != null)
                                                    { final IStrategoTerm sql = to_sql.value;
                                                      term = execute$Update_0_1.instance.invoke(context, sql, editor_2.const536);
                                                      if(term != null)
                                                      { final IStrategoTerm afterUpdate = term;
                                                        // The stored schema update is executed on the result
                                                        // of the first update and then flushed.
                                                        term = store_m3_schema_update_0_0.instance.invoke(context, schema);
                                                        if(term != null)
                                                        { term = execute$Update_0_1.instance.invoke(context, afterUpdate, term);
                                                          if(term != null)
                                                          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                            if(term != null)
                                                            { term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1176.instance);
                                                              if(term != null)
                                                              { term = editor_2.constNone0;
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
              // any failure during the migration is reported with the current stack trace
              term = beforeMigration;
              // The report uses the original editor input, not whatever term the failing step left
              // behind.
              final IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term != null)
              { final IStrategoTerm frames = term;
                // If reporting succeeds, the strategy still succeeds with None, so a failed
                // migration does not fail the editor call.
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const533, frames);
                if(term != null)
                { term = editor_2.constNone0;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when the input is not a 5-tuple, when a step before the schema fails with no
    // successful report, or when the stack trace or failure report itself fails.
    context.popOnFailure();
    return null;
  }
}
