/*
 * Receives all three TextWatcher callbacks for an editable field and passes each to a native
 * handler. The handler can reach the owning TransWebBrowserFragment through the final fragment
 * field.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$SearchTextWatcher implements TextWatcher {
      final TransWebBrowserFragment fragment;

      static {
         NativeUtil.classes3Ini0(1918);
      }

      TransWebBrowserFragment$SearchTextWatcher(TransWebBrowserFragment fragment) {
         this.fragment = fragment;
      }

      /**
       * Called after the edit is applied, so the Editable already holds the new text.
       */
      @Override
      public native void afterTextChanged(Editable editable);

      @Override
      public native void beforeTextChanged(CharSequence text, int start, int count, int after);

      @Override
      public native void onTextChanged(CharSequence text, int start, int before, int count);
   }
