/*
 * Reports whether the running device is at least a given Android API level. Levels 11 through 23
 * return true without any check, and 24 through 33 compare Build.VERSION.SDK_INT with the matching
 * constant. The two codename checks each require the previous check plus a PlatformVersion call,
 * so they form a chain from API 33 upward.
 */
package app.util4;

import android.os.Build;

import annotation.ChecksSdkLevel;

import marker.PublicApi;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * An abstraction for the Android OS SDK Level.
 */
@PublicApi
public final class SdkLevel {

  /**
   * Private so this class of static checks cannot be instantiated from outside.
   */
  private SdkLevel() {
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.HONEYCOMB)
  public static boolean isAtLeastApi11() {
    // Answers true without reading the device version, so the result never depends on the device.
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static boolean isAtLeastApi12() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static boolean isAtLeastApi14() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
  public static boolean isAtLeastApi15() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.JELLY_BEAN)
  public static boolean isAtLeastApi16() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static boolean isAtLeastApi17() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static boolean isAtLeastApi18() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.KITKAT)
  public static boolean isAtLeastApi19() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean isAtLeastApi20() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.LOLLIPOP)
  public static boolean isAtLeastApi21() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.LOLLIPOP_MR1)
  public static boolean isAtLeastApi22() {
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.M)
  public static boolean isAtLeastApi23() {
    // Last of the constant checks; from here on the level is read at runtime.
    return true;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.N)
  public static boolean isAtLeastApi24() {
    // E.g. SDK_INT 23 gives false, while 24 or above gives true.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.O)
  public static boolean isAtLeastApi26() {
    // Compares against O, which is 26, so SDK_INT 25 still gives false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.P)
  public static boolean isAtLeastApi28() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.Q)
  public static boolean isAtLeastApi29() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.R)
  public static boolean isAtLeastApi30() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.S)
  public static boolean isAtLeastApi31() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.S_V2)
  public static boolean isAtLeastApi32() {
    // S_V2 is level 32, one above S.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.TIRAMISU)
  public static boolean isAtLeastApi33() {
    // TIRAMISU is level 33, the base for both codename checks below.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.TIRAMISU, codename = "UpsideDownCake")
  public static boolean isAtLeastUpsideDownCake() {
    // The && skips PlatformVersion.isAtLeastU when the device is below API 33, so both parts must
    // hold for true.
    return isAtLeastApi33() && PlatformVersion.isAtLeastU();
  }

  @PublicApi
  @ChecksSdkLevel(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, codename = "VanillaIceCream")
  public static boolean isAtLeastVanillaIceCream() {
    // Chains on the Upside Down Cake check, so it is false whenever that one is, and consults
    // PlatformVersion.isAtLeastV only when that one is true.
    return isAtLeastUpsideDownCake() && PlatformVersion.isAtLeastV();
  }

}
