package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * Button handler for one OblaNoCreateActivity; it is separate from GroupCreateClickListener
 * and has its own native onClick.
 */
public final class GroupCreateButtonClickListener implements View.OnClickListener {

    public final OblaNoCreateActivity activity;

    static {
        NativeUtil.classes3Ini0(872);
    }

    public GroupCreateButtonClickListener(OblaNoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
