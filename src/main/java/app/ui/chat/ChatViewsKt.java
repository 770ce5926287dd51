/*
 * Resolves the views of the AI chat screen for an Activity or a Fragment through ViewFinder2. Each
 * public method first rejects a null receiver with Intrinsics.checkNotNullParameter, then casts it
 * to ViewFinder2 and hands it to a private helper. Each helper passes that receiver twice to
 * findViewByIdCached, together with one fixed R.id value and the expected view class. Activity and
 * Fragment variants share helpers, so both reach the same ids, but the numeric suffixes in their
 * names do not always line up with the helper they call.
 */
package app.ui.chat;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CircleImageView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

/**
 * View accessors for the AI chat layout; the activity or fragment passed in
 * must implement {@link ViewFinder2}.
 */
@Metadata2("SMAP\nFragmentAiChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class ChatViewsKt {
    /**
     * Shares findImageView, and so R.id.ˉﹶ, with findFragmentImageView. The null check runs before
     * the cast. A null activity therefore fails with a NullPointerException naming "<this>", while
     * a non-null activity that does not implement ViewFinder2 fails with a ClassCastException.
     */
    public static final ImageView findActivityImageView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView((ViewFinder2) receiver);
    }

    /**
     * Goes to R.id.ht through findRelativeLayout, the same view findActivityRelativeLayout3
     * returns; findActivityRelativeLayout instead reaches R.id.Et.
     */
    public static final RelativeLayout findFragmentRelativeLayout(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayout((ViewFinder2) receiver);
    }

    /**
     * Backs both findActivityToolbar and findFragmentToolbar with R.id.PE; the expected class is
     * passed along with the id so the lookup yields a Toolbar.
     */
    private static final Toolbar findToolbar(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.PE, Toolbar.class);
    }

    /**
     * The Activity and Fragment forms both end in findTextView, so they resolve the same R.id.XJ
     * view.
     */
    public static final TextView findActivityTextView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView((ViewFinder2) receiver);
    }

    public static final TextView findFragmentTextView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView((ViewFinder2) receiver);
    }

    private static final TextView findTextView(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.XJ, TextView.class);
    }

    public static final ImageView findFragmentImageView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView((ViewFinder2) receiver);
    }

    /**
     * Despite sharing a name stem with findFragmentRelativeLayout, this reaches R.id.Et through
     * findRelativeLayoutTwo; its Fragment counterpart is findFragmentRelativeLayout2.
     */
    public static final RelativeLayout findActivityRelativeLayout(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayoutTwo((ViewFinder2) receiver);
    }

    /**
     * Single source for the R.id.ˉﹶ ImageView; changing the id or class here changes
     * findActivityImageView and findFragmentImageView together.
     */
    private static final ImageView findImageView(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ˉﹶ, ImageView.class);
    }

    /**
     * Reached by findFragmentRelativeLayout and findActivityRelativeLayout3.
     */
    private static final RelativeLayout findRelativeLayout(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ht, RelativeLayout.class);
    }

    /**
     * Pairs with findFragmentImageView2; both end at R.id.ˊˋ.
     */
    public static final ImageView findActivityImageView2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView2((ViewFinder2) receiver);
    }

    /**
     * Reached by findActivityRelativeLayout and findFragmentRelativeLayout2.
     */
    private static final RelativeLayout findRelativeLayoutTwo(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.Et, RelativeLayout.class);
    }

    public static final ImageView findFragmentImageView2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView2((ViewFinder2) receiver);
    }

    public static final RelativeLayout findFragmentRelativeLayout2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayoutTwo((ViewFinder2) receiver);
    }

    private static final ImageView findImageView2(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ˊˋ, ImageView.class);
    }

    /**
     * Reaches R.id.mu via findRecyclerView, as findActivityRecyclerView2 does, not the R.id.Cu
     * list that findActivityRecyclerView returns.
     */
    public static final RecyclerView findFragmentRecyclerView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRecyclerView((ViewFinder2) receiver);
    }

    /**
     * The Activity and Fragment forms both use findConstraintLayout and R.id.ˊـ.
     */
    public static final ConstraintLayout findActivityConstraintLayout(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findConstraintLayout((ViewFinder2) receiver);
    }

    /**
     * Reaches R.id.Cu through findRecyclerView2, the same list that findFragmentRecyclerView2
     * returns.
     */
    public static final RecyclerView findActivityRecyclerView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRecyclerView2((ViewFinder2) receiver);
    }

    public static final ConstraintLayout findFragmentConstraintLayout(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findConstraintLayout((ViewFinder2) receiver);
    }

    /**
     * Shared by findFragmentRecyclerView and findActivityRecyclerView2.
     */
    private static final RecyclerView findRecyclerView(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.mu, RecyclerView.class);
    }

    private static final ConstraintLayout findConstraintLayout(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ˊـ, ConstraintLayout.class);
    }

    /**
     * Shared by findActivityRecyclerView and findFragmentRecyclerView2.
     */
    private static final RecyclerView findRecyclerView2(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.Cu, RecyclerView.class);
    }

    public static final ConstraintLayout findActivityConstraintLayout2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findConstraintLayout2((ViewFinder2) receiver);
    }

    public static final RecyclerView findFragmentRecyclerView2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRecyclerView2((ViewFinder2) receiver);
    }

    public static final ConstraintLayout findFragmentConstraintLayout2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findConstraintLayout2((ViewFinder2) receiver);
    }

    /**
     * Pairs with findActivityTextView2 on R.id.dE.
     */
    public static final TextView findFragmentTextView2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView2((ViewFinder2) receiver);
    }

    /**
     * Both findActivityConstraintLayout2 and findFragmentConstraintLayout2 end here at R.id.ﹳʽ.
     */
    private static final ConstraintLayout findConstraintLayout2(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ﹳʽ, ConstraintLayout.class);
    }

    public static final TextView findActivityTextView2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView2((ViewFinder2) receiver);
    }

    /**
     * Pairs with findFragmentRelativeLayout3; both resolve R.id.ﹳʿ.
     */
    public static final RelativeLayout findActivityRelativeLayout2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayout3((ViewFinder2) receiver);
    }

    private static final TextView findTextView2(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.dE, TextView.class);
    }

    public static final RelativeLayout findFragmentRelativeLayout3(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayout3((ViewFinder2) receiver);
    }

    /**
     * Reaches R.id.fE through findImageView3, as findActivityImageView4 does;
     * findActivityImageView3 instead resolves R.id.Ub.
     */
    public static final ImageView findFragmentImageView3(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView3((ViewFinder2) receiver);
    }

    private static final RelativeLayout findRelativeLayout3(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.ﹳʿ, RelativeLayout.class);
    }

    public static final RecyclerView findActivityRecyclerView2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRecyclerView((ViewFinder2) receiver);
    }

    /**
     * The Activity and Fragment forms both end at R.id.T6.
     */
    public static final FrameLayout findActivityFrameLayout(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findFrameLayout((ViewFinder2) receiver);
    }

    /**
     * Null-checks the activity, then reads R.id.PE through findToolbar.
     */
    public static final Toolbar findActivityToolbar(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findToolbar((ViewFinder2) receiver);
    }

    public static final FrameLayout findFragmentFrameLayout(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findFrameLayout((ViewFinder2) receiver);
    }

    /**
     * Only findActivityCircleImageView and findFragmentCircleImageView use this helper. The
     * expected class is the project's own CircleImageView rather than a platform widget.
     */
    private static final CircleImageView findCircleImageView(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.cs, CircleImageView.class);
    }

    private static final FrameLayout findFrameLayout(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.T6, FrameLayout.class);
    }

    public static final RelativeLayout findActivityRelativeLayout3(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findRelativeLayout((ViewFinder2) receiver);
    }

    /**
     * Reaches R.id.Ub through findImageView4, matching findFragmentImageView4 rather than
     * findFragmentImageView3.
     */
    public static final ImageView findActivityImageView3(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView4((ViewFinder2) receiver);
    }

    /**
     * Used by findFragmentImageView3 and findActivityImageView4.
     */
    private static final ImageView findImageView3(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.fE, ImageView.class);
    }

    public static final ImageView findFragmentImageView4(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView4((ViewFinder2) receiver);
    }

    public static final ImageView findActivityImageView4(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView3((ViewFinder2) receiver);
    }

    /**
     * Used by findActivityImageView3 and findFragmentImageView4.
     */
    private static final ImageView findImageView4(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.Ub, ImageView.class);
    }

    /**
     * Shares findTextView3 and R.id.hE with findFragmentTextView3.
     */
    public static final TextView findActivityTextView3(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView3((ViewFinder2) receiver);
    }

    /**
     * Shares findImageView5 and R.id.Yb with findFragmentImageView5.
     */
    public static final ImageView findActivityImageView5(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView5((ViewFinder2) receiver);
    }

    public static final TextView findFragmentTextView3(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findTextView3((ViewFinder2) receiver);
    }

    public static final ImageView findFragmentImageView5(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findImageView5((ViewFinder2) receiver);
    }

    private static final TextView findTextView3(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.hE, TextView.class);
    }

    private static final ImageView findImageView5(ViewFinder2 receiver) {
        return receiver.findViewByIdCached(receiver, R.id.Yb, ImageView.class);
    }

    /**
     * Fragment counterpart of findActivityToolbar; both resolve R.id.PE.
     */
    public static final Toolbar findFragmentToolbar(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findToolbar((ViewFinder2) receiver);
    }

    public static final CircleImageView findActivityCircleImageView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findCircleImageView((ViewFinder2) receiver);
    }

    /**
     * Same helper and id as findActivityCircleImageView, reached from a Fragment that must
     * implement ViewFinder2 for the cast to succeed.
     */
    public static final CircleImageView findFragmentCircleImageView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findCircleImageView((ViewFinder2) receiver);
    }
}
