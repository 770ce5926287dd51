/*
 * Handles a view click for a GarneRoActivity; the activity is bound once and the native onClick
 * uses it.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.GarneRoActivity;

public final class GarneRoClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(392);
    }

    public GarneRoClickListener(GarneRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    public final GarneRoActivity activity;
}
