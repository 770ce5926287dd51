/*
 * Package-private click listener holding a WindowInsetsActivity host; only classes in app.callback
 * can construct it, and its onClick is native.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

class NavClickListener implements View.OnClickListener {
    
    final WindowInsetsActivity host;

    static {
        NativeUtil.classes3Ini0(1661);
    }
    
    NavClickListener(final WindowInsetsActivity host) { this.host = host; }
    
    @Override
    public native void onClick(View view);
    
}
