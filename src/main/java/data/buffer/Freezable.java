/*
 * Lets an item return a detached copy through freeze and report whether its data is valid.
 */
package data.buffer;

import androidx.annotation.NonNull;

public interface Freezable<T> {
    @NonNull
    T freeze();

    boolean isDataValid();
}
