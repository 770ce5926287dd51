// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.content.Context;

/** Stand-in for MuPDF viewer's page view with selection and annotations: nothing is ever selected. */
public class MuPDFPageView extends PageView {
    public MuPDFPageView(Context context) {
        super(context);
    }

    public void deselectAnnotation() {
    }

    public void deselectText() {
    }

    public boolean hasSelectedAnnotation() {
        return false;
    }

    public boolean isTextAnnotation() {
        return false;
    }

    public void updateSelectionNote(String note, boolean highlight, boolean delete) {
    }

    public void markupSelection(Annotation.Type type, String note) {
    }

    public void deleteSelectedAnnotation() {
    }
}
