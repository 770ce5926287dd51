/*
 * A Comparator built from two other Comparators, kept in the order they were passed in. Compare is
 * native, so how the two are combined is not visible in Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenBy$2\n+ 2 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity\n*L\n1#1,328:1\n167#2:329\n*E\n")
public final class ReciteTodayStudyStatsActivity$ThenByComparator<T> implements java.util.Comparator {
    final java.util.Comparator firstComparator;
    final java.util.Comparator secondComparator;

    static {
        NativeUtil.classes3Ini0(1153);
    }

    /**
     * The first argument goes to firstComparator and the second to secondComparator, so swapping
     * the arguments swaps the fields.
     */
    public ReciteTodayStudyStatsActivity$ThenByComparator(java.util.Comparator comparator, java.util.Comparator comparator2) {
        this.firstComparator = comparator;
        this.secondComparator = comparator2;
    }

    @Override
    public final native int compare(Object t, Object t2);
}
