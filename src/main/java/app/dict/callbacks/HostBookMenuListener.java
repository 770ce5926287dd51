/*
 * PopupMenu item listener that captures a BookCenterFragment, a book and two ints, so the native
 * handler can act on the tapped MenuItem with that context.
 */
package app.dict.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EuBookMeta;

public final class HostBookMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EuBookMeta book;
    public final int index;
    public final BookCenterFragment host;
    public final int position;

    static {
        NativeUtil.classes3Ini0(1533);
    }

    public HostBookMenuListener(BookCenterFragment host, int index, EuBookMeta book, int position) {
        this.host = host;
        this.index = index;
        this.book = book;
        this.position = position;
    }

    /**
     * Native; the returned boolean tells PopupMenu whether the click was consumed.
     */
    @Override
    public final native boolean onMenuItemClick(MenuItem menuItem);
}
