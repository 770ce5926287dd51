/*
 * Gives typed access to three views of one layout, a Guideline, an ImageView and a TextView, from
 * either an Activity or a Fragment. Each public getter rejects a null receiver, casts it to
 * CachedViewContainer and asks that container for the view by resource id and expected class. The
 * receiver must therefore implement CachedViewContainer. The private find helpers repeat the
 * lookup on a container that has already been cast.
 */
package note.tag.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewContainer;

import nullness.NeverNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nPublicNoteTagEmptyView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteTagEmptyView.kt\nkotlinx/android/synthetic/main/public_note_tag_empty_view/PublicNoteTagEmptyViewKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 PublicNoteTagEmptyView.kt\nkotlinx/android/synthetic/main/public_note_tag_empty_view/PublicNoteTagEmptyViewKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class PublicNoteTagEmptyViewKt {
    public static final Guideline getGuideline(@NeverNull Activity $this$guideline) {
        // Fails at once on a null receiver, and reports it as "<this>".
        Intrinsics.checkNotNullParameter($this$guideline, "<this>");
        // Throws ClassCastException if the Activity does not implement CachedViewContainer.
        CachedViewContainer container = (CachedViewContainer) $this$guideline;
        // The id picks the view in the layout, and the Guideline class fixes the returned type.
        return container.findViewByIdCached(container, R.id.guideline, Guideline.class);
    }

    /**
     * A Fragment receiver takes the same path, so the Fragment must implement CachedViewContainer
     * too.
     */
    public static final Guideline getGuideline(@NeverNull Fragment $this$guideline) {
        Intrinsics.checkNotNullParameter($this$guideline, "<this>");
        CachedViewContainer container = (CachedViewContainer) $this$guideline;
        return container.findViewByIdCached(container, R.id.guideline, Guideline.class);
    }

    /**
     * For a caller that already holds the container: no null check and no cast.
     */
    private static final Guideline findGuideline(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.guideline, Guideline.class);
    }

    public static final ImageView getImageView(@NeverNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewContainer container = (CachedViewContainer) $this$imageView;
        // Same lookup as the Guideline getter, with the imageView id and the ImageView class.
        return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
    }

    public static final ImageView getImageView(@NeverNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewContainer container = (CachedViewContainer) $this$imageView;
        return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
    }

    private static final ImageView findImageView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
    }

    public static final TextView getTextView(@NeverNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewContainer container = (CachedViewContainer) $this$textView;
        // The TextView class lets callers set text on the result without casting.
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@NeverNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewContainer container = (CachedViewContainer) $this$textView;
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }

    /**
     * Repeats the text view lookup on an already-cast container.
     */
    private static final TextView findTextView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }
}
