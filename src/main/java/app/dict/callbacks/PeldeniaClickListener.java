package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PeldeniaActivity;

/**
 * Click listener holding a PeldeniaActivity; native onClick gets only the clicked view besides
 * that reference.
 */
public final class PeldeniaClickListener implements View.OnClickListener {
    public final PeldeniaActivity activity;

    static {
        NativeUtil.classes3Ini0(2398);
    }

    public PeldeniaClickListener(PeldeniaActivity peldeniaActivity) {
        this.activity = peldeniaActivity;
    }

    @Override
    public final native void onClick(View view);
}
