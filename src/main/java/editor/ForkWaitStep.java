/*
 * Strategy that connects fresh CheckDatabaseOrFallback and LoadObjectsOrReport instances to this
 * object's references and strategies. It then passes them, with waiter, snd_0_0 and countRef's
 * value, to conditional$Fork$And$Wait_5_1 on the current term and returns that result. sourceRef,
 * targetRef, cacheRef and keyRef are shared with the creator.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ForkWaitStep extends Strategy
{ 
  TermReference sourceRef;
  TermReference targetRef;
  TermReference cacheRef;
  TermReference keyRef;
  TermReference countRef;
  Strategy getIds;
  Strategy conveyor;
  Strategy fallback;
  Strategy waiter;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // These three references are new and unbound on each call, so ids, objects and result bound by
    // LoadObjectsOrReport do not carry over between invocations.
    TermReference resultRef = new TermReference();
    TermReference objectsRef = new TermReference();
    TermReference idsRef = new TermReference();
    CheckDatabaseOrFallback checkDatabase = new CheckDatabaseOrFallback();
    LoadObjectsOrReport loadObjects = new LoadObjectsOrReport();
    checkDatabase.fallback = this.fallback;
    checkDatabase.keyRef = this.keyRef;
    loadObjects.getIds = this.getIds;
    loadObjects.conveyor = this.conveyor;
    loadObjects.sourceRef = this.sourceRef;
    loadObjects.targetRef = this.targetRef;
    loadObjects.idsRef = idsRef;
    loadObjects.cacheRef = this.cacheRef;
    loadObjects.objectsRef = objectsRef;
    loadObjects.resultRef = resultRef;
    current = conditional$Fork$And$Wait_5_1.instance.invoke(context, current, loadObjects, snd_0_0.instance, checkDatabase, this.waiter, snd_0_0.instance, this.countRef.value);
    if(current == null) {
      return null;
    }
    return current;
  }
}
