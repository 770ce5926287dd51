// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

/** Stand-in for MuPDF viewer's listener of its reader view: taps, motion, hits and the page moved to. */
public interface MuPDFReaderViewListener {
    void onTapMainDocArea();

    void onDocMotion();

    void onHit(Hit item);

    void onMoveToChild(int pageNumber);
}
