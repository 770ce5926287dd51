package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import app.insets.OnApplyInsetsListener;
import app.insets.WindowInsetsWrapper;

// Apply window insets for MainTabActivity
public final class MainTabInsetsListener implements OnApplyInsetsListener {

    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(601);
    }

    /**
     * activity is stored unchecked; the listener keeps this one activity for its lifetime.
     */
    public MainTabInsetsListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);

}
