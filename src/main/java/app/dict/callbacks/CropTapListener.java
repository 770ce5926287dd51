/*
 * Another click listener bound to a CropActivity. It keeps the activity reference, and its native
 * onClick takes only the clicked view as input.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropTapListener implements View.OnClickListener {
    public final CropActivity activity;

    static {
        // Runs once per class load, before the constructor can be reached.
        NativeUtil.classes3Ini0(2337);
    }

    public CropTapListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final native void onClick(View view);
}
