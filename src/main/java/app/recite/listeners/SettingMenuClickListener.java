/*
 * A click listener that brings together two NumberPickerView instances, an XMenuWindow and a
 * ZalroTraActivity.StringPickListener. A single click handled by the native onClick can therefore
 * reach both pickers, the menu and the callback.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.ZalroTraActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class SettingMenuClickListener implements View.OnClickListener {
    public final NumberPickerView firstPicker;
    public final NumberPickerView secondPicker;
    public final XMenuWindow menu;
    public final ZalroTraActivity.StringPickListener callback;

    static {
        NativeUtil.classes3Ini0(2382);
    }

    /**
     * The pickers are stored in the order given, first then second. Swapping the two arguments
     * swaps which field each picker ends up in.
     */
    public SettingMenuClickListener(NumberPickerView firstPicker, NumberPickerView secondPicker,
            XMenuWindow menu, ZalroTraActivity.StringPickListener callback) {
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.menu = menu;
        this.callback = callback;
    }

    public native void onClick(View arg0);
}
