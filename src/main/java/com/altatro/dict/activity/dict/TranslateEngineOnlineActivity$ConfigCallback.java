/*
 * Receives the result of loading an AiTransConfig for a TranslateEngineOnlineActivity. The static
 * applyResult rebuilds the activity's engine list and attaches a fresh adapter, while onResult and
 * onFailure are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.AiTransConfig;

import app.strings.ResultCallback;

class TranslateEngineOnlineActivity$ConfigCallback implements ResultCallback<AiTransConfig> {
      final TranslateEngineOnlineActivity activity;

      static {
         NativeUtil.classes3Ini0(1987);
      }

      TranslateEngineOnlineActivity$ConfigCallback(final TranslateEngineOnlineActivity activity) {
         this.activity = activity;
      }

      // Rebuilds the engine list from the loaded config and attaches a new adapter.
      public static void applyResult(TranslateEngineOnlineActivity$ConfigCallback callback, AiTransConfig config) {
         callback.activity.dismissBaseProgressDialog();
         callback.activity.engines.clear();
         callback.activity.ʿⁱ(config);
         TranslateEngineOnlineActivity activity;
         // EngineAdapter is an inner class, so it is created through the activity instance, which
         // becomes its enclosing TranslateEngineOnlineActivity.
         TranslateEngineOnlineActivity.EngineAdapter adapter = (activity = callback.activity).new EngineAdapter(activity.engines);
         callback.activity.ʿᵢ(adapter);
         ((RecyclerView) callback.activity.findViewById(R.id.engine_list)).setAdapter(adapter);
      }

      @Override
      public native void onFailure(int code, Exception error);

      @Override
      public native void onResult(AiTransConfig config);
   }
