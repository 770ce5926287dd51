// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for MuPDF viewer's page view; with no renderer it draws nothing. */
public class PageView extends FrameLayout {
    /** Told when the selection menu of a page opens or closes. */
    public interface onActionMenuListener {
        void closeActionMenu();

        void openActionMenu(float x, float y, boolean deleteVisiblity, String highlight_color, String selectInfo);
    }

    public PageView(Context context) {
        super(context);
    }
}
