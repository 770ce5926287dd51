package app.crypto.agreement;

import java.math.BigInteger;

import crypto.ec.tnaf.OooO00o;
import crypto.ec.tnaf.OooO0O0;
import u680.OooOO0;

import u71f.o0000O0O;
import u71f.o000OO;
import u71f.o00Oo0;
import u71f.o00oO0o;
import u71f.o0ooOOo;

import ue24.OooO0o;
import ue24.OooOOO;

/**
 * MQV key agreement over elliptic curves.
 */
public class MqvAgreement implements OooO0o
{
    /**
     * Set by ʻ. Calling ʼ before ʻ throws NullPointerException.
     */
    o0000O0O privateKeyParams;

    /*
     * Combines the own two private values with the other party's two public
     * points; the point at infinity is rejected as a result.
     */
    private OooOO0 computeMqvAgreement (
        o00Oo0  parameters,
        o00oO0o d1U,
        o00oO0o d2U,
        o0ooOOo Q1U,
        o0ooOOo Q2U,
        o0ooOOo Q2V)
    {
        BigInteger n = parameters.ʾ();
        // Half the bit length of n, rounded up. Both a 255-bit and a 256-bit n give e = 128.
        int e = (n.bitLength() + 1) / 2;
        BigInteger powE = OooO0O0.ʼ.shiftLeft(e);

        // The Q1U public key is optional
        OooOO0 q;
        if (Q1U == null)
        {
            q = parameters.ʼ().ˋ(d2U.ʽ());
        }
        else
        {
            q = Q1U.ʽ();
        }

        BigInteger x = q.ˆ().ˎ();
        // Bit e is set after the reduction, so xBar is never zero.
        BigInteger xBar = x.mod(powE).setBit(e);
        // xPrime = (d1U * xBar + d2U) mod n.
        BigInteger xPrime = d1U.ʽ().multiply(xBar).mod(n).add(d2U.ʽ()).mod(n);

        BigInteger xQ2VCoord = Q2V.ʽ().ˆ().ˎ();
        BigInteger xQ2VPrime = xQ2VCoord.mod(powE).setBit(e);

        BigInteger hs = parameters.ʽ().multiply(xPrime).mod(n);

        OooOO0 p = OooO00o.ʽ(
            Q2U.ʽ(),
            xQ2VPrime.multiply(hs).mod(n),
            Q2V.ʽ(),
            hs);

        if (p.ˊ())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for MQV");
        }

        return p;
    }

    @Override
    public void ʻ(OooOOO param)
    {
        privateKeyParams = (o0000O0O)param;
    }

    /**
     * Calculates the agreed value from the other party's public keys.
     */
    @Override
    public BigInteger ʼ(OooOOO pubKey)
    {
        // A key of any other type makes this cast throw ClassCastException.
        o000OO pubKeyParams = (o000OO)pubKey;
        o00oO0o staticPrivateKey = privateKeyParams.ʽ();

        OooOO0 agreement = computeMqvAgreement(
            staticPrivateKey.ʼ(),
            staticPrivateKey, privateKeyParams.ʻ() ,
            privateKeyParams.ʼ(),
            pubKeyParams.ʼ(), pubKeyParams.ʻ());

        return agreement.ˆ().ˎ();
    }
}
