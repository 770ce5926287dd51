/*
 * Click listener bound at construction to one crop activity. The final field keeps that activity
 * referenced for as long as the listener is registered.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener2 implements android.view.View.OnClickListener {

    public final CropActivity activity;

    static {
        NativeUtil.classes3Ini0(2332);
    }

    public CropClickListener2(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
