package app.crypto.agreement;

import java.math.BigInteger;
import java.security.SecureRandom;

import u10e7.OooOO0;

import u71f.OooOOO;
import u71f.OooOOO0;
import u71f.OooOOOO;
import u71f.o000O0o;

public class DhBasicAgreement
{
    /**
     * init sets privateKey, dhParams and random. Only generatePublicValue sets privateValue, which
     * calculateAgreement needs, so it must run first.
     */
    private OooOOO privateKey;
    private OooOOO0 dhParams;
    private SecureRandom random;
    private BigInteger privateValue;

    public BigInteger calculateAgreement(
            OooOOOO publicKey,
            BigInteger privateValue)
    {
        // Check keys are in the same group.
        if (!publicKey.ʼ().equals(dhParams))
        {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }

        BigInteger p = dhParams.ˆ();

        BigInteger peerY = publicKey.ʽ();
        // peerY must lie in 2..p-2. Null, 0, 1, p-1 and larger values are refused.
        if (peerY == null || peerY.compareTo(BigInteger.ONE) <= 0 || peerY.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public key is out of range.");
        }
        // The passed value must also lie in 2..p-2.
        if (privateValue == null || privateValue.compareTo(BigInteger.ONE) <= 0 || privateValue.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public value is out of range.");
        }

        // Product of two powers mod p: the passed value raised to privateKey's exponent, times the
        // peer key raised to the stored privateValue.
        return privateValue
            .modPow(privateKey.ʽ(), p)
            .multiply(
                publicKey.ʽ().modPow(this.privateValue, p))
            .mod(p);
    }

    public BigInteger generatePublicValue()
    {
        OooOO0 kpGen = new OooOO0();

        kpGen.ʼ(new u71f.OooOO0(random, dhParams));

        ue24.OooO0O0 kp = kpGen.ʻ();

        // The private half is kept for calculateAgreement; only the public half is returned.
        privateValue = ((OooOOO)kp.ʻ()).ʽ();

        return ((OooOOOO)kp.ʼ()).ʽ();
    }

    /**
     * initialise the dh agreement algorithm.
     */
    public void init(ue24.OooOOO param)
    {
        u71f.OooO0O0 kParam;

        if (param instanceof o000O0o)
        {
            o000O0o p = (o000O0o)param;

            random = p.ʼ();
            kParam = (u71f.OooO0O0) p.ʻ();
        }
        else
        {
            // Without a supplied random source, a fresh SecureRandom is used.
            random = new SecureRandom();
            kParam = (u71f.OooO0O0)param;
        }

        if (!(kParam instanceof OooOOO))
        {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }

        privateKey = (OooOOO)kParam;
        dhParams = privateKey.ʼ();
    }

}
