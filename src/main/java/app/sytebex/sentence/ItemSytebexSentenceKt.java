/*
 * Gives typed access to 28 views by resource id, each through three static overloads: one taking
 * an Activity, one taking a Fragment, and a private one taking a ViewFinder2 directly. The public
 * overloads check their receiver for null, cast it to ViewFinder2, and call findViewByIdCached.
 * They pass the same object as both receiver and first argument, plus the id and the expected view
 * class. The private overloads make only that last call. No state is kept here, and the one
 * requirement on callers is that the receiver already implements ViewFinder2 when an accessor
 * runs.
 */
package app.sytebex.sentence;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.HighlightTextView;
import com.altatro.dict.sytebex.SytebexPhoneticGroupView;
import com.altatro.dict.sytebex.SytebexVideoTextView;
import com.altatro.dict.ui.widget.RoundTextView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Synthetic view accessors for the item_sytebex_sentence layout; each one looks a view up by id
 * through the owner's view cache.
 */
@SourceDebugExtension("SMAP\nItemSytebexSentence.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSytebexSentence.kt\nkotlinx/android/synthetic/main/item_sytebex_sentence/ItemSytebexSentenceKt\n*L\n1#1,204:1\n9#1:205\n9#1:206\n16#1:207\n16#1:208\n23#1:209\n23#1:210\n30#1:211\n30#1:212\n37#1:213\n37#1:214\n44#1:215\n44#1:216\n51#1:217\n51#1:218\n58#1:219\n58#1:220\n65#1:221\n65#1:222\n72#1:223\n72#1:224\n79#1:225\n79#1:226\n86#1:227\n86#1:228\n93#1:229\n93#1:230\n100#1:231\n100#1:232\n107#1:233\n107#1:234\n114#1:235\n114#1:236\n121#1:237\n121#1:238\n128#1:239\n128#1:240\n135#1:241\n135#1:242\n142#1:243\n142#1:244\n149#1:245\n149#1:246\n156#1:247\n156#1:248\n163#1:249\n163#1:250\n170#1:251\n170#1:252\n177#1:253\n177#1:254\n184#1:255\n184#1:256\n191#1:257\n191#1:258\n198#1:259\n198#1:260\n*S KotlinDebug\n*F\n+ 1 ItemSytebexSentence.kt\nkotlinx/android/synthetic/main/item_sytebex_sentence/ItemSytebexSentenceKt\n*L\n11#1:205\n13#1:206\n18#1:207\n20#1:208\n25#1:209\n27#1:210\n32#1:211\n34#1:212\n39#1:213\n41#1:214\n46#1:215\n48#1:216\n53#1:217\n55#1:218\n60#1:219\n62#1:220\n67#1:221\n69#1:222\n74#1:223\n76#1:224\n81#1:225\n83#1:226\n88#1:227\n90#1:228\n95#1:229\n97#1:230\n102#1:231\n104#1:232\n109#1:233\n111#1:234\n116#1:235\n118#1:236\n123#1:237\n125#1:238\n130#1:239\n132#1:240\n137#1:241\n139#1:242\n144#1:243\n146#1:244\n151#1:245\n153#1:246\n158#1:247\n160#1:248\n165#1:249\n167#1:250\n172#1:251\n174#1:252\n179#1:253\n181#1:254\n186#1:255\n188#1:256\n193#1:257\n195#1:258\n200#1:259\n202#1:260\n*E\n")
public final class ItemSytebexSentenceKt {
    // Activity accessor for R.id.ʼﾞ, returning a LinearLayout. The three steps below repeat in
    // every public accessor in this class, so these notes hold for all of them: a null receiver
    // fails at the check, a receiver that does not implement ViewFinder2 fails at the cast, and
    // the result type comes from the class literal passed last.
    public static final LinearLayout getLinearLayout(@NonNull Activity $this$linearLayout) {
        // Runs first because casting null succeeds in Java. Without it, a null Activity would pass
        // the cast and only fail later at the call on finder, with nothing pointing at the
        // receiver. The "<this>" label names the receiver in the failure message.
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        // Unchecked cast with no instanceof test, so an Activity that does not implement
        // ViewFinder2 throws ClassCastException here. Only activities that implement it can use
        // these accessors.
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        // The finder is both the call target and the first argument, so the lookup runs against
        // the object that owns it. LinearLayout.class sets the return type; passing View.class for
        // the same id, for example, would widen the result to View.
        return finder.findViewByIdCached(finder, R.id.ʼﾞ, LinearLayout.class);
    }

