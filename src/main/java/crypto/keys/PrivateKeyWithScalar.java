/*
 * Private key that exposes an X value as a BigInteger, plus DomainParameters from
 * KeyWithParameters.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface PrivateKeyWithScalar extends PrivateKey, KeyWithParameters {
    public BigInteger getX();
}
