/*
 * String Comparator holding an ExplainFragment; by the Comparator contract the native compare
 * returns negative, zero or positive as lhs sorts before, with or after rhs.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

class StringComparator implements Comparator<String> {
    StringComparator(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(833);
    }

    @Override
    public native int compare(String lhs, String rhs);
}
