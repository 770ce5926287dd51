/*
 * Copies an array into a fresh list and returns it wrapped as unmodifiable, rejecting null
 * elements.
 */
package app.util6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CollectionUtils {
    public static <T> List<T> toUnmodifiableList(T[] array) {
        ArrayList<T> list = new ArrayList<>(array.length);
        
        for (T item : array) {
            // Throws NullPointerException on the first null element, so no list is returned; a
            // null array fails earlier, at array.length.
            list.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(list);
    }
}
