/*
 * Static accessors that each find one child of a given View by a fixed R.id and expected class
 * through ViewFinder3.findViewById. Every method rejects a null receiver with
 * Intrinsics.checkNotNullParameter before the lookup, so a null View fails with a
 * NullPointerException naming "<this>". The methods are independent of each other, share no state
 * and each resolve a distinct id.
 */
package app.ui.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetViewsKt {
    public static final TextView findTextView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.ᐧי, TextView.class);
    }

    /**
     * Both LinearLayout accessors search under the same receiver but at different ids: R.id.ᐧـ
     * here and R.id.u0 in findLinearLayoutAlt.
     */
    public static final LinearLayout findLinearLayout(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.ᐧـ, LinearLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.d, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayoutAlt(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.u0, LinearLayout.class);
    }

    /**
     * Asks for View.class, so the result is not narrowed to any widget subtype; callers get
     * whatever view carries R.id.V3.
     */
    public static final View findView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.V3, View.class);
    }

    public static final ImageView findImageView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.Yc, ImageView.class);
    }

    /**
     * The TextView accessors differ only in id: R.id.HH here, then AK, BK, EL and WM in the
     * methods that follow, while findTextView uses R.id.ᐧי.
     */
    public static final TextView findTextViewSecond(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.HH, TextView.class);
    }

    public static final TextView findTextViewThird(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.AK, TextView.class);
    }

    public static final TextView findTextViewFourth(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.BK, TextView.class);
    }

    public static final TextView findTextViewFifth(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.EL, TextView.class);
    }

    public static final TextView findTextViewSixth(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.WM, TextView.class);
    }
}
