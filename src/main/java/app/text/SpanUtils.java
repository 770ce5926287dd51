/*
 * Replaces every span of one class in a Spanned with a span made by a converter over the same
 * range. The work happens on a SpannableString copy, so the input text and its spans stay
 * unchanged.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class SpanUtils {
    public static <A extends CharacterStyle, B extends CharacterStyle> Spannable replaceSpans(Spanned original, Class<A> original_class, SpanConverter<A,B> spanConverter){
        SpannableString spannableString = new SpannableString(original);

        A[] spans = spannableString.getSpans(0, spannableString.length(), original_class);
        for (A span : spans) {
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            int flags = spannableString.getSpanFlags(span);

            spannableString.removeSpan(span);
            B newSpan = spanConverter.convert(span);
            // Start, end and flags are read before removal, so a span at 4..10 is replaced at
            // 4..10 with the same flags.
            spannableString.setSpan(newSpan, start, end, flags);
        }

        return spannableString;
    }

    public static interface SpanConverter<A extends CharacterStyle, B extends CharacterStyle> {
        B convert(A urlSpan);
    }
}
