/*
 * Mutable holder with an index starting at -1, a label, and an enabled flag starting false.
 */
package app.model;

public final class IndexedLabel {
    public int index = -1;
    public String label;
    public boolean enabled = false;
}
