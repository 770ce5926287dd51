/*
 * Single callback that receives a SecureRandom supplied by the caller.
 */
package crypto.keys;

import java.security.SecureRandom;

public interface SecureRandomInitializer {
    public void initRandom(SecureRandom provided);
}
