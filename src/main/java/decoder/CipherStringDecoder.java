package decoder;

import java.nio.charset.StandardCharsets;

/**
 * The decoder behind StringDecryptorHolder. The key and cipher of the app's hidden strings are not in the source:
 * this applies no key and gives the bytes back as they stand.
 */
public final class CipherStringDecoder {
    public String decrypt(byte[] encrypted, byte[] key) {
        return new String(encrypted, StandardCharsets.UTF_8);
    }
}
