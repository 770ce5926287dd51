/*
 * Holds one AIChatActivity so it can serve as an AndroidX OnApplyWindowInsetsListener.
 * onApplyWindowInsets is native and gets the view and its insets. The WindowInsetsCompat it
 * returns is what the view reports as the result of applying the insets.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

public final class AIChatActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final AIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(1416);
    }

    public AIChatActivityInsetsListener(AIChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
