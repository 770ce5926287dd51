/*
 * Carries the CameraCaptureActivity that a DictLanguageSelectDialog OCR checked-change callback
 * needs; onChange receives the new boolean state and is implemented natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class CameraOcrCheckCallback implements DictLanguageSelectDialog.ChineseOcrCheckedChangeCallback {
    public final CameraCaptureActivity activity;

    @Override
    public final native void onChange(boolean z);

    static {
        NativeUtil.classes3Ini0(2651);
    }

    public CameraOcrCheckCallback(CameraCaptureActivity cameraCaptureActivity) {
        this.activity = cameraCaptureActivity;
    }
}
