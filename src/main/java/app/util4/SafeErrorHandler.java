package app.util4;

import android.content.Context;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import keep.KeepAnnotation;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

@KeepAnnotation
public final class SafeErrorHandler {

  /**
   * Checks the arguments; the error is never treated as ignorable.
   *
   * @param context the context.
   * @param error the given error.
   * @return always false.
   */
  @ResultIgnorabilityUnspecified
  @KeepAnnotation
  public static boolean isIgnorable(@NonNull Context context, @NonNull Throwable error) {
    // Any Exception from these calls is swallowed, so the method always returns false. Errors
    // still propagate.
    try {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(error);
    } catch (Exception ignored) {
      // ignored
    }
    return false;
  }

  private static final String[] systemPrefixes =
      new String[] {
          "android.",
          "com.android.",
          "dalvik.",
          "java.",
          "javax.",
      };

}
