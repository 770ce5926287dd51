/*
 * Immutable value holding a start index, an end index, a text, a label and an array of RectF. The
 * constructor and copy throw if text, label or rects is null. Equality and hashing use all five
 * fields, and the component methods return them in constructor order. copy$default builds a copy
 * that takes each field either from an argument or from the source, as chosen by a bitmask.
 */
package app.pdf;

import android.graphics.RectF;

import java.util.Arrays;

import codec.StringDecoder;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightInfo {
    private final int startIndex;
    private final int endIndex;
    @NonNull
    private final String text;
    @NonNull
    private final String label;
    @NonNull
    private final RectF[] rects;

    public HighlightInfo(int startIndex, int endIndex, @NonNull String text, @NonNull String label, @NonNull RectF[] rects) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(text, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(label, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(rects, str);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.text = text;
        this.label = label;
        this.rects = rects;
    }

    // Each set bit in mask keeps the matching field of info instead of the given value.
    public static HighlightInfo copy$default(HighlightInfo info, int startIndex, int endIndex, String text, String label, RectF[] rects, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) keeps info's startIndex and text and takes endIndex,
        // label and rects from the arguments; mask 31 reproduces info entirely.
        if ((mask & 1) != 0) {
            startIndex = info.startIndex;
        }

        if ((mask & 2) != 0) {
            endIndex = info.endIndex;
        }

        if ((mask & 4) != 0) {
            text = info.text;
        }

        if ((mask & 8) != 0) {
            label = info.label;
        }

        if ((mask & 16) != 0) {
            rects = info.rects;
        }

        // info.copy runs the null checks again, so a null text, label or rects argument whose bit
        // is clear throws here.
        return info.copy(startIndex, endIndex, text, label, rects);
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighlightInfo)) {
            return false;
        } else {
            HighlightInfo info = (HighlightInfo)other;
            // The int fields are compared first, so pairs that differ in an index return before
            // any string comparison.
            if (this.startIndex != info.startIndex) {
                return false;
            } else if (this.endIndex != info.endIndex) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, info.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, info.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rects, info.rects)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, and overflow wraps silently.
        // With startIndex 2 and endIndex 5 the running value is 2*31+5 = 67 before the text hash
        // is added. Equal infos share one rects array, so Arrays.hashCode gives them the same
        // hash.
        return (((this.startIndex * 31 + this.endIndex) * 31 + this.text.hashCode()) * 31 + this.label.hashCode()) * 31 + Arrays.hashCode(this.rects);
    }

    @Override
    @NonNull
    public String toString() {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenates the five fields in constructor order between decoded separators, renders
        // rects with Arrays.toString, and closes with a parenthesis.
        return str + this.startIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.text + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(this.rects) + ")";
    }

    /**
     * component1 to component5 return the fields in constructor order, which lets callers unpack
     * an instance by position.
     */
    public final int component1() {
        return this.startIndex;
    }

    public final int component2() {
        return this.endIndex;
    }

    @NonNull
    public final String component3() {
        return this.text;
    }

    @NonNull
    public final String component4() {
        return this.label;
    }

    @NonNull
    public final RectF[] component5() {
        return this.rects;
    }

    @NonNull
    public final HighlightInfo copy(int startIndex, int endIndex, @NonNull String text, @NonNull String label, @NonNull RectF[] rects) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(text, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(label, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(rects, str);
        return new HighlightInfo(startIndex, endIndex, text, label, rects);
    }

    @NonNull
    public final String getLabel() {
        return this.label;
    }

    @NonNull
    public final RectF[] getRects() {
        return this.rects;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    @NonNull
    public final String getText() {
        return this.text;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }
}
