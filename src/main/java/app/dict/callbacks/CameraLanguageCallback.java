/*
 * Receives the LanguageCode chosen in a DictLanguageSelectDialog and passes it, through the native
 * onSelect, to the CameraCaptureActivity captured at construction. NativeUtil.classes3Ini0 runs
 * once when the class initializes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util6.LanguageCode;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class CameraLanguageCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
  public final CameraCaptureActivity activity;

  @Override
  public final native void onSelect(LanguageCode language);

  public CameraLanguageCallback(CameraCaptureActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(2653);
  }
}
