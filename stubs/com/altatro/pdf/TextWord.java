// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.graphics.RectF;

/** Stand-in for MuPDF's text word: the word and the union of its characters' bounds. */
public class TextWord extends RectF {
    public String w = "";
}
