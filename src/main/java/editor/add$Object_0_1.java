/*
 * Adds a new object to a term by trying a fixed sequence of alternatives until one succeeds, and
 * returns null when all of them fail. For a ModelDatabase_3 term whose third child is None_0,
 * update$Object_1_1 is applied directly. When that child holds anything else and the object has
 * exactly two arguments, execute$Update_0_1 first runs an update list built from the object, and
 * then update$Object_1_1 is applied. A plain list gets the object prepended; otherwise the object
 * goes to on$Bundle_1_1, keyed by its constructor, and as a last step $Model_1_0 produces a term
 * on which this strategy is called again. Each alternative starts again from the original input
 * term.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  /**
   * Shared singleton. The strategy keeps no per-call state in fields, so one instance serves all
   * callers.
   */
  public static add$Object_0_1 instance = new add$Object_0_1();

  
  /**
   * The current term is the target, a database or a list, and newObject is the term to add.
   * Returns the updated term, or null on failure after popping the trace frame.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm strategoTerm, IStrategoTerm newObject) 
  {
    ITermFactory factory = context.getFactory();
    // Wrapping newObject in a TermReference lets the lifted strategies further down read the same
    // object through their r_669 field.
    TermReference newObjectRef = new TermReference();
    newObjectRef.value = newObject;
    // Pushes this strategy's name on the context's trace stack. Each exit below pairs it with
    // popOnSuccess or popOnFailure.
    context.push("addObject_0_1");
    
    IStrategoTerm original = strategoTerm;
    // The constructor is null for terms that are not applications. For lists and other
    // non-application terms every ModelDatabase_3 test below is therefore false, and only the
    // list, bundle and model alternatives can apply.
    IStrategoConstructor constructor = ((strategoTerm.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)strategoTerm).getConstructor() : null);
    
    // A successful alternative jumps out of this block with break added to the shared success
    // exit. Falling through to the end of the block means failure.
    added: 
    { 
      // database without a current object: update it directly
      if(constructor == editor_2._consModelDatabase_3)
      {
        // The third child of ModelDatabase_3 is the current-object slot, which is tested against
        // None_0.
        IStrategoTerm current = strategoTerm.getSubterm(2);
        if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor())
        {
          // update$Object_1_1 receives the failing strategy _Fail.instance and the new object. A
          // null result sends control to the restore below.
          strategoTerm = update$Object_1_1.instance.invoke(context, strategoTerm, _Fail.instance, newObjectRef.value);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
        // A failed call leaves null in strategoTerm, so the input is restored here and the next
        // alternative sees the unchanged term.
        strategoTerm = original;
      }
      
      // database with a current object: execute the update first, then update the object
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        IStrategoTerm database = strategoTerm;
        // This is the exact negation of the None_0 test above, so for a given database only one of
        // these two alternatives can run.
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor())
        {
          if (newObjectRef.value != null)
          {
            // The two primitives split the object into its constructor name and its argument list;
            // for example, Foo(a, b) gives "Foo" and [a, b].
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            // Together these three list checks accept exactly two arguments: a non-empty list, a
            // non-empty tail, and an empty tail after that. Foo(a) or Foo(a, b, c) falls through
            // to the restore.
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm firstArgument = ((IStrategoList)objectArguments).head();
              IStrategoTerm restArguments = ((IStrategoList)objectArguments).tail();
              if(restArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restArguments).isEmpty())
              {
                IStrategoTerm remaining = ((IStrategoList)restArguments).tail();
                if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
                {
                  // Builds the update list [const62, firstArgument, const61, objectConstructor |
                  // constCons14], leaving the second argument unused. For Foo(a, b) this gives
                  // [const62, a, const61, "Foo" | constCons14].
                  strategoTerm = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArgument, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  // Runs the update with database as the current term. Its result is not kept;
                  // only its success lets update$Object_1_1 run, and that call gets database as it
                  // was before the update.
                  strategoTerm = execute$Update_0_1.instance.invoke(context, database, strategoTerm);
                  
                  if (strategoTerm != null)
                  {
                    strategoTerm = update$Object_1_1.instance.invoke(context, database, _Fail.instance, newObjectRef.value);
                    
                    if (strategoTerm != null)
                    {
                      break added;
                    }
                  }
                }
              }
            }
          }
        }
        // Restores the input for the next alternative when the object has the wrong shape or
        // either call failed.
        strategoTerm = original;
      }
      
      // Runs the None_0 test and direct update of the first alternative again, on the restored
      // input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor())
        {
          strategoTerm = update$Object_1_1.instance.invoke(context, strategoTerm, _Fail.instance, newObjectRef.value);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
        strategoTerm = original;
      }
      
      // Runs the two-argument update path again, on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        IStrategoTerm database = strategoTerm;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor())
        {
          if (newObjectRef.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm firstArgument = ((IStrategoList)objectArguments).head();
              IStrategoTerm restArguments = ((IStrategoList)objectArguments).tail();
              if(restArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restArguments).isEmpty())
              {
                IStrategoTerm remaining = ((IStrategoList)restArguments).tail();
                if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
                {
                  strategoTerm = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArgument, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  strategoTerm = execute$Update_0_1.instance.invoke(context, database, strategoTerm);
                  
                  if (strategoTerm != null)
                  {
                    strategoTerm = update$Object_1_1.instance.invoke(context, database, _Fail.instance, newObjectRef.value);
                    
                    if (strategoTerm != null)
                    {
                      break added;
                    }
                  }
                }
              }
            }
          }
        }
        strategoTerm = original;
      }
      
      // Runs the None_0 direct update again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor())
        {
          strategoTerm = update$Object_1_1.instance.invoke(context, strategoTerm, _Fail.instance, newObjectRef.value);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
        strategoTerm = original;
      }
      
      // Runs the two-argument update path again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        IStrategoTerm database = strategoTerm;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor())
        {
          if (newObjectRef.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm firstArgument = ((IStrategoList)objectArguments).head();
              IStrategoTerm restArguments = ((IStrategoList)objectArguments).tail();
              if(restArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restArguments).isEmpty())
              {
                IStrategoTerm remaining = ((IStrategoList)restArguments).tail();
                if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
                {
                  strategoTerm = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArgument, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  strategoTerm = execute$Update_0_1.instance.invoke(context, database, strategoTerm);
                  
                  if (strategoTerm != null)
                  {
                    strategoTerm = update$Object_1_1.instance.invoke(context, database, _Fail.instance, newObjectRef.value);
                    
                    if (strategoTerm != null)
                    {
                      break added;
                    }
                  }
                }
              }
            }
          }
        }
        strategoTerm = original;
      }
      
      // Runs the None_0 direct update again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor())
        {
          strategoTerm = update$Object_1_1.instance.invoke(context, strategoTerm, _Fail.instance, newObjectRef.value);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
        strategoTerm = original;
      }
      
      // Runs the two-argument update path again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        IStrategoTerm database = strategoTerm;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor())
        {
          if (newObjectRef.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm firstArgument = ((IStrategoList)objectArguments).head();
              IStrategoTerm restArguments = ((IStrategoList)objectArguments).tail();
              if(restArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restArguments).isEmpty())
              {
                IStrategoTerm remaining = ((IStrategoList)restArguments).tail();
                if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
                {
                  strategoTerm = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArgument, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  strategoTerm = execute$Update_0_1.instance.invoke(context, database, strategoTerm);
                  
                  if (strategoTerm != null)
                  {
                    strategoTerm = update$Object_1_1.instance.invoke(context, database, _Fail.instance, newObjectRef.value);
                    
                    if (strategoTerm != null)
                    {
                      break added;
                    }
                  }
                }
              }
            }
          }
        }
        strategoTerm = original;
      }
      
      // plain list: prepend the object
      IStrategoTerm list = strategoTerm;
      // The candidate is kept in list first because is_list_0_0 leaves null in strategoTerm when
      // the term is not a list.
      strategoTerm = is_list_0_0.instance.invoke(context, strategoTerm);
      
      if (strategoTerm != null)
      {
        strategoTerm = list;
        if (newObjectRef.value != null)
        {
          // checkListTail yields the term as an IStrategoList, or null. Prepending to [a, b] with
          // object o gives [o, a, b].
          IStrategoList listTail = Term.checkListTail(list);
          
          if (listTail != null)
          {
            strategoTerm = factory.makeListCons(newObjectRef.value, listTail);
            break added;
          }
        }
      }
      // Restores the input after a non-list or a null object so the database alternatives below
      // see the original term.
      strategoTerm = original;
      
      // Runs the None_0 direct update again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor())
        {
          strategoTerm = update$Object_1_1.instance.invoke(context, strategoTerm, _Fail.instance, newObjectRef.value);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
        strategoTerm = original;
      }
      
      // Runs the two-argument update path again on the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm current = strategoTerm.getSubterm(2);
        IStrategoTerm database = strategoTerm;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor())
        {
          if (newObjectRef.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", newObjectRef.value, Term.NO_STRATEGIES, new IStrategoTerm[]{newObjectRef.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm firstArgument = ((IStrategoList)objectArguments).head();
              IStrategoTerm restArguments = ((IStrategoList)objectArguments).tail();
              if(restArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restArguments).isEmpty())
              {
                IStrategoTerm remaining = ((IStrategoList)restArguments).tail();
                if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
                {
                  strategoTerm = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArgument, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  strategoTerm = execute$Update_0_1.instance.invoke(context, database, strategoTerm);
                  
                  if (strategoTerm != null)
                  {
                    strategoTerm = update$Object_1_1.instance.invoke(context, database, _Fail.instance, newObjectRef.value);
                    
                    if (strategoTerm != null)
                    {
                      break added;
                    }
                  }
                }
              }
            }
          }
        }
        strategoTerm = original;
      }
      
      // apply to the bundle matching the object's constructor
      if (newObjectRef.value != null)
      {
        // The object's constructor name becomes the key for on$Bundle_1_1. If get_constructor_0_0
        // fails, this alternative is skipped.
        IStrategoTerm objectConstructorName = get_constructor_0_0.instance.invoke(context, newObjectRef.value);
        
        if (objectConstructorName != null)
        {
          strategoTerm = original;
          // lifted171 gets the same reference through r_669, so it sees the object that was passed
          // in.
          lifted171 bundleStrategy = new lifted171();
          bundleStrategy.r_669 = newObjectRef;
          // on$Bundle_1_1 runs on the original term, with lifted171 as its strategy argument and
          // the constructor name as its term argument.
          strategoTerm = on$Bundle_1_1.instance.invoke(context, strategoTerm, bundleStrategy, objectConstructorName);
          
          if (strategoTerm != null)
          {
            break added;
          }
        }
      }
      strategoTerm = original;
      
      // otherwise go into the model and retry there
      lifted184 modelStrategy = new lifted184();
      modelStrategy.r_669 = newObjectRef;
      IStrategoTerm model = $Model_1_0.instance.invoke(context, strategoTerm, modelStrategy);
      
      if (model != null)
      {
        // The recursive call repeats every alternative on the term that $Model_1_0 returned, and
        // its result or failure becomes this level's.
        strategoTerm = invoke(context, model, newObjectRef.value);
        
        if (strategoTerm != null)
        {
          break added;
        }
      }
      // Every alternative failed, so the frame is popped and null signals failure to the caller.
      context.popOnFailure();
      return null;
    }
    
    // Reached only through break added. strategoTerm then holds the result of the alternative that
    // succeeded.
    context.popOnSuccess();
    return strategoTerm;
  }

}
