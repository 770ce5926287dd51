/*
 * Two getters that both return ECParameterSpec; every implementer must provide both.
 */
package crypto.keys;

import org.bouncycastle.jce.spec.ECParameterSpec;

public interface KeyParametersProvider {
    public ECParameterSpec getParams();

    public ECParameterSpec getParameters();
}
