// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.graphics.RectF;

/** Stand-in for MuPDF viewer's search hit holder: the hit picked last, which the page view shows. */
public class SearchTaskResult {
    private static SearchTaskResult current;

    public final String txt;
    public final int pageNumber;
    public final RectF[] searchBoxes;

    public SearchTaskResult(String txt, int pageNumber, RectF[] searchBoxes) {
        this.txt = txt;
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return current;
    }

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
