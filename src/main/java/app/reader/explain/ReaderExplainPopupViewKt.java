/*
 * Gives static access to the views of one popup layout, one resource id per view, with a Fragment
 * overload, an Activity overload and a private helper that starts from a ViewFinder2. Each public
 * getter rejects a null receiver, casts it to ViewFinder2 and passes the finder, the R.id constant
 * and the expected view class to findViewByIdCached, returning that call's result unchanged. The
 * host object is the only input, so a host that does not implement ViewFinder2 fails with
 * ClassCastException before any lookup. This class keeps no state of its own; whatever is
 * remembered between lookups lives in the finder.
 */
package app.reader.explain;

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
import com.altatro.dict.ui.widget.OriginalWordGroupView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.ScoreView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the reader explain popup layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nReaderExplainPopupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n1#1,239:1\n9#1:240\n9#1:241\n16#1:242\n16#1:243\n23#1:244\n23#1:245\n30#1:246\n30#1:247\n37#1:248\n37#1:249\n44#1:250\n44#1:251\n51#1:252\n51#1:253\n58#1:254\n58#1:255\n65#1:256\n65#1:257\n72#1:258\n72#1:259\n79#1:260\n79#1:261\n86#1:262\n86#1:263\n93#1:264\n93#1:265\n100#1:266\n100#1:267\n107#1:268\n107#1:269\n114#1:270\n114#1:271\n121#1:272\n121#1:273\n128#1:274\n128#1:275\n135#1:276\n135#1:277\n142#1:278\n142#1:279\n149#1:280\n149#1:281\n156#1:282\n156#1:283\n163#1:284\n163#1:285\n170#1:286\n170#1:287\n177#1:288\n177#1:289\n184#1:290\n184#1:291\n191#1:292\n191#1:293\n198#1:294\n198#1:295\n205#1:296\n205#1:297\n212#1:298\n212#1:299\n219#1:300\n219#1:301\n226#1:302\n226#1:303\n233#1:304\n233#1:305\n*S KotlinDebug\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n11#1:240\n13#1:241\n18#1:242\n20#1:243\n25#1:244\n27#1:245\n32#1:246\n34#1:247\n39#1:248\n41#1:249\n46#1:250\n48#1:251\n53#1:252\n55#1:253\n60#1:254\n62#1:255\n67#1:256\n69#1:257\n74#1:258\n76#1:259\n81#1:260\n83#1:261\n88#1:262\n90#1:263\n95#1:264\n97#1:265\n102#1:266\n104#1:267\n109#1:268\n111#1:269\n116#1:270\n118#1:271\n123#1:272\n125#1:273\n130#1:274\n132#1:275\n137#1:276\n139#1:277\n144#1:278\n146#1:279\n151#1:280\n153#1:281\n158#1:282\n160#1:283\n165#1:284\n167#1:285\n172#1:286\n174#1:287\n179#1:288\n181#1:289\n186#1:290\n188#1:291\n193#1:292\n195#1:293\n200#1:294\n202#1:295\n207#1:296\n209#1:297\n214#1:298\n216#1:299\n221#1:300\n223#1:301\n228#1:302\n230#1:303\n235#1:304\n237#1:305\n*E\n")
public final class ReaderExplainPopupViewKt {
    // Looks up R.id.originalWordGroupView through the Fragment itself, cast to ViewFinder2, rather
    // than through any View the Fragment holds, so the Fragment class must implement that
    // interface.
    public static final OriginalWordGroupView getOriginalWordGroupView(@NonNull Fragment $this$originalWordGroupView) {
        // @NonNull only informs tools; this call is the runtime guard, and "<this>" is the name
        // its error message gives the receiver.
        Intrinsics.checkNotNullParameter($this$originalWordGroupView, "<this>");
        // A non-null Fragment that lacks ViewFinder2 throws ClassCastException here and never
        // reaches the lookup.
        ViewFinder2 finder = (ViewFinder2) $this$originalWordGroupView;
        // The finder is both the object called and the first argument; the id and the class are
        // given side by side, so both must name the same element of the layout.
        return finder.findViewByIdCached(finder, R.id.originalWordGroupView, OriginalWordGroupView.class);
    }

    // Same lookup as the public getters but starting from a ViewFinder2, so it needs neither the
    // null check nor the cast; the result depends only on the finder and the id and class pair.
    private static final OriginalWordGroupView findOriginalWordGroupView(ViewFinder2 $this$findOriginalWordGroupView) {
        return $this$findOriginalWordGroupView.findViewByIdCached($this$findOriginalWordGroupView, R.id.originalWordGroupView, OriginalWordGroupView.class);
    }

