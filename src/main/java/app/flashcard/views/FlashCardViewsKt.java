/*
 * Looks up child views by resource id, with one typed getter per view in an Activity form, a
 * Fragment form and a private form that takes the host directly. Each public getter checks its
 * receiver, casts it to CachedViewHost and calls findViewByIdCached with the host, the id and the
 * expected class, so the same host object is both the receiver and the first argument. The
 * Activity or Fragment must therefore implement CachedViewHost.
 */
package app.flashcard.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import viewcache.CachedViewHost;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFlashCardWordListDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardWordListDialog.kt\nkotlinx/android/synthetic/main/flash_card_word_list_dialog/FlashCardWordListDialogKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 FlashCardWordListDialog.kt\nkotlinx/android/synthetic/main/flash_card_word_list_dialog/FlashCardWordListDialogKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class FlashCardViewsKt {
    public static final ImageView getActivityImageView(@NotNull Activity $this$imageView) {
        // Throws right away on a null receiver, before the cast can run.
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        // Precondition: the activity must implement CachedViewHost, or this cast throws
        // ClassCastException. There is no fallback to a plain lookup.
        CachedViewHost host$iv = (CachedViewHost) $this$imageView;
        // The class token lets the lookup return an ImageView without a further cast here.
        return host$iv.findViewByIdCached(host$iv, R.id.image_view, ImageView.class);
    }

    /**
     * Same lookup as the Activity form for image_view. The fragment itself is cast, not its view,
     * so the Fragment subclass must implement CachedViewHost.
     */
    public static final ImageView getFragmentImageView(@NotNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$imageView;
        return host$iv.findViewByIdCached(host$iv, R.id.image_view, ImageView.class);
    }

    /**
     * Skips the null check and the cast, so the caller must already hold a CachedViewHost.
     * Otherwise it is identical to the public image getters.
     */
    private static final ImageView getImageViewFromHost(CachedViewHost $this$getImageViewFromHost) {
        return $this$getImageViewFromHost.findViewByIdCached($this$getImageViewFromHost, R.id.image_view, ImageView.class);
    }

    /**
     * Reads dialog_text_view, which is not the second_text_view read by the second-text getters.
     * Swapping the ids would return the wrong TextView of the same type.
     */
    public static final TextView getActivityTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$textView;
        return host$iv.findViewByIdCached(host$iv, R.id.dialog_text_view, TextView.class);
    }

    /**
     * Fragment counterpart of the dialog text getter, with the same cast precondition.
     */
    public static final TextView getFragmentTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$textView;
        return host$iv.findViewByIdCached(host$iv, R.id.dialog_text_view, TextView.class);
    }

    /**
     * Host-typed form of the dialog text lookup, with no receiver check.
     */
    private static final TextView getHostTextView(CachedViewHost $this$getHostTextView) {
        return $this$getHostTextView.findViewByIdCached($this$getHostTextView, R.id.dialog_text_view, TextView.class);
    }

    /**
     * Typed as a plain View, so callers that need a specific layout type must cast the result
     * themselves.
     */
    public static final View getActivityContentView(@NotNull Activity $this$contentView) {
        Intrinsics.checkNotNullParameter($this$contentView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$contentView;
        return host$iv.findViewByIdCached(host$iv, R.id.content_view, View.class);
    }

    public static final View getFragmentContentView(@NotNull Fragment $this$contentView) {
        Intrinsics.checkNotNullParameter($this$contentView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$contentView;
        return host$iv.findViewByIdCached(host$iv, R.id.content_view, View.class);
    }

    /**
     * Host form of the content lookup. With no null check, a null host fails on the call itself.
     */
    private static final View getHostContentView(CachedViewHost $this$getHostContentView) {
        return $this$getHostContentView.findViewByIdCached($this$getHostContentView, R.id.content_view, View.class);
    }

    /**
     * Expects the view at relative_layout to be a RelativeLayout; keep this class token in step
     * with the layout file.
     */
    public static final RelativeLayout getActivityRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$relativeLayout;
        return host$iv.findViewByIdCached(host$iv, R.id.relative_layout, RelativeLayout.class);
    }

    /**
     * Fragment form, with the same precondition that the Fragment implements CachedViewHost.
     */
    public static final RelativeLayout getFragmentRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$relativeLayout;
        return host$iv.findViewByIdCached(host$iv, R.id.relative_layout, RelativeLayout.class);
    }

    private static final RelativeLayout getHostRelativeLayout(CachedViewHost $this$getHostRelativeLayout) {
        return $this$getHostRelativeLayout.findViewByIdCached($this$getHostRelativeLayout, R.id.relative_layout, RelativeLayout.class);
    }

    /**
     * Reads second_text_view, the same id VelbeLiaKt.getSecondTextView uses, but here through the
     * host rather than by searching under a given view.
     */
    public static final TextView getActivitySecondTextView(@NotNull Activity $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$secondTextView;
        return host$iv.findViewByIdCached(host$iv, R.id.second_text_view, TextView.class);
    }

    public static final TextView getFragmentSecondTextView(@NotNull Fragment $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$secondTextView;
        return host$iv.findViewByIdCached(host$iv, R.id.second_text_view, TextView.class);
    }

    private static final TextView getHostSecondTextView(CachedViewHost $this$getHostSecondTextView) {
        return $this$getHostSecondTextView.findViewByIdCached($this$getHostSecondTextView, R.id.second_text_view, TextView.class);
    }

    /**
     * Typed as FastScrollRecyclerView rather than a plain RecyclerView, so callers get its
     * fast-scroll members without casting.
     */
    public static final FastScrollRecyclerView getActivityRecyclerView(@NotNull Activity $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$recyclerView;
        return host$iv.findViewByIdCached(host$iv, R.id.recycler_view, FastScrollRecyclerView.class);
    }

    /**
     * Fragment form of the recycler lookup, with the same CachedViewHost precondition as the other
     * fragment getters.
     */
    public static final FastScrollRecyclerView getFragmentRecyclerView(@NotNull Fragment $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewHost host$iv = (CachedViewHost) $this$recyclerView;
        return host$iv.findViewByIdCached(host$iv, R.id.recycler_view, FastScrollRecyclerView.class);
    }

    /**
     * Host form of the recycler lookup. It closes the set of six view ids, each of which follows
     * this same three-getter pattern.
     */
    private static final FastScrollRecyclerView getHostRecyclerView(CachedViewHost $this$getHostRecyclerView) {
        return $this$getHostRecyclerView.findViewByIdCached($this$getHostRecyclerView, R.id.recycler_view, FastScrollRecyclerView.class);
    }
}
