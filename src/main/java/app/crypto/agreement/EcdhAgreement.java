package app.crypto.agreement;

import java.math.BigInteger;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Elliptic curve Diffie-Hellman agreement: the agreed value is derived from
 * the other party's public point multiplied by the own private value.
 */
public class EcdhAgreement
    implements BasicAgreement
{
    /**
     * Set by init. Calling calculateAgreement before init throws NullPointerException.
     */
    private ECPrivateKeyParameters key;

    @Override
    public void init(CipherParameters param)
    {
        this.key = (ECPrivateKeyParameters)param;
    }

    /**
     * The agreed value's size in bytes: that of the curve's field.
     */
    @Override
    public int getFieldSize()
    {
        return (key.getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    /**
     * Calculate the agreement between two parties.
     *
     * @param pubKey The public key of the other party.
     * @return The agreed value.
     */
    @Override
    public BigInteger calculateAgreement(CipherParameters pubKey)
    {
        // A key of any other type makes this cast throw ClassCastException.
        ECPublicKeyParameters pub = (ECPublicKeyParameters)pubKey;
        ECPoint P = pub.getQ().multiply(key.getD()).normalize();

        if (P.isInfinity())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }

        return P.getAffineXCoord().toBigInteger();
    }
}
