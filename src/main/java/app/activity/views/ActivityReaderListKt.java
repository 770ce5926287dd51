/*
 * Finds three views of one layout, a FrameLayout, an ImageView and a TabLayout, each by its fixed
 * resource id, from either an Activity or a Fragment host. Every public method rejects a null
 * host, casts the host to CachedViewContainer and passes the lookup to its findViewByIdCached
 * together with the wanted view class. The Activity and Fragment variants of a view use the same
 * id, so both reach the same view when the host holds that layout.
 */
package app.activity.views;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.google.android.material.tabs.TabLayout;

import viewcache.CachedViewContainer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityReaderList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReaderList.kt\nkotlinx/android/synthetic/main/activity_reader_list/ActivityReaderListKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityReaderList.kt\nkotlinx/android/synthetic/main/activity_reader_list/ActivityReaderListKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ActivityReaderListKt {
    public static final FrameLayout findFrameLayoutInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This cast is checked only at run time: a host Activity that does not implement
        // CachedViewContainer throws ClassCastException here, before any lookup.
        CachedViewContainer container = (CachedViewContainer) activity;
        // The container is both the receiver and the first argument, so the lookup runs on and
        // against the same host object.
        return container.findViewByIdCached(container, R.id.Z1, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The same cast rule holds for fragments: the Fragment must implement CachedViewContainer
        // or this line throws ClassCastException.
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.Z1, FrameLayout.class);
    }

    /**
     * Takes an already cast container, so it skips the null check and the cast that the public
     * variants perform; the other two private helpers follow the same form for their ids.
     */
    private static final FrameLayout findFrameLayout(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.Z1, FrameLayout.class);
    }

    public static final ImageView findImageViewInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.E3, ImageView.class);
    }

    public static final ImageView findImageViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.E3, ImageView.class);
    }

    private static final ImageView findImageView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.E3, ImageView.class);
    }

    public static final TabLayout findTabLayoutInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewContainer container = (CachedViewContainer) activity;
        return container.findViewByIdCached(container, R.id.ip, TabLayout.class);
    }

    public static final TabLayout findTabLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewContainer container = (CachedViewContainer) fragment;
        return container.findViewByIdCached(container, R.id.ip, TabLayout.class);
    }

    private static final TabLayout findTabLayout(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ip, TabLayout.class);
    }
}
