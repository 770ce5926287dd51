package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SingleDictionarySearchActivity;
import com.altatro.dict.ui.widget.Scrollbar;

/**
 * Scroll change listener bound to a {@link SingleDictionarySearchActivity}.
 * The body is implemented natively.
 */
public final class SearchScrollChangeListener implements Scrollbar.ScrollChangeListener {

    /**
     * Stored as given. This listener keeps the activity reachable while the Scrollbar holds it.
     */
    public final SingleDictionarySearchActivity activity;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(148);
    }

    public SearchScrollChangeListener(SingleDictionarySearchActivity activity) {
        this.activity = activity;
    }

    /**
     * position is passed as a double. Its range is set by Scrollbar, not here.
     */
    @Override
    public final native void onScrollChange(double position);
}
