/*
 * Wraps android.util.Base64 decode and encode calls, each with a fixed set of flags, and returns
 * null instead of calling the codec when the input is null. Matching pairs round-trip. The
 * url-safe variants use '-' and '_' in place of '+' and '/' and emit no line breaks. The
 * no-padding variants also drop the trailing '=' characters.
 */
package app.util4;

import android.util.Base64;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import keep.KeepAnnotation;

import androidx.annotation.NonNull;

/**
 * Base64 helpers that pass null through.
 */
@KeepAnnotation
public final class Base64Utils {

  @KeepAnnotation
  @NonNull
  public static byte[] decodeBase64(@NonNull String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    return Base64.decode(codedBase64, Base64.DEFAULT);
  }

  @KeepAnnotation
  @NonNull
  public static byte[] decodeUrlSafe(@NonNull String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    return Base64.decode(codedBase64, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  @ResultIgnorabilityUnspecified
  @KeepAnnotation
  @NonNull
  public static byte[] decodeUrlSafeNoPadding(@NonNull String codedBase64) {
    if (codedBase64 == null) {
      return null;
    }
    // These flags match the output of encodeUrlSafeNoPadding, so strings without trailing '='
    // padding are expected here.
    return Base64.decode(codedBase64, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }

  /**
   * Encodes with {@link Base64#DEFAULT}, which breaks the output into lines.
   */
  @KeepAnnotation
  @NonNull
  public static String encodeBase64(@NonNull byte[] response) {
    if (response == null) {
      return null;
    }
    return Base64.encodeToString(response, Base64.DEFAULT);
  }

  @KeepAnnotation
  @NonNull
  public static String encodeUrlSafe(@NonNull byte[] response) {
    if (response == null) {
      return null;
    }
    // NO_WRAP keeps the result on a single line, unlike encodeBase64, and URL_SAFE swaps out the
    // alphabet characters that clash with URL syntax.
    return Base64.encodeToString(response, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  @KeepAnnotation
  @NonNull
  public static String encodeUrlSafeNoPadding(@NonNull byte[] response) {
    if (response == null) {
      return null;
    }
    return Base64.encodeToString(response, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }

}
