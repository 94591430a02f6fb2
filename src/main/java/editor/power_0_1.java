/*
 * Computes a result from the current term, taken as the base, and the argument e_674, taken as the
 * exponent, by recursion on the exponent. When the exponent equals editor_2.const26, the result is
 * editor_2.const0. If is$Even_0_0 rejects the exponent, it is reduced with subt_0_0 and the
 * recursive result is multiplied by the base. If is$Even_0_0 accepts it, it is divided with
 * div_0_0 and the recursive result is multiplied by itself. The library strategies eq_0_0,
 * subt_0_0, div_0_0 and mul_0_0 each receive a freshly built two-element tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 

  /**
   * Shared instance for callers; the recursive calls inside invoke go through the current object
   * instead.
   */
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_674)  
  { 

    ITermFactory termFactory = context.getFactory();

    // Each return path below pairs this push with exactly one popOnSuccess or popOnFailure.
    context.push("power_0_1");

		{
			IStrategoTerm b_679 = null;
			// Keeps the incoming base so the second attempt can restart from it after the first
			// attempt has overwritten term.
			final IStrategoTerm term_4 = term;
			b_679 = term;
			{
				IStrategoTerm e0_679 = null;
				e0_679 = term;
					term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const26, e_674, });
				// eq_0_0 returns null unless both tuple elements are equal, so null means the
				// exponent differs from editor_2.const26.
				term = eq_0_0.instance.invoke(context, term);
				if (term == null) 
				{
					term = e0_679;
					// The test is applied to the exponent, not the base: null selects the
					// subtraction branch and a non-null result selects the division branch.
					term = is$Even_0_0.instance.invoke(context, e_674);
					if (term == null) 
					{
						IStrategoTerm b__0_679 = null;
						b__0_679 = b_679;
							term = termFactory.makeTuple(new IStrategoTerm[]{e_674, editor_2.const0, });
						term = subt_0_0.instance.invoke(context, term);
						if (term != null) 
						{
							// Recurses with the unchanged base and the reduced exponent; the
							// result is then multiplied by the base held in b_679.
							term = invoke(context, b__0_679, term);
							if (term != null) 
							{
									term = termFactory.makeTuple(new IStrategoTerm[]{b_679, term, });
								term = mul_0_0.instance.invoke(context, term);
								if (term != null) 
								{
									context.popOnSuccess();
									return term;
								}
							}
						}
					} 
					else 
					{
						term = e0_679;
						IStrategoTerm b__0_679 = null;
						IStrategoTerm _100_679 = null;
						IStrategoTerm a_679 = null;
						b__0_679 = b_679;
							term = termFactory.makeTuple(new IStrategoTerm[]{e_674, editor_2.const254, });
						term = div_0_0.instance.invoke(context, term);
						if (term != null) 
						{
							term = invoke(context, b__0_679, term);
							if (term != null) 
							{
								_100_679 = term;
								a_679 = term;
									term = _100_679;
								// Both tuple slots hold the same recursive result, so the product
								// multiplies it by itself and does not involve the base again.
								term = termFactory.makeTuple(new IStrategoTerm[]{a_679, term, });
								term = mul_0_0.instance.invoke(context, term);
								if (term != null) 
								{
									context.popOnSuccess();
									return term;
								}
							}
						}
					}
					// second attempt from the original term; a failure here fails the strategy
					term = term_4;
					{
						IStrategoTerm c_679 = null;
						c_679 = term;
						IStrategoTerm e1_679 = null;
						e1_679 = term;
							term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const26, e_674, });
						term = eq_0_0.instance.invoke(context, term);
						if (term == null) 
						{
							term = e1_679;
							term = is$Even_0_0.instance.invoke(context, e_674);
							if (term == null) 
							{
								IStrategoTerm c__0_679 = null;
								c__0_679 = c_679;
									term = termFactory.makeTuple(new IStrategoTerm[]{e_674, editor_2.const0, });
								term = subt_0_0.instance.invoke(context, term);
								if (term == null) 
								{
									// Unlike in the first attempt, each failing step in this
									// attempt pops with popOnFailure and returns null to the
									// caller.
									context.popOnFailure();
									return null;
								}
								term = invoke(context, c__0_679, term);
								if (term == null) 
								{
									context.popOnFailure();
									return null;
								}
									term = termFactory.makeTuple(new IStrategoTerm[]{c_679, term, });
								term = mul_0_0.instance.invoke(context, term);
								if (term == null) 
								{
									context.popOnFailure();
									return null;
								}
							} 
							else 
							{
								term = e1_679;
								IStrategoTerm c__0_679 = null;
								IStrategoTerm _101_679 = null;
								IStrategoTerm d_679 = null;
								c__0_679 = c_679;
									term = termFactory.makeTuple(new IStrategoTerm[]{e_674, editor_2.const254, });
								term = div_0_0.instance.invoke(context, term);
								if (term == null) 
								{
									context.popOnFailure();
									return null;
								}
								term = invoke(context, c__0_679, term);
								if (term == null) 
								{
									context.popOnFailure();
									return null;
								}
								_101_679 = term;
								d_679 = term;
									term = _101_679;
								term = termFactory.makeTuple(new IStrategoTerm[]{d_679, term, });
								term = mul_0_0.instance.invoke(context, term);
								if (term == null) 
								{
									context.popOnFailure();
									return null;
								}
							}
						} 
						else 
						{
							term = e1_679;
								// When the exponent equals editor_2.const26, the result is
								// editor_2.const0 whatever the base.
								term = editor_2.const0;
						}
					}
				} 
				else 
				{
					term = e0_679;
						term = editor_2.const0;
				}
			}
		}
    // Reached from either base case or from a second attempt that completes without failure.
    context.popOnSuccess();
    return term;
  } 

}
