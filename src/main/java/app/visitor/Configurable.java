/*
 * Exposes a readable and writable int level together with an enabled flag.
 */
package app.visitor;

public interface Configurable {
    public int getLevel();

    public void setLevel(int i);

    public boolean isEnabled();
}
