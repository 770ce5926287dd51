/*
 * Holds two final BigInteger fields set once by the constructor, with no null check.
 */
package crypto.ec.tnaf;

import java.math.BigInteger;

/**
 * Immutable pair of BigInteger values.
 *
 */
class BigIntPair {
	public final BigInteger first;
	public final BigInteger second;

	public BigIntPair(BigInteger first, BigInteger second){
		this.first = first;
		this.second = second;
	}
}
