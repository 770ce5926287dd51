// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for the MuPDF document core (the PDF renderer, a native library that can't be had). It opens nothing:
 * a document has no pages, no text and no outline, and drawing leaves the bitmap as it is.
 */
public class MuPDFCore {
    private final String path;
    private boolean destroyed;
    private boolean dirty;
    private float[] highlightColor;

    public MuPDFCore(Context context, String path) {
        this.path = path;
    }

    public class Cookie {
    }

    public int countPages() {
        return 0;
    }

    public boolean needsPassword() {
        return false;
    }

    public boolean authenticatePassword(String password) {
        return false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void drawPage(Bitmap bitmap, int page, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH, Cookie cookie) {
    }

    public Annotation[] getAnnotationsInternal(int page) {
        return new Annotation[0];
    }

    public String getAnnotationText(int page, int index) {
        return null;
    }

    public void deleteAnnotation(int page, int index) {
        dirty = true;
    }

    public TextChar[][][][] textChars(int page) {
        return new TextChar[0][][][];
    }

    public TextWord[][] textLines(int page) {
        return new TextWord[0][];
    }

    public RectF[] searchPage(int page, String text) {
        return new RectF[0];
    }

    public boolean hasOutline() {
        return false;
    }

    public OutlineItem[] getOutline() {
        return null;
    }

    public boolean hasChanges() {
        return dirty;
    }

    public void resetDirty() {
        dirty = false;
    }

    public void setHighLightColor(float[] color) {
        highlightColor = color;
    }
}
