/*
 * Gives typed access to a fixed set of layout widgets from either an Activity or a Fragment, with
 * one getter name per resource id. Each public getter casts its host to OooO0OO and calls
 * findViewByIdCached on it, passing that same object as both receiver and first argument, along
 * with the id and the expected widget class. The private overloads take an OooO0OO directly and
 * skip the cast. Ten ids are covered, each with an Activity, a Fragment and an OooO0OO form, and
 * all three forms of one id pass identical arguments.
 */
package app.ui.ketquestion;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityKetQuestionList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityKetQuestionList.kt\nkotlinx/android/synthetic/main/activity_ket_question_list/ActivityKetQuestionListKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 ActivityKetQuestionList.kt\nkotlinx/android/synthetic/main/activity_ket_question_list/ActivityKetQuestionListKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class KetQuestionListViewsKt {

    /**
     * The cast comes first, so an Activity that does not implement OooO0OO throws
     * ClassCastException before any lookup is attempted.
     */
    public static final LinearLayout getContentLayout(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.contentLayout, LinearLayout.class);
    }

    /**
     * Its Activity twin is declared further down, yet both pass R.id.toolbar and Toolbar.class, so
     * changing the id means editing both of them plus the private overload.
     */
    public static final Toolbar getToolbar(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.toolbar, Toolbar.class);
    }

    /**
     * Arguments are identical to the Activity version above; only the declared host type that gets
     * cast differs.
     */
    public static final LinearLayout getContentLayout(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.contentLayout, LinearLayout.class);
    }

    /**
     * Overloads like this one take a host already typed as OooO0OO, so they need no cast and
     * cannot throw ClassCastException; Java picks among the three by static argument type, not by
     * the host's runtime class.
     */
    private static final LinearLayout getContentLayout(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.contentLayout, LinearLayout.class);
    }

    private static final Toolbar getToolbar(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.toolbar, Toolbar.class);
    }

    /**
     * The class literal always equals the getter's return type. Keep the two in step when a
     * widget's type changes, since only the literal reaches findViewByIdCached.
     */
    public static final ImageButton getBackButton(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.backButton, ImageButton.class);
    }

    public static final ImageButton getBackButton(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.backButton, ImageButton.class);
    }

    private static final ImageButton getBackButton(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.backButton, ImageButton.class);
    }

    /**
     * The next, previous and menu button getters repeat the back-button pattern with their own
     * ids, each as an Activity, Fragment and OooO0OO trio passing ImageButton.class.
     */
    public static final ImageButton getNextButton(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.nextButton, ImageButton.class);
    }

    public static final ImageButton getNextButton(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.nextButton, ImageButton.class);
    }

    private static final ImageButton getNextButton(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.nextButton, ImageButton.class);
    }

    public static final ImageButton getPrevButton(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.prevButton, ImageButton.class);
    }

    public static final ImageButton getPrevButton(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.prevButton, ImageButton.class);
    }

    private static final ImageButton getPrevButton(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.prevButton, ImageButton.class);
    }

    public static final ImageButton getMenuButton(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.menuButton, ImageButton.class);
    }

    public static final ImageButton getMenuButton(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.menuButton, ImageButton.class);
    }

    private static final ImageButton getMenuButton(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.menuButton, ImageButton.class);
    }

    /**
     * The private OooO0OO version of this lookup sits after getTitleText(OooO0OO) below, not
     * beside its public forms.
     */
    public static final FrameLayout getFrameLayout(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * This private overload comes before its public Activity and Fragment forms at the end of the
     * class, and passes the same R.id.titleText and TextView.class as they do.
     */
    private static final TextView getTitleText(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.titleText, TextView.class);
    }

    private static final FrameLayout getFrameLayout(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * Toolbar here is the androidx.appcompat class from the imports, not android.widget.Toolbar,
     * so that is the type passed and returned.
     */
    public static final Toolbar getToolbar(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.toolbar, Toolbar.class);
    }

    /**
     * Logo lookups return ImageView rather than ImageButton, so a widget at R.id.logoImage is not
     * expected to be a button type.
     */
    public static final ImageView getLogoImage(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.logoImage, ImageView.class);
    }

    public static final ImageView getLogoImage(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.logoImage, ImageView.class);
    }

    private static final ImageView getLogoImage(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.logoImage, ImageView.class);
    }

    /**
     * These RecyclerView getters use R.id.questionRecyclerView, not the R.id.recyclerView of
     * ObdeLioKt, although the method names match.
     */
    public static final RecyclerView getRecyclerView(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.questionRecyclerView, RecyclerView.class);
    }

    /**
     * The Fragment form shares the id and the androidx RecyclerView class with the Activity form
     * above, so all three recycler getters stay interchangeable.
     */
    public static final RecyclerView getRecyclerView(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.questionRecyclerView, RecyclerView.class);
    }

    private static final RecyclerView getRecyclerView(final OooO0OO cache) {
        return cache.findViewByIdCached(cache, R.id.questionRecyclerView, RecyclerView.class);
    }

    /**
     * The title getters close the class and finish the trio whose private form appears earlier.
     */
    public static final TextView getTitleText(@NotNull final Activity activity) {
        OooO0OO cache = (OooO0OO) activity;
        return cache.findViewByIdCached(cache, R.id.titleText, TextView.class);
    }

    public static final TextView getTitleText(@NotNull final Fragment fragment) {
        OooO0OO cache = (OooO0OO) fragment;
        return cache.findViewByIdCached(cache, R.id.titleText, TextView.class);
    }
}
