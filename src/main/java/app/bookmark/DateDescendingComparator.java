/*
 * Casts both arguments to HighlightImpl and passes their dates to Kotlin's compareValues in
 * swapped order. Because compareValues ranks null lowest, highlights with a null date sort last.
 */
package app.bookmark;

import com.altatro.epubkit.model.HighlightImpl;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders highlights by date, newest first. */
public final class DateDescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((HighlightImpl) t2).getDate(), ((HighlightImpl) t).getDate());
    }
}
