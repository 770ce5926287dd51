/*
 * A generic Comparator whose class initializer calls NativeUtil.classes3Ini0 once when the class
 * loads; compare is native, so the ordering it applies is not expressed in Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity\n*L\n1#1,328:1\n163#2:329\n*E\n")
public final class ReciteTodayStudyStatsActivity$CompareByDescendingComparator<T> implements java.util.Comparator {
    static {
        NativeUtil.classes3Ini0(427);
    }

    /**
     * Declared native and takes untyped Objects, so nothing here checks argument types before the
     * native code sees them.
     */
    @Override
    public final native int compare(Object t, Object t2);
}
