/*
 * ofStart and ofEnd put the span in the first or second LayoutSpecImpl slot and -1 in the other;
 * fill passes -1 twice with its flag true; empty returns null.
 */
package app.list.model;

public class LayoutSpec {

    protected LayoutSpec() {
    }

    public static LayoutSpec empty() {
        return null;
    }

    public static LayoutSpec ofStart(int span) {
        return new listimpl.LayoutSpecImpl(span, -1, false);
    }

    public static LayoutSpec ofEnd(int span) {
        return new listimpl.LayoutSpecImpl(-1, span, false);
    }

    public static LayoutSpec fill() {
        return new listimpl.LayoutSpecImpl(-1, -1, true);
    }
}
