package ub1f;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Renamed copy of kotlin.ranges.RangesKt: each method hands on to the real one. */
public final class o00Ooo {

    private o00Ooo() {
    }

    /** coerceAtMost. */
    public static int ʽʽ(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** until. */
    public static IntRange ʿˋ(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** coerceIn. */
    public static int ˈˈ(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceAtLeast. */
    public static float ⁱ(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtLeast. */
    public static int ﹳ(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
