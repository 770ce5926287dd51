/*
 * Listener attached to a view's inset dispatch for one MainTabActivity. Its native
 * onApplyWindowInsets receives the view and the incoming insets, and the WindowInsetsCompat it
 * returns is what the framework passes on to that view's children.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Apply window insets for MainTabActivity
public final class MainTabInsetsListener implements OnApplyWindowInsetsListener {

    public final MainTabActivity activity;

    static {
        // Runs once at class initialization, before any listener is built.
        NativeUtil.classes3Ini0(601);
    }

    public MainTabInsetsListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);

}
