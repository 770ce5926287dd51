package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

/**
 * Click handler for one OblaNoBrowserFragment; the final field is the native onClick's only
 * link to the fragment.
 */
public final class OblaNoBrowserClickListener implements View.OnClickListener {

    public final OblaNoBrowserFragment fragment;

    static {
        NativeUtil.classes3Ini0(877);
    }

    public OblaNoBrowserClickListener(OblaNoBrowserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
