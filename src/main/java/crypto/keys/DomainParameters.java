/*
 * Read-only parameter set: encoding, name and alias as strings, plus a GOST 3410 parameter spec
 * returned by getOid.
 */
package crypto.keys;

import org.bouncycastle.jce.spec.GOST3410PublicKeyParameterSetSpec;

public interface DomainParameters {
    public String getEncoding();

    public String getName();

    public String getAlias();

    public GOST3410PublicKeyParameterSetSpec getOid();
}