    // Body identical to the Fragment overload; Java chooses between the two from the argument's
    // static type, so an expression typed as Object or as an unrelated class matches neither and
    // does not compile.
    public static final OriginalWordGroupView getOriginalWordGroupView(@NonNull Activity $this$originalWordGroupView) {
        Intrinsics.checkNotNullParameter($this$originalWordGroupView, "<this>");
        // The Activity must implement ViewFinder2 itself; an Activity that merely shows this
        // layout without implementing the interface fails on this cast.
        ViewFinder2 finder = (ViewFinder2) $this$originalWordGroupView;
        return finder.findViewByIdCached(finder, R.id.originalWordGroupView, OriginalWordGroupView.class);
    }

    // Returns the element under R.id.phoneticGroupView as a PhoneticGroupView, following the same
    // check, cast and lookup order as every other public getter here.
    public static final PhoneticGroupView getPhoneticGroupView(@NonNull Fragment $this$phoneticGroupView) {
        // Casting null succeeds in Java, so without this line a null Fragment would pass the cast
        // and fail only on the findViewByIdCached call, further from the caller's mistake.
        Intrinsics.checkNotNullParameter($this$phoneticGroupView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$phoneticGroupView;
        return finder.findViewByIdCached(finder, R.id.phoneticGroupView, PhoneticGroupView.class);
    }

    // Starts from the finder, so the host type plays no part here; any ViewFinder2 given is
    // queried with the same id and class pair.
    private static final PhoneticGroupView findPhoneticGroupView(ViewFinder2 $this$findPhoneticGroupView) {
        return $this$findPhoneticGroupView.findViewByIdCached($this$findPhoneticGroupView, R.id.phoneticGroupView, PhoneticGroupView.class);
    }

    // Must keep R.id.phoneticGroupView and PhoneticGroupView.class in step with the Fragment
    // overload, or the same getter name would resolve different elements depending on the host.
    public static final PhoneticGroupView getPhoneticGroupView(@NonNull Activity $this$phoneticGroupView) {
        Intrinsics.checkNotNullParameter($this$phoneticGroupView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$phoneticGroupView;
        return finder.findViewByIdCached(finder, R.id.phoneticGroupView, PhoneticGroupView.class);
    }

    // The result is typed as the framework HorizontalScrollView, so callers reach its scrolling
    // methods without a cast of their own; any check that the found view really has that type is
    // left to findViewByIdCached.
    public static final HorizontalScrollView getHorizontalScrollView(@NonNull Fragment $this$horizontalScrollView) {
        Intrinsics.checkNotNullParameter($this$horizontalScrollView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$horizontalScrollView;
        return finder.findViewByIdCached(finder, R.id.horizontalScrollView, HorizontalScrollView.class);
    }

    // Helper for R.id.horizontalScrollView; it makes the same finder call as the public getters,
    // with the same id and class.
    private static final HorizontalScrollView findHorizontalScrollView(ViewFinder2 $this$findHorizontalScrollView) {
        return $this$findHorizontalScrollView.findViewByIdCached($this$findHorizontalScrollView, R.id.horizontalScrollView, HorizontalScrollView.class);
    }

    // Worked case: getHorizontalScrollView(activity) with an activity implementing ViewFinder2
    // reduces to ((ViewFinder2) activity).findViewByIdCached(activity, R.id.horizontalScrollView,
    // HorizontalScrollView.class).
    public static final HorizontalScrollView getHorizontalScrollView(@NonNull Activity $this$horizontalScrollView) {
        Intrinsics.checkNotNullParameter($this$horizontalScrollView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$horizontalScrollView;
        return finder.findViewByIdCached(finder, R.id.horizontalScrollView, HorizontalScrollView.class);
    }

    // Moving this accessor to a different widget type means changing the return type, the class
    // argument and the two sibling methods for R.id.scoreView together.
    public static final ScoreView getScoreView(@NonNull Fragment $this$scoreView) {
        Intrinsics.checkNotNullParameter($this$scoreView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$scoreView;
        return finder.findViewByIdCached(finder, R.id.scoreView, ScoreView.class);
    }

    // Private and static, so it can be reached only from inside this class; it repeats the lookup
    // for R.id.scoreView without touching a Fragment or Activity.
    private static final ScoreView findScoreView(ViewFinder2 $this$findScoreView) {
        return $this$findScoreView.findViewByIdCached($this$findScoreView, R.id.scoreView, ScoreView.class);
    }

    // Activity counterpart for R.id.scoreView; the host is only null-checked and cast, never
    // otherwise inspected, so this overload adds nothing Activity-specific beyond its parameter
    // type.
    public static final ScoreView getScoreView(@NonNull Activity $this$scoreView) {
        Intrinsics.checkNotNullParameter($this$scoreView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$scoreView;
        return finder.findViewByIdCached(finder, R.id.scoreView, ScoreView.class);
    }

    // For a null fragment the call stops at the check below, so R.id.textViewOne is never read;
    // for a Fragment lacking ViewFinder2 it stops at the cast on the following line.
    public static final TextView getTextViewOne(@NonNull Fragment $this$textViewOne) {
        Intrinsics.checkNotNullParameter($this$textViewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewOne;
        // TextView.class here is the plain framework class, so the declared result offers only
        // TextView methods even if the layout puts a TextView subclass under R.id.textViewOne.
        return finder.findViewByIdCached(finder, R.id.textViewOne, TextView.class);
    }

    private static final TextView findTextViewOne(ViewFinder2 $this$findTextViewOne) {
        return $this$findTextViewOne.findViewByIdCached($this$findTextViewOne, R.id.textViewOne, TextView.class);
    }

    // Mirror of the Fragment getter for R.id.textViewOne; changing the id in one overload but not
    // the other makes the two hosts disagree about which element this getter returns.
    public static final TextView getTextViewOne(@NonNull Activity $this$textViewOne) {
        Intrinsics.checkNotNullParameter($this$textViewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewOne;
        return finder.findViewByIdCached(finder, R.id.textViewOne, TextView.class);
    }

    // Returns the element under R.id.textViewTwo; the TextView getters in this class differ only
    // in their id, so the id is the one thing that tells them apart at run time.
    public static final TextView getTextViewTwo(@NonNull Fragment $this$textViewTwo) {
        Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewTwo;
        return finder.findViewByIdCached(finder, R.id.textViewTwo, TextView.class);
    }

    // Performs the identical call for R.id.textViewTwo on a finder that is already typed, so no
    // cast can fail here.
    private static final TextView findTextViewTwo(ViewFinder2 $this$findTextViewTwo) {
        return $this$findTextViewTwo.findViewByIdCached($this$findTextViewTwo, R.id.textViewTwo, TextView.class);
    }

    // Same as the Fragment form; an Activity that is null fails at the check, and one not
    // implementing ViewFinder2 fails at the cast, in that order.
    public static final TextView getTextViewTwo(@NonNull Activity $this$textViewTwo) {
        Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewTwo;
        return finder.findViewByIdCached(finder, R.id.textViewTwo, TextView.class);
    }

    // Three steps, in order: null check, cast, lookup; each later step relies on the one before,
    // because the lookup is a method call on the cast value.
    public static final TextView getTextViewThree(@NonNull Fragment $this$textViewThree) {
        Intrinsics.checkNotNullParameter($this$textViewThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewThree;
        return finder.findViewByIdCached(finder, R.id.textViewThree, TextView.class);
    }

    private static final TextView findTextViewThree(ViewFinder2 $this$findTextViewThree) {
        return $this$findTextViewThree.findViewByIdCached($this$findTextViewThree, R.id.textViewThree, TextView.class);
    }

    public static final TextView getTextViewThree(@NonNull Activity $this$textViewThree) {
        Intrinsics.checkNotNullParameter($this$textViewThree, "<this>");
        // The local finder is the same object as the Activity parameter, only seen through the
        // ViewFinder2 type; no copy or wrapper is made.
        ViewFinder2 finder = (ViewFinder2) $this$textViewThree;
        return finder.findViewByIdCached(finder, R.id.textViewThree, TextView.class);
    }

    // Lookup for R.id.linearLayoutOne with LinearLayout.class as the expected type; the return
    // type matches that class, so callers need no cast.
    public static final LinearLayout getLinearLayoutOne(@NonNull Fragment $this$linearLayoutOne) {
        Intrinsics.checkNotNullParameter($this$linearLayoutOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutOne;
        return finder.findViewByIdCached(finder, R.id.linearLayoutOne, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutOne(ViewFinder2 $this$findLinearLayoutOne) {
        return $this$findLinearLayoutOne.findViewByIdCached($this$findLinearLayoutOne, R.id.linearLayoutOne, LinearLayout.class);
    }

    // Activity form for R.id.linearLayoutOne; calling it repeatedly repeats the whole check, cast
    // and lookup sequence, and any saving between calls comes from the finder.
    public static final LinearLayout getLinearLayoutOne(@NonNull Activity $this$linearLayoutOne) {
        Intrinsics.checkNotNullParameter($this$linearLayoutOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutOne;
        return finder.findViewByIdCached(finder, R.id.linearLayoutOne, LinearLayout.class);
    }

    // Returns what the finder yields for R.id.linearLayoutTwo; whether that can be null, for
    // instance before the layout exists, is decided by findViewByIdCached and not checked here.
    public static final LinearLayout getLinearLayoutTwo(@NonNull Fragment $this$linearLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$linearLayoutTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.linearLayoutTwo, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutTwo(ViewFinder2 $this$findLinearLayoutTwo) {
        return $this$findLinearLayoutTwo.findViewByIdCached($this$findLinearLayoutTwo, R.id.linearLayoutTwo, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutTwo(@NonNull Activity $this$linearLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$linearLayoutTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.linearLayoutTwo, LinearLayout.class);
    }

    // Resolves R.id.textViewFour on the Fragment; since the Fragment itself is the finder, the
    // result follows whatever view state that Fragment's ViewFinder2 implementation consults.
    public static final TextView getTextViewFour(@NonNull Fragment $this$textViewFour) {
        Intrinsics.checkNotNullParameter($this$textViewFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewFour;
        return finder.findViewByIdCached(finder, R.id.textViewFour, TextView.class);
    }

    // Private helper for R.id.textViewFour; being static and taking the finder as a plain
    // parameter, it carries no host type and cannot throw from a cast.
    private static final TextView findTextViewFour(ViewFinder2 $this$findTextViewFour) {
        return $this$findTextViewFour.findViewByIdCached($this$findTextViewFour, R.id.textViewFour, TextView.class);
    }

    // Activity version for R.id.textViewFour; a null Activity throws at the check on the next line
    // with "<this>" named in the message.
    public static final TextView getTextViewFour(@NonNull Activity $this$textViewFour) {
        Intrinsics.checkNotNullParameter($this$textViewFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewFour;
        return finder.findViewByIdCached(finder, R.id.textViewFour, TextView.class);
    }

    // Pairs R.id.textViewFive with TextView.class; renaming the id in the layout requires updating
    // all three methods that mention it in this class.
    public static final TextView getTextViewFive(@NonNull Fragment $this$textViewFive) {
        Intrinsics.checkNotNullParameter($this$textViewFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewFive;
        return finder.findViewByIdCached(finder, R.id.textViewFive, TextView.class);
    }

    private static final TextView findTextViewFive(ViewFinder2 $this$findTextViewFive) {
        return $this$findTextViewFive.findViewByIdCached($this$findTextViewFive, R.id.textViewFive, TextView.class);
    }

    public static final TextView getTextViewFive(@NonNull Activity $this$textViewFive) {
        Intrinsics.checkNotNullParameter($this$textViewFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewFive;
        return finder.findViewByIdCached(finder, R.id.textViewFive, TextView.class);
    }

    // Fragment getter for R.id.linearLayoutThree; the method is static, so it holds no reference
    // to the Fragment after returning.
    public static final LinearLayout getLinearLayoutThree(@NonNull Fragment $this$linearLayoutThree) {
        Intrinsics.checkNotNullParameter($this$linearLayoutThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutThree;
        return finder.findViewByIdCached(finder, R.id.linearLayoutThree, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutThree(ViewFinder2 $this$findLinearLayoutThree) {
        return $this$findLinearLayoutThree.findViewByIdCached($this$findLinearLayoutThree, R.id.linearLayoutThree, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutThree(@NonNull Activity $this$linearLayoutThree) {
        Intrinsics.checkNotNullParameter($this$linearLayoutThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutThree;
        return finder.findViewByIdCached(finder, R.id.linearLayoutThree, LinearLayout.class);
    }

    // Returns the element under R.id.imageViewOne as an ImageView; ImageView.class is what tells
    // the finder the expected type, alongside the id.
    public static final ImageView getImageViewOne(@NonNull Fragment $this$imageViewOne) {
        Intrinsics.checkNotNullParameter($this$imageViewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageViewOne;
        return finder.findViewByIdCached(finder, R.id.imageViewOne, ImageView.class);
    }

    private static final ImageView findImageViewOne(ViewFinder2 $this$findImageViewOne) {
        return $this$findImageViewOne.findViewByIdCached($this$findImageViewOne, R.id.imageViewOne, ImageView.class);
    }

    // Activity counterpart for R.id.imageViewOne with the same id and class; keeping that pair
    // identical across overloads is the only link between them.
    public static final ImageView getImageViewOne(@NonNull Activity $this$imageViewOne) {
        Intrinsics.checkNotNullParameter($this$imageViewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageViewOne;
        return finder.findViewByIdCached(finder, R.id.imageViewOne, ImageView.class);
    }

    // Keyed by R.id.textViewSix with TextView.class; it goes through the same three steps as every
    // other Fragment getter in this class.
    public static final TextView getTextViewSix(@NonNull Fragment $this$textViewSix) {
        Intrinsics.checkNotNullParameter($this$textViewSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewSix;
        return finder.findViewByIdCached(finder, R.id.textViewSix, TextView.class);
    }

    private static final TextView findTextViewSix(ViewFinder2 $this$findTextViewSix) {
        return $this$findTextViewSix.findViewByIdCached($this$findTextViewSix, R.id.textViewSix, TextView.class);
    }

    public static final TextView getTextViewSix(@NonNull Activity $this$textViewSix) {
        Intrinsics.checkNotNullParameter($this$textViewSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewSix;
        return finder.findViewByIdCached(finder, R.id.textViewSix, TextView.class);
    }

    // Fragment lookup for R.id.linearLayoutFour; the return type, the class argument and the
    // layout element must all agree, and only the id and class appear in this code.
    public static final LinearLayout getLinearLayoutFour(@NonNull Fragment $this$linearLayoutFour) {
        Intrinsics.checkNotNullParameter($this$linearLayoutFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutFour;
        return finder.findViewByIdCached(finder, R.id.linearLayoutFour, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutFour(ViewFinder2 $this$findLinearLayoutFour) {
        return $this$findLinearLayoutFour.findViewByIdCached($this$findLinearLayoutFour, R.id.linearLayoutFour, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutFour(@NonNull Activity $this$linearLayoutFour) {
        Intrinsics.checkNotNullParameter($this$linearLayoutFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutFour;
        return finder.findViewByIdCached(finder, R.id.linearLayoutFour, LinearLayout.class);
    }

    // Returns the element under R.id.frameLayoutOne typed as FrameLayout; this and the other
    // FrameLayout getters share the pattern and differ in the id alone.
    public static final FrameLayout getFrameLayoutOne(@NonNull Fragment $this$frameLayoutOne) {
        Intrinsics.checkNotNullParameter($this$frameLayoutOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutOne;
        return finder.findViewByIdCached(finder, R.id.frameLayoutOne, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutOne(ViewFinder2 $this$findFrameLayoutOne) {
        return $this$findFrameLayoutOne.findViewByIdCached($this$findFrameLayoutOne, R.id.frameLayoutOne, FrameLayout.class);
    }

    // Activity form for R.id.frameLayoutOne; passing a Fragment-typed value selects the other
    // overload at compile time, not at run time.
    public static final FrameLayout getFrameLayoutOne(@NonNull Activity $this$frameLayoutOne) {
        Intrinsics.checkNotNullParameter($this$frameLayoutOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutOne;
        return finder.findViewByIdCached(finder, R.id.frameLayoutOne, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutTwo(@NonNull Fragment $this$frameLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$frameLayoutTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.frameLayoutTwo, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutTwo(ViewFinder2 $this$findFrameLayoutTwo) {
        return $this$findFrameLayoutTwo.findViewByIdCached($this$findFrameLayoutTwo, R.id.frameLayoutTwo, FrameLayout.class);
    }

    // Activity getter for R.id.frameLayoutTwo; the Activity parameter type limits which values may
    // be passed, while the body itself uses the value only as a ViewFinder2.
    public static final FrameLayout getFrameLayoutTwo(@NonNull Activity $this$frameLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$frameLayoutTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.frameLayoutTwo, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutThree(@NonNull Fragment $this$frameLayoutThree) {
        Intrinsics.checkNotNullParameter($this$frameLayoutThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutThree;
        return finder.findViewByIdCached(finder, R.id.frameLayoutThree, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutThree(ViewFinder2 $this$findFrameLayoutThree) {
        return $this$findFrameLayoutThree.findViewByIdCached($this$findFrameLayoutThree, R.id.frameLayoutThree, FrameLayout.class);
    }

    // The cast from Activity to the ViewFinder2 interface is accepted by the compiler because
    // Activity is not final, so a missing implementation shows up only at run time, here or in the
    // twin overload for R.id.frameLayoutThree.
    public static final FrameLayout getFrameLayoutThree(@NonNull Activity $this$frameLayoutThree) {
        Intrinsics.checkNotNullParameter($this$frameLayoutThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutThree;
        return finder.findViewByIdCached(finder, R.id.frameLayoutThree, FrameLayout.class);
    }

    // Fragment getter for R.id.linearLayoutFive; the check, cast and lookup run in that fixed
    // order, and a failure at any step leaves nothing changed in this class.
    public static final LinearLayout getLinearLayoutFive(@NonNull Fragment $this$linearLayoutFive) {
        Intrinsics.checkNotNullParameter($this$linearLayoutFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutFive;
        return finder.findViewByIdCached(finder, R.id.linearLayoutFive, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutFive(ViewFinder2 $this$findLinearLayoutFive) {
        return $this$findLinearLayoutFive.findViewByIdCached($this$findLinearLayoutFive, R.id.linearLayoutFive, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutFive(@NonNull Activity $this$linearLayoutFive) {
        Intrinsics.checkNotNullParameter($this$linearLayoutFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutFive;
        return finder.findViewByIdCached(finder, R.id.linearLayoutFive, LinearLayout.class);
    }

    // Resolves R.id.textViewSeven; nothing in this class checks that the host has already inflated
    // the layout, so calling it early depends on how findViewByIdCached handles a missing view.
    public static final TextView getTextViewSeven(@NonNull Fragment $this$textViewSeven) {
        Intrinsics.checkNotNullParameter($this$textViewSeven, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewSeven;
        return finder.findViewByIdCached(finder, R.id.textViewSeven, TextView.class);
    }

    private static final TextView findTextViewSeven(ViewFinder2 $this$findTextViewSeven) {
        return $this$findTextViewSeven.findViewByIdCached($this$findTextViewSeven, R.id.textViewSeven, TextView.class);
    }

    public static final TextView getTextViewSeven(@NonNull Activity $this$textViewSeven) {
        Intrinsics.checkNotNullParameter($this$textViewSeven, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewSeven;
        return finder.findViewByIdCached(finder, R.id.textViewSeven, TextView.class);
    }

    // Fragment getter for R.id.linearLayoutSix, typed as LinearLayout through the class argument
    // LinearLayout.class.
    public static final LinearLayout getLinearLayoutSix(@NonNull Fragment $this$linearLayoutSix) {
        Intrinsics.checkNotNullParameter($this$linearLayoutSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutSix;
        return finder.findViewByIdCached(finder, R.id.linearLayoutSix, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutSix(ViewFinder2 $this$findLinearLayoutSix) {
        return $this$findLinearLayoutSix.findViewByIdCached($this$findLinearLayoutSix, R.id.linearLayoutSix, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutSix(@NonNull Activity $this$linearLayoutSix) {
        Intrinsics.checkNotNullParameter($this$linearLayoutSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayoutSix;
        return finder.findViewByIdCached(finder, R.id.linearLayoutSix, LinearLayout.class);
    }

    // Fragment getter for R.id.textViewEight; its Activity twin below uses the same id and class,
    // so both hosts ask their finder for the same element.
    public static final TextView getTextViewEight(@NonNull Fragment $this$textViewEight) {
        Intrinsics.checkNotNullParameter($this$textViewEight, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewEight;
        return finder.findViewByIdCached(finder, R.id.textViewEight, TextView.class);
    }

    private static final TextView findTextViewEight(ViewFinder2 $this$findTextViewEight) {
        return $this$findTextViewEight.findViewByIdCached($this$findTextViewEight, R.id.textViewEight, TextView.class);
    }

    public static final TextView getTextViewEight(@NonNull Activity $this$textViewEight) {
        Intrinsics.checkNotNullParameter($this$textViewEight, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewEight;
        return finder.findViewByIdCached(finder, R.id.textViewEight, TextView.class);
    }

    // Fragment getter for R.id.frameLayoutFour, returning FrameLayout; the finder decides what
    // comes back, while this method only selects the id and type.
    public static final FrameLayout getFrameLayoutFour(@NonNull Fragment $this$frameLayoutFour) {
        Intrinsics.checkNotNullParameter($this$frameLayoutFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutFour;
        return finder.findViewByIdCached(finder, R.id.frameLayoutFour, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutFour(ViewFinder2 $this$findFrameLayoutFour) {
        return $this$findFrameLayoutFour.findViewByIdCached($this$findFrameLayoutFour, R.id.frameLayoutFour, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutFour(@NonNull Activity $this$frameLayoutFour) {
        Intrinsics.checkNotNullParameter($this$frameLayoutFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutFour;
        return finder.findViewByIdCached(finder, R.id.frameLayoutFour, FrameLayout.class);
    }

    // Uses View.class, the widest view type, so the result exposes only the methods every View
    // has; callers that need more must cast it themselves.
    public static final View getViewOne(@NonNull Fragment $this$viewOne) {
        Intrinsics.checkNotNullParameter($this$viewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewOne;
        return finder.findViewByIdCached(finder, R.id.viewOne, View.class);
    }

    // Helper for R.id.viewOne; the View.class argument means any element under that id suits the
    // declared return type.
    private static final View findViewOne(ViewFinder2 $this$findViewOne) {
        return $this$findViewOne.findViewByIdCached($this$findViewOne, R.id.viewOne, View.class);
    }

    public static final View getViewOne(@NonNull Activity $this$viewOne) {
        Intrinsics.checkNotNullParameter($this$viewOne, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewOne;
        return finder.findViewByIdCached(finder, R.id.viewOne, View.class);
    }

    // Fragment getter for R.id.viewTwo with View.class, so any element type under that id
    // satisfies the declared result.
    public static final View getViewTwo(@NonNull Fragment $this$viewTwo) {
        Intrinsics.checkNotNullParameter($this$viewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewTwo;
        return finder.findViewByIdCached(finder, R.id.viewTwo, View.class);
    }

    private static final View findViewTwo(ViewFinder2 $this$findViewTwo) {
        return $this$findViewTwo.findViewByIdCached($this$findViewTwo, R.id.viewTwo, View.class);
    }

    // Activity getter for R.id.viewTwo, also typed as the base View; the View getters differ only
    // in their ids.
    public static final View getViewTwo(@NonNull Activity $this$viewTwo) {
        Intrinsics.checkNotNullParameter($this$viewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewTwo;
        return finder.findViewByIdCached(finder, R.id.viewTwo, View.class);
    }

    public static final View getViewThree(@NonNull Fragment $this$viewThree) {
        Intrinsics.checkNotNullParameter($this$viewThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewThree;
        return finder.findViewByIdCached(finder, R.id.viewThree, View.class);
    }

    private static final View findViewThree(ViewFinder2 $this$findViewThree) {
        return $this$findViewThree.findViewByIdCached($this$findViewThree, R.id.viewThree, View.class);
    }

    public static final View getViewThree(@NonNull Activity $this$viewThree) {
        Intrinsics.checkNotNullParameter($this$viewThree, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewThree;
        return finder.findViewByIdCached(finder, R.id.viewThree, View.class);
    }

    // Lookup for R.id.textViewNine on the Fragment; it performs no setup of its own, so it can be
    // called as often as needed without side effects in this class.
    public static final TextView getTextViewNine(@NonNull Fragment $this$textViewNine) {
        Intrinsics.checkNotNullParameter($this$textViewNine, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewNine;
        return finder.findViewByIdCached(finder, R.id.textViewNine, TextView.class);
    }

    private static final TextView findTextViewNine(ViewFinder2 $this$findTextViewNine) {
        return $this$findTextViewNine.findViewByIdCached($this$findTextViewNine, R.id.textViewNine, TextView.class);
    }

    public static final TextView getTextViewNine(@NonNull Activity $this$textViewNine) {
        Intrinsics.checkNotNullParameter($this$textViewNine, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewNine;
        return finder.findViewByIdCached(finder, R.id.textViewNine, TextView.class);
    }

    // Returns the element under R.id.imageViewTwo as an ImageView; it shares ImageView.class with
    // the getter for R.id.imageViewOne, so only the id keeps them apart.
    public static final ImageView getImageViewTwo(@NonNull Fragment $this$imageViewTwo) {
        Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageViewTwo;
        return finder.findViewByIdCached(finder, R.id.imageViewTwo, ImageView.class);
    }

    private static final ImageView findImageViewTwo(ViewFinder2 $this$findImageViewTwo) {
        return $this$findImageViewTwo.findViewByIdCached($this$findImageViewTwo, R.id.imageViewTwo, ImageView.class);
    }

    public static final ImageView getImageViewTwo(@NonNull Activity $this$imageViewTwo) {
        Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageViewTwo;
        return finder.findViewByIdCached(finder, R.id.imageViewTwo, ImageView.class);
    }

    // Fragment getter for R.id.viewFour; typed as View, the result needs a cast by the caller for
    // anything beyond the View methods.
    public static final View getViewFour(@NonNull Fragment $this$viewFour) {
        Intrinsics.checkNotNullParameter($this$viewFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewFour;
        return finder.findViewByIdCached(finder, R.id.viewFour, View.class);
    }

    private static final View findViewFour(ViewFinder2 $this$findViewFour) {
        return $this$findViewFour.findViewByIdCached($this$findViewFour, R.id.viewFour, View.class);
    }

    public static final View getViewFour(@NonNull Activity $this$viewFour) {
        Intrinsics.checkNotNullParameter($this$viewFour, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$viewFour;
        return finder.findViewByIdCached(finder, R.id.viewFour, View.class);
    }

    // The only RelativeLayout getter here, keyed by R.id.relativeLayout; its result is typed as
    // the framework RelativeLayout.
    public static final RelativeLayout getRelativeLayout(@NonNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(ViewFinder2 $this$findRelativeLayout) {
        return $this$findRelativeLayout.findViewByIdCached($this$findRelativeLayout, R.id.relativeLayout, RelativeLayout.class);
    }

    // Activity form for R.id.relativeLayout; the parameter's static type, not the object's
    // run-time class, decides that this overload runs.
    public static final RelativeLayout getRelativeLayout(@NonNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    // Fragment getter for R.id.frameLayoutFive; throws on a null or non-ViewFinder2 Fragment
    // before the lookup, like every public getter here.
    public static final FrameLayout getFrameLayoutFive(@NonNull Fragment $this$frameLayoutFive) {
        Intrinsics.checkNotNullParameter($this$frameLayoutFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutFive;
        return finder.findViewByIdCached(finder, R.id.frameLayoutFive, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutFive(ViewFinder2 $this$findFrameLayoutFive) {
        return $this$findFrameLayoutFive.findViewByIdCached($this$findFrameLayoutFive, R.id.frameLayoutFive, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutFive(@NonNull Activity $this$frameLayoutFive) {
        Intrinsics.checkNotNullParameter($this$frameLayoutFive, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutFive;
        return finder.findViewByIdCached(finder, R.id.frameLayoutFive, FrameLayout.class);
    }

    // Lookup for R.id.frameLayoutSix; the R.id.frameLayoutSix constant must exist for this code to
    // compile, but nothing here checks that the host's current layout contains that id.
    public static final FrameLayout getFrameLayoutSix(@NonNull Fragment $this$frameLayoutSix) {
        Intrinsics.checkNotNullParameter($this$frameLayoutSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutSix;
        return finder.findViewByIdCached(finder, R.id.frameLayoutSix, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutSix(ViewFinder2 $this$findFrameLayoutSix) {
        return $this$findFrameLayoutSix.findViewByIdCached($this$findFrameLayoutSix, R.id.frameLayoutSix, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutSix(@NonNull Activity $this$frameLayoutSix) {
        Intrinsics.checkNotNullParameter($this$frameLayoutSix, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$frameLayoutSix;
        return finder.findViewByIdCached(finder, R.id.frameLayoutSix, FrameLayout.class);
    }

    // Fragment getter for R.id.textViewTen; the class holds no state, so each view's three methods
    // can be changed without affecting the others.
    public static final TextView getTextViewTen(@NonNull Fragment $this$textViewTen) {
        Intrinsics.checkNotNullParameter($this$textViewTen, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewTen;
        return finder.findViewByIdCached(finder, R.id.textViewTen, TextView.class);
    }

    private static final TextView findTextViewTen(ViewFinder2 $this$findTextViewTen) {
        return $this$findTextViewTen.findViewByIdCached($this$findTextViewTen, R.id.textViewTen, TextView.class);
    }

    // Activity getter for R.id.textViewTen, closing the class with the same null check, cast and
    // lookup used throughout.
    public static final TextView getTextViewTen(@NonNull Activity $this$textViewTen) {
        Intrinsics.checkNotNullParameter($this$textViewTen, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textViewTen;
        return finder.findViewByIdCached(finder, R.id.textViewTen, TextView.class);
    }
}
