/*
 * Public key made of two public keys, each returned by a separate getter.
 */
package crypto.keys;

import java.security.PublicKey;

public interface PublicKeyPair
    extends PublicKey
{
    public PublicKey getFirstPublic();

    public PublicKey getSecondPublic();
}
