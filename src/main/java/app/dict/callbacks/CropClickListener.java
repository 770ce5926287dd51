/*
 * Handles view clicks for a CropActivity. The constructor stores the activity, and the native
 * onClick runs with it and the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener implements View.OnClickListener {
    public final CropActivity activity;

    static {
        // Class initialization runs this first, so it precedes every instance and click.
        NativeUtil.classes3Ini0(2368);
    }

    public CropClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final native void onClick(View view);
}
