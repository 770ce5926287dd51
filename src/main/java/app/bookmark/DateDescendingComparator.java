package app.bookmark;

import com.altatro.epubkit.model.HighlightImpl;

import java.util.Comparator;

import comparisons.Comparisons;

/** Orders highlights by date, newest first. */
public final class DateDescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return Comparisons.compareValues(((HighlightImpl) t2).getDate(), ((HighlightImpl) t).getDate());
    }
}
