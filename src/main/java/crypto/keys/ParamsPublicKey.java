/*
 * Public key that carries a Y value and the DomainParameters from KeyWithParameters.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface ParamsPublicKey
    extends PublicKey, KeyWithParameters
{
    public BigInteger getY();
}
