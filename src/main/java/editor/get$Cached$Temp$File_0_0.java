/*
 * Returns a temporary file for the input term, reusing one from a per-process cache when possible.
 * The input term becomes the key, and get_pid_0_0 gives the process id under which
 * $Temp$File$Cache_0_0 looks up the cache. getfirst_1_0 searches the cache using the key, and
 * snd_0_0 takes the second component of the hit. On a miss, get$Temp$File$Using$Pool_0_0 obtains a
 * file from the cache, and dr_set_rule_0_3 records it. The same steps then run a second time if
 * the first attempt breaks off.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm original;
    
    original = term;
    firstAttempt:
    {
      TermReference key=new TermReference();
      IStrategoTerm pid;
      IStrategoTerm cache;
      IStrategoTerm tempFile;
      // key is freshly created, so the input term is bound to it here.
      if(key.value == null) { key.value = term; }
      else if(key.value != term && !key.value.match(term)) { break firstAttempt; }
      
      term = get_pid_0_0.instance.invoke(context, term);
      if(term == null) { break firstAttempt; }
      pid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      // A failed cache lookup does not fail the strategy; the search and pool steps then work on
      // editor_2.constNil0.
      if(term == null) { term =  editor_2.constNil0; }
      cache = term;
      
      // reuse a cached file for this key if there is one
      lifted862 lifted862 = new lifted862();
      lifted862.t_425 = key;
      // lifted862 holds the key, and getfirst_1_0 stops at the first cache entry it succeeds on.
      term = getfirst_1_0.instance.invoke(context, cache, lifted862);
      if(term != null) 
      {
        // The second component of the found entry, taken by snd_0_0, is returned as the cached
        // file.
        term = snd_0_0.instance.invoke(context, term);
        if(term != null) { context.popOnSuccess(); return term; }
      }
      
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, cache);
      if(term == null) { break firstAttempt; }
      tempFile = term;
      if(key.value == null) { break firstAttempt; }
      
      // The tuple holds editor_2.const261, the key, the new file and the cache as it was before
      // this call.
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const261, key.value, tempFile, cache});
      // The tuple is stored as the value of the dynamic rule named by editor_2.const260, under the
      // key pid.
      term = dr_set_rule_0_3.instance.invoke(context, tempFile, editor_2.const260, pid, term);
      // On success the new file is returned, not the result of dr_set_rule_0_3.
      if(term != null) { term = tempFile; context.popOnSuccess(); return term; }
    }
    // Every break from the first block lands here. The input is restored and the same steps run
    // with lifted863, and each failure now ends the strategy.
    term = original;
    {
      TermReference key=new TermReference();
      IStrategoTerm pid;
      IStrategoTerm cache;
      IStrategoTerm tempFile;
      if(key.value == null) { key.value = term; }
      else if(key.value != term && !key.value.match(term)) { context.popOnFailure(); return null; }
      
      term = get_pid_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      pid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      if(term == null) { term =  editor_2.constNil0; }
      cache = term;
      
      lifted863 lifted863 = new lifted863();
      lifted863.g_425 = key;
      term = getfirst_1_0.instance.invoke(context, cache, lifted863);
      if(term != null) 
      {
        term = snd_0_0.instance.invoke(context, term);
        if(term != null) { context.popOnSuccess(); return term; }
      }
      
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, cache);
      if(term == null) { context.popOnFailure(); return null; }
      tempFile = term;
      if(key.value == null) { context.popOnFailure(); return null; }
      
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const261, key.value, tempFile, cache});
      term = dr_set_rule_0_3.instance.invoke(context, tempFile, editor_2.const260, pid, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = tempFile;
      context.popOnSuccess(); return term;
    }
  }
}
