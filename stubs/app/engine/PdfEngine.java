// Stand-in for the start-up of the MuPDF engine (a native PDF renderer that no registry serves).
package app.engine;

/** Stand-in for the PDF engine's start-up: the renderer's stand-in (com.altatro.pdf) needs none. */
public final class PdfEngine {
    private PdfEngine() {
    }

    public static void init() {
    }
}
