package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * Click handler for one OblaNoCreateActivity; the reference is set once and onClick is
 * native.
 */
public final class GroupCreateClickListener implements View.OnClickListener {

    public final OblaNoCreateActivity activity;

    static {
        NativeUtil.classes3Ini0(25);
    }

    public GroupCreateClickListener(OblaNoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
