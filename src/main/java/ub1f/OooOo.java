package ub1f;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/** Renamed copy of kotlin.ranges.IntRange: the whole numbers from start to end, both included. */
public final class OooOo implements Iterable<Integer> {

    private final IntRange range;

    public OooOo(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    /** first. */
    public int ˉ() {
        return range.getFirst();
    }

    @Override
    public IntIterator iterator() {
        return range.iterator();
    }
}
