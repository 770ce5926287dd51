/*
 * Public key that exposes a Y value as a BigInteger together with ElGamal parameters.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface EcPublicKeyWithY
    extends PublicKey, DomainParamsProvider
{
    public BigInteger getY();
}
