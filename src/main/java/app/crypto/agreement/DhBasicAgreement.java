/*
 * Combines two Diffie-Hellman exponentiations into one shared value. init stores a private key,
 * its group and a random source. generatePublicValue draws a fresh key pair in that group and
 * keeps its private part. calculateAgreement mixes the stored key, that kept value and the other
 * party's inputs modulo the group prime. Calls must go init, then generatePublicValue, then
 * calculateAgreement.
 */
package app.crypto.agreement;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.generators.DHKeyPairGenerator;

import org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

public class DhBasicAgreement
{
    private DHPrivateKeyParameters privateKey;
    private DHParameters dhParams;
    /**
     * Source for generatePublicValue, taken from a ParametersWithRandom wrapper or else a new
     * SecureRandom.
     */
    private SecureRandom random;
    /**
     * Private part of the last generated pair. It stays null until generatePublicValue runs, and
     * until then calculateAgreement throws NullPointerException at modPow.
     */
    private BigInteger privateValue;

    /**
     * Returns (argument privateValue ^ x) * (peer Y ^ field privateValue) mod p, where x is the
     * stored private key; the argument shadows the field of the same name. With p = 23, x = 3,
     * both values 5 and Y = 2, this gives 5^3 = 125 ≡ 10, 2^5 = 32 ≡ 9, and 10 * 9 = 90 ≡ 21.
     */
    public BigInteger calculateAgreement(
            DHPublicKeyParameters publicKey,
            BigInteger privateValue)
    {
        // Check keys are in the same group.
        if (!publicKey.getParameters().equals(dhParams))
        {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }

        BigInteger p = dhParams.getP();

        BigInteger peerY = publicKey.getY();
        // Both the peer's Y and the argument must lie in 2 to p - 2, so null, 0, 1 and p - 1 are
        // refused.
        if (peerY == null || peerY.compareTo(BigInteger.ONE) <= 0 || peerY.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public key is out of range.");
        }
        if (privateValue == null || privateValue.compareTo(BigInteger.ONE) <= 0 || privateValue.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public value is out of range.");
        }

        return privateValue
            .modPow(privateKey.getX(), p)
            .multiply(
                publicKey.getY().modPow(this.privateValue, p))
            .mod(p);
    }

    public BigInteger generatePublicValue()
    {
        DHKeyPairGenerator kpGen = new DHKeyPairGenerator();

        // The pair is drawn in the same group as the stored key, using the random source chosen in
        // init.
        kpGen.init(new DHKeyGenerationParameters(random, dhParams));

        AsymmetricCipherKeyPair kp = kpGen.generateKeyPair();

        // Overwrites any earlier value, so calculateAgreement always uses the most recently
        // generated pair.
        privateValue = ((DHPrivateKeyParameters)kp.getPrivate()).getX();

        return ((DHPublicKeyParameters)kp.getPublic()).getY();
    }

    /**
     * initialise the dh agreement algorithm.
     */
    public void init(CipherParameters param)
    {
        DHKeyParameters kParam;

        if (param instanceof ParametersWithRandom)
        {
            ParametersWithRandom p = (ParametersWithRandom)param;

            random = p.getRandom();
            kParam = (DHKeyParameters) p.getParameters();
        }
        else
        {
            // Without a wrapper a fresh SecureRandom is created, so generatePublicValue still has
            // a source.
            random = new SecureRandom();
            kParam = (DHKeyParameters)param;
        }

        // Public or other key types are refused, so getX on privateKey later always finds a
        // private value.
        if (!(kParam instanceof DHPrivateKeyParameters))
        {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }

        privateKey = (DHPrivateKeyParameters)kParam;
        dhParams = privateKey.getParameters();
    }

}
