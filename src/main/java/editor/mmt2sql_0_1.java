/*
 * Translates one model Transformation into SQL output by trying rules in a fixed order and
 * returning the first result. A transformation whose location resolves to an AbstractType yields
 * const2. Adding a type with None as supertype builds a schema through m3$Component2schema_0_1.
 * Adding a type with Some supertype builds statements against a table name found through that
 * supertype. Removing a type yields a string built from its table name. Each rule restarts from
 * the original term, and whatever none of them returns goes to mmt2sql_0_1_fragment_4 with the
 * model.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class mmt2sql_0_1 extends Strategy
{ 
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  /**
   * ori_term is the transformation; model_arg is the model that every location, type and table
   * lookup below reads.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm ori_term, IStrategoTerm model_arg) {
    ITermFactory factory = context.getFactory();
    TermReference model = new TermReference(model_arg);
    context.push("mmt2sql_0_1");
    IStrategoTerm term = ori_term;
    // The constructor is read once from the original term. Both of the first two rules restore
    // term to ori_term before moving on, so they test the same term.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;

    // Transformation on an abstract type
    if (cons == editor_2._consTransformation_3)
    {  
      IStrategoTerm location = Term.termAt(term, 0);
      if (model.value != null)
      {  
        term = get$Location_0_1.instance.invoke(context, model.value, location);
        // Only the constructor of the looked-up element is checked; its children are not
        // inspected.
        if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
        {  
          term = editor_2.const2;
          context.popOnSuccess();
          return term;
        }
      }
      // Restores the input after the lookup left term null or set to the looked-up element.
      term = ori_term;
    }

    // Addition of a type without supertype
    if (cons == editor_2._consTransformation_3)
    {  
      IStrategoTerm typeName = null;
      IStrategoTerm typeAtts = null;
      IStrategoTerm schema = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm change = Term.termAt(term, 1);
      l1: {
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
          IStrategoTerm added = Term.termAt(change, 0);
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor()) {
            typeName = Term.termAt(added, 0);
            IStrategoTerm superType = Term.termAt(added, 1);
            if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) {
              typeAtts = Term.termAt(added, 2);
              savedTransformation = term;
              IStrategoTerm saved = term;
              // checkListTail returns null when the attribute child is not a list, which skips the
              // build and goes straight to failure reporting.
              IStrategoList atts = Term.checkListTail(typeAtts);
              l2: {
                if (atts != null)
                {  
                  // Rebuilds the type with None as supertype and with constAtt2, constAtt1 and
                  // constAtt0 in front of its own attributes; for example, attributes [a, b]
                  // become [constAtt2, constAtt1, constAtt0, a, b].
                  term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {typeName, editor_2.constNone0, factory.makeListCons(editor_2.constAtt2, factory.makeListCons(editor_2.constAtt1, factory.makeListCons(editor_2.constAtt0, atts)))});
                  term = m3$Component2schema_0_1.instance.invoke(context, term, model.value);
                  if (term != null)
                  {  
                    schema = term;
                    break l2;
                  }
                }
                term = saved;
                IStrategoTerm failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break l1;
                IStrategoTerm frames = term;
                // If this report fails, the rule is abandoned. If it succeeds, schema stays null,
                // so control also moves on to the next rule.
                term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const274, frames);
                if (term == null) break l1;
              }
              term = savedTransformation;
              if (schema != null)
              {  
                term = schema;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = ori_term;
    }

    // Addition of a type with a supertype
    IStrategoTerm beforeAddition = term;
    // beforeAddition, saved just above, always equals ori_term, because neither earlier rule
    // leaves term changed; the removal rule restarts from it.
    IStrategoTerm superTypeName = null;
    TermReference addedType = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm attributeResults = null;
    IStrategoTerm tableStatements = null;
    IStrategoTerm statements = null;
    IStrategoTerm savedAddition = null;
    l3: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        IStrategoTerm change = Term.termAt(term, 1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
          IStrategoTerm added = Term.termAt(change, 0);
          // addedType is a fresh reference, so this always binds it to the added Type; the
          // lifted898 closure reads it through the shared reference.
          if (addedType.value == null) 
            addedType.value = added;
          else
            if (addedType.value != added && !addedType.value.match(added)) break l3;
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor()) {
            IStrategoTerm superType = Term.termAt(added, 1);
            if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor()) {
              IStrategoTerm superName = Term.termAt(superType, 0);
              if (superName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superName).getConstructor()) {
                superTypeName = Term.termAt(superName, 0);
                savedAddition = term;
                IStrategoTerm saved = term;
                l4: {
                  l5: {
                    if (model.value != null)
                    {  
                      // The chain looks up the supertype by name in the model, applies
                      // get$Ultimate$Super$Type_0_1, then table$Name_0_1, and binds the result
                      // once into tableName for the lifted900 closure.
                      term = get$Type_0_1.instance.invoke(context, model.value, superTypeName);
                      if (term != null)
                      {  
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, model.value);
                        if (term != null)
                        {  
                          term = table$Name_0_1.instance.invoke(context, term, model.value);
                          if (term != null)
                          {  
                            if (tableName.value == null) 
                              tableName.value = term;
                            else
                              if (tableName.value != term && !tableName.value.match(term)) break l5;
                            if (addedType.value != null)
                            {  
                              term = type$Atts_0_0.instance.invoke(context, addedType.value);
                              if (term != null)
                              {  
                                // Each attribute of the added type is mapped through lifted898.
                                // The resulting list is used twice: filtered by lifted899 and
                                // mapped with the table name into tableStatements, and mapped
                                // through snd_0_0 and flattened.
                                lifted898 attributeMapping = new lifted898();
                                attributeMapping.k_675 = model;
                                attributeMapping.z_475 = addedType;
                                term = map_1_0.instance.invoke(context, term, attributeMapping);
                                if (term != null)
                                {  
                                  attributeResults = term;
                                  term = filter_1_0.instance.invoke(context, term, lifted899.instance);
                                  if (term != null)
                                  {  
                                    lifted900 tableMapping = new lifted900();
                                    tableMapping.a_476 = tableName;
                                    term = map_1_0.instance.invoke(context, term, tableMapping);
                                    if (term != null)
                                    {  
                                      tableStatements = term;
                                      term = map_1_0.instance.invoke(context, attributeResults, snd_0_0.instance);
                                      if (term != null)
                                      {  
                                        term = concat_0_0.instance.invoke(context, term);
                                        if (term != null)
                                        {  
                                          // Joins the two lists with the table statements first;
                                          // for example, tableStatements [t1] and a flattened rest
                                          // [s1, s2] give [t1, s1, s2].
                                          term = factory.makeListCons(tableStatements, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                                          term = concat_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {  
                                            statements = term;
                                            break l4;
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
                  // Any failing step of the chain is reported the same way as in the no-supertype
                  // rule; statements stays null, so the rule then falls through.
                  term = saved;
                  IStrategoTerm failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) break l3;
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const274, frames);
                  if (term == null) break l3;
                }
                term = savedAddition;
                if (statements != null)
                {  
                  // interleave_0_1 with const6 followed by concat_strings_0_0 turns the statement
                  // list into the returned string; if either fails, the removal rule is tried
                  // next.
                  term = interleave_0_1.instance.invoke(context, statements, editor_2.const6);
                  if (term != null)
                  {  
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {  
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

    // Removal of a type
    term = beforeAddition;
    IStrategoTerm beforeRemoval = term;
    IStrategoTerm removedLocation = null;
    IStrategoTerm removedType = null;
    IStrategoTerm tableNameString = null;
    l6: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        removedLocation = Term.termAt(term, 0);
        IStrategoTerm change = Term.termAt(term, 1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor()
            && model.value != null)
        {  
          // The removed location must resolve to a Type; any other element, such as an Att, fails
          // this rule and goes to the fragment.
          term = get$Location_0_1.instance.invoke(context, model.value, removedLocation);
          if (term != null)
          {  
            removedType = term;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {  
              term = table$Name_0_1.instance.invoke(context, removedType, model.value);
              if (term != null)
              {  
                // Turn the table name into a string
                IStrategoTerm tableNameTerm = term;
                // Tries in order concatenating a list of strings, keeping a plain string, then
                // converting an int or a real; for example, ["a","b"] gives "ab", "t" stays "t",
                // and 3 gives "3".
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {  
                  term = tableNameTerm;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {  
                    term = tableNameTerm;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {  
                      term = tableNameTerm;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {  
                        term = tableNameTerm;
                        IStrategoTerm failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // The frame list must be non-empty. Its tail, without the first frame,
                        // goes to report_failure_0_2 with const275 and the table name term, and
                        // whatever that call returns becomes tableNameString.
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l6;
                        IStrategoTerm callers = ((IStrategoList)term).tail();
                        term = report_failure_0_2.instance.invoke(context, callers, editor_2.const275, failedTerm);
                        if (term == null) break l6;
                      }
                    }
                  }
                }
                tableNameString = term;
                // Replaces occurrences of const6 in the table name with const279. The result is
                // then placed between const281 and the elements of constCons51 and concatenated
                // into one string.
                term = string_replace_0_2.instance.invoke(context, tableNameString, editor_2.const6, editor_2.const279);
                if (term != null)
                {  
                  term = factory.makeListCons(editor_2.const281, factory.makeListCons(term, (IStrategoList)editor_2.constCons51));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {  
                    // The concatenated string gets the constNil0 list as its annotations.
                    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
    // Every case above that did not return restarts here from the original term; fragment4 shares
    // the same model reference.
    term = beforeRemoval;
    mmt2sql_0_1_fragment_4 fragment4 = new mmt2sql_0_1_fragment_4();
    fragment4.k_675 = model;
    term = fragment4.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
