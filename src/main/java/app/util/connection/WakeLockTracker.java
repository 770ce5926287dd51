/*
 * A single, eagerly created tracker whose methods for service starts, wake-lock acquire and
 * release, and service unbinds all have empty bodies. Every call returns at once without reading
 * its arguments or keeping any state.
 */
package app.util.connection;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import androidx.annotation.NonNull;

import ueb0.OooO00o;

@Deprecated
@OooO00o
public class WakeLockTracker {
   /**
    * The instance is created when the class loads, so getInstance needs no locking and always
    * returns this same object.
    */
   private static final WakeLockTracker INSTANCE = new WakeLockTracker();

   @NonNull
   @OooO00o
   public static WakeLockTracker getInstance() {
      return INSTANCE;
   }

   @OooO00o
   public void trackStartService(
      @NonNull Context context, @NonNull Intent intent, @NonNull String name, @NonNull String secondaryName, @NonNull String tag, int type, @NonNull String packageName
   ) {
   }

   @OooO00o
   public void trackAcquire(
      @NonNull Context context, @NonNull String name, @NonNull String secondaryName, @NonNull String tag, int type, @NonNull List<String> packages, boolean flag, long timeout
   ) {
   }

   @OooO00o
   public void trackRelease(
      @NonNull Context context, @NonNull String key, int type, @NonNull String name, @NonNull String secondaryName, @NonNull String tag, int count, @NonNull List<String> packages
   ) {
   }

   /**
    * The timeout variant also ignores its timeout; no method here does any tracking or scheduling.
    */
   @OooO00o
   public void trackAcquireWithTimeout(
      @NonNull Context context,
      @NonNull String key,
      int type,
      @NonNull String name,
      @NonNull String secondaryName,
      @NonNull String tag,
      int count,
      @NonNull List<String> packages,
      long timeout
   ) {
   }

   @OooO00o
   public void trackUnbindService(@NonNull Context context, @NonNull Intent intent) {
   }
}
