/*
 * Exposes the views of the direct-chat screen as static getters that take an Activity or an
 * androidx Fragment and return a typed widget. Each public getter first rejects a null argument
 * through Kotlin's Intrinsics. It then casts that argument to ViewFinder2 and calls
 * findViewByIdCached on it, passing the same object, an R.id constant and the widget's Class. Any
 * Activity or Fragment passed in must therefore implement ViewFinder2, or the cast throws
 * ClassCastException before any lookup runs. The private overloads take a ViewFinder2 directly and
 * make the same call without the null check or the cast, and the class keeps no fields of its own.
 */
package app.ui.directchat;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.CircleImageView;

import viewfinder.ViewFinder2;

import nullness.NonNullParam;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

/* compiled from: FragmentDirectChat.kt */
// View accessors for the fragment_direct_chat layout; every lookup goes through ViewFinder2's view cache.
@SourceDebugInfo("SMAP\nFragmentDirectChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentDirectChat.kt\nkotlinx/android/synthetic/main/fragment_direct_chat/FragmentDirectChatKt\n*L\n1#1,204:1\n9#1:205\n9#1:206\n16#1:207\n16#1:208\n23#1:209\n23#1:210\n30#1:211\n30#1:212\n37#1:213\n37#1:214\n44#1:215\n44#1:216\n51#1:217\n51#1:218\n58#1:219\n58#1:220\n65#1:221\n65#1:222\n72#1:223\n72#1:224\n79#1:225\n79#1:226\n86#1:227\n86#1:228\n93#1:229\n93#1:230\n100#1:231\n100#1:232\n107#1:233\n107#1:234\n114#1:235\n114#1:236\n121#1:237\n121#1:238\n128#1:239\n128#1:240\n135#1:241\n135#1:242\n142#1:243\n142#1:244\n149#1:245\n149#1:246\n156#1:247\n156#1:248\n163#1:249\n163#1:250\n170#1:251\n170#1:252\n177#1:253\n177#1:254\n184#1:255\n184#1:256\n191#1:257\n191#1:258\n198#1:259\n198#1:260\n*S KotlinDebug\n*F\n+ 1 FragmentDirectChat.kt\nkotlinx/android/synthetic/main/fragment_direct_chat/FragmentDirectChatKt\n*L\n11#1:205\n13#1:206\n18#1:207\n20#1:208\n25#1:209\n27#1:210\n32#1:211\n34#1:212\n39#1:213\n41#1:214\n46#1:215\n48#1:216\n53#1:217\n55#1:218\n60#1:219\n62#1:220\n67#1:221\n69#1:222\n74#1:223\n76#1:224\n81#1:225\n83#1:226\n88#1:227\n90#1:228\n95#1:229\n97#1:230\n102#1:231\n104#1:232\n109#1:233\n111#1:234\n116#1:235\n118#1:236\n123#1:237\n125#1:238\n130#1:239\n132#1:240\n137#1:241\n139#1:242\n144#1:243\n146#1:244\n151#1:245\n153#1:246\n158#1:247\n160#1:248\n165#1:249\n167#1:250\n172#1:251\n174#1:252\n179#1:253\n181#1:254\n186#1:255\n188#1:256\n193#1:257\n195#1:258\n200#1:259\n202#1:260\n*E\n")
public final class FragmentDirectChatKt {
    // Activity accessor for R.id.firstImageView. Its Fragment and private twins sit near the end
    // of the file, so a change to this view's id or type has to be made in all three places.
    public static final ImageView getFirstImageView(@NonNullParam Activity activity) {
        // "<this>" is the parameter name shown in the error when the activity is null. The check
        // throws at once, because a Java cast of null succeeds and the failure would otherwise
        // surface only when the lookup call is made on it.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast needs the runtime Activity to implement ViewFinder2. One that does not makes
        // this line throw ClassCastException, and no lookup is attempted.
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        // The same object is both the receiver and the first argument. The Class token has to
        // agree with the declared return type, ImageView here, for the result to be returned as
        // that type.
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstImageView, ImageView.class);
    }

    // Same three steps as the ImageView getter above: null check, cast to ViewFinder2, then lookup
    // of R.id.firstTextView with TextView.class.
    public static final TextView getFirstTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstTextView, TextView.class);
    }

    // Java picks between this Fragment overload and the Activity one by the argument's static
    // type. An androidx Fragment therefore lands here and must itself implement ViewFinder2.
    public static final TextView getFirstTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstTextView, TextView.class);
    }

    // Takes an object already typed as ViewFinder2, so it skips both the null check and the cast.
    // A null argument fails only when findViewByIdCached is invoked on it.
    private static final TextView getFirstTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstTextView, TextView.class);
    }

    // CircleImageView comes from com.altatro.dict.ui.widget rather than the framework. Moving that
    // widget requires updating the import and all three overloads for R.id.firstCircleImageView.
    public static final CircleImageView getFirstCircleImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstCircleImageView, CircleImageView.class);
    }

    // Fragment counterpart of the getter above. It differs only in which parameter type is
    // null-checked and cast.
    public static final CircleImageView getFirstCircleImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstCircleImageView, CircleImageView.class);
    }

    // Unguarded ViewFinder2 variant for R.id.firstCircleImageView. The caller must already hold a
    // non-null ViewFinder2.
    private static final CircleImageView getFirstCircleImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstCircleImageView, CircleImageView.class);
    }

    // Looks up R.id.firstLinearLayout as a LinearLayout and returns whatever findViewByIdCached
    // gives back, unchanged.
    public static final LinearLayout getFirstLinearLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    // Fragment version for R.id.firstLinearLayout. A Fragment that does not implement ViewFinder2
    // throws ClassCastException at the cast below.
    public static final LinearLayout getFirstLinearLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    // Private overload for firstLinearLayout with no null check; same lookup as the two public
    // versions.
    private static final LinearLayout getFirstLinearLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    // R.id.scrollView is a generated resource constant. Removing or renaming that id in the layout
    // resources makes this file fail to compile until every scrollView overload is updated.
    public static final ScrollView getScrollView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.scrollView, ScrollView.class);
    }

    // Fragment route to the same scrollView id, with the same null check before the cast.
    public static final ScrollView getScrollView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.scrollView, ScrollView.class);
    }

    // Direct ViewFinder2 form of the scrollView lookup.
    private static final ScrollView getScrollView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.scrollView, ScrollView.class);
    }

    // ConstraintLayout comes from androidx.constraintlayout, so that library must be on the
    // classpath for this accessor and its two overloads to compile.
    public static final ConstraintLayout getConstraintLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Fragment variant for R.id.constraintLayout; the cast and lookup match the Activity variant.
    public static final ConstraintLayout getConstraintLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Private ConstraintLayout overload, reached without any argument checking.
    private static final ConstraintLayout getConstraintLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Second of five LinearLayout getters in this file. Each is told apart only by its R.id
    // constant, here R.id.secondLinearLayout, so swapping constants between them would silently
    // return a different view.
    public static final LinearLayout getSecondLinearLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    // Fragment version of the secondLinearLayout accessor.
    public static final LinearLayout getSecondLinearLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    // ViewFinder2 overload for secondLinearLayout; the argument must be non-null.
    private static final LinearLayout getSecondLinearLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    // Several TextView getters share the TextView.class token, and only the id differs. Here the
    // id is R.id.secondTextView.
    public static final TextView getSecondTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondTextView, TextView.class);
    }

    // Fragment form for secondTextView. A null fragment is reported under the name "<this>" before
    // the cast runs.
    public static final TextView getSecondTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondTextView, TextView.class);
    }

    // Private secondTextView lookup, with no guard and no cast.
    private static final TextView getSecondTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondTextView, TextView.class);
    }

    // Activity getter for R.id.thirdTextView, built from the same null-check, cast and lookup
    // sequence.
    public static final TextView getThirdTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdTextView, TextView.class);
    }

    // Fragment getter for thirdTextView.
    public static final TextView getThirdTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdTextView, TextView.class);
    }

    // ViewFinder2 form of the thirdTextView lookup.
    private static final TextView getThirdTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdTextView, TextView.class);
    }

    // Activity getter for R.id.thirdLinearLayout, returned as a LinearLayout.
    public static final LinearLayout getThirdLinearLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    // Fragment getter for thirdLinearLayout; it fails with ClassCastException when the fragment
    // lacks ViewFinder2.
    public static final LinearLayout getThirdLinearLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    // Unguarded thirdLinearLayout overload.
    private static final LinearLayout getThirdLinearLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    // Activity getter for R.id.fourthTextView.
    public static final TextView getFourthTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthTextView, TextView.class);
    }

    // Fragment getter for fourthTextView. The null check has to stay ahead of the cast so a null
    // argument is reported by name.
    public static final TextView getFourthTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthTextView, TextView.class);
    }

    // ViewFinder2 overload for fourthTextView.
    private static final TextView getFourthTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthTextView, TextView.class);
    }

    // Activity getter for R.id.secondImageView. Its Fragment overload appears later in the file,
    // not next to this one.
    public static final ImageView getSecondImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondImageView, ImageView.class);
    }

    // Private secondImageView lookup placed ahead of the Fragment overload. Overload order in this
    // file does not follow any id grouping.
    private static final ImageView getSecondImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondImageView, ImageView.class);
    }

    // Activity getter for R.id.fifthTextView.
    public static final TextView getFifthTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthTextView, TextView.class);
    }

    // Fragment getter for fifthTextView.
    public static final TextView getFifthTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthTextView, TextView.class);
    }

    // ViewFinder2 overload for fifthTextView, without argument checks.
    private static final TextView getFifthTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthTextView, TextView.class);
    }

    // First of three RelativeLayout getters. Each passes RelativeLayout.class together with its
    // own id, here R.id.firstRelativeLayout.
    public static final RelativeLayout getFirstRelativeLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstRelativeLayout, RelativeLayout.class);
    }

    // Fragment getter for firstRelativeLayout.
    public static final RelativeLayout getFirstRelativeLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstRelativeLayout, RelativeLayout.class);
    }

    // Private firstRelativeLayout lookup taking the ViewFinder2 directly.
    private static final RelativeLayout getFirstRelativeLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstRelativeLayout, RelativeLayout.class);
    }

    // Activity getter for R.id.secondRelativeLayout.
    public static final RelativeLayout getSecondRelativeLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondRelativeLayout, RelativeLayout.class);
    }

    // Fragment getter for secondRelativeLayout.
    public static final RelativeLayout getSecondRelativeLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondRelativeLayout, RelativeLayout.class);
    }

    // ViewFinder2 overload for secondRelativeLayout.
    private static final RelativeLayout getSecondRelativeLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondRelativeLayout, RelativeLayout.class);
    }

    // Activity getter for R.id.thirdRelativeLayout.
    public static final RelativeLayout getThirdRelativeLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdRelativeLayout, RelativeLayout.class);
    }

    // Fragment getter for thirdRelativeLayout; same cast requirement as the Activity form.
    public static final RelativeLayout getThirdRelativeLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdRelativeLayout, RelativeLayout.class);
    }

    // Unguarded thirdRelativeLayout overload.
    private static final RelativeLayout getThirdRelativeLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdRelativeLayout, RelativeLayout.class);
    }

    // LottieAnimationView is the animation view from the com.airbnb.lottie library. This getter
    // only returns the view and does not start or configure any animation.
    public static final LottieAnimationView getFirstLottieAnimationView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLottieAnimationView, LottieAnimationView.class);
    }

    // Fragment getter for R.id.firstLottieAnimationView.
    public static final LottieAnimationView getFirstLottieAnimationView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLottieAnimationView, LottieAnimationView.class);
    }

    // ViewFinder2 overload for the first Lottie view.
    private static final LottieAnimationView getFirstLottieAnimationView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstLottieAnimationView, LottieAnimationView.class);
    }

    // Activity getter for R.id.secondLottieAnimationView. It is distinct from the first Lottie
    // view only by id.
    public static final LottieAnimationView getSecondLottieAnimationView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLottieAnimationView, LottieAnimationView.class);
    }

    // Fragment getter for the second Lottie view.
    public static final LottieAnimationView getSecondLottieAnimationView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLottieAnimationView, LottieAnimationView.class);
    }

    // Private overload for the second Lottie view, with no null check.
    private static final LottieAnimationView getSecondLottieAnimationView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondLottieAnimationView, LottieAnimationView.class);
    }

    // Activity getter for R.id.secondCircleImageView, typed with the app's CircleImageView class.
    public static final CircleImageView getSecondCircleImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondCircleImageView, CircleImageView.class);
    }

    // Fragment getter for secondCircleImageView.
    public static final CircleImageView getSecondCircleImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondCircleImageView, CircleImageView.class);
    }

    // ViewFinder2 overload for secondCircleImageView.
    private static final CircleImageView getSecondCircleImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondCircleImageView, CircleImageView.class);
    }

    // Activity getter for R.id.sixthTextView.
    public static final TextView getSixthTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sixthTextView, TextView.class);
    }

    // Fragment getter for sixthTextView.
    public static final TextView getSixthTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sixthTextView, TextView.class);
    }

    // Private sixthTextView lookup.
    private static final TextView getSixthTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.sixthTextView, TextView.class);
    }

    // Activity getter for R.id.seventhTextView, the last of the numbered TextView getters here.
    public static final TextView getSeventhTextView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.seventhTextView, TextView.class);
    }

    // Fragment getter for seventhTextView.
    public static final TextView getSeventhTextView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.seventhTextView, TextView.class);
    }

    // ViewFinder2 overload for seventhTextView.
    private static final TextView getSeventhTextView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.seventhTextView, TextView.class);
    }

    // The class argument is AITipLayoutView from com.altatro.dict.ui.widget. Renaming or moving
    // that widget means updating all three overloads of this accessor.
    public static final AITipLayoutView getAiTipLayoutView(@NonNullParam Activity activity) {
        // A null activity stops here before the cast. The lookup below asks for
        // R.id.aiTipLayoutView.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.aiTipLayoutView, AITipLayoutView.class);
    }

    // Fragment getter for aiTipLayoutView. It is null-checked and cast like every other public
    // overload in the file.
    public static final AITipLayoutView getAiTipLayoutView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.aiTipLayoutView, AITipLayoutView.class);
    }

    // Private aiTipLayoutView overload; its caller must supply a non-null ViewFinder2.
    private static final AITipLayoutView getAiTipLayoutView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.aiTipLayoutView, AITipLayoutView.class);
    }

    // Fragment twin of the firstImageView getter at the top of the file, using the same id and
    // Class token.
    public static final ImageView getFirstImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstImageView, ImageView.class);
    }

    // Private firstImageView overload, kept apart from its Activity version.
    private static final ImageView getFirstImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.firstImageView, ImageView.class);
    }

    // Fragment getter for R.id.secondImageView; the Activity and private forms appear earlier in
    // the file.
    public static final ImageView getSecondImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondImageView, ImageView.class);
    }

    // Activity getter for R.id.checkBox. CheckBox.class is passed so that the result is typed as a
    // CheckBox.
    public static final CheckBox getCheckBox(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.checkBox, CheckBox.class);
    }

    // Fragment getter for the checkBox. A Fragment without ViewFinder2 throws at the cast before
    // reaching the lookup.
    public static final CheckBox getCheckBox(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.checkBox, CheckBox.class);
    }

    // ViewFinder2 overload for the checkBox, without argument checks.
    private static final CheckBox getCheckBox(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.checkBox, CheckBox.class);
    }

    // Activity getter for R.id.thirdCircleImageView.
    public static final CircleImageView getThirdCircleImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdCircleImageView, CircleImageView.class);
    }

    // Fragment getter for thirdCircleImageView.
    public static final CircleImageView getThirdCircleImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdCircleImageView, CircleImageView.class);
    }

    // Private thirdCircleImageView overload.
    private static final CircleImageView getThirdCircleImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdCircleImageView, CircleImageView.class);
    }

    // Activity getter for R.id.fourthLinearLayout.
    public static final LinearLayout getFourthLinearLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthLinearLayout, LinearLayout.class);
    }

    // Fragment getter for fourthLinearLayout.
    public static final LinearLayout getFourthLinearLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthLinearLayout, LinearLayout.class);
    }

    // ViewFinder2 overload for fourthLinearLayout.
    private static final LinearLayout getFourthLinearLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthLinearLayout, LinearLayout.class);
    }

    // Activity getter for R.id.fifthLinearLayout, the last of the five LinearLayout ids.
    public static final LinearLayout getFifthLinearLayout(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthLinearLayout, LinearLayout.class);
    }

    // Fragment getter for fifthLinearLayout.
    public static final LinearLayout getFifthLinearLayout(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthLinearLayout, LinearLayout.class);
    }

    // Unguarded fifthLinearLayout overload.
    private static final LinearLayout getFifthLinearLayout(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fifthLinearLayout, LinearLayout.class);
    }

    // Activity getter for R.id.thirdImageView.
    public static final ImageView getThirdImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdImageView, ImageView.class);
    }

    // Fragment getter for thirdImageView.
    public static final ImageView getThirdImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdImageView, ImageView.class);
    }

    // ViewFinder2 overload for thirdImageView.
    private static final ImageView getThirdImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.thirdImageView, ImageView.class);
    }

    // Activity getter for R.id.fourthImageView. It follows the same null-check, cast and lookup
    // order as every public getter above.
    public static final ImageView getFourthImageView(@NonNullParam Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) activity;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthImageView, ImageView.class);
    }

    // Fragment getter for fourthImageView.
    public static final ImageView getFourthImageView(@NonNullParam Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) fragment;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthImageView, ImageView.class);
    }

    // Private fourthImageView lookup. Like every private overload here, it trusts its ViewFinder2
    // argument to be non-null.
    private static final ImageView getFourthImageView(ViewFinder2 viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fourthImageView, ImageView.class);
    }
}
