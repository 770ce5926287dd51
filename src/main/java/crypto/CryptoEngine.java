/*
 * Encrypts strings to bytes and back with a caller-supplied key, and checks signature strings.
 */
package crypto;

public interface CryptoEngine {
    byte[] encrypt(String plainText, byte[] key);

    String decrypt(byte[] cipherText, byte[] key);

    boolean verify(String signature);
}