    // Fragment counterpart of the accessor above, resolving the same R.id.ʼﾞ. The cast applies to
    // the Fragment itself, so the Fragment class, not its host Activity, has to implement
    // ViewFinder2; a plain Fragment throws ClassCastException at the cast.
    public static final LinearLayout getLinearLayout(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.ʼﾞ, LinearLayout.class);
    }

    // The numeric suffix picks a different id, not a second match of the same id. getLinearLayout
    // resolves R.id.ʼﾞ while getLinearLayout2 resolves R.id.h, and suffixes 3 to 5 map to R.id.ˎˊ,
    // R.id.lQ and R.id.ٴـ.
    public static final LinearLayout getLinearLayout2(@NonNull Activity $this$linearLayout2) {
        Intrinsics.checkNotNullParameter($this$linearLayout2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout2;
        return finder.findViewByIdCached(finder, R.id.h, LinearLayout.class);
    }

    // The parameter is named $this$linearLayout without the 2, but the method still resolves
    // R.id.h like the Activity overload; only the id literal decides which view comes back.
    public static final LinearLayout getLinearLayout2(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.h, LinearLayout.class);
    }

    // Private overload that takes an already typed ViewFinder2, so it has neither the null check
    // nor the cast; a null finder throws NullPointerException when findViewByIdCached is called on
    // it. Java tells it apart from the public getLinearLayout overloads by the parameter type
    // alone.
    private static final LinearLayout getLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ʼﾞ, LinearLayout.class);
    }

    // Same shortcut for R.id.h. It shares that id with both public getLinearLayout2 overloads, so
    // changing the id in one place but not the others makes the overloads return different views.
    private static final LinearLayout getLinearLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.h, LinearLayout.class);
    }

    // Here the private overload sits between the Activity and Fragment forms. Declaration order
    // has no effect in Java, so all three getLinearLayout3 overloads still target R.id.ˎˊ like any
    // other triple.
    public static final LinearLayout getLinearLayout3(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.ˎˊ, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˎˊ, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.ˎˊ, LinearLayout.class);
    }

    // LinearLayout accessor for R.id.lQ. Like its siblings it asks for LinearLayout.class, so the
    // view under this id is expected to be a LinearLayout or a subclass of it.
    public static final LinearLayout getLinearLayout4(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.lQ, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout4(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.lQ, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.lQ, LinearLayout.class);
    }

    // Last of the five LinearLayout accessors, for R.id.ٴـ. The Activity, Fragment and private
    // forms follow in that order.
    public static final LinearLayout getLinearLayout5(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.ٴـ, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout5(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.ٴـ, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout5(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ٴـ, LinearLayout.class);
    }

    // TextView accessor for R.id.bG. getTextView2 below reads R.id.LK instead, so callers that
    // need both views call both methods rather than reusing one result.
    public static final TextView getTextView(@NonNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView;
        return finder.findViewByIdCached(finder, R.id.bG, TextView.class);
    }

    // Fragment form for R.id.bG. The cast targets the Fragment, so a TextView is found only for
    // fragments that implement ViewFinder2 themselves.
    public static final TextView getTextView(@NonNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView;
        return finder.findViewByIdCached(finder, R.id.bG, TextView.class);
    }

    private static final TextView getTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.bG, TextView.class);
    }

    public static final TextView getTextView2(@NonNull Activity $this$textView2) {
        Intrinsics.checkNotNullParameter($this$textView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView2;
        return finder.findViewByIdCached(finder, R.id.LK, TextView.class);
    }

    public static final TextView getTextView2(@NonNull Fragment $this$textView2) {
        Intrinsics.checkNotNullParameter($this$textView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView2;
        return finder.findViewByIdCached(finder, R.id.LK, TextView.class);
    }

    private static final TextView getTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.LK, TextView.class);
    }

    // Four accessors return SytebexVideoTextView, each for its own id: R.id.hI here, then
    // R.id.iM, R.id.GM and R.id.SM for suffixes 2 to 4. Renumbering them changes which view each
    // existing caller gets.
    public static final SytebexVideoTextView getSytebexVideoTextView(@NonNull Activity $this$sytebexVideoTextView) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView;
        return finder.findViewByIdCached(finder, R.id.hI, SytebexVideoTextView.class);
    }

    // Fragment form of the video-text accessor, using the same R.id.hI as the Activity form. An
    // Activity and a Fragment that both implement ViewFinder2 each look the id up against
    // themselves.
    public static final SytebexVideoTextView getSytebexVideoTextView(@NonNull Fragment $this$sytebexVideoTextView) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView;
        return finder.findViewByIdCached(finder, R.id.hI, SytebexVideoTextView.class);
    }

    // Private form for R.id.hI. Because SytebexVideoTextView.class is the type argument, the
    // result needs no cast to reach methods of that type.
    private static final SytebexVideoTextView getSytebexVideoTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.hI, SytebexVideoTextView.class);
    }

    // HighlightTextView accessor for R.id.zK, declared between the first and second video-text
    // accessors. Its id is distinct from the video-text ids, so moving these methods around does
    // not change which view each one returns.
    public static final HighlightTextView getHighlightTextView(@NonNull Activity $this$highlightTextView) {
        Intrinsics.checkNotNullParameter($this$highlightTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$highlightTextView;
        return finder.findViewByIdCached(finder, R.id.zK, HighlightTextView.class);
    }

    public static final HighlightTextView getHighlightTextView(@NonNull Fragment $this$highlightTextView) {
        Intrinsics.checkNotNullParameter($this$highlightTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$highlightTextView;
        return finder.findViewByIdCached(finder, R.id.zK, HighlightTextView.class);
    }

    private static final HighlightTextView getHighlightTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.zK, HighlightTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView2(@NonNull Activity $this$sytebexVideoTextView2) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView2;
        return finder.findViewByIdCached(finder, R.id.iM, SytebexVideoTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView2(@NonNull Fragment $this$sytebexVideoTextView2) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView2;
        return finder.findViewByIdCached(finder, R.id.iM, SytebexVideoTextView.class);
    }

    private static final SytebexVideoTextView getSytebexVideoTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.iM, SytebexVideoTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView3(@NonNull Activity $this$sytebexVideoTextView3) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView3, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView3;
        return finder.findViewByIdCached(finder, R.id.GM, SytebexVideoTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView3(@NonNull Fragment $this$sytebexVideoTextView3) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView3, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView3;
        return finder.findViewByIdCached(finder, R.id.GM, SytebexVideoTextView.class);
    }

    private static final SytebexVideoTextView getSytebexVideoTextView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.GM, SytebexVideoTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView4(@NonNull Activity $this$sytebexVideoTextView4) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView4, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView4;
        return finder.findViewByIdCached(finder, R.id.SM, SytebexVideoTextView.class);
    }

    public static final SytebexVideoTextView getSytebexVideoTextView4(@NonNull Fragment $this$sytebexVideoTextView4) {
        Intrinsics.checkNotNullParameter($this$sytebexVideoTextView4, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexVideoTextView4;
        return finder.findViewByIdCached(finder, R.id.SM, SytebexVideoTextView.class);
    }

    // Private form for R.id.SM, the last of the video-text ids. All four video-text triples pass
    // SytebexVideoTextView.class and differ only in the id.
    private static final SytebexVideoTextView getSytebexVideoTextView4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.SM, SytebexVideoTextView.class);
    }

    // ConstraintLayout accessor for R.id.rO. getConstraintLayout2 further down reads R.id.vQ with
    // the same class argument, so only the id separates the two.
    public static final ConstraintLayout getConstraintLayout(@NonNull Activity $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
        return finder.findViewByIdCached(finder, R.id.rO, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(@NonNull Fragment $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
        return finder.findViewByIdCached(finder, R.id.rO, ConstraintLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.rO, ConstraintLayout.class);
    }

    // Returns the view under R.id.B2 typed only as View, because View.class is passed; callers
    // that need a subclass must cast the result themselves.
    public static final View getView(@NonNull Activity $this$view) {
        Intrinsics.checkNotNullParameter($this$view, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$view;
        return finder.findViewByIdCached(finder, R.id.B2, View.class);
    }

    // Fragment already has an instance getView() with no parameters. This static method takes the
    // Fragment as a parameter instead, so the two do not clash, and this one returns the view
    // under R.id.B2.
    public static final View getView(@NonNull Fragment $this$view) {
        Intrinsics.checkNotNullParameter($this$view, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$view;
        return finder.findViewByIdCached(finder, R.id.B2, View.class);
    }

    private static final View getView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.B2, View.class);
    }

    // Typed as SurfaceView through SurfaceView.class, so callers reach SurfaceView methods such as
    // getHolder without a cast.
    public static final SurfaceView getSurfaceView(@NonNull Activity $this$surfaceView) {
        Intrinsics.checkNotNullParameter($this$surfaceView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$surfaceView;
        return finder.findViewByIdCached(finder, R.id.vO, SurfaceView.class);
    }

    public static final SurfaceView getSurfaceView(@NonNull Fragment $this$surfaceView) {
        Intrinsics.checkNotNullParameter($this$surfaceView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$surfaceView;
        return finder.findViewByIdCached(finder, R.id.vO, SurfaceView.class);
    }

    private static final SurfaceView getSurfaceView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.vO, SurfaceView.class);
    }

    public static final ConstraintLayout getConstraintLayout2(@NonNull Activity $this$constraintLayout2) {
        Intrinsics.checkNotNullParameter($this$constraintLayout2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout2;
        return finder.findViewByIdCached(finder, R.id.vQ, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout2(@NonNull Fragment $this$constraintLayout2) {
        Intrinsics.checkNotNullParameter($this$constraintLayout2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout2;
        return finder.findViewByIdCached(finder, R.id.vQ, ConstraintLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.vQ, ConstraintLayout.class);
    }

    // From here the Activity, Fragment and private forms are interleaved rather than grouped,
    // starting with the Fragment form for R.id.ˏי. The matching Activity and private forms come
    // later, and each triple still shares one id.
    public static final RoundTextView getRoundTextView(@NonNull Fragment $this$roundTextView) {
        Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$roundTextView;
        return finder.findViewByIdCached(finder, R.id.ˏי, RoundTextView.class);
    }

    // Fragment ImageView accessor for R.id.uc. Its Activity form appears after the FrameLayout
    // accessors, and its private form after the Fragment form of getRoundTextView2.
    public static final ImageView getImageView(@NonNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.uc, ImageView.class);
    }

    // Fragment form of the FrameLayout accessor for R.id.Ui; getFrameLayout2 reads R.id.ᵢـ.
    public static final FrameLayout getFrameLayout(@NonNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.Ui, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout2(@NonNull Fragment $this$frameLayout2) {
        Intrinsics.checkNotNullParameter($this$frameLayout2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayout2;
        return finder.findViewByIdCached(finder, R.id.ᵢـ, FrameLayout.class);
    }

    // Activity forms of the two FrameLayout accessors, declared after their Fragment forms and
    // resolving the same R.id.Ui and R.id.ᵢـ.
    public static final FrameLayout getFrameLayout(@NonNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.Ui, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout2(@NonNull Activity $this$frameLayout2) {
        Intrinsics.checkNotNullParameter($this$frameLayout2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayout2;
        return finder.findViewByIdCached(finder, R.id.ᵢـ, FrameLayout.class);
    }

    // Private RoundTextView form for R.id.ˏי. It is declared apart from its public forms but uses
    // the same id.
    private static final RoundTextView getRoundTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˏי, RoundTextView.class);
    }

    public static final ImageView getImageView(@NonNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.uc, ImageView.class);
    }

    // Second RoundTextView accessor, for R.id.ᴵˆ. Like the first it passes RoundTextView.class, so
    // both return that widget type rather than plain TextView.
    public static final RoundTextView getRoundTextView2(@NonNull Fragment $this$roundTextView2) {
        Intrinsics.checkNotNullParameter($this$roundTextView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$roundTextView2;
        return finder.findViewByIdCached(finder, R.id.ᴵˆ, RoundTextView.class);
    }

    private static final ImageView getImageView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.uc, ImageView.class);
    }

    public static final RoundTextView getRoundTextView(@NonNull Activity $this$roundTextView) {
        Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$roundTextView;
        return finder.findViewByIdCached(finder, R.id.ˏי, RoundTextView.class);
    }

    // First of four ImageButton accessors: R.id.ˏᵎ here, then R.id.El, R.id.ـי and R.id.ٴˎ for
    // suffixes 2 to 4. The Fragment form of this one appears only after the private FrameLayout
    // forms.
    public static final ImageButton getImageButton(@NonNull Activity $this$imageButton) {
        Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton;
        return finder.findViewByIdCached(finder, R.id.ˏᵎ, ImageButton.class);
    }

    public static final RoundTextView getRoundTextView2(@NonNull Activity $this$roundTextView2) {
        Intrinsics.checkNotNullParameter($this$roundTextView2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$roundTextView2;
        return finder.findViewByIdCached(finder, R.id.ᴵˆ, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᴵˆ, RoundTextView.class);
    }

    // Private FrameLayout forms for R.id.Ui and R.id.ᵢـ, kept side by side and matching the ids of
    // their public forms.
    private static final FrameLayout getFrameLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Ui, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᵢـ, FrameLayout.class);
    }

    public static final ImageButton getImageButton(@NonNull Fragment $this$imageButton) {
        Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton;
        return finder.findViewByIdCached(finder, R.id.ˏᵎ, ImageButton.class);
    }

    // Fragment form of getImageButton2, declared before its Activity form; both resolve R.id.El.
    public static final ImageButton getImageButton2(@NonNull Fragment $this$imageButton2) {
        Intrinsics.checkNotNullParameter($this$imageButton2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton2;
        return finder.findViewByIdCached(finder, R.id.El, ImageButton.class);
    }

    private static final ImageButton getImageButton(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˏᵎ, ImageButton.class);
    }

    public static final ImageButton getImageButton2(@NonNull Activity $this$imageButton2) {
        Intrinsics.checkNotNullParameter($this$imageButton2, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton2;
        return finder.findViewByIdCached(finder, R.id.El, ImageButton.class);
    }

    private static final ImageButton getImageButton2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.El, ImageButton.class);
    }

    // ImageButton accessor for R.id.ـי. From here to the end of the class, each triple is again
    // grouped as Activity, Fragment, private.
    public static final ImageButton getImageButton3(@NonNull Activity $this$imageButton3) {
        Intrinsics.checkNotNullParameter($this$imageButton3, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton3;
        return finder.findViewByIdCached(finder, R.id.ـי, ImageButton.class);
    }

    public static final ImageButton getImageButton3(@NonNull Fragment $this$imageButton3) {
        Intrinsics.checkNotNullParameter($this$imageButton3, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton3;
        return finder.findViewByIdCached(finder, R.id.ـי, ImageButton.class);
    }

    private static final ImageButton getImageButton3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ـי, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@NonNull Activity $this$imageButton4) {
        Intrinsics.checkNotNullParameter($this$imageButton4, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton4;
        return finder.findViewByIdCached(finder, R.id.ٴˎ, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@NonNull Fragment $this$imageButton4) {
        Intrinsics.checkNotNullParameter($this$imageButton4, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageButton4;
        return finder.findViewByIdCached(finder, R.id.ٴˎ, ImageButton.class);
    }

    private static final ImageButton getImageButton4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ٴˎ, ImageButton.class);
    }

    // SeekBar accessor for R.id.dw. It only returns the bar; no listener or range is set here, so
    // those stay with the caller.
    public static final SeekBar getSeekBar(@NonNull Activity $this$seekBar) {
        Intrinsics.checkNotNullParameter($this$seekBar, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$seekBar;
        return finder.findViewByIdCached(finder, R.id.dw, SeekBar.class);
    }

    public static final SeekBar getSeekBar(@NonNull Fragment $this$seekBar) {
        Intrinsics.checkNotNullParameter($this$seekBar, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$seekBar;
        return finder.findViewByIdCached(finder, R.id.dw, SeekBar.class);
    }

    private static final SeekBar getSeekBar(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.dw, SeekBar.class);
    }

    // RelativeLayout accessor for R.id.fp, the only RelativeLayout id this class reaches.
    public static final RelativeLayout getRelativeLayout(@NonNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.fp, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NonNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.fp, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.fp, RelativeLayout.class);
    }

    // SytebexPhoneticGroupView accessor for R.id.Qn. Its class argument keeps the custom type, so
    // no cast is needed at call sites.
    public static final SytebexPhoneticGroupView getSytebexPhoneticGroupView(@NonNull Activity $this$sytebexPhoneticGroupView) {
        Intrinsics.checkNotNullParameter($this$sytebexPhoneticGroupView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexPhoneticGroupView;
        return finder.findViewByIdCached(finder, R.id.Qn, SytebexPhoneticGroupView.class);
    }

    // Fragment form for R.id.Qn. As with the other Fragment forms, the cast requires the Fragment
    // itself to implement ViewFinder2.
    public static final SytebexPhoneticGroupView getSytebexPhoneticGroupView(@NonNull Fragment $this$sytebexPhoneticGroupView) {
        Intrinsics.checkNotNullParameter($this$sytebexPhoneticGroupView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$sytebexPhoneticGroupView;
        return finder.findViewByIdCached(finder, R.id.Qn, SytebexPhoneticGroupView.class);
    }

    // Private form for R.id.Qn and the last accessor in the class. It relies on its typed
    // parameter and goes straight to findViewByIdCached.
    private static final SytebexPhoneticGroupView getSytebexPhoneticGroupView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Qn, SytebexPhoneticGroupView.class);
    }
}
