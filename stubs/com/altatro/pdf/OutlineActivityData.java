// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

/** Stand-in for MuPDF viewer's outline holder: the outline shown by the catalogue and the chosen row. */
public class OutlineActivityData {
    private static OutlineActivityData singleton;

    public OutlineItem[] items;
    public int position;

    public static OutlineActivityData get() {
        if (singleton == null) {
            singleton = new OutlineActivityData();
        }
        return singleton;
    }

    public static void set(OutlineActivityData data) {
        singleton = data;
    }
}
