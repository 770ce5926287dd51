package crypto.ec.tnaf;

import java.math.BigInteger;

/**
 * Multiplies a point on a binary (F2m) curve by a scalar using its window τ-adic NAF.
 * 
 */
class WTauNafMultiplier implements ECMultiplier {
	/**
	 * Evaluates a point multiplication given in τ-adic NAF representation.
	 * 
	 * @param p
	 *            The base point.
	 * @param u
	 *            The τ-adic NAF digits of the multiplier.
	 * @param preCompInfo
	 *            Previously computed points of <code>p</code>, if any.
	 * @return <code>p</code> multiplied by the element <code>u</code> represents.
	 */
	private static ECPoint.F2m evaluateTnaf(
			ECPoint.F2m p, 
			byte[] u,
			PreCompInfo preCompInfo) {
		
		// byteValue keeps only the low eight bits, so the value must lie within the byte range to
		// pass through unchanged.
		byte a = ((ECCurve.F2m) p.ʾ()).ʾ().ˎ().byteValue();

		ECPoint middlePoint;
		ECPoint.F2m[] pu;
		// Any PreCompInfo other than PreCompPoints, null included, counts as absent; the new table
		// is then stored on p so later calls can reuse it.
		if (preCompInfo == null || !(preCompInfo instanceof PreCompPoints)) {
			// Precomp is not available
			// initialize p_u
			pu = Tnaf.ʾ(p, a);
			p.ˏ(new PreCompPoints(pu));
		} else {
			PreCompPoints pre = (PreCompPoints) preCompInfo;
			pu = pre.getPoints();
		}

		// q starts from a value taken from the curve; an empty u returns it unchanged.
		ECPoint.F2m q = (ECPoint.F2m) p.ʾ().ˈ();
		// Digits run from the highest index down to 0, and q passes through Tnaf.י before each
		// digit is applied.
		for (int i = u.length - 1; i >= 0; i--) {
			q = Tnaf.י(q);
			// Zero digits skip the combine step; pu is indexed by the digit's absolute value, so
			// every nonzero |u[i]| must be a valid index into pu.
			if (u[i] != 0) {
				if (u[i] > 0) {
					middlePoint = q.ـ(pu[u[i]]);
				} else {
					// u[i] < 0
					middlePoint = q.ᐧ(pu[-u[i]]);
				}
				q = (ECPoint.F2m) middlePoint;
			}
		}

		return q;
	}

	/**
	 * Expands the reduced element into its τ-adic NAF and evaluates the multiplication of
	 * <code>p</code> with it.
	 * 
	 * @param p
	 *            The point to multiply.
	 * @param i
	 *            The element to multiply the point <code>p</code> with.
	 * @return <code>p</code> multiplied by <code>i</code>.
	 */
	private ECPoint.F2m tnafMultiply(
			ECPoint.F2m p, 
			BigIntPair i, 
			PreCompInfo preComp,
			byte a, 
			byte mu) {
		BigIntPair[] tmp;
		// The table handed to the expansion depends only on whether a is zero.
		if (a == 0)
			tmp = Tnaf.ˆ;
		else
			tmp = Tnaf.ˉ;

		// 16 equals 2^4, matching the width 4 passed beside it and to Tnaf.ˆ; change them
		// together.
		BigInteger tw = Tnaf.ˆ(mu, 4);
		byte[] u = (Tnaf.ٴ(mu, i, (byte) 4, BigInteger.valueOf(16), tw, tmp));

		return evaluateTnaf(p, u, preComp);
	}

	/**
	 * Multiplies an F2m point by a BigInteger using the reduced τ-adic NAF.
	 */
	@Override
	public ECPoint multiply(ECPoint p, BigInteger k, PreCompInfo preCompInfo) {
		// Only F2m points are accepted; any other point type raises IllegalArgumentException.
		if (!(p instanceof ECPoint.F2m))
			throw new IllegalArgumentException("Only ECPoint.F2m can be " + "used in WTauNafMultiplier");

		ECPoint.F2m point = (ECPoint.F2m) p;
		ECCurve.F2m curve = (ECCurve.F2m) point.ʾ();

		int m = curve.ˑ();
		byte a = curve.ʾ().ˎ().byteValue();
		byte mu = curve.י();
		// Width 10 goes only to the reduction step; the expansion in tnafMultiply uses width 4.
		int width = 10;

		BigIntPair rp = (Tnaf.ˏ(k, m, a, curve.ٴ(), mu, (byte) width));

		return tnafMultiply(point, rp, preCompInfo, a, mu);
	}

}
