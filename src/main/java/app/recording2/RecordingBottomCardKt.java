/*
 * Static getters hand back widgets from a view hierarchy, keyed by fixed R.id values. Each public
 * getter takes an Activity or an androidx Fragment, rejects null through
 * Intrinsics.checkNotNullParameter, casts the receiver to OooO0OO and calls findViewByIdCached on
 * it. That call gets the same object as its first argument, the resource id and the Class of the
 * widget wanted. Getters come in threes (Activity, Fragment, private OooO0OO) that share one id
 * and one widget class. This class keeps no state of its own: whatever the lookup remembers lives
 * in the container object.
 */
package app.recording2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScoreView;
import com.altatro.dict.ui.widget.LanveDorView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the recording bottom card layout. The Activity and Fragment
 * variants expect the receiver to implement the view cache container.
 */
@SourceDebugExtension("SMAP\nRecordingBottomCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class RecordingBottomCardKt {
    // Returns the LinearLayout under R.id.ˊʾ. Activity and Fragment share no superclass but
    // Object, so OooO0OO must be an interface for both overloads' casts to compile. An Activity
    // whose class does not implement it fails here with ClassCastException.
    public static final LinearLayout getLinearLayoutA(@NotNull Activity activity) {
        // The receiver goes to Intrinsics.checkNotNullParameter, labelled "<this>", before the cast. Keep this call first
        // so it runs before any cast or lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast changes only the static type. container and activity are the same object, which
        // is why it appears both as the receiver and as the first argument below.
        OooO0OO container = (OooO0OO) activity;
        // LinearLayout.class names the expected widget type. When the layout changes, keep this
        // Class argument, the id and the declared return type in step.
        return container.findViewByIdCached(container, R.id.ˊʾ, LinearLayout.class);
    }

    // Fragment twin of the getter above. The null check and the cast apply to the Fragment object
    // itself, not to a view it holds, so the concrete Fragment subclass must implement OooO0OO.
    public static final LinearLayout getLinearLayoutA(@NotNull Fragment fragment) {
        // Same labelled check as the Activity overload, so a null Fragment raises the Kotlin
        // parameter error before the cast is reached.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.ˊʾ, LinearLayout.class);
    }

    // Private overload that receives the container directly. It skips the labelled null check and
    // the cast, so a null argument fails with a plain NullPointerException when the method call is
    // made.
    private static final LinearLayout getLinearLayoutA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˊʾ, LinearLayout.class);
    }

    // Same shape as getLinearLayoutA but keyed by R.id.ˊʿ. Both ids are distinct int constants of
    // one type, so mixing them up compiles and silently returns the other layout.
    public static final LinearLayout getLinearLayoutB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.ˊʿ, LinearLayout.class);
    }

    // Fragment form for R.id.ˊʿ. Its id must equal the one in the Activity form so both hosts
    // resolve the same widget.
    public static final LinearLayout getLinearLayoutB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.ˊʿ, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayoutB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˊʿ, LinearLayout.class);
    }

    // LinearLayout under R.id.y8. Behaviour on a host that lacks this id depends entirely on
    // findViewByIdCached, because this getter returns its result unchanged.
    public static final LinearLayout getLinearLayoutC(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.y8, LinearLayout.class);
    }

    // Fragment form for R.id.y8. It must be called on a Fragment that itself implements OooO0OO,
    // or the cast throws.
    public static final LinearLayout getLinearLayoutC(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.y8, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayoutC(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.y8, LinearLayout.class);
    }

    // LinearLayout under R.id.Mn. R.id.mn below differs only in case and is a separate constant,
    // so keep the two apart when editing.
    public static final LinearLayout getLinearLayoutD(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Mn, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutD(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Mn, LinearLayout.class);
    }

    // Private form for R.id.Mn. Like every private overload here it trusts the caller to pass a
    // non-null container.
    private static final LinearLayout getLinearLayoutD(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Mn, LinearLayout.class);
    }

    // LinearLayout under R.id.mn, the lower-case neighbour of R.id.Mn used by getLinearLayoutD.
    public static final LinearLayout getLinearLayoutE(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.mn, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutE(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.mn, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayoutE(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.mn, LinearLayout.class);
    }

    // First TextView getter, under R.id.Nn. Only the Class argument separates it from the
    // LinearLayout getters, so the lookup is told to expect a TextView.
    public static final TextView getTextViewA(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Nn, TextView.class);
    }

    // Fragment form for R.id.Nn. As in every public getter, the check runs first, then the cast,
    // then the lookup; reordering would let a null reach the cast.
    public static final TextView getTextViewA(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Nn, TextView.class);
    }

    private static final TextView getTextViewA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Nn, TextView.class);
    }

    // TextView under R.id.bv. Its sibling getTextViewC uses R.id.cv, so the two are easy to
    // confuse when editing.
    public static final TextView getTextViewB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.bv, TextView.class);
    }

    public static final TextView getTextViewB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.bv, TextView.class);
    }

    // Private form for R.id.bv. It passes the container as both receiver and first argument,
    // exactly as the public forms do after their cast.
    private static final TextView getTextViewB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.bv, TextView.class);
    }

    // TextView under R.id.cv. Changing the id here also requires the same change in the Fragment
    // and private overloads.
    public static final TextView getTextViewC(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.cv, TextView.class);
    }

    public static final TextView getTextViewC(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.cv, TextView.class);
    }

    private static final TextView getTextViewC(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.cv, TextView.class);
    }

    // TextView under R.id.On. Together with R.id.Nn, R.id.Mn and R.id.mn these are all different
    // constants, even though the names look alike.
    public static final TextView getTextViewD(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.On, TextView.class);
    }

    public static final TextView getTextViewD(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.On, TextView.class);
    }

    private static final TextView getTextViewD(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.On, TextView.class);
    }

    // TextView under R.id.bK. The id R.id.dK in getTextViewF differs by one letter and is a
    // separate lookup.
    public static final TextView getTextViewE(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.bK, TextView.class);
    }

    public static final TextView getTextViewE(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.bK, TextView.class);
    }

    // Private form for R.id.bK. It has no Activity or Fragment variant of the check, so the caller
    // owns the non-null guarantee.
    private static final TextView getTextViewE(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.bK, TextView.class);
    }

    // TextView under R.id.dK. Any null it yields comes from findViewByIdCached, since this method
    // adds no null handling of its own.
    public static final TextView getTextViewF(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.dK, TextView.class);
    }

    public static final TextView getTextViewF(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.dK, TextView.class);
    }

    private static final TextView getTextViewF(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.dK, TextView.class);
    }

    // TextView under R.id.fP, obtained the same way: null check, cast to OooO0OO, then a lookup
    // with TextView.class.
    public static final TextView getTextViewG(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.fP, TextView.class);
    }

    public static final TextView getTextViewG(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.fP, TextView.class);
    }

    private static final TextView getTextViewG(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.fP, TextView.class);
    }

    // TextView under R.id.RP. Note the capitalisation: R.id.UP used for getRelativeLayoutA is a
    // different constant.
    public static final TextView getTextViewH(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    public static final TextView getTextViewH(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    private static final TextView getTextViewH(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.RP, TextView.class);
    }

    // TextView under R.id.i8. Like the others, the Activity must implement OooO0OO, or
    // ClassCastException is thrown after the null check passes.
    public static final TextView getTextViewI(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    public static final TextView getTextViewI(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    private static final TextView getTextViewI(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    // Plain View under R.id.x2. Passing View.class asks only for the base type, so callers need
    // their own cast for anything more specific.
    public static final View getViewA(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.x2, View.class);
    }

    public static final View getViewA(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.x2, View.class);
    }

    // Private form for R.id.x2. It returns View, matching the Class argument, so the three
    // overloads stay consistent.
    private static final View getViewA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.x2, View.class);
    }

    // View under R.id.Jr. Base type only, as with getViewA.
    public static final View getViewB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Jr, View.class);
    }

    public static final View getViewB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Jr, View.class);
    }

    private static final View getViewB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Jr, View.class);
    }

    // ImageView under R.id.Ky. The neighbouring getters use R.id.Ly and R.id.My, which are
    // separate constants with similar names.
    public static final ImageView getImageViewA(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Ky, ImageView.class);
    }

    public static final ImageView getImageViewA(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Ky, ImageView.class);
    }

    // Private form for R.id.Ky. Its id and ImageView.class must match the two public overloads
    // above it.
    private static final ImageView getImageViewA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Ky, ImageView.class);
    }

    // ImageView under R.id.Ly, looked up through the same OooO0OO object that the Activity was
    // cast to.
    public static final ImageView getImageViewB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Ly, ImageView.class);
    }

    public static final ImageView getImageViewB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Ly, ImageView.class);
    }

    private static final ImageView getImageViewB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Ly, ImageView.class);
    }

    // ImageView under R.id.My. Keep this id distinct from R.id.Mn and R.id.Mr used elsewhere in
    // this class.
    public static final ImageView getImageViewC(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.My, ImageView.class);
    }

    public static final ImageView getImageViewC(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.My, ImageView.class);
    }

    private static final ImageView getImageViewC(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.My, ImageView.class);
    }

    // ImageView under R.id.Fr. The ids Fr, Gr, Mr, Sr, Ir and Jr each map to a different getter
    // here, so a swap compiles but returns the wrong widget.
    public static final ImageView getImageViewD(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Fr, ImageView.class);
    }

    public static final ImageView getImageViewD(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Fr, ImageView.class);
    }

    private static final ImageView getImageViewD(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Fr, ImageView.class);
    }

    // ImageView under R.id.Gr. It is reached only after both the null check and the cast succeed.
    public static final ImageView getImageViewE(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Gr, ImageView.class);
    }

    public static final ImageView getImageViewE(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Gr, ImageView.class);
    }

    private static final ImageView getImageViewE(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Gr, ImageView.class);
    }

    // ImageView under R.id.Mr. The Fragment and private forms below repeat the same id and Class.
    public static final ImageView getImageViewF(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Mr, ImageView.class);
    }

    public static final ImageView getImageViewF(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Mr, ImageView.class);
    }

    private static final ImageView getImageViewF(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Mr, ImageView.class);
    }

    // FrameLayout under R.id.Sr. Passing FrameLayout.class tells the lookup to expect that
    // container type rather than a generic View.
    public static final FrameLayout getFrameLayoutA(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Sr, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutA(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Sr, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayoutA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Sr, FrameLayout.class);
    }

    // FrameLayout under R.id.Ir. Like every public getter, it casts the host and not a view inside
    // it.
    public static final FrameLayout getFrameLayoutB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Ir, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Ir, FrameLayout.class);
    }

    // Private form for R.id.Ir. No check and no cast, so it can only be called by code that
    // already holds an OooO0OO.
    private static final FrameLayout getFrameLayoutB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Ir, FrameLayout.class);
    }

    // RelativeLayout under R.id.UP. Changing the layout type in resources requires changing
    // RelativeLayout.class and the return type together.
    public static final RelativeLayout getRelativeLayoutA(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.UP, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutA(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.UP, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayoutA(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.UP, RelativeLayout.class);
    }

    // RelativeLayout under R.id.Qm. It follows the same check, cast and lookup sequence as the
    // rest.
    public static final RelativeLayout getRelativeLayoutB(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Qm, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutB(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Qm, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayoutB(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Qm, RelativeLayout.class);
    }

    // LanveDorView comes from com.altatro.dict.ui.widget. The lookup passes that class, so
    // the return type stays tied to the widget class rather than a platform view.
    public static final LanveDorView getLanveDorView(@NotNull Activity activity) {
        // The labelled check runs before the cast, so a null Activity reports the "<this>"
        // parameter rather than failing in the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    public static final LanveDorView getLanveDorView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    // Private form for R.id.ky. R.id.Ky in getImageViewA is a different constant, differing only
    // in case.
    private static final LanveDorView getLanveDorView(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    // TextView under R.id.Ln. It sits after the custom widget getters but works the same way as
    // getTextViewA through getTextViewI.
    public static final TextView getTextViewJ(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Ln, TextView.class);
    }

    public static final TextView getTextViewJ(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Ln, TextView.class);
    }

    private static final TextView getTextViewJ(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Ln, TextView.class);
    }

    // HorizontalScrollView under R.id.Zu. R.id.Zy, used by getSpinner, is a different constant one
    // letter away.
    public static final HorizontalScrollView getHorizontalScrollView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Zu, HorizontalScrollView.class);
    }

    public static final HorizontalScrollView getHorizontalScrollView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Zu, HorizontalScrollView.class);
    }

    // Private form for R.id.Zu. It returns the lookup result as is, with no scroll state read or
    // changed.
    private static final HorizontalScrollView getHorizontalScrollView(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Zu, HorizontalScrollView.class);
    }

    // ScoreView comes from com.altatro.dict.ui.widget. The id R.id.av and ScoreView.class must stay
    // matched across all three overloads.
    public static final ScoreView getScoreView(@NotNull Activity activity) {
        // The Activity is checked against null first, then cast; the ScoreView lookup happens only
        // when both steps pass.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.av, ScoreView.class);
    }

    public static final ScoreView getScoreView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.av, ScoreView.class);
    }

    private static final ScoreView getScoreView(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.av, ScoreView.class);
    }

    // EuSpinner under R.id.Zy. EuSpinner is a widget from com.altatro.dict.ui.widget, and its
    // Class is passed so the lookup expects that type.
    public static final EuSpinner getSpinner(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Zy, EuSpinner.class);
    }

    // Fragment form for R.id.Zy. The Fragment itself must implement OooO0OO for the cast to
    // succeed.
    public static final EuSpinner getSpinner(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Zy, EuSpinner.class);
    }

    // Private form for R.id.Zy, the last of the three EuSpinner overloads. All three must keep the
    // same id and Class.
    private static final EuSpinner getSpinner(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Zy, EuSpinner.class);
    }
}
