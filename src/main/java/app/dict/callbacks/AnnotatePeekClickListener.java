/*
 * Click listener for an AnnotateEditPeekActivity. The native onClick receives the clicked View,
 * and the activity comes from the final field set in the constructor.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;

public final class AnnotatePeekClickListener implements View.OnClickListener {
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes3Ini0(1330);
    }

    public AnnotatePeekClickListener(AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
