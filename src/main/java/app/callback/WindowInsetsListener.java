package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Inset listener bound to one WindowInsetsActivity host; its native onApplyWindowInsets receives
 * the view and its insets and returns the WindowInsetsCompat passed on to that view's children.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    
    public final WindowInsetsActivity host;

    static {
        NativeUtil.classes3Ini0(1957);
    }
    
    public WindowInsetsListener(WindowInsetsActivity host) {
        this.host = host;
    }
    
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
    
}
