/*
 * Handles a button click for a GarneRoActivity, keeping only the activity captured at
 * construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.GarneRoActivity;

public final class GarneRoButtonClickListener implements View.OnClickListener {
    static {
        // Runs a single time per class load.
        NativeUtil.classes3Ini0(2509);
    }

    public GarneRoButtonClickListener(GarneRoActivity activity) {
        this.activity = activity;
    }

    /**
     * A separate listener class from GarneRoClickListener, with its own initializer argument.
     */
    @Override
    public final native void onClick(View view);

    /**
     * The only state this class holds; it is final.
     */
    public final GarneRoActivity activity;
}
