/*
 * Hands out random bytes from one shared static SecureRandom: generateSeed returns 16 of them, and
 * randomBytes returns any requested count.
 */
package app.crypto;

import java.security.SecureRandom;

public final class Rc4Random {
    private static final SecureRandom generator = new SecureRandom();
    
    private Rc4Random() { }
    
    public static byte[] generateSeed() {
        return randomBytes(16);
    }
    
    public static byte[] randomBytes(int len) {
        byte[] seeds = new byte[len];
        generator.nextBytes(seeds);
        return seeds;
    }
}
