/*
 * Static helpers that freeze every element of a list, array or iterable into a new ArrayList,
 * keeping the source order. Unlike BufferPageUtils.freezeAll, they close nothing.
 */
package data.buffer;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.annotation.NonNull;

public final class FreezeUtils {
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeList(@NonNull ArrayList<E> items) {
        // Pre-sized to the source length. A null element throws NullPointerException when freeze
        // is called on it.
        ArrayList result = new ArrayList(items.size());
        int i = 0;


        for (int n = items.size(); i < n; ++i) {
            result.add((items.get(i)).freeze());
        }

        return result;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@NonNull E[] items) {
        ArrayList result = new ArrayList(items.length);

        for (int i = 0; i < items.length; ++i) {
            result.add(items[i].freeze());
        }

        return result;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(@NonNull Iterable<E> items) {
        // Not pre-sized, because an Iterable gives no count up front.
        ArrayList result = new ArrayList();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            E next = (E) iterator.next();
            result.add(next.freeze());
        }

        return result;
    }
}
