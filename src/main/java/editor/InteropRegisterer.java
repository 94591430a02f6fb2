/*
 * Makes ten compiled strategies callable by name from an interpreter context. register binds each
 * name to the shared singleton instance of its class, so every lookup of that name reaches the
 * same object.
 */
package editor;

import org.spoofax.interpreter.core.IContext;
import org.strategoxt.lang.Context;

/** Registers the editor's builder strategies with the host's context, under their Stratego names. */
public class InteropRegisterer extends org.strategoxt.lang.InteropRegisterer
{
  @Override
  public void register(IContext context, Context compiledContext) {
    // The registered names use hyphens where the class names use underscores. Callers must ask for
    // the hyphenated form given here, not the class name.
    context.addStrategy("editor-mobl2m3", editor_mobl2m3_0_0.instance);
    context.addStrategy("editor-mobl2schema", editor_mobl2schema_0_0.instance);
    context.addStrategy("editor-mobl-make-snapshot", editor_mobl_make_snapshot_0_0.instance);
    context.addStrategy("editor-mobl-detect-transformation", editor_mobl_detect_transformation_0_0.instance);
    context.addStrategy("editor-wdl2schema", editor_wdl2schema_0_0.instance);
    context.addStrategy("editor-createdatabase", editor_createdatabase_0_0.instance);
    context.addStrategy("editor-detect-transformation", editor_detect_transformation_0_0.instance);
    context.addStrategy("editor-integrity-check", editor_integrity_check_0_0.instance);
    context.addStrategy("editor-mmt2sql", editor_mmt2sql_0_0.instance);
    context.addStrategy("editor-migrate", editor_migrate_0_0.instance);
  }
}
