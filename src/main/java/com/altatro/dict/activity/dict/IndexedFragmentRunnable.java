/*
 * A Runnable that pairs a RatingItemClickListener with an int index. Both are final and fixed at
 * construction for the native run() to use.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class IndexedFragmentRunnable implements Runnable {

   public final RatingItemClickListener fragment;
   public final int index;

   static {
      NativeUtil.classes2Ini0(1096);
   }

   public IndexedFragmentRunnable(RatingItemClickListener fragment, int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public final native void run();
}
