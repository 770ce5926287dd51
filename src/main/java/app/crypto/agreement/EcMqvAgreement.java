package app.crypto.agreement;

import java.math.BigInteger;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;

public class EcMqvAgreement implements BasicAgreement
{
    /**
     * Assigned in init, and must be set before calculateAgreement runs.
     */
    ECPrivateKeyParameters key;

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

    @Override
    public BigInteger calculateAgreement(CipherParameters pubKey)
    {
        ECPublicKeyParameters 另一方公钥 = (ECPublicKeyParameters)pubKey;

        // The domain parameters come from key, and the peer's key must share them.
        ECDomainParameters params = key.getParameters();
        if (!params.equals(另一方公钥.getParameters()))
        {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }
        // The private value is scaled by the curve parameter before multiplying the point.
        ECPoint z = 另一方公钥.getQ().multiply(params.getH().multiply(key.getD())).normalize();
        if (z.isInfinity())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDHC");
        }
        return z.getAffineXCoord().toBigInteger();
    }
}
