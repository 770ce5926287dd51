/*
 * Gives typed access to seven views of one screen — a container, a list, a text input, a footer,
 * an action button, a title and a toolbar — from an Activity or a Fragment. Each public getter
 * rejects a null receiver, casts it to ViewFinder2, asks findViewByIdCached for the resource id
 * and expected class, and casts the returned object. The receiver must implement ViewFinder2, or
 * the first cast throws ClassCastException. Each view also has a private overload taking a
 * ViewFinder2 directly, which does the same lookup without the null check.
 */
package ui.recite;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Holds only static accessors, and each one reads views through the receiver's ViewFinder2 rather
 * than calling findViewById itself.
 */
@SourceDebugExtension("SMAP\nActivityReciteMultiBook.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteMultiBook.kt\nkotlinx/android/synthetic/main/activity_recite_multi_book/ActivityReciteMultiBookKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivityReciteMultiBook.kt\nkotlinx/android/synthetic/main/activity_recite_multi_book/ActivityReciteMultiBookKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class ReciteMultiBookViewsKt {
    /**
     * The activity must implement ViewFinder2, or the cast fails before any lookup;
     * R.id.container_layout is requested as a LinearLayout.
     */
    public static final LinearLayout getContainerLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        // The finder is both the call target and the first argument, so the lookup runs against
        // this same activity.
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.container_layout, LinearLayout.class);
        return result;
    }

    /**
     * The ViewFinder2 requirement applies to the fragment object itself, not to its host activity.
     */
    public static final LinearLayout getContainerLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.container_layout, LinearLayout.class);
        return result;
    }

    /**
     * Takes an already typed finder, so no receiver cast or null check is made.
     */
    private static final LinearLayout getContainerLayout(ViewFinder2 viewFinder) {
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.container_layout, LinearLayout.class);
        return result;
    }

    /**
     * Requests R.id.recycler_view as a RecyclerView; the explicit cast throws ClassCastException
     * if the lookup returns an object of another type.
     */
    public static final RecyclerView getRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        RecyclerView result = (RecyclerView) viewFinder.findViewByIdCached(viewFinder, R.id.recycler_view, RecyclerView.class);
        return result;
    }

    /**
     * Each call repeats the lookup through findViewByIdCached rather than storing the view in this
     * class.
     */
    public static final RecyclerView getRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        RecyclerView result = (RecyclerView) viewFinder.findViewByIdCached(viewFinder, R.id.recycler_view, RecyclerView.class);
        return result;
    }

    private static final RecyclerView getRecyclerView(ViewFinder2 viewFinder) {
        RecyclerView result = (RecyclerView) viewFinder.findViewByIdCached(viewFinder, R.id.recycler_view, RecyclerView.class);
        return result;
    }

    /**
     * Returns R.id.input_edit_text typed as EditText, so callers can read or set its text without
     * a further cast.
     */
    public static final EditText getInputEditText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        EditText result = (EditText) viewFinder.findViewByIdCached(viewFinder, R.id.input_edit_text, EditText.class);
        return result;
    }

    public static final EditText getInputEditText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        EditText result = (EditText) viewFinder.findViewByIdCached(viewFinder, R.id.input_edit_text, EditText.class);
        return result;
    }

    private static final EditText getInputEditText(ViewFinder2 viewFinder) {
        EditText result = (EditText) viewFinder.findViewByIdCached(viewFinder, R.id.input_edit_text, EditText.class);
        return result;
    }

    /**
     * Looks up R.id.footer_layout as a LinearLayout; it has the same shape as the container getter
     * but uses a separate id.
     */
    public static final LinearLayout getFooterLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.footer_layout, LinearLayout.class);
        return result;
    }

    public static final LinearLayout getFooterLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.footer_layout, LinearLayout.class);
        return result;
    }

    private static final LinearLayout getFooterLayout(ViewFinder2 viewFinder) {
        LinearLayout result = (LinearLayout) viewFinder.findViewByIdCached(viewFinder, R.id.footer_layout, LinearLayout.class);
        return result;
    }

    /**
     * AppButton is the app's own widget class, and passing its class object tells the lookup which
     * type to expect.
     */
    public static final AppButton getActionButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        AppButton result = (AppButton) viewFinder.findViewByIdCached(viewFinder, R.id.action_button, AppButton.class);
        return result;
    }

    public static final AppButton getActionButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        AppButton result = (AppButton) viewFinder.findViewByIdCached(viewFinder, R.id.action_button, AppButton.class);
        return result;
    }

    private static final AppButton getActionButton(ViewFinder2 viewFinder) {
        AppButton result = (AppButton) viewFinder.findViewByIdCached(viewFinder, R.id.action_button, AppButton.class);
        return result;
    }

    /**
     * Returns R.id.title_text typed only as a plain TextView.
     */
    public static final TextView getTitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        TextView result = (TextView) viewFinder.findViewByIdCached(viewFinder, R.id.title_text, TextView.class);
        return result;
    }

    public static final TextView getTitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        TextView result = (TextView) viewFinder.findViewByIdCached(viewFinder, R.id.title_text, TextView.class);
        return result;
    }

    private static final TextView getTitleText(ViewFinder2 viewFinder) {
        TextView result = (TextView) viewFinder.findViewByIdCached(viewFinder, R.id.title_text, TextView.class);
        return result;
    }

    /**
     * This Toolbar is the AndroidX appcompat widget, not android.widget.Toolbar, so the layout
     * element must be that class for the cast to succeed.
     */
    public static final Toolbar getToolbar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        Toolbar result = (Toolbar) viewFinder.findViewByIdCached(viewFinder, R.id.toolbar, Toolbar.class);
        return result;
    }

    /**
     * A null fragment throws from the intrinsic check, which reports the receiver as <this>,
     * before the cast is reached.
     */
    public static final Toolbar getToolbar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        Toolbar result = (Toolbar) viewFinder.findViewByIdCached(viewFinder, R.id.toolbar, Toolbar.class);
        return result;
    }

    private static final Toolbar getToolbar(ViewFinder2 viewFinder) {
        Toolbar result = (Toolbar) viewFinder.findViewByIdCached(viewFinder, R.id.toolbar, Toolbar.class);
        return result;
    }
}
