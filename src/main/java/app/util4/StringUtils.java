/*
 * Small null-tolerant string checks. Empty strings collapse to null, and null or whitespace-only
 * strings count as blank.
 */
package app.util4;

import android.text.TextUtils;

import java.util.regex.Pattern;

import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

import keep.KeepAnnotation;

@KeepAnnotation
public class StringUtils {
    /**
     * Matches ${...} and captures the shortest text up to the first closing brace.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    private StringUtils() {
    }

    @Nullable
    @KeepAnnotation
    public static String nullIfEmpty(@Nullable String str) {
        // TextUtils.isEmpty treats null and length zero alike; whitespace-only strings are
        // returned unchanged.
        return TextUtils.isEmpty(str) ? null : str;
    }

    @EnsuresNonNullIf(
            expression = "#1",
            result = false
    )
    @KeepAnnotation
    public static boolean isBlank(@Nullable String str) {
        // trim strips characters up to U+0020, so "  \t" is blank.
        return str == null || str.trim().isEmpty();
    }
}
