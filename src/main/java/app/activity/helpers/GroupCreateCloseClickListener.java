package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * Close-button handler bound to one OblaNoCreateActivity, whose final reference is assigned
 * only in the constructor.
 */
public final class GroupCreateCloseClickListener implements View.OnClickListener {

    public final OblaNoCreateActivity activity;

    static {
        NativeUtil.classes3Ini0(929);
    }

    public GroupCreateCloseClickListener(OblaNoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
