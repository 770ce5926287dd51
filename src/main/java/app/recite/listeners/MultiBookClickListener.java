/*
 * A click listener that stores one ReciteMultiBookActivity in a final field. It leaves all
 * handling of each click to its native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class MultiBookClickListener implements View.OnClickListener {
    public final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(1890);
    }

    public MultiBookClickListener(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
