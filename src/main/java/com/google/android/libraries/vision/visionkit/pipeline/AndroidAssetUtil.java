package com.google.android.libraries.vision.visionkit.pipeline;

import android.content.Context;

import androidx.annotation.NonNull;

/** Initializes the native asset manager used by the pipeline. */
public final class AndroidAssetUtil {

  /** Native method used to initialize the Android asset manager for later use by the pipeline. */
  private static native boolean nativeInitializeAssetManager(
      Context context, String cacheDirPath);

  /**
   * Initialize the Android asset manager for use by the pipeline, passing along the context's
   * cache directory.
   *
   * @return the result reported by the native initialization
   */
  public static synchronized boolean initializeAssetManager(@NonNull Context context) {
    // Synchronized on the class, so concurrent calls reach native initialization one at a time;
    // each call invokes it again, since no earlier result is kept.
    return nativeInitializeAssetManager(context, context.getCacheDir().getAbsolutePath());
  }
}
