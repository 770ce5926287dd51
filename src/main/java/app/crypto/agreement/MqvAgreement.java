package app.crypto.agreement;

import java.math.BigInteger;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.MQVPrivateParameters;
import org.bouncycastle.crypto.params.MQVPublicParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPoint;

/**
 * MQV key agreement over elliptic curves.
 */
public class MqvAgreement implements BasicAgreement
{
    /**
     * Set by init. Calling calculateAgreement before init throws NullPointerException.
     */
    MQVPrivateParameters privateKeyParams;

    /*
     * Combines the own two private values with the other party's two public
     * points; the point at infinity is rejected as a result.
     */
    private ECPoint computeMqvAgreement (
        ECDomainParameters  parameters,
        ECPrivateKeyParameters d1U,
        ECPrivateKeyParameters d2U,
        ECPublicKeyParameters Q1U,
        ECPublicKeyParameters Q2U,
        ECPublicKeyParameters Q2V)
    {
        BigInteger n = parameters.getN();
        // Half the bit length of n, rounded up. Both a 255-bit and a 256-bit n give e = 128.
        int e = (n.bitLength() + 1) / 2;
        BigInteger powE = ECConstants.ONE.shiftLeft(e);

        // The Q1U public key is optional
        ECPoint q;
        if (Q1U == null)
        {
            q = parameters.getG().multiply(d2U.getD());
        }
        else
        {
            q = Q1U.getQ();
        }

        BigInteger x = q.normalize().getAffineXCoord().toBigInteger();
        // Bit e is set after the reduction, so xBar is never zero.
        BigInteger xBar = x.mod(powE).setBit(e);
        // xPrime = (d1U * xBar + d2U) mod n.
        BigInteger xPrime = d1U.getD().multiply(xBar).mod(n).add(d2U.getD()).mod(n);

        BigInteger xQ2VCoord = Q2V.getQ().normalize().getAffineXCoord().toBigInteger();
        BigInteger xQ2VPrime = xQ2VCoord.mod(powE).setBit(e);

        BigInteger hs = parameters.getH().multiply(xPrime).mod(n);

        ECPoint p = ECAlgorithms.sumOfTwoMultiplies(
            Q2U.getQ(),
            xQ2VPrime.multiply(hs).mod(n),
            Q2V.getQ(),
            hs).normalize();

        if (p.isInfinity())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for MQV");
        }

        return p;
    }

    @Override
    public void init(CipherParameters param)
    {
        privateKeyParams = (MQVPrivateParameters)param;
    }

    /**
     * The agreed value's size in bytes: that of the curve's field.
     */
    @Override
    public int getFieldSize()
    {
        return (privateKeyParams.getStaticPrivateKey().getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    /**
     * Calculates the agreed value from the other party's public keys.
     */
    @Override
    public BigInteger calculateAgreement(CipherParameters pubKey)
    {
        // A key of any other type makes this cast throw ClassCastException.
        MQVPublicParameters pubKeyParams = (MQVPublicParameters)pubKey;
        ECPrivateKeyParameters staticPrivateKey = privateKeyParams.getStaticPrivateKey();

        ECPoint agreement = computeMqvAgreement(
            staticPrivateKey.getParameters(),
            staticPrivateKey, privateKeyParams.getEphemeralPrivateKey() ,
            privateKeyParams.getEphemeralPublicKey(),
            pubKeyParams.getStaticPublicKey(), pubKeyParams.getEphemeralPublicKey());

        return agreement.getAffineXCoord().toBigInteger();
    }
}
