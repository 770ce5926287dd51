package app.util.connection;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import u620.o000OO;

import ueb0.OooO00o;

/**
 * Every tracking method here returns without touching its arguments, so any values passed,
 * including zero counts or timeouts, have no effect.
 */
@Deprecated
@OooO00o
public class WakeLockTracker {
   /**
    * Created eagerly when the class loads, so getInstance needs no locking and always returns this
    * same object.
    */
   private static final WakeLockTracker INSTANCE = new WakeLockTracker();

   @o000OO
   @OooO00o
   public static WakeLockTracker getInstance() {
      return INSTANCE;
   }

   @OooO00o
   public void trackStartService(
      @o000OO Context context, @o000OO Intent intent, @o000OO String name, @o000OO String secondaryName, @o000OO String tag, int type, @o000OO String packageName
   ) {
   }

   @OooO00o
   public void trackAcquire(
      @o000OO Context context, @o000OO String name, @o000OO String secondaryName, @o000OO String tag, int type, @o000OO List<String> packages, boolean flag, long timeout
   ) {
   }

   @OooO00o
   public void trackRelease(
      @o000OO Context context, @o000OO String key, int type, @o000OO String name, @o000OO String secondaryName, @o000OO String tag, int count, @o000OO List<String> packages
   ) {
   }

   @OooO00o
   public void trackAcquireWithTimeout(
      @o000OO Context context,
      @o000OO String key,
      int type,
      @o000OO String name,
      @o000OO String secondaryName,
      @o000OO String tag,
      int count,
      @o000OO List<String> packages,
      long timeout
   ) {
   }

   @OooO00o
   public void trackUnbindService(@o000OO Context context, @o000OO Intent intent) {
   }
}
