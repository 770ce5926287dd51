/*
 * Holds named int version thresholds as compile-time constants, plus one comparison helper. The
 * class has only static members and a private constructor.
 */
package app.util4;

import keep.KeepAnnotation;

/** Versions of gmscore used in common code. */
@KeepAnnotation
public final class PlayServicesVersions {
  /**
   * Each constant's name repeats its value, and the underscores in the literals are only digit
   * separators. The values increase from top to bottom.
   */
  @KeepAnnotation public static final int VERSION_4100000 = 4_100_000;
  @KeepAnnotation public static final int VERSION_4300000 = 4_300_000;
  @KeepAnnotation public static final int VERSION_4400000 = 4_400_000;
  @KeepAnnotation public static final int VERSION_5000000 = 5_000_000;
  @KeepAnnotation public static final int VERSION_6000000 = 6_000_000;
  @KeepAnnotation public static final int VERSION_7000000 = 7_000_000;
  @KeepAnnotation public static final int VERSION_7200000 = 7_200_000;
  @KeepAnnotation public static final int VERSION_7500000 = 7_500_000;
  @KeepAnnotation public static final int VERSION_7800000 = 7_800_000;
  @KeepAnnotation public static final int VERSION_8000000 = 8_000_000;


  private PlayServicesVersions() {
    /* cannot be instantiated */
  }

  @KeepAnnotation
  public static boolean isAtLeast3200000(int gmsCoreVersion) {
    // The comparison is inclusive: 3_200_000 returns true and 3_199_999 returns false.
    return gmsCoreVersion >= 3_200_000;
  }

}
