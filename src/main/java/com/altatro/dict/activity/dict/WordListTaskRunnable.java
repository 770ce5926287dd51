/*
 * A Runnable that bundles a RatingItemClickListener, a word list and a
 * DisplayOrderAdapter.SortItem. All three are set once at construction, for the native run() to
 * use when the task executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import ui.adapter.DisplayOrderAdapter;

public final class WordListTaskRunnable implements Runnable {

   public final RatingItemClickListener fragment;
   /**
    * A raw ArrayList, so nothing here restricts its element type.
    */
   public final ArrayList words;
   public final DisplayOrderAdapter.SortItem callback;

   static {
      NativeUtil.classes2Ini0(253);
   }

   public WordListTaskRunnable(RatingItemClickListener fragment, ArrayList words,
           DisplayOrderAdapter.SortItem callback) {
      this.fragment = fragment;
      this.words = words;
      this.callback = callback;
   }

   @Override
   public final native void run();
}
