/*
 * Looks up three views, a LinearLayout, a RecyclerView and a TextView, from either an Activity or
 * a Fragment. Each public getter throws if its receiver is null, casts the receiver to
 * ViewFinder2, and passes it to a private helper. That helper calls findViewByIdCached with a
 * fixed id and the expected view class. The receiver must implement ViewFinder2, or the cast
 * throws ClassCastException. The Activity and Fragment overloads differ only in receiver type and
 * share one helper per view.
 */
package app.translation2;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityOfflineTranslationEngine.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityOfflineTranslationEngine.kt\nkotlinx/android/synthetic/main/activity_offline_translation_engine/ActivityOfflineTranslationEngineKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityOfflineTranslationEngine.kt\nkotlinx/android/synthetic/main/activity_offline_translation_engine/ActivityOfflineTranslationEngineKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class OfflineTranslationViewsKt {
    public static final LinearLayout getLinearLayout(@NonNull Activity activity) {
        // A null receiver fails with "<this>" named as the parameter.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)activity;
        return getLinearLayout(viewFinder);
    }

    public static final LinearLayout getLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)fragment;
        return getLinearLayout(viewFinder);
    }

    private static final LinearLayout getLinearLayout(ViewFinder2 $this$linearLayout) {
        // The host is passed twice, as call target and as first argument, together with a fixed id
        // and the class the result is typed as.
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.d, LinearLayout.class);
    }

    public static final RecyclerView getRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)activity;
        return getRecyclerView(viewFinder);
    }

    public static final RecyclerView getRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)fragment;
        return getRecyclerView(viewFinder);
    }

    private static final RecyclerView getRecyclerView(ViewFinder2 $this$recyclerView) {
        // Same pattern as the LinearLayout helper, with its own id and RecyclerView.class.
        return $this$recyclerView.findViewByIdCached($this$recyclerView, R.id.bs, RecyclerView.class);
    }

    public static final TextView getTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)activity;
        return getTextView(viewFinder);
    }

    public static final TextView getTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)fragment;
        return getTextView(viewFinder);
    }

    private static final TextView getTextView(ViewFinder2 $this$textView) {
        // Same pattern again, with its own id and TextView.class.
        return $this$textView.findViewByIdCached($this$textView, R.id.vL, TextView.class);
    }
}
