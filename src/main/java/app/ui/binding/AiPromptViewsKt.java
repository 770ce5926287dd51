/*
 * Looks up the fragment container and the toolbar of one screen from either an Activity or a
 * Fragment. Each public overload checks the receiver for null, casts it to CachedViewContainer,
 * and asks findViewByIdCached for the view by id and class. The receiver must therefore implement
 * that interface. The private overloads run the same lookup for a receiver already typed as
 * CachedViewContainer. No state lives in this class, and the two views can be fetched in either
 * order.
 */
package app.ui.binding;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import viewcache.CachedViewContainer;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityAiPrompt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiPrompt.kt\nkotlinx/android/synthetic/main/activity_ai_prompt/ActivityAiPromptKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityAiPrompt.kt\nkotlinx/android/synthetic/main/activity_ai_prompt/ActivityAiPromptKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class AiPromptViewsKt {
    public static final FragmentContainerView findFragmentContainer(@NonNull Activity $this$findFragmentContainer) {
        Intrinsics.checkNotNullParameter($this$findFragmentContainer, "<this>");
        // The cast is unchecked at compile time, so an Activity that does not implement
        // CachedViewContainer fails here with ClassCastException.
        CachedViewContainer finder = (CachedViewContainer) $this$findFragmentContainer;
        // The same object acts both as the caller and as the container searched, so the lookup
        // always runs against this Activity's own views.
        return finder.findViewByIdCached(finder, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView findFragmentContainer(@NonNull Fragment $this$findFragmentContainer) {
        Intrinsics.checkNotNullParameter($this$findFragmentContainer, "<this>");
        // The Fragment path behaves the same as the Activity one; only the receiver type differs,
        // so both reach the same id and class.
        CachedViewContainer finder = (CachedViewContainer) $this$findFragmentContainer;
        return finder.findViewByIdCached(finder, R.id.fragment_container, FragmentContainerView.class);
    }

    /**
     * Skips the null check and cast because the parameter is already a CachedViewContainer; the
     * result matches the public overloads for the same object.
     */
    private static final FragmentContainerView findFragmentContainer(CachedViewContainer finder) {
        return finder.findViewByIdCached(finder, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final Toolbar findToolbar(@NonNull Activity $this$findToolbar) {
        Intrinsics.checkNotNullParameter($this$findToolbar, "<this>");
        CachedViewContainer finder = (CachedViewContainer) $this$findToolbar;
        return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar findToolbar(@NonNull Fragment $this$findToolbar) {
        Intrinsics.checkNotNullParameter($this$findToolbar, "<this>");
        CachedViewContainer finder = (CachedViewContainer) $this$findToolbar;
        return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
    }

    private static final Toolbar findToolbar(CachedViewContainer finder) {
        return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
    }
}
