/*
 * Private key that exposes a BigInteger scalar together with the EC parameter getters of
 * KeyParametersProvider.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ExtendedPrivateKey
    extends PrivateKey, KeyParametersProvider
{
    public BigInteger getPrivateScalar();
}
