package app.crypto.agreement;

import java.math.BigInteger;

import u71f.OooOOO;
import u71f.OooOOO0;
import u71f.OooOOOO;
import u71f.o000O0o;

import ue24.OooO0o;

/**
 * Basic Diffie-Hellman key agreement.
 */
public class DhAgreement implements OooO0o
{
    private OooOOO          privateKey;
    private OooOOO0        dhParams;

    /**
     * Takes the private key either directly or wrapped in o000O0o. Any random source in the
     * wrapper is not read.
     */
    @Override
    public void ʻ(ue24.OooOOO param)
    {
        u71f.OooO0O0    kParam;

        if (param instanceof o000O0o)
        {
            o000O0o p = (o000O0o)param;

            kParam = (u71f.OooO0O0)p.ʻ();
        }
        else
        {
            kParam = (u71f.OooO0O0)param;
        }

        if (!(kParam instanceof OooOOO))
        {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }

        privateKey = (OooOOO)kParam;
        dhParams = privateKey.ʼ();
    }

    /**
     * Calculates the agreed value from the other party's public key.
     */
    @Override
    public BigInteger ʼ(ue24.OooOOO param)
    {
        OooOOOO  pub = (OooOOOO)param;

        // A key from a different group is refused before any arithmetic.
        if (!pub.ʼ().equals(dhParams))
        {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }

        BigInteger p = dhParams.ˆ();
        BigInteger peerY = pub.ʽ();

        // peerY must lie in 2..p-2. Null, 0, 1 and p-1 are rejected.
        if (peerY == null || peerY.compareTo(BigInteger.ONE) <= 0 || peerY.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public key is out of range.");
        }

        BigInteger result = peerY.modPow(privateKey.ʽ(), p);
        // A shared value of 1 is also refused.
        if (result.equals(BigInteger.ONE))
        {
            throw new IllegalStateException("Shared key can't be 1");
        }

        return result;
    }
}
