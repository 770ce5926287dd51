/*
 * Computes the seeded 32-bit MurmurHash3 of data[offset..offset+len): each whole 4-byte
 * little-endian block is mixed into the hash, then the 1 to 3 leftover bytes, then the length and
 * a final avalanche that spreads the bits.
 */
package app.util4;

import androidx.annotation.NonNull;

import marker.PublicApi;

@PublicApi
public class Murmur3 {

  private Murmur3() {}

  /**
   * Murmur3 32-bit variant.
   */
  @PublicApi
  @SuppressWarnings("fallthrough")
  public static int murmurHash32(@NonNull byte[] data, int offset, int len, int seed) {
    int constant1 = 0xcc9e2d51;
    int constant2 = 0x1b873593;
    int r1 = 15;
    int r2 = 13;
    int h = seed;
    // End of the whole blocks; e.g. offset 2 and len 7 give 2 + 4 = 6.
    int roundedEnd = (len & ~3) + offset;

    for (int i = offset; i < roundedEnd; i += 4) {
      // The top byte is left unmasked because shifting by 24 discards its sign-extended bits.
      int k = (data[i] & 0xff)
          | (data[i + 1] & 0xff) << 8
          | (data[i + 2] & 0xff) << 16
          | data[i + 3] << 24;
      k *= constant1;
      k = (k << r1) | (k >>> (32 - r1));
      k *= constant2;

      h ^= k;
      h = (h << r2) | (h >>> (32 - r2));
      h = h * 5 + 0xe6546b64;
    }

    // Tail: the remaining 1 to 3 bytes after the 4-byte blocks
    int tail = 0;
    switch (len & 3) {
      case 3:
        tail = (data[roundedEnd + 2] & 0xff) << 16;
      case 2:
        tail |= (data[roundedEnd + 1] & 0xff) << 8;
      case 1:
        tail = (data[roundedEnd] & 0xff | tail) * constant1;
        h ^= ((tail << r1) | (tail >>> (32 - r1))) * constant2;
        break;
      default:
        break;
    }

    h ^= len;
    h = (h ^ (h >>> 16)) * 0x85ebca6b;
    h = (h ^ (h >>> 13)) * 0xc2b2ae35;
    return h ^ (h >>> 16);
  }

}
