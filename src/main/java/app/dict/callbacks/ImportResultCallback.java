/*
 * BooleanCallback that DbImportClickListener.copyMainDbFromPc creates only when scoped storage is
 * enabled. It carries that listener, so the success flag and message come back with it bound.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ImportResultCallback implements BooleanCallback {

  public final DbImportClickListener picker;

  static {
    NativeUtil.classes3Ini0(2470);
  }

  public ImportResultCallback(DbImportClickListener picker) { this.picker = picker; }

  @Override public final native void onResult(boolean success, String message);
}
