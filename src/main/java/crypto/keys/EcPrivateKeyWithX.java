/*
 * Private key that exposes an X value as a BigInteger together with ElGamal parameters.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface EcPrivateKeyWithX
    extends PrivateKey, DomainParamsProvider
{
    public BigInteger getX();
}
