package app.util4;

import android.util.Base64;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import keep.KeepAnnotation;

import u620.o000OO;

/**
 * Base64 helpers that pass null through.
 */
@KeepAnnotation
public final class Base64Utils {

  /**
   * Every method here returns null for null input. Malformed text makes android.util.Base64 throw
   * IllegalArgumentException.
   */
  @KeepAnnotation
  @o000OO
  public static byte[] decodeBase64(@o000OO String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    return Base64.decode(codedBase64, Base64.DEFAULT);
  }

  @KeepAnnotation
  @o000OO
  public static byte[] decodeUrlSafe(@o000OO String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    // URL_SAFE expects '-' and '_' where the default alphabet uses '+' and '/'.
    return Base64.decode(codedBase64, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  @ResultIgnorabilityUnspecified
  @KeepAnnotation
  @o000OO
  public static byte[] decodeUrlSafeNoPadding(@o000OO String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    return Base64.decode(codedBase64, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }

  /**
   * Encodes with {@link Base64#DEFAULT}, which breaks the output into lines.
   */
  @KeepAnnotation
  @o000OO
  public static String encodeBase64(@o000OO byte[] response) {
    if (response == null) {
      return null;
    }
    return Base64.encodeToString(response, Base64.DEFAULT);
  }

  @KeepAnnotation
  @o000OO
  public static String encodeUrlSafe(@o000OO byte[] response) {
    if (response == null) {
      return null;
    }
    // Output is a single line that keeps '=' padding; one byte encodes to four characters here but
    // to two in the no-padding variant.
    return Base64.encodeToString(response, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  @KeepAnnotation
  @o000OO
  public static String encodeUrlSafeNoPadding(@o000OO byte[] response) {
    if (response == null) {
      return null;
    }
    return Base64.encodeToString(response, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }

}
