/*
 * Looks up the TextView with id BL from an Activity or a Fragment receiver. Each public method
 * checks that the receiver is non-null and casts it to OooO0OO. It then calls findViewByIdCached
 * on it, passing the same object as the first argument along with the id and TextView.class. The
 * private helper makes the same lookup on an object that is already an OooO0OO.
 */
package ui.activityviews;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 匹配视图
 */
@SourceDebugExtension("SMAP\nItemDialogTransAiEngineTitle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ActivityViewsKt {
    public static final TextView findActivityTextView(@NotNull Activity $this$findActivityTextView) {
        Intrinsics.checkNotNullParameter($this$findActivityTextView, "<this>");
        // The cast throws ClassCastException if the Activity is not an OooO0OO, so only receivers
        // of that type can be passed.
        OooO0OO this_$iv = (OooO0OO) $this$findActivityTextView;
        return this_$iv.findViewByIdCached(this_$iv, R.id.BL, TextView.class);
    }

    public static final TextView findFragmentTextView(@NotNull Fragment $this$findFragmentTextView) {
        Intrinsics.checkNotNullParameter($this$findFragmentTextView, "<this>");
        OooO0OO this_$iv = (OooO0OO) $this$findFragmentTextView;
        return this_$iv.findViewByIdCached(this_$iv, R.id.BL, TextView.class);
    }

    /**
     * The same lookup as the two public methods, but with no null check and no cast.
     */
    private static final TextView findCachedTextView(OooO0OO findCachedTextView) {
        return findCachedTextView.findViewByIdCached(findCachedTextView, R.id.BL, TextView.class);
    }
}
