/*
 * A Key that can turn itself into both a private key and a public key.
 */
package crypto.keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder
    extends Key
{
    public PrivateKey toPrivateKey();

    public PublicKey toPublicKey();
}
