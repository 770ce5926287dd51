/*
 * Gives Activity and Fragment callers typed access to twelve views of a speaking exam answer
 * history item. These are six TextViews (title, score, date, duration, label, count), an icon, a
 * divider, a linear container, a content view and two DictSelectHandleRangeTextView instances.
 * Every public method follows one path: reject a null receiver, cast it to ViewFinder2, then call
 * findViewByIdCached on it, passing itself as first argument, a resource id and the widget class
 * expected for that id. No fields are kept here; each call goes back to the receiver, whose
 * implementation governs the views' lifetime and reuse. Call order does not matter because no
 * method depends on another.
 */
package app.speaking.answerhistory;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

/**
 * Cached view lookups for the speaking exam answer history item layout; the receiver must be a {@link ViewFinder2}.
 */
@Metadata2("SMAP\nSylaRioMyAnswerHistoryItemLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioMyAnswerHistoryItemLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_history_item_layout/SylaRioMyAnswerHistoryItemLayoutKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 SylaRioMyAnswerHistoryItemLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_history_item_layout/SylaRioMyAnswerHistoryItemLayoutKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class SpeakingAnswerHistoryItemLayoutKt {
    /**
     * Check, cast, look up: a null activity trips checkNotNullParameter with the receiver name. A
     * non-null activity that is not a ViewFinder2 fails at the cast with ClassCastException, so
     * neither case reaches the lookup.
     */
    public static final TextView titleView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_title, TextView.class);
    }

    /**
     * Reachable only from inside this class, this overload takes a receiver already typed as
     * ViewFinder2 and so needs no null check or cast.
     */
    private static final TextView titleView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_title, TextView.class);
    }

    /**
     * For fragments the cast targets the Fragment object itself, so the fragment class, not its
     * hosting activity, has to implement ViewFinder2.
     */
    public static final TextView titleView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_title, TextView.class);
    }

    /**
     * The score is looked up as a plain TextView; any formatting of the value is left to the
     * caller.
     */
    public static final TextView scoreView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_score, TextView.class);
    }

    private static final TextView scoreView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_score, TextView.class);
    }

    public static final TextView scoreView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_score, TextView.class);
    }

    /**
     * Date, duration, label and count below repeat this same shape with their own ids. Adding a
     * view means one more public Activity overload, one Fragment overload and a matching id in R.
     */
    public static final TextView dateView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_date, TextView.class);
    }

    private static final TextView dateView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_date, TextView.class);
    }

    /**
     * The date lookup returns only the TextView; nothing here parses or formats dates.
     */
    public static final TextView dateView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_date, TextView.class);
    }

    public static final TextView durationView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_duration, TextView.class);
    }

    /**
     * As with every private overload here, the name and result type match the public pair, so the
     * three are told apart only by parameter type.
     */
    private static final TextView durationView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_duration, TextView.class);
    }

    public static final TextView durationView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_duration, TextView.class);
    }

    /**
     * ImageView.class makes the static return type ImageView, letting callers set a drawable
     * without casting.
     */
    public static final ImageView iconView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_icon, ImageView.class);
    }

    private static final ImageView iconView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_icon, ImageView.class);
    }

    public static final ImageView iconView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_icon, ImageView.class);
    }

    /**
     * The divider is requested as plain View.class, so callers get only View methods such as
     * visibility changes. A narrower type would need a different class token here and a matching
     * return type.
     */
    public static final View dividerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_divider, View.class);
    }

    private static final View dividerView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_divider, View.class);
    }

    public static final View dividerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_divider, View.class);
    }

    /**
     * The LinearLayout return type lets callers add or remove child views directly on the
     * container.
     */
    public static final LinearLayout containerLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_container, LinearLayout.class);
    }

    private static final LinearLayout containerLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_container, LinearLayout.class);
    }

    public static final LinearLayout containerLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_container, LinearLayout.class);
    }

    /**
     * The label is fetched by its own id. Several methods here share the TextView return type, so
     * calling the wrong one still compiles, and the mistake only shows on screen.
     */
    public static final TextView labelView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_label, TextView.class);
    }

    private static final TextView labelView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_label, TextView.class);
    }

    public static final TextView labelView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_label, TextView.class);
    }

    /**
     * The count text uses an id distinct from the label's, so the two can be updated
     * independently.
     */
    public static final TextView countView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_count, TextView.class);
    }

    private static final TextView countView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_count, TextView.class);
    }

    public static final TextView countView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_count, TextView.class);
    }

    /**
     * Like the divider, the content entry is typed only as View, whatever its concrete widget in
     * the layout.
     */
    public static final View contentView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_content, View.class);
    }

    private static final View contentView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_content, View.class);
    }

    public static final View contentView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_content, View.class);
    }

    /**
     * Returns the app's own DictSelectHandleRangeTextView type, giving callers its members without
     * a cast. The answer text and the selectable text below share this type but use separate ids,
     * so each call reaches a different view.
     */
    public static final DictSelectHandleRangeTextView answerText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_answer_text, DictSelectHandleRangeTextView.class);
    }

    private static final DictSelectHandleRangeTextView answerText(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_answer_text, DictSelectHandleRangeTextView.class);
    }

    public static final DictSelectHandleRangeTextView answerText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_answer_text, DictSelectHandleRangeTextView.class);
    }

    /**
     * selectableText differs from answerText only by resource id, so swapping the two ids would
     * silently exchange which view each caller edits.
     */
    public static final DictSelectHandleRangeTextView selectableText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_selectable_text, DictSelectHandleRangeTextView.class);
    }

    private static final DictSelectHandleRangeTextView selectableText(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_selectable_text, DictSelectHandleRangeTextView.class);
    }

    /**
     * Like each public method here, this one returns whatever findViewByIdCached yields for the id
     * and adds no handling of its own around that result.
     */
    public static final DictSelectHandleRangeTextView selectableText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.answer_history_selectable_text, DictSelectHandleRangeTextView.class);
    }
}
