package crypto.keys;

import ua2b.OooO0OO;

/**
 * Declares two getters that both return the same parameter type.
 */
public interface KeyParametersProvider {
    public OooO0OO getParams();

    public OooO0OO getParameters();
}
