package ui.views2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视图查找工具
 */
public final class ObdeLioKt {
    /**
     * 查找第一个 TextView
     *
     * @param $this$findFirstTextView The view to search in.
     * @return The found TextView.
     */
    public static final TextView findFirstTextView(@NotNull View $this$findFirstTextView) {
        // The receiver goes to Intrinsics.checkNotNullParameter, labelled "<this>", before the lookup runs.
        Intrinsics.checkNotNullParameter($this$findFirstTextView, "<this>");
        // Looks up R.id.u under this view, typed as TextView. The other finders here differ only
        // in the id and the target class.
        return OooOOO.ʻ($this$findFirstTextView, R.id.u, TextView.class);
    }

    /**
     * 查找第二个 TextView
     *
     * @param $this$findSecondTextView The view to search in.
     * @return The found TextView.
     */
    public static final TextView findSecondTextView(@NotNull View $this$findSecondTextView) {
        Intrinsics.checkNotNullParameter($this$findSecondTextView, "<this>");
        return OooOOO.ʻ($this$findSecondTextView, R.id.t7, TextView.class);
    }

    /**
     * 查询第3个 TextView
     *
     * @param $this$findThirdTextView The view to search in.
     * @return The found TextView.
     */
    public static final TextView findThirdTextView(@NotNull View $this$findThirdTextView) {
        Intrinsics.checkNotNullParameter($this$findThirdTextView, "<this>");
        return OooOOO.ʻ($this$findThirdTextView, R.id.Rh, TextView.class);
    }

    /**
     * 查找 LinearLayout
     *
     * @param $this$findLinearLayout The view to search in.
     * @return The found LinearLayout.
     */
    public static final LinearLayout findLinearLayout(@NotNull View $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        // This is the same lookup as the TextView finders, but it uses R.id.Vi and types the
        // result as LinearLayout.
        return OooOOO.ʻ($this$findLinearLayout, R.id.Vi, LinearLayout.class);
    }
}
