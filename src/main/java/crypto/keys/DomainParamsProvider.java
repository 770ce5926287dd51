/*
 * Supplies ElGamal parameters through one getter; both the X and Y key interfaces extend it.
 */
package crypto.keys;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public interface DomainParamsProvider {
    public ElGamalParameterSpec getParameters();
}
