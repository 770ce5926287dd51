/*
 * Private key that bundles two private keys and a public key, each available through its own
 * getter.
 */
package crypto.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface PrivateKeyPair
    extends PrivateKey
{
    public PrivateKey getRawPrivate();

    public PrivateKey getSecondPrivate();

    public PublicKey getPublicCounterpart();
}
