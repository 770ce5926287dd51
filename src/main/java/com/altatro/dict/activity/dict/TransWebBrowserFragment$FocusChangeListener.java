/*
 * Receives focus changes and passes the view and its new focus state to a native handler, which
 * can reach the owning fragment through its final field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$FocusChangeListener implements View.OnFocusChangeListener {
      final TransWebBrowserFragment fragment;

      static {
         NativeUtil.classes3Ini0(1933);
      }

      TransWebBrowserFragment$FocusChangeListener(TransWebBrowserFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public native void onFocusChange(View view, boolean hasFocus);
   }
