/*
 * Handles PopupMenu item selections for an EuNetAnalysisActivity; the native onMenuItemClick
 * receives the chosen MenuItem and returns a boolean, which PopupMenu treats as whether the click
 * was handled.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuNetAnalysisActivity;

public final class EuNetAnalysisMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set once by the constructor and shared by every menu click this listener handles.
     */
    public final EuNetAnalysisActivity euNetAnalysisActivity;

    static {
        NativeUtil.classes3Ini0(1943);
    }

    public EuNetAnalysisMenuItemClickListener(EuNetAnalysisActivity euNetAnalysisActivity) {
        this.euNetAnalysisActivity = euNetAnalysisActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final native boolean onMenuItemClick(MenuItem menuItem);
}
