/*
 * String comparator tied to one ExplainFragment; compare is native and, under the Comparator
 * contract, returns negative, zero or positive.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

class ExplainStringComparator implements Comparator<String> {
    static { NativeUtil.classes2Ini0(850); }

    final ExplainFragment fragment;

    ExplainStringComparator(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native int compare(String lhs, String rhs);
}
