/*
 * Public key that exposes its point Q together with the EC parameter getters of
 * KeyParametersProvider.
 */
package crypto.keys;

import java.security.PublicKey;

import org.bouncycastle.math.ec.ECPoint;

public interface EcPublicKeyExt
    extends PublicKey, KeyParametersProvider
{
    public ECPoint getQ();
}
