/*
 * Click listener that keeps a CropActivity and passes each click to a native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropActivityClickListener implements View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes3Ini0(2295);
    }

    /**
     * The activity is fixed here for the listener's whole life.
     */
    public CropActivityClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
