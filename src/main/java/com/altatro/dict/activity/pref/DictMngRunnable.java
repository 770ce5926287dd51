/*
 * Bundles a DictMngActivity$ResultCallback, a StringBuilder and two ArrayLists into one Runnable
 * so they travel together to wherever it is posted. All four are final and assigned once in the
 * constructor, and run is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class DictMngRunnable implements Runnable {
   public final DictMngActivity$ResultCallback listener;
   public final StringBuilder builder;
   /**
    * Both lists are raw ArrayLists, so the compiler does not check element types and every caller
    * must agree on what they hold.
    */
   public final ArrayList items;
   public final ArrayList names;

   static {
      NativeUtil.classes3Ini0(603);
   }

   public DictMngRunnable(DictMngActivity$ResultCallback listener, StringBuilder builder, ArrayList items, ArrayList names) {
      this.listener = listener;
      this.builder = builder;
      this.items = items;
      this.names = names;
   }

   @Override
   public final native void run();
}
