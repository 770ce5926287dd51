package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a {@link ResultListFragment}. The body is implemented natively.
 */
public final class DetailClickListener implements View.OnClickListener {

    /**
     * Stored without a null check. Each instance serves one fragment.
     */
    public final ResultListFragment host;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(142);
    }

    public DetailClickListener(ResultListFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
