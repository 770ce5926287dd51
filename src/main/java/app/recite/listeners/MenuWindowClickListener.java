/*
 * A click listener bound to one XMenuWindow. Each click is passed with the clicked view to the
 * native onClick, which has the menu at hand.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;

public final class MenuWindowClickListener implements View.OnClickListener {
    public final XMenuWindow menu;

    static {
        NativeUtil.classes3Ini0(2551);
    }

    public MenuWindowClickListener(XMenuWindow menu) {
        this.menu = menu;
    }

    public native void onClick(View arg0);
}
