/*
 * Dialog dismiss listener that keeps a TimePickerDialog owner, an activity and a BooleanCallback,
 * all final; when the dialog is dismissed, the native onDismiss() receives the dismissed
 * DialogInterface.
 */
package app.recite.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final TimePickerDialog owner;
    public final Activity activity;
    public final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(751);
    }

    public DownloadDismissListener(TimePickerDialog owner, Activity activity, BooleanCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
