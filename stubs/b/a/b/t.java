// Stand-in for the stream class of a small Java stream library whose names were shortened in the app's build
// (b.a.b.t): a list taken through a filter and a mapping.
package b.a.b;

import java.util.ArrayList;
import java.util.List;

public final class t<T> {
    private final List<T> items;

    private t(List<T> items) {
        this.items = items;
    }

    /** The stream of these items. */
    public static <T> t<T> a(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(item);
            }
        }
        return new t<>(list);
    }

    /** Keeps the items that the predicate takes, given each with its index. */
    public t<T> c(b.a.b.b.t<? super T, Integer> predicate) {
        List<T> kept = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (predicate.apply(items.get(i), i)) {
                kept.add(items.get(i));
            }
        }
        return new t<>(kept);
    }

    /** Maps each item. */
    public <R> t<R> g(b.a.b.b.h<? super T, ? extends R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.apply(item));
        }
        return new t<>(mapped);
    }

    /** The items as a list. */
    public List<T> A() {
        return items;
    }
}
