package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.util1.OnApplyInsetsListener;
import app.util1.ViewInsets;

/**
 * Has no fields; no view or activity is captured on the Java side.
 */
public final class WindowInsetsListener implements OnApplyInsetsListener {
    static {
        NativeUtil.classes3Ini0(123);
    }

    @Override
    public final native ViewInsets onApplyInsets(View view, ViewInsets insets);
}
