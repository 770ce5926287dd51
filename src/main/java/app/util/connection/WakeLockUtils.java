/*
 * Builds a string key for a wake lock from the process id and the lock's identity hash, followed
 * by the tag.
 */
package app.util.connection;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ueb0.OooO00o;

@Deprecated
@OooO00o
public class WakeLockUtils {
   @NonNull
   @OooO00o
   public static String getWakeLockKey(@NonNull PowerManager.WakeLock lock, @NonNull String tag) {
      long pid = (long)android.os.Process.myPid();
      int hash = System.identityHashCode(lock);
      // Example: pid 1234 and hash 16 give 5299989643280.
      String key = String.valueOf((long)hash | pid << 32);
      if (true == TextUtils.isEmpty(tag)) {
         tag = "";
      }

      return String.valueOf(key).concat(String.valueOf(tag));
   }
}
