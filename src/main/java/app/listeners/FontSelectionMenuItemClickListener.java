/*
 * Handles PopupMenu item selections for a single font entry: it captures the
 * FontSelectionActivity, that FontItem and its list position, so the native onMenuItemClick can
 * act on the row whose menu was opened.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontSelectionMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FontSelectionActivity fontSelectionActivity;
    public final FontSelectionActivity.FontItem option;
    /**
     * Index supplied by the creator; it is not range-checked here and stays fixed even if the list
     * changes afterwards.
     */
    public final int position;

    static {
        NativeUtil.classes3Ini0(2244);
    }

    public FontSelectionMenuItemClickListener(FontSelectionActivity fontSelectionActivity, FontSelectionActivity.FontItem fontItem, int position) {
        this.fontSelectionActivity = fontSelectionActivity;
        this.option = fontItem;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final native boolean onMenuItemClick(MenuItem menuItem);
}
