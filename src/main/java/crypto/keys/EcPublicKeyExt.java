package crypto.keys;

import java.security.PublicKey;

import crypto.ec.tnaf.OooOO0;

/**
 * As a PublicKey, it also carries algorithm, format and encoding.
 */
public interface EcPublicKeyExt
    extends PublicKey, KeyParametersProvider
{
    public OooOO0 getQ();
}
