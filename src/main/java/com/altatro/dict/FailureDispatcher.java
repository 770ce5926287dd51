/*
 * Pairs a load callback with the I/O exception that ended a load, so both travel as one Runnable
 * whose run body is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.callback.LoadCallback;

public final class FailureDispatcher implements Runnable {
   public final LoadCallback callback;
   public final IOException exception;

   public FailureDispatcher(LoadCallback callback, IOException exception) {
      this.callback = callback;
      this.exception = exception;
   }

   @Override
   public final native void run();

   static {
      // Class initialization runs this before the constructor or run.
      NativeUtil.classes2Ini0(243);
   }
}
