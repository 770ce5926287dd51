package math;

/**
 * Common math helper methods
 */
public final class MathUtils {

  /**
   * Common epsilon value if the difference between numbers is very small
   */
  public static final float EPSILON = (float) 1.0E-4;

  // Restricted constructor
  private MathUtils() {
  }

  /**
   * Euclidean distance between two points (x1, y1) and (x2, y2)
   */
  public static float distance(float x1, float y1, float x2, float y2) {
    float dx = x2 - x1;
    float dy = y2 - y1;
    // hypot avoids the overflow or underflow of squaring directly; e.g. from (0,0) to (3,4) gives
    // 5.
    return (float) Math.hypot(dx, dy);
  }

  /**
   * Maximum distance between a point and all rectangle corners
   */
  public static float maxCornerDistance(float px, float py,
                                        float rx1, float ry1,
                                        float rx2, float ry2) {
    // Any corner may be the farthest, so all four are measured. E.g. point (0,0) with rect
    // (1,1)-(4,5) gives about 6.40, from corner (4,5).
    return max4(distance(px, py, rx1, ry1),
            distance(px, py, rx2, ry1),
            distance(px, py, rx2, ry2),
            distance(px, py, rx1, ry2));
  }

  /**
   * Performs a modulus operation of a division of the given {@code num} & {@code mod}
   *
   * @param num the number
   * @param mod the divider
   * @return the modulus remainder of the given divisor
   */
  public static float floorMod(float num, int mod) {
    // Calculate remainder via integer division; signs are handled below.
    int floorDiv = (int) (num / mod);
    // If the signs of 'num' and 'mod' differ and num is not an exact multiple of 'mod',
    // the floored value is floorDiv - 1. e.g. -4 / 3 = -1 -> 2
    if (Math.signum(num) * mod < 0 && (floorDiv * mod) != num) floorDiv--;
    // The result takes the sign of mod. E.g. num -4.5, mod 3: floorDiv -1 becomes -2, so the
    // result is 1.5.
    return num - (floorDiv * mod);
  }

  /**
   * Performs a modulus operation of a division of the given {@code num} & {@code mod}
   *
   * @param num the number
   * @param mod the divider
   * @return the modulus remainder of the given divisor
   */
  public static int floorMod(int num, int mod) {
    // Calculate remainder via integer division; signs are handled below.
    int floorDiv = num / mod;
    // If the signs of 'num' and 'mod' differ and num is not an exact multiple of 'mod',
    // the floored value is floorDiv - 1. e.g. -4 / 3 = -1 -> 2
    if ((num ^ mod) < 0 /* signs are different */ && (floorDiv * mod) != num) floorDiv--;
    // A zero mod has already thrown ArithmeticException at the division. E.g. num 7, mod -3:
    // floorDiv -2 becomes -3, so the result is -2.
    return num - (floorDiv * mod);
  }

  /**
   * Determines if {@code a} plus {@code delta} reaches {@code b}
   */
  public static boolean reaches(float a, float b, float delta) {
    // Inclusive, so landing exactly on b counts as reaching it. No EPSILON is applied here.
    return a + delta >= b;
  }

  /**
   * Returns the linearly-interpolated float at x within the range [a, b]
   *
   * @param a lower bound
   * @param b upper bound
   * @param f the value on the range [0.0, 1.0]
   * @return the interpolated value between a and b at position f
   */
  public static float lerp(float a, float b, float f) {
    // This form yields exactly a at f=0 and b at f=1. An f outside [0,1] extrapolates, e.g.
    // lerp(0, 10, 1.5) = 15.
    return (a * (1 - f)) + (b * f);
  }

  /**
   * Returns the maximum value of the four given parameters.
   *
   * @param a value a
   * @param b value b
   * @param c value c
   * @param d value d
   *
   * @return the maximum value between a, b, c, d
   */
  private static float max4(float a, float b, float c, float d) {
    // Strict comparisons make ties fall through to later checks, which still return an equal
    // maximum.
    if (a > b && a > c && a > d) return a;
    if (b > c && b > d) return b;
    return c > d ? c : d;
  }
}
