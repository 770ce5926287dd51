/*
 * Returns raw key bytes for a given key name to any implementing provider's callers.
 */
package crypto;

public interface KeyProvider {
    byte[] getKeyBytes(String keyName);
}
