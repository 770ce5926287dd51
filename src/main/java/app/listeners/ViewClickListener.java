/*
 * Click listener holding one View given at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewClickListener implements View.OnClickListener
{
    public final View view;

    static {
        NativeUtil.classes3Ini0(1759);
    }

    /**
     * The native onClick receives both this stored view and the clicked view, and the two need not
     * be the same.
     */
    public ViewClickListener(final View view) {
        this.view = view;
    }

    @Override
    public final native void onClick(final View clickedView);
}
