/*
 * Computes a plain Diffie-Hellman shared value. init stores a private key and its group, and
 * calculateAgreement then raises the other party's public value to that private exponent modulo
 * the group prime. init must run first, since both other methods read the stored key.
 */
package app.crypto.agreement;

import java.math.BigInteger;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * Basic Diffie-Hellman key agreement.
 */
public class DhAgreement implements BasicAgreement
{
    /**
     * Own private key. It is null until init runs, so getFieldSize called before init throws
     * NullPointerException.
     */
    private DHPrivateKeyParameters          privateKey;
    /**
     * Group taken from the private key. calculateAgreement requires the peer key's parameters to
     * equal it.
     */
    private DHParameters        dhParams;

    /**
     * Takes the private key either directly or wrapped in ParametersWithRandom. Any random source in the
     * wrapper is not read.
     */
    @Override
    public void init(CipherParameters param)
    {
        DHKeyParameters    kParam;

        if (param instanceof ParametersWithRandom)
        {
            ParametersWithRandom p = (ParametersWithRandom)param;

            kParam = (DHKeyParameters)p.getParameters();
        }
        else
        {
            kParam = (DHKeyParameters)param;
        }

        // A public key or other key type is refused here, so later getX calls always find a
        // private key.
        if (!(kParam instanceof DHPrivateKeyParameters))
        {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }

        privateKey = (DHPrivateKeyParameters)kParam;
        dhParams = privateKey.getParameters();
    }

    /**
     * The agreed value's size in bytes: that of the group's prime.
     */
    @Override
    public int getFieldSize()
    {
        // Rounds the prime's bit length up to whole bytes. A 2048-bit prime gives (2048 + 7) / 8 =
        // 256, and a 2047-bit one also gives 256.
        return (privateKey.getParameters().getP().bitLength() + 7) / 8;
    }

    /**
     * Calculates the agreed value from the other party's public key.
     */
    @Override
    public BigInteger calculateAgreement(CipherParameters param)
    {
        DHPublicKeyParameters  pub = (DHPublicKeyParameters)param;

        if (!pub.getParameters().equals(dhParams))
        {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }

        BigInteger p = dhParams.getP();
        BigInteger peerY = pub.getY();

        // Accepts only values from 2 to p - 2. Raising 0, 1 or p - 1 to any power gives a result
        // confined to 0, 1 or p - 1.
        if (peerY == null || peerY.compareTo(BigInteger.ONE) <= 0 || peerY.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public key is out of range.");
        }

        // With p = 23, peer value 2 and private exponent 5, this gives 2^5 = 32 ≡ 9.
        BigInteger result = peerY.modPow(privateKey.getX(), p);
        // A result of 1 is refused even after the range check, because it still arises when the
        // peer value's order divides the private exponent.
        if (result.equals(BigInteger.ONE))
        {
            throw new IllegalStateException("Shared key can't be 1");
        }

        return result;
    }
}
