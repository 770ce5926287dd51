/*
 * Wraps a RatingItemClickListener in a Runnable, so that the native run() can act on it when it is
 * posted or executed later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class FragmentRunnable implements Runnable {

   public final RatingItemClickListener fragment;

   static {
      NativeUtil.classes2Ini0(781);
   }

   public FragmentRunnable(RatingItemClickListener fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
