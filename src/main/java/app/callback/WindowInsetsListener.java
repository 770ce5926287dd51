package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.insets.OnApplyInsetsListener;
import app.insets.WindowInsetsWrapper;

public final class WindowInsetsListener implements OnApplyInsetsListener {
    
    public final WindowInsetsActivity host;

    static {
        NativeUtil.classes3Ini0(1957);
    }
    
    /**
     * host is stored as given and never reassigned; a null host is not rejected here.
     */
    public WindowInsetsListener(WindowInsetsActivity host) {
        this.host = host;
    }
    
    @Override
    public final native WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
    
}
