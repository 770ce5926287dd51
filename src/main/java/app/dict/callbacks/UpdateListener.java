/*
 * Single-method callback: implementers react in onUpdate, which takes no input and returns
 * nothing.
 */
package app.dict.callbacks;

public interface UpdateListener {
    void onUpdate();
}
