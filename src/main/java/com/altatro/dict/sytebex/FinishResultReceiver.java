/*
 * Finishes the given activity when this receiver gets a result code of -1, the value of
 * Activity.RESULT_OK; other codes are ignored.
 */
package com.altatro.dict.sytebex;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class FinishResultReceiver extends ResultReceiver {
  final SytebexVideoActivity activity;

  FinishResultReceiver(final SytebexVideoActivity activity, final Handler handler) {
    super(handler);
    this.activity = activity;
  }

  @Override
  protected void onReceiveResult(final int resultCode, final Bundle resultData) {
    if (resultCode == -1) {
      this.activity.finish();
    }
  }
}
