package app.dict.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

/**
 * Editor action handler for a text field in {@link TransWebBrowserFragment}.
 * The body is implemented natively.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Set only in the constructor, so this listener serves exactly one fragment.
     */
    public final TransWebBrowserFragment fragment;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(2569);
    }

    public EditorActionListener(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * event can be null when the action does not come from a key press. Returning true marks the
     * action as consumed.
     */
    @Override
    public final native boolean onEditorAction(TextView tv, int actionId, KeyEvent event);
}
