// Stand-in for the MuPDF viewer library's paging view (part of a native PDF renderer that no registry serves).
package com.altatro.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import host.HostCallback;

/**
 * Stand-in for MuPDF's paging reader view. The core it would show draws no pages (see MuPDFCore), so the view stays
 * empty: it keeps its adapter and the index of the page it is set to (telling its listener, as MuPDF's view does),
 * and the drawing tools have nothing to draw on.
 */
public class MuPDFReaderView extends FrameLayout {
    /** The screen that answers the viewer's dictionary look-ups. */
    public static HostCallback dictCallback;
    public boolean isInkChannel;
    private int displayedIndex;
    private Adapter adapter;
    private MuPDFReaderViewListener listener;

    public enum Mode {
        Viewing, Selecting, Drawing
    }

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
        if (adapter != null && index >= 0 && index < adapter.getCount()) {
            displayedIndex = index;
            if (listener != null) {
                listener.onMoveToChild(index);
            }
        }
    }

    public void moveToNext() {
        setDisplayedViewIndex(displayedIndex + 1);
    }

    public void moveToPrevious() {
        setDisplayedViewIndex(displayedIndex - 1);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setListener(MuPDFReaderViewListener listener) {
        this.listener = listener;
    }

    /** The page view shown: none, as no page is drawn. */
    public View getCurrentView() {
        return null;
    }

    public void setMode(Mode mode) {
    }

    public void setInkColor(int color) {
    }

    public void configInkColor() {
    }

    public void setPaintStrockWidth(float width) {
    }

    public void setEraserMode(boolean eraser) {
    }

    public void setHorizontalScrolling(boolean horizontal) {
    }

    public void refresh(boolean reflow) {
    }

    public void resetupChildren() {
    }

    public void releaseAllBitmaps() {
    }

    public boolean hasChanges() {
        return false;
    }

    /** Nothing is drawn, so nothing to save: done at once. */
    public void saveChanges(ICallBack callBack) {
        callBack.result();
    }
}
