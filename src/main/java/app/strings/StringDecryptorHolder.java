/*
 * One static CipherStringDecoder instance is shared by every caller. decrypt, decode and enc all
 * pass the byte array and key straight to its decrypt, so the three methods give identical
 * results.
 */
package app.strings;

import decoder.CipherStringDecoder;

// ----------------------------------------
// String Decryptor
// ----------------------------------------

public final class StringDecryptorHolder {
    private static final CipherStringDecoder decryptor = new CipherStringDecoder();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return decryptor.decrypt(encrypted, key);
    }

    public static String decode(byte[] encrypted, byte[] key) {
        return decrypt(encrypted, key);
    }

    public static String enc(byte[] encrypted, byte[] key) {
        return decrypt(encrypted, key);
    }
}
