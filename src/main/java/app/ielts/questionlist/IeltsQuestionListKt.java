/*
 * Gives Activity and Fragment callers typed access to five views of the IELTS question list
 * screen: a constraint layout, a recycler, a title text, an icon and a toolbar. Each public method
 * checks its receiver for null, casts it to ViewFinder2, and hands a resource id and the expected
 * widget class to findViewByIdCached. The same object is passed both as the target of that call
 * and as its first argument. The methods keep no state of their own, so any reuse of looked-up
 * views comes from the receiver's implementation. A receiver that does not implement ViewFinder2
 * makes every call fail with a ClassCastException.
 */
package app.ielts.questionlist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

/**
 * Cached view lookups for the IELTS question list layout; the receiver must be a {@link ViewFinder2}.
 */
@Metadata2("SMAP\nActivityIeltsQuestionList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityIeltsQuestionList.kt\nkotlinx/android/synthetic/main/activity_ielts_question_list/ActivityIeltsQuestionListKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityIeltsQuestionList.kt\nkotlinx/android/synthetic/main/activity_ielts_question_list/ActivityIeltsQuestionListKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class IeltsQuestionListKt {
    /**
     * The null check comes first, so a null activity fails with a parameter exception naming the
     * receiver before the cast is reached. The ViewFinder2 cast then throws ClassCastException for
     * an activity that lacks that interface.
     */
    public static final ConstraintLayout constraintLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_layout, ConstraintLayout.class);
    }

    /**
     * Same lookup for a receiver already typed as ViewFinder2, so it skips both the null check and
     * the cast.
     */
    private static final ConstraintLayout constraintLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_layout, ConstraintLayout.class);
    }

    /**
     * Fragment variant: the cast is applied to the fragment object itself, so the fragment class,
     * not its host activity, must implement ViewFinder2.
     */
    public static final ConstraintLayout constraintLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_layout, ConstraintLayout.class);
    }

    /**
     * RecyclerView.class fixes the static return type, so callers can set an adapter or layout
     * manager without casting.
     */
    public static final RecyclerView recyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_recycler, RecyclerView.class);
    }

    private static final RecyclerView recyclerView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_recycler, RecyclerView.class);
    }

    public static final RecyclerView recyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_recycler, RecyclerView.class);
    }

    /**
     * The Activity and Fragment overloads of each view differ only in receiver type and are chosen
     * by the caller's static type. Both end in the identical findViewByIdCached call with the same
     * id.
     */
    public static final TextView titleView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_title, TextView.class);
    }

    private static final TextView titleView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_title, TextView.class);
    }

    public static final TextView titleView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_title, TextView.class);
    }

    public static final ImageView iconView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_icon, ImageView.class);
    }

    private static final ImageView iconView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_icon, ImageView.class);
    }

    public static final ImageView iconView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_icon, ImageView.class);
    }

    /**
     * The result is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the class
     * token passed along names that same type.
     */
    public static final Toolbar toolbar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_toolbar, Toolbar.class);
    }

    private static final Toolbar toolbar(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_toolbar, Toolbar.class);
    }

    public static final Toolbar toolbar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.question_list_toolbar, Toolbar.class);
    }
}
