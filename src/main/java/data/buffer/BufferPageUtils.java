/*
 * Static helpers over DataBuffer. One copies every item into a detached list and closes the
 * buffer, one tests for rows, and two look for paging tokens in the metadata. A buffer whose
 * getMetadata returns null reports neither a next nor a previous page.
 */
package data.buffer;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

public final class BufferPageUtils {
    @NonNull
    @KeepAnnotation
    public static final String PREV_PAGE_TOKEN = "prev_page_token";

    @NonNull
    @KeepAnnotation
    public static final String NEXT_PAGE_TOKEN = "next_page_token";

    private BufferPageUtils() {

    }

    /**
     * The list is sized from getCount and each item is frozen so the results outlive the buffer.
     * The finally block closes the buffer even when iteration or freeze throws, so callers must
     * not use it afterwards.
     */
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeAll(@NonNull DataBuffer<E> buffer) {
        ArrayList<T> items = new ArrayList<T>(buffer.getCount());
        try {
            Iterator<E> iterator = buffer.iterator();

            while (iterator.hasNext()) {
                E next = iterator.next();
                items.add(next.freeze());
            }
        } finally {
            buffer.close();
        }
        return items;
    }

    public static boolean hasData(@NonNull DataBuffer<?> buffer) {
        return buffer != null && buffer.getCount() > 0;
    }

    public static boolean hasNextPage(@NonNull DataBuffer<?> buffer) {
        BaseBundle metadata = buffer.getMetadata();
        // A key stored with a null value counts as no page, the same as a missing key.
        return metadata != null && metadata.getString(NEXT_PAGE_TOKEN) != null;
    }

    public static boolean hasPrevPage(@NonNull DataBuffer<?> buffer) {
        BaseBundle metadata = buffer.getMetadata();
        return metadata != null && metadata.getString(PREV_PAGE_TOKEN) != null;
    }
}
