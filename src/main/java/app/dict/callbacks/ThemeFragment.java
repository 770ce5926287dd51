/*
 * Fragment whose layout id is set in its constructor, with lifecycle, key handling, theme, mode
 * and configuration work done in native methods. It keeps references to a title, root view, icon
 * and ripple drawable, flags for a pending change, visibility and animation, and pending theme and
 * mode values. The one static helper, onLabelTextLoaded, applies text and then sets
 * hasPendingChange.
 */
package app.dict.callbacks;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;

public class ThemeFragment extends Fragment {
    ActionHolder contentHost;
    DictExplainFragment pageHost;

    TextView titleView;
    View rootView;
    ImageView iconView;
    MultipleRippleDrawable rippleDrawable;
    /**
     * Set to true by onLabelTextLoaded after the text is applied; it starts false on each new
     * instance.
     */
    private boolean hasPendingChange = false;
    private boolean isVisibleToUser = false;
    private int pendingTheme;
    private int pendingMode;

    private boolean isAnimating = false;

    static {
        NativeUtil.classes3Ini0(2099);
    }

    public ThemeFragment() {
        // Passing the layout id to the Fragment constructor lets the default onCreateView inflate
        // it, since onCreateView is not overridden here.
        super(R.layout.ˎᐧ);
    }

    // Applies the label text and marks a pending change.
    public static void onLabelTextLoaded(ThemeFragment fragment, String text) {
        fragment.applyLabelText(text);
        // Set only after applyLabelText returns, so an exception thrown there leaves the flag
        // unchanged.
        fragment.hasPendingChange = true;
    }

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native ActionHolder getContentHost();

    public native void setAnimating(boolean animating);

    public native boolean handleKeyDown(int keyCode, KeyEvent event);

    public native void setMode(int mode);

    public native void refreshTheme();

    private native boolean isConfigChanged(Configuration newConfig);

    public native void applyConfiguration(Configuration newConfig);

    public native void applyLabelText(String title);

    public native void showSettings();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);
}
