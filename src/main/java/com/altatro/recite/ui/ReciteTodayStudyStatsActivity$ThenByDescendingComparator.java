/*
 * A Comparator holding a single wrapped Comparator, with a native compare and a static initializer
 * that calls NativeUtil.classes3Ini0. Its shape matches the reverse variant, differing only in the
 * argument passed to the setup call.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity\n*L\n1#1,328:1\n164#2:329\n*E\n")
public final class ReciteTodayStudyStatsActivity$ThenByDescendingComparator<T> implements java.util.Comparator {
    /**
     * Set only by the constructor and never reassigned; no null check is made.
     */
    final java.util.Comparator comparator;

    static {
        NativeUtil.classes3Ini0(2301);
    }

    public ReciteTodayStudyStatsActivity$ThenByDescendingComparator(java.util.Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final native int compare(Object t, Object t2);
}
