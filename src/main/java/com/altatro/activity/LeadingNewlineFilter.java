/*
 * Input filter that drops any inserted text whose first character is a newline, such as a single
 * Enter press, and passes other text unchanged.
 */
package com.altatro.activity;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;
import annotation.Nullable2;

/**
 * 换行过滤器 - 阻止输入以换行符开头
 */
public final class LeadingNewlineFilter implements InputFilter {

    LeadingNewlineFilter() {}

    @Override
    @NonNull
    public CharSequence filter(@Nullable2 CharSequence source, int start, int end, @Nullable2 Spanned dest, int dstart, int dend) {
        if (source != null && source.toString().length() > 0) {
            char[] chars = source.toString().toCharArray();
            // Only the first inserted character is checked, so pasting "a\nb" keeps its break; a
            // null source also yields empty text.
            if ('\n' == chars[0]) {
                return "";
            }
        }
        if (source == null) {
            return "";
        }
        return source;
    }
}
