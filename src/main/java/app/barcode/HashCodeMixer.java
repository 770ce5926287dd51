package app.barcode;

/**
 * Scrambles an int so that nearby keys spread apart.
 */
final class HashCodeMixer {
  static int mix(int key) {
    // Both multiplications wrap silently on int overflow. The rotate by 15 moves low bits into
    // high positions before the second multiply.
    return Integer.rotateLeft(key * (-862048943), 15) * 461845907;
  }
}
