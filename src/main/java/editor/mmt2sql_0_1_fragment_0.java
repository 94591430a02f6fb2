/*
 * Turns several bound terms into strings, replaces one fixed search text inside each, and
 * assembles the results with fixed text pieces into a single list term. The fields are shared
 * variable cells. invoke fails when a cell it reads is unbound, and a cell it binds must agree
 * with any value the cell already holds. The work runs in order: termE's string form is bound to
 * sourceTerm and then to sourceText, rewritten with replaceText, and bound to valueK. Next, twelve
 * cell reads are each converted and rewritten with their own replacement constant. Finally, the
 * seven value cells and twelve results are interleaved with nineteen constants. Any failed step
 * makes invoke return null, which is the strategy-failure signal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Has no state of its own beyond the TermReference cells below, so every result depends only on
 * what those cells hold when invoke runs and on the constants of editor_2.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy
{ 
  /**
   * Holds the string form of termE; a null value means unbound, and invoke binds it on first use
   * or requires a structural match with it.
   */
  TermReference sourceTerm;
  /**
   * Receives the same term as sourceTerm and serves as the subject of the first string
   * replacement.
   */
  TermReference sourceText;
  /**
   * Bound to editor_2.const6, the same search text that every later replacement in invoke uses.
   */
  TermReference searchText;
  /**
   * Bound to editor_2.const316, the replacement used only for the text stored into valueK.
   */
  TermReference replaceText;
  /**
   * Must be bound before invoke runs; its value is read and saved, and if it is null the strategy
   * fails.
   */
  TermReference nameTerm;
  /**
   * termY through termO are read-only inputs here; each must be bound when its turn comes, and
   * some, such as termD and termA, are read and converted more than once.
   */
  TermReference termY;
  TermReference termC;
  TermReference termI;
  TermReference termE;
  TermReference termD;
  TermReference termA;
  TermReference termO;
  /**
   * valueE to valueJ are only read, at the very end, and must all be bound for the list to be
   * built.
   */
  TermReference valueE;
  TermReference valueF;
  TermReference valueG;
  TermReference valueH;
  TermReference valueI;
  TermReference valueJ;
  /**
   * Bound by invoke to the rewritten sourceText, or checked against an existing binding, before it
   * is placed in the output list.
   */
  TermReference valueK;

  /**
   * Returns the 38-element list built at the end, or null as soon as any read, conversion, match
   * or replacement fails. The steps must stay in this order, because later steps read the cells
   * that earlier steps bind.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    // Needed only for the final makeListCons chain.
    ITermFactory termFactory = context.getFactory();
    // Saved from nameTerm; the current term s is reset to it after each replacement block.
    IStrategoTerm nameValue = null;
    // trm1 to trm12 keep, in order, the twelve rewritten strings that fill the tail of the output
    // list.
    IStrategoTerm trm1 = null;
    IStrategoTerm trm2 = null;
    IStrategoTerm trm3 = null;
    IStrategoTerm trm4 = null;
    IStrategoTerm trm5 = null;
    IStrategoTerm trm6 = null;
    IStrategoTerm trm7 = null;
    IStrategoTerm trm8 = null;
    IStrategoTerm trm9 = null;
    IStrategoTerm trm10 = null;
    IStrategoTerm trm11 = null;
    IStrategoTerm trm12 = null;
    // termE is required: if the cell is unbound the strategy fails before anything is bound.
    if (termE.value == null) {
      return null;
    }
    s = termE.value;
    // Turn the term into a string (concatenate, keep, or convert a number); otherwise report failure
    IStrategoTerm beforeConcat = s;
    // concat_strings succeeds on a list of strings, e.g. ["ab","c"] becomes "ab" followed by "c",
    // that is "abc"; on any other term it fails with null.
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      // A failed strategy leaves s null, so the saved input is restored before the next conversion
      // is tried; without this, is_string would receive null.
      s = beforeConcat;
      IStrategoTerm beforeIsString = s;
      // A term that is already a string passes through unchanged here.
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        // An integer term such as 42 fails both earlier checks and becomes the string "42" here.
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            // No conversion applied, so the current stack of frame names is fetched to report
            // where the failure occurred.
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            // A missing, non-list or empty result leaves no frames to report, so the strategy
            // simply fails.
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            // Dropping the head removes the innermost frame, so the report starts at the caller's
            // frame.
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            // Reports failedTerm with message constant const275; when the report itself returns a
            // term, that term continues as the converted value.
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    // Match-or-bind: an unbound cell takes s; a cell already holding the same object is accepted;
    // otherwise the held term must structurally match s, or the strategy fails.
    if (sourceTerm.value == null) {
      sourceTerm.value = s;
    } else if (sourceTerm.value != s) {
      if (!sourceTerm.value.match(s)) {
        return null;
      }
    }
    // The search text is bound with the same match-or-bind rule, so a caller that has already set
    // searchText to a different term causes failure here.
    s = editor_2.const6;
    if (searchText.value == null) {
      searchText.value = s;
    } else if (searchText.value != s) {
      if (!searchText.value.match(s)) {
        return null;
      }
    }
    // Guards the read below; after the bind above this cell is non-null.
    if (sourceTerm.value == null) {
      return null;
    }
    // sourceTerm is copied into a second cell so that the replacement below reads its subject from
    // sourceText.
    s = sourceTerm.value;
    if (sourceText.value == null) {
      sourceText.value = s;
    } else if (sourceText.value != s) {
      if (!sourceText.value.match(s)) {
        return null;
      }
    }
    // replaceText is bound to its constant with the usual rule, so a prior conflicting binding
    // makes the strategy fail.
    s = editor_2.const316;
    if (replaceText.value == null) {
      replaceText.value = s;
    } else if (replaceText.value != s) {
      if (!replaceText.value.match(s)) {
        return null;
      }
    }
    if (sourceText.value == null) {
      return null;
    }
    // Replaces occurrences of the search text in sourceText with the replacement; the replacement
    // is applied to the string form, not to the original termE.
    s = string_replace_0_2.instance.invoke(context, sourceText.value, searchText.value, replaceText.value);
    if (s == null) {
      return null;
    }
    // valueK takes the rewritten text, or must already equal it structurally; it is later emitted
    // between const331 and const330.
    if (valueK.value == null) {
      valueK.value = s;
    } else if (valueK.value != s) {
      if (!valueK.value.match(s)) {
        return null;
      }
    }
    // nameTerm must be bound; it is the only non-null requirement checked before the conversion
    // blocks begin.
    if (nameTerm.value == null) {
      return null;
    }
    s = nameTerm.value;
    nameValue = nameTerm.value;
    if (termD.value == null) {
      return null;
    }
    // First of twelve conversion blocks. Each block reads a cell, runs the same concat, is_string,
    // int, real, report chain, then replaces const6 with a block-specific constant.
    s = termD.value;
    IStrategoTerm beforeConcat1 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat1;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    // The converted string is set aside while s briefly holds the search constant, and then it is
    // restored as the subject.
    IStrategoTerm converted1 = s;
    s = editor_2.const6;
    IStrategoTerm search1 = s;
    s = converted1;
    // termD's text with const6 replaced by const282 becomes trm1; blocks 8 to 10 use the same
    // replacement on termD and termE.
    s = string_replace_0_2.instance.invoke(context, s, search1, editor_2.const282);
    if (s == null) {
      return null;
    }
    // Kept for the output list right after const330.
    trm1 = s;
    s = nameValue;
    if (termY.value == null) {
      return null;
    }
    // termY is converted only once, in this block.
    s = termY.value;
    IStrategoTerm beforeConcat2 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat2;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted2 = s;
    s = editor_2.const6;
    IStrategoTerm search2 = s;
    s = converted2;
    // The replacement constant here is const276, so the trm2 text differs from trm1 even when the
    // inputs are equal.
    s = string_replace_0_2.instance.invoke(context, s, search2, editor_2.const276);
    if (s == null) {
      return null;
    }
    trm2 = s;
    s = nameValue;
    if (termD.value == null) {
      return null;
    }
    // termD is converted again rather than reused; each conversion rereads the cell and repeats
    // any failure report.
    s = termD.value;
    IStrategoTerm beforeConcat3 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat3;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted3 = s;
    s = editor_2.const6;
    IStrategoTerm search3 = s;
    s = converted3;
    // With const284 as the replacement, trm3 is termD's text rewritten a second way.
    s = string_replace_0_2.instance.invoke(context, s, search3, editor_2.const284);
    if (s == null) {
      return null;
    }
    trm3 = s;
    s = nameValue;
    if (termC.value == null) {
      return null;
    }
    // termC appears only in this block.
    s = termC.value;
    IStrategoTerm beforeConcat4 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat4;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted4 = s;
    s = editor_2.const6;
    IStrategoTerm search4 = s;
    s = converted4;
    // trm4 is rewritten with const291.
    s = string_replace_0_2.instance.invoke(context, s, search4, editor_2.const291);
    if (s == null) {
      return null;
    }
    trm4 = s;
    s = nameValue;
    if (termA.value == null) {
      return null;
    }
    // termA is read here and again for trm11, with a different replacement each time.
    s = termA.value;
    IStrategoTerm beforeConcat5 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat5;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted5 = s;
    s = editor_2.const6;
    IStrategoTerm search5 = s;
    s = converted5;
    // trm5 uses const317, and trm11 later rewrites the same termA text with const306.
    s = string_replace_0_2.instance.invoke(context, s, search5, editor_2.const317);
    if (s == null) {
      return null;
    }
    trm5 = s;
    s = nameValue;
    if (termE.value == null) {
      return null;
    }
    // termE is converted for the second time; its first conversion fed sourceTerm and valueK.
    s = termE.value;
    IStrategoTerm beforeConcat6 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat6;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted6 = s;
    s = editor_2.const6;
    IStrategoTerm search6 = s;
    s = converted6;
    // trm6 is termE's text with const6 replaced by const189.
    s = string_replace_0_2.instance.invoke(context, s, search6, editor_2.const189);
    if (s == null) {
      return null;
    }
    trm6 = s;
    s = nameValue;
    if (termI.value == null) {
      return null;
    }
    // termI is converted only here.
    s = termI.value;
    IStrategoTerm beforeConcat7 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat7;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted7 = s;
    s = editor_2.const6;
    IStrategoTerm search7 = s;
    s = converted7;
    // trm7 uses const318.
    s = string_replace_0_2.instance.invoke(context, s, search7, editor_2.const318);
    if (s == null) {
      return null;
    }
    trm7 = s;
    s = nameValue;
    if (termD.value == null) {
      return null;
    }
    // Third read of termD; its result, trm8, uses the same replacement as trm1, so the two are
    // equal for the same input.
    s = termD.value;
    IStrategoTerm beforeConcat8 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat8;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted8 = s;
    s = editor_2.const6;
    IStrategoTerm search8 = s;
    s = converted8;
    // const282 again, so trm8 repeats trm1's rewrite of termD.
    s = string_replace_0_2.instance.invoke(context, s, search8, editor_2.const282);
    if (s == null) {
      return null;
    }
    trm8 = s;
    s = nameValue;
    if (termE.value == null) {
      return null;
    }
    // Third conversion of termE; its replacement const282 differs from the const189 used for trm6.
    s = termE.value;
    IStrategoTerm beforeConcat9 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat9;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted9 = s;
    s = editor_2.const6;
    IStrategoTerm search9 = s;
    s = converted9;
    // trm9 holds termE's text rewritten with const282.
    s = string_replace_0_2.instance.invoke(context, s, search9, editor_2.const282);
    if (s == null) {
      return null;
    }
    trm9 = s;
    s = nameValue;
    if (termD.value == null) {
      return null;
    }
    // Fourth and last read of termD, again with replacement const282.
    s = termD.value;
    IStrategoTerm beforeConcat10 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat10;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted10 = s;
    s = editor_2.const6;
    IStrategoTerm search10 = s;
    s = converted10;
    // trm10 therefore equals trm1 and trm8 whenever termD is unchanged.
    s = string_replace_0_2.instance.invoke(context, s, search10, editor_2.const282);
    if (s == null) {
      return null;
    }
    trm10 = s;
    s = nameValue;
    if (termA.value == null) {
      return null;
    }
    // Second conversion of termA, now rewritten with const306 instead of const317.
    s = termA.value;
    IStrategoTerm beforeConcat11 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat11;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted11 = s;
    s = editor_2.const6;
    IStrategoTerm search11 = s;
    s = converted11;
    s = string_replace_0_2.instance.invoke(context, s, search11, editor_2.const306);
    if (s == null) {
      return null;
    }
    trm11 = s;
    s = nameValue;
    if (termO.value == null) {
      return null;
    }
    // termO appears only in this last block.
    s = termO.value;
    IStrategoTerm beforeConcat12 = s;
    s = concat_strings_0_0.instance.invoke(context, s);
    if (s == null)
    {
      s = beforeConcat12;
      IStrategoTerm beforeIsString = s;
      s = is_string_0_0.instance.invoke(context, s);
      if (s == null)
      {
        s = beforeIsString;
        IStrategoTerm beforeIntToString = s;
        s = int_to_string_0_0.instance.invoke(context, s);
        if (s == null)
        {
          s = beforeIntToString;
          IStrategoTerm beforeRealToString = s;
          s = real_to_string_0_0.instance.invoke(context, s);
          if (s == null)
          {
            s = beforeRealToString;
            IStrategoTerm failedTerm = s;
            IStrategoTerm frameNames = null;
            IStrategoTerm callerFrames = null;
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if ((s == null) || (s.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)s).isEmpty())) {
                return null;
            }
            frameNames = ((IStrategoList)s).tail();
            callerFrames = frameNames;
            s = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const275, failedTerm);
            if (s == null) {
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm converted12 = s;
    s = editor_2.const6;
    IStrategoTerm search12 = s;
    s = converted12;
    // trm12 uses const319 and becomes the final element of the output list.
    s = string_replace_0_2.instance.invoke(context, s, search12, editor_2.const319);
    if (s == null) {
      return null;
    }
    trm12 = s;
    s = nameValue;
    // The value cells are checked together just before use, so an unbound one fails the strategy
    // only after all twelve conversions have run.
    if (valueE.value == null || valueF.value == null || valueG.value == null
        || valueH.value == null || valueI.value == null || valueJ.value == null
        || valueK.value == null) {
      return null;
    }
    // Interleave the fixed text pieces with the bound values and escaped strings
    s = termFactory.makeListCons(editor_2.const337,
        termFactory.makeListCons(valueE.value,
        termFactory.makeListCons(editor_2.const336,
        termFactory.makeListCons(valueF.value,
        termFactory.makeListCons(editor_2.const335,
        termFactory.makeListCons(valueG.value,
        termFactory.makeListCons(editor_2.const334,
        termFactory.makeListCons(valueH.value,
        termFactory.makeListCons(editor_2.const333,
        termFactory.makeListCons(valueI.value,
        termFactory.makeListCons(editor_2.const332,
        termFactory.makeListCons(valueJ.value,
        termFactory.makeListCons(editor_2.const331,
        termFactory.makeListCons(valueK.value,
        termFactory.makeListCons(editor_2.const330,
        termFactory.makeListCons(trm1,
        termFactory.makeListCons(editor_2.const329,
        termFactory.makeListCons(trm2,
        termFactory.makeListCons(editor_2.const328,
        termFactory.makeListCons(trm3,
        termFactory.makeListCons(editor_2.const327,
        termFactory.makeListCons(trm4,
        termFactory.makeListCons(editor_2.const326,
        termFactory.makeListCons(trm5,
        termFactory.makeListCons(editor_2.const325,
        termFactory.makeListCons(trm6,
        termFactory.makeListCons(editor_2.const324,
        termFactory.makeListCons(trm7,
        termFactory.makeListCons(editor_2.const323,
        termFactory.makeListCons(trm8,
        termFactory.makeListCons(editor_2.const322,
        termFactory.makeListCons(trm9,
        termFactory.makeListCons(editor_2.const321,
        termFactory.makeListCons(trm10,
        termFactory.makeListCons(editor_2.const320,
        termFactory.makeListCons(trm11,
        termFactory.makeListCons(editor_2.const90,
        termFactory.makeListCons(trm12,
        (IStrategoList) editor_2.constNil0))))))))))))))))))))))))))))))))))))));
    // The list alternates 19 constants with 19 terms, starting with const337 and ending with
    // trm12, for 38 elements; no concatenation happens here.
    return s;
  }
}
