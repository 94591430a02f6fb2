/*
 * Looks up a result for the input term, either from a cache or by building and running a query,
 * and returns it to the caller. The single method tries up to five near-identical alternatives in
 * order, and each one restarts from the original input term. Each alternative first tries a cache
 * hit through is$Model$Database_0_0 and query$Cache$Get_0_2. Failing that, it builds a query with
 * object$With$Att$Q_0_5, runs it through execute$Query$Flushed_0_1, and post-processes the result
 * through a chain of lifted strategies or a single fallback strategy. A null result means failure,
 * and the context trace is pushed on entry and popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * Strategy with three term arguments, e_671, f_671 and g_671, which are wrapped in TermReference
 * objects so the lifted strategy objects can read them, plus h_671, which is passed on unwrapped.
 */
@SuppressWarnings("all")
public class find$Object$With$Attribute_0_4 extends Strategy
{ 
  /**
   * Shared singleton, so callers invoke the strategy through this field rather than creating new
   * objects.
   */
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  /**
   * Returns the processed term, or null on failure. The labelled block l1 implements the ordered
   * choice: any alternative that succeeds breaks out of l1 with its result in term, and falling to
   * the end of an alternative moves on to the next one.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_e_671, IStrategoTerm ref_f_671, IStrategoTerm ref_g_671, IStrategoTerm h_671)
  { ITermFactory termFactory = context.getFactory();
    // Wrapping the term arguments lets the same references be handed to lifted514, lifted525 and
    // their counterparts, which read them through their own fields.
    TermReference e_671 = new TermReference(ref_e_671);
    TermReference f_671 = new TermReference(ref_f_671);
    TermReference g_671 = new TermReference(ref_g_671);
    // Pushed trace frame; every exit path below must balance it with popOnSuccess or popOnFailure.
    context.push("findObjectWithAttribute_0_4");
    // Copy of the original input; the second alternative restarts from it at the assignment term =
    // term334.
    IStrategoTerm term334 = term;
    // Fresh, unbound references for the two values this alternative extracts from the query
    // result; lifted512 receives them later.
    TermReference q_271 = new TermReference();
    TermReference r_271 = new TermReference();
    IStrategoTerm term335 = term;
    IStrategoTerm u_271 = null;
    IStrategoTerm w_271 = null;
    // The cache path is attempted only when the input passes is$Model$Database_0_0; its non-null
    // result is kept in w_271 and becomes the second component of the returned tuple.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    l1:
    { if (term != null)
      { w_271 = term;
        // With no f_671 value the cache lookup is skipped entirely and control goes straight to
        // building a query.
        if (f_671.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, f_671.value, e_671.value, g_671.value);
          if (term != null)
          { u_271 = term;
            // Restores the is$Model$Database_0_0 result so it can become the second component of
            // the returned tuple; on a cache hit h the result is ([h | editor_2.constNil0],
            // database).
            term = w_271;
            // begin inline call to make-tuple
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(u_271, (IStrategoList)editor_2.constNil0), term});
            // end inline call to make-tuple
            break l1;
          }
        }
      }
      // Cache path failed or was skipped, so the query is built from the original input, not from
      // the is$Model$Database_0_0 result.
      term = term335;
      IStrategoTerm z_271 = null;
      IStrategoTerm d_272 = null;
      z_271 = term;
      d_272 = term;
      // Builds the query term from the input together with all four strategy arguments and
      // editor_2.const82; a null result skips this alternative's execution and post-processing.
      term = object$With$Att$Q_0_5.instance.invoke(context, d_272, e_671.value, f_671.value, g_671.value, h_671, editor_2.const82);
      if (term != null)
      { term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons22))));
        // Executes against z_271, which is the original input term, not the query list's own first
        // element.
        term = execute$Query$Flushed_0_1.instance.invoke(context, z_271, term);
        if (term != null)
        { IStrategoTerm term336 = term;
          // Pattern match: the result must be a 2-tuple whose first component is a non-empty list,
          // and the head of that list must itself be a list of exactly four elements. For example,
          // ([[a, b, c, d] | rest], x) binds r_271 = a and q_271 = b; the third and fourth
          // elements and rest are only checked, not bound.
          l2:
          { if (!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
              break l2;
            IStrategoTerm arg265 = term.getSubterm(0);
            if (!(arg265.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg265).isEmpty()))
              break l2;
            IStrategoTerm arg266 = ((IStrategoList)arg265).head();
            if (!(arg266.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg266).isEmpty()))
              break l2;
            // If the reference is still unbound, it binds to the head; if it is already bound, the
            // head must be the same object or match it, otherwise the pattern fails.
            if (r_271.value == null)
              r_271.value = ((IStrategoList)arg266).head();
            else if (r_271.value != ((IStrategoList)arg266).head() && !r_271.value.match(((IStrategoList)arg266).head()))
              break l2;
            IStrategoTerm arg267 = ((IStrategoList)arg266).tail();
            if (!(arg267.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg267).isEmpty()))
              break l2;
            if (q_271.value == null)
              q_271.value = ((IStrategoList)arg267).head();
            else if (q_271.value != ((IStrategoList)arg267).head() && !q_271.value.match(((IStrategoList)arg267).head()))
              break l2;
            IStrategoTerm arg268 = ((IStrategoList)arg267).tail();
            if (!(arg268.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg268).isEmpty()))
              break l2;
            // Walking three more tails and requiring the last one to be empty is what fixes the
            // inner row at exactly four elements; for example, [a, b, c] fails at arg270 and [a,
            // b, c, d, e] fails at arg272.
            IStrategoTerm arg270 = ((IStrategoList)arg268).tail();
            if (!(arg270.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg270).isEmpty()))
              break l2;
            IStrategoTerm arg272 = ((IStrategoList)arg270).tail();
            if (!(arg272.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg272).isEmpty()))
              break l2;
            // Post-processing chain: each step passes a lifted strategy with _Id to _2_0, and a
            // null at any step abandons the chain for the fallback at term336.
            term = _2_0.instance.invoke(context, term, lifted509.instance, _Id.instance);
            if (term != null)
            { lifted512 lifted5120 = new lifted512();
              lifted5120.q_271 = q_271;
              lifted5120.r_271 = r_271;
              term = _2_0.instance.invoke(context, term, lifted5120, _Id.instance);
              if (term != null)
              { lifted514 lifted5140 = new lifted514();
                lifted5140.e_671 = e_671;
                lifted5140.f_671 = f_671;
                lifted5140.g_671 = g_671;
                term = _2_0.instance.invoke(context, term, lifted5140, _Id.instance);
                if (term != null)
                { term = _2_0.instance.invoke(context, term, lifted538.instance, _Id.instance);
                  if (term != null) { break l1; }
                }
              }
            }
          }
          // Reached when the pattern or any chain step fails: lifted518 runs on the unmatched
          // query result, and success ends the strategy. Failure falls through to the next
          // alternative.
          term = _2_0.instance.invoke(context, term336, lifted518.instance, _Id.instance);
          if (term != null) { break l1; }
        }
      }
      // Second alternative: same cache check, query build and execution, restarted from the
      // original input. It differs from the first only in its lifted strategies: lifted520 first,
      // then lifted523 with s_270 and u_270, then lifted525.
      term = term334;
      IStrategoTerm term337 = term;
      TermReference s_270 = new TermReference();
      TermReference u_270 = new TermReference();
      IStrategoTerm term338 = term;
      IStrategoTerm x_270 = null;
      IStrategoTerm z_270 = null;
      // Repeats the is$Model$Database_0_0 check and the cache lookup with the same f, e, g
      // arguments as the first alternative.
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { z_270 = term;
        if (f_671.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, f_671.value, e_671.value, g_671.value);
          if (term != null)
          { x_270 = term;
            term = z_270;
            // begin inline call to make-tuple
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(x_270, (IStrategoList)editor_2.constNil0), term});
            // end inline call to make-tuple
            break l1;
          }
        }
      }
      term = term338;
      IStrategoTerm c_271 = null;
      IStrategoTerm g_271 = null;
      c_271 = term;
      g_271 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, g_271, e_671.value, f_671.value, g_671.value, h_671, editor_2.const82);
      if (term != null)
      { term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons22))));
        // Executed against c_271, the original input, just as in the first alternative.
        term = execute$Query$Flushed_0_1.instance.invoke(context, c_271, term);
        if (term != null)
        { IStrategoTerm term339 = term;
          l3:
          { if (!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
              break l3;
            IStrategoTerm arg281 = term.getSubterm(0);
            if (!(arg281.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg281).isEmpty()))
              break l3;
            IStrategoTerm arg282 = ((IStrategoList)arg281).head();
            if (!(arg282.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg282).isEmpty()))
              break l3;
            // u_270 takes the first element of the four-element row and s_270 the second,
            // mirroring r_271 and q_271 above.
            if (u_270.value == null)
              u_270.value = ((IStrategoList)arg282).head();
            else if (u_270.value != ((IStrategoList)arg282).head() && !u_270.value.match(((IStrategoList)arg282).head()))
              break l3;
            IStrategoTerm arg283 = ((IStrategoList)arg282).tail();
            if (!(arg283.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg283).isEmpty()))
              break l3;
            if (s_270.value == null)
              s_270.value = ((IStrategoList)arg283).head();
            else if (s_270.value != ((IStrategoList)arg283).head() && !s_270.value.match(((IStrategoList)arg283).head()))
              break l3;
            IStrategoTerm arg284 = ((IStrategoList)arg283).tail();
            if (!(arg284.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg284).isEmpty()))
              break l3;
            IStrategoTerm arg286 = ((IStrategoList)arg284).tail();
            if (!(arg286.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg286).isEmpty()))
              break l3;
            IStrategoTerm arg288 = ((IStrategoList)arg286).tail();
            if (!(arg288.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg288).isEmpty()))
              break l3;
            // Here the chain starts with lifted520 instead of lifted509; lifted520 also starts the
            // third, fourth and fifth chains.
            term = _2_0.instance.invoke(context, term, lifted520.instance, _Id.instance);
            if (term != null)
            { lifted523 lifted5230 = new lifted523();
              lifted5230.s_270 = s_270;
              lifted5230.u_270 = u_270;
              term = _2_0.instance.invoke(context, term, lifted5230, _Id.instance);
              if (term != null)
              { lifted525 lifted5250 = new lifted525();
                lifted5250.e_671 = e_671;
                lifted5250.f_671 = f_671;
                lifted5250.g_671 = g_671;
                term = _2_0.instance.invoke(context, term, lifted5250, _Id.instance);
                if (term != null)
                { term = _2_0.instance.invoke(context, term, lifted538.instance, _Id.instance);
                  if (term != null) { break l1; }
                }
              }
            }
          }
          // Same fallback, lifted518, as the first alternative, applied to the raw query result
          // term339.
          term = _2_0.instance.invoke(context, term339, lifted518.instance, _Id.instance);
          if (term != null) { break l1; }
        }
      }
      // Third alternative, again from the original input: chain lifted520, lifted534 with o_269
      // and p_269, lifted536, and lifted538, with lifted540 as the fallback.
      term = term337;
      IStrategoTerm term340 = term;
      TermReference o_269 = new TermReference();
      TermReference p_269 = new TermReference();
      IStrategoTerm term341 = term;
      IStrategoTerm s_269 = null;
      IStrategoTerm x_269 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { x_269 = term;
        if (f_671.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, f_671.value, e_671.value, g_671.value);
          if (term != null)
          { s_269 = term;
            term = x_269;
            // begin inline call to make-tuple
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(s_269, (IStrategoList)editor_2.constNil0), term});
            // end inline call to make-tuple
            break l1;
          }
        }
      }
      term = term341;
      IStrategoTerm a_270 = null;
      IStrategoTerm f_270 = null;
      a_270 = term;
      f_270 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, f_270, e_671.value, f_671.value, g_671.value, h_671, editor_2.const82);
      if (term != null)
      { term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons22))));
        term = execute$Query$Flushed_0_1.instance.invoke(context, a_270, term);
        if (term != null)
        { IStrategoTerm term342 = term;
          l4:
          { if (!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
              break l4;
            IStrategoTerm arg297 = term.getSubterm(0);
            if (!(arg297.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg297).isEmpty()))
              break l4;
            IStrategoTerm arg298 = ((IStrategoList)arg297).head();
            if (!(arg298.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg298).isEmpty()))
              break l4;
            // p_269 gets the first row element and o_269 the second.
            if (p_269.value == null)
              p_269.value = ((IStrategoList)arg298).head();
            else if (p_269.value != ((IStrategoList)arg298).head() && !p_269.value.match(((IStrategoList)arg298).head()))
              break l4;
            IStrategoTerm arg299 = ((IStrategoList)arg298).tail();
            if (!(arg299.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg299).isEmpty()))
              break l4;
            if (o_269.value == null)
              o_269.value = ((IStrategoList)arg299).head();
            else if (o_269.value != ((IStrategoList)arg299).head() && !o_269.value.match(((IStrategoList)arg299).head()))
              break l4;
            IStrategoTerm arg300 = ((IStrategoList)arg299).tail();
            if (!(arg300.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg300).isEmpty()))
              break l4;
            IStrategoTerm arg302 = ((IStrategoList)arg300).tail();
            if (!(arg302.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg302).isEmpty()))
              break l4;
            IStrategoTerm arg304 = ((IStrategoList)arg302).tail();
            if (!(arg304.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg304).isEmpty()))
              break l4;
            term = _2_0.instance.invoke(context, term, lifted520.instance, _Id.instance);
            if (term != null)
            { lifted534 lifted5340 = new lifted534();
              lifted5340.o_269 = o_269;
              lifted5340.p_269 = p_269;
              term = _2_0.instance.invoke(context, term, lifted5340, _Id.instance);
              if (term != null)
              { lifted536 lifted5360 = new lifted536();
                lifted5360.e_671 = e_671;
                lifted5360.f_671 = f_671;
                lifted5360.g_671 = g_671;
                term = _2_0.instance.invoke(context, term, lifted5360, _Id.instance);
                if (term != null)
                { term = _2_0.instance.invoke(context, term, lifted538.instance, _Id.instance);
                  if (term != null) { break l1; }
                }
              }
            }
          }
          // This alternative's fallback is lifted540 rather than lifted518.
          term = _2_0.instance.invoke(context, term342, lifted540.instance, _Id.instance);
          if (term != null) { break l1; }
        }
      }
      // Fourth alternative from the original input: chain lifted520, lifted545 with c_268 and
      // d_268, lifted547, and lifted549, with lifted551 as the fallback.
      term = term340;
      IStrategoTerm term343 = term;
      TermReference c_268 = new TermReference();
      TermReference d_268 = new TermReference();
      IStrategoTerm term344 = term;
      IStrategoTerm g_268 = null;
      IStrategoTerm i_268 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { i_268 = term;
        if (f_671.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, f_671.value, e_671.value, g_671.value);
          if (term != null)
          { g_268 = term;
            term = i_268;
            // begin inline call to make-tuple
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(g_268, (IStrategoList)editor_2.constNil0), term});
            // end inline call to make-tuple
            break l1;
          }
        }
      }
      term = term344;
      IStrategoTerm m_268 = null;
      IStrategoTerm q_268 = null;
      m_268 = term;
      q_268 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, q_268, e_671.value, f_671.value, g_671.value, h_671, editor_2.const82);
      if (term != null)
      { term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons22))));
        term = execute$Query$Flushed_0_1.instance.invoke(context, m_268, term);
        if (term != null)
        { IStrategoTerm term345 = term;
          l5:
          { if (!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
              break l5;
            IStrategoTerm arg313 = term.getSubterm(0);
            if (!(arg313.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg313).isEmpty()))
              break l5;
            IStrategoTerm arg314 = ((IStrategoList)arg313).head();
            if (!(arg314.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg314).isEmpty()))
              break l5;
            // d_268 binds the first row element and c_268 the second, with the same four-element
            // row rule as before.
            if (d_268.value == null)
              d_268.value = ((IStrategoList)arg314).head();
            else if (d_268.value != ((IStrategoList)arg314).head() && !d_268.value.match(((IStrategoList)arg314).head()))
              break l5;
            IStrategoTerm arg315 = ((IStrategoList)arg314).tail();
            if (!(arg315.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg315).isEmpty()))
              break l5;
            if (c_268.value == null)
              c_268.value = ((IStrategoList)arg315).head();
            else if (c_268.value != ((IStrategoList)arg315).head() && !c_268.value.match(((IStrategoList)arg315).head()))
              break l5;
            IStrategoTerm arg316 = ((IStrategoList)arg315).tail();
            if (!(arg316.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg316).isEmpty()))
              break l5;
            IStrategoTerm arg318 = ((IStrategoList)arg316).tail();
            if (!(arg318.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg318).isEmpty()))
              break l5;
            IStrategoTerm arg320 = ((IStrategoList)arg318).tail();
            if (!(arg320.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg320).isEmpty()))
              break l5;
            term = _2_0.instance.invoke(context, term, lifted520.instance, _Id.instance);
            if (term != null)
            { lifted545 lifted5450 = new lifted545();
              lifted5450.c_268 = c_268;
              lifted5450.d_268 = d_268;
              term = _2_0.instance.invoke(context, term, lifted5450, _Id.instance);
              if (term != null)
              { lifted547 lifted5470 = new lifted547();
                lifted5470.e_671 = e_671;
                lifted5470.f_671 = f_671;
                lifted5470.g_671 = g_671;
                term = _2_0.instance.invoke(context, term, lifted5470, _Id.instance);
                if (term != null)
                { term = _2_0.instance.invoke(context, term, lifted549.instance, _Id.instance);
                  if (term != null) { break l1; }
                }
              }
            }
          }
          // Fallback lifted551 on the raw query result; failure moves on to the last alternative.
          term = _2_0.instance.invoke(context, term345, lifted551.instance, _Id.instance);
          if (term != null) { break l1; }
        }
      }
      // Fifth and last alternative. Unlike the others, a failed query build or execution here
      // fails the whole strategy instead of moving on.
      term = term343;
      TermReference x_266 = new TermReference();
      TermReference y_266 = new TermReference();
      IStrategoTerm term346 = term;
      IStrategoTerm b_267 = null;
      IStrategoTerm e_267 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { e_267 = term;
        if (f_671.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, f_671.value, e_671.value, g_671.value);
          if (term != null)
          { b_267 = term;
            term = e_267;
            // begin inline call to make-tuple
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(b_267, (IStrategoList)editor_2.constNil0), term});
            // end inline call to make-tuple
            break l1;
          }
        }
      }
      term = term346;
      IStrategoTerm h_267 = null;
      IStrategoTerm p_267 = null;
      h_267 = term;
      p_267 = term;
      // With no alternative left, a null query term must pop the trace frame pushed at entry
      // before the method returns null.
      term = object$With$Att$Q_0_5.instance.invoke(context, p_267, e_671.value, f_671.value, g_671.value, h_671, editor_2.const82);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons22))));
      // Executed against h_267, the original input term.
      term = execute$Query$Flushed_0_1.instance.invoke(context, h_267, term);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm term347 = term;
      l6:
      { if (!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
          break l6;
        IStrategoTerm arg329 = term.getSubterm(0);
        if (!(arg329.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg329).isEmpty()))
          break l6;
        IStrategoTerm arg330 = ((IStrategoList)arg329).head();
        if (!(arg330.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg330).isEmpty()))
          break l6;
        // y_266 binds the first row element and x_266 the second.
        if (y_266.value == null)
          y_266.value = ((IStrategoList)arg330).head();
        else if (y_266.value != ((IStrategoList)arg330).head() && !y_266.value.match(((IStrategoList)arg330).head()))
          break l6;
        IStrategoTerm arg331 = ((IStrategoList)arg330).tail();
        if (!(arg331.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg331).isEmpty()))
          break l6;
        if (x_266.value == null)
          x_266.value = ((IStrategoList)arg331).head();
        else if (x_266.value != ((IStrategoList)arg331).head() && !x_266.value.match(((IStrategoList)arg331).head()))
          break l6;
        IStrategoTerm arg332 = ((IStrategoList)arg331).tail();
        if (!(arg332.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg332).isEmpty()))
          break l6;
        IStrategoTerm arg334 = ((IStrategoList)arg332).tail();
        if (!(arg334.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg334).isEmpty()))
          break l6;
        IStrategoTerm arg336 = ((IStrategoList)arg334).tail();
        if (!(arg336.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg336).isEmpty()))
          break l6;
        // Chain: lifted520, lifted556 with x_266 and y_266, lifted558 with e, f and g, then
        // lifted560.
        term = _2_0.instance.invoke(context, term, lifted520.instance, _Id.instance);
        if (term != null)
        { lifted556 lifted5560 = new lifted556();
          lifted5560.x_266 = x_266;
          lifted5560.y_266 = y_266;
          term = _2_0.instance.invoke(context, term, lifted5560, _Id.instance);
          if (term != null)
          { lifted558 lifted5580 = new lifted558();
            lifted5580.e_671 = e_671;
            lifted5580.f_671 = f_671;
            lifted5580.g_671 = g_671;
            term = _2_0.instance.invoke(context, term, lifted5580, _Id.instance);
            if (term != null)
            { term = _2_0.instance.invoke(context, term, lifted560.instance, _Id.instance);
              if (term != null) { break l1; }
            }
          }
        }
      }
      // Final fallback, lifted562, on the raw query result term347; if it also fails, the strategy
      // as a whole fails.
      term = _2_0.instance.invoke(context, term347, lifted562.instance, _Id.instance);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    // Reached by every successful break out of l1; term holds the winning alternative's result,
    // whether a cache tuple, a chain result or a fallback result.
    context.popOnSuccess();
    return term;
  }
}
