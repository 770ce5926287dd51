// Stand-in for the MuPDF viewer library's paging view (part of a native PDF renderer that no registry serves).
package com.altatro.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import host.HostCallback;

/**
 * Stand-in for MuPDF's paging reader view. The core it would show opens no pages (see MuPDFCore), so the view stays
 * empty: it only keeps the index of the page it is set to, and paging has no page to move to.
 */
public class MuPDFReaderView extends FrameLayout {
    /** The screen that answers the viewer's dictionary look-ups. */
    public static HostCallback dictCallback;
    private int displayedIndex;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDisplayedViewIndex() {
        return displayedIndex;
    }

    public void setDisplayedViewIndex(int index) {
        displayedIndex = index;
    }

    public void moveToNext() {
    }

    public void moveToPrevious() {
    }
}
