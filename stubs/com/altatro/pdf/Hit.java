// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

/** Stand-in for MuPDF viewer's answer to a tap on a page: what the tap hit. */
public enum Hit {
    Nothing, Widget, Annotation
}
