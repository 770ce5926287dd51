/*
 * AndroidX window-insets listener with no fields; the native onApplyWindowInsets() takes the view
 * and its insets and returns the WindowInsetsCompat to pass on.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    static {
        NativeUtil.classes3Ini0(123);
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
