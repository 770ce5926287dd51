package app.encoders;

final class HashMixer {
    // Scrambles the bits of a hash code.
    static int mix(int i) {
        // Both int multiplications overflow and wrap modulo 2^32 without error.
        return (int) (Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907);
    }
}
