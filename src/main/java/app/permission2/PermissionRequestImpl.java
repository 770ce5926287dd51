/*
 * Hands the source's context and this object to PermissionActivity.ʻ on start(). ʻ(int) and ᵢ()
 * each start a new PermissionResultHandler, one with the request code and the other with -1. ʾ()
 * runs the callback stored by ʼ() on a shared main-thread executor after 100 ms, and skips it if
 * none is set.
 */
package app.permission2;

import com.yanzhenjie.permission.PermissionActivity;

import source.PermissionSource;
import thread.MainThreadExecutor;

import u9b6.OooOO0O;

public class PermissionRequestImpl implements OooOO0O, PermissionActivity.OooO00o {
   private static final MainThreadExecutor uiHandler = new MainThreadExecutor();
   private PermissionSource source;
   private OooOO0O.OooO00o callback;

   public PermissionRequestImpl(PermissionSource source) {
      this.source = source;
   }

   @Override
   public void cancel() {
   }

   @Override
   public void start() {
      PermissionActivity.ʻ(this.source.getContext(), this);
   }

   @Override
   public void ʻ(int requestCode) {
      (new PermissionResultHandler(this.source)).start(requestCode);
   }

   @Override
   public OooOO0O ʼ(OooOO0O.OooO00o callback) {
      this.callback = callback;
      return this;
   }

   @Override
   public void ʾ() {
      // Notify the callback after a short delay on the main thread
      uiHandler.executeDelayed(new Runnable() {
         @Override
         public void run() {
            // The field is read when the delay ends, so a callback set during the 100 ms is the
            // one used.
            if (callback != null) {
               callback.ʻ();
            }

         }
      }, 100L);
   }

   @Override
   public void ᵢ() {
      (new PermissionResultHandler(this.source)).start(-1);
   }
}
