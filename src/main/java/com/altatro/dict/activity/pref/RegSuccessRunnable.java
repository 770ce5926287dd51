/*
 * Runnable carrying a JsonCallback, a String and a TextView, all fixed at construction, with a
 * native run method. Android allows view changes only on the main thread, so if run updates the
 * TextView it has to execute there.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class RegSuccessRunnable implements Runnable {
   public final JsonCallback callback;
   public final String text;
   public final TextView view;

   static {
      NativeUtil.classes3Ini0(1219);
   }

   public RegSuccessRunnable(JsonCallback callback, String text, TextView view) {
      this.callback = callback;
      this.text = text;
      this.view = view;
   }

@Override
public final native void run() ;
}
