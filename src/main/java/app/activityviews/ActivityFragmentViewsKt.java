/*
 * Fetches five fixed views, typed as ImageView, AppButton, LinearLayout or TextView, from an
 * Activity or a Fragment. Each view has a pair of public overloads, one per receiver type. Each
 * overload rejects a null receiver and casts it to CachedViewContainer before handing off to a
 * private overload. That private overload calls findViewByIdCached with the container as the root,
 * one fixed resource id and the expected class. Because of the cast, any Activity or Fragment
 * passed in must implement CachedViewContainer, or the call fails with ClassCastException before
 * any lookup runs.
 */
package app.activityviews;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewContainer;

@SourceDebugExtension("SMAP\nDialogSytebexVideoIntro.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSytebexVideoIntro.kt\nkotlinx/android/synthetic/main/dialog_sytebex_video_intro/DialogSytebexVideoIntroKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogSytebexVideoIntro.kt\nkotlinx/android/synthetic/main/dialog_sytebex_video_intro/DialogSytebexVideoIntroKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ActivityFragmentViewsKt {
    public static final ImageView findImageView(@NotNull Activity activity) {
        // Throws at once on a null receiver, naming it "<this>", so the cast and lookup below
        // never see null; every public overload here starts the same way.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Casting to the interface lets the Activity and Fragment overloads share one private
        // lookup for each view.
        return findImageView((CachedViewContainer) activity);
    }

    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findImageView((CachedViewContainer) fragment);
    }

    private static final ImageView findImageView(CachedViewContainer container) {
        // The container is both the object called and the argument, so the lookup runs against
        // that same container for id R.id.ˑᴵ and returns the view as an ImageView.
        return container.findViewByIdCached(container, R.id.ˑᴵ, ImageView.class);
    }

    public static final AppButton findButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findButton((CachedViewContainer) activity);
    }

    public static final AppButton findButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findButton((CachedViewContainer) fragment);
    }

    private static final AppButton findButton(CachedViewContainer container) {
        // This is the same lookup as the other private overloads, but typed to the app's AppButton
        // widget class rather than a platform view.
        return container.findViewByIdCached(container, R.id.יʻ, AppButton.class);
    }

    public static final ImageView findIcon(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findIcon((CachedViewContainer) activity);
    }

    public static final ImageView findIcon(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findIcon((CachedViewContainer) fragment);
    }

    private static final ImageView findIcon(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.ic, ImageView.class);
    }

    public static final LinearLayout findContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findContainer((CachedViewContainer) activity);
    }

    public static final LinearLayout findContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findContainer((CachedViewContainer) fragment);
    }

    private static final LinearLayout findContainer(CachedViewContainer container) {
        // R.id.Nt is also resolved as a LinearLayout by findContainer in ViewFinderKt, which
        // starts from a View instead of a container.
        return container.findViewByIdCached(container, R.id.Nt, LinearLayout.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTextView((CachedViewContainer) activity);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTextView((CachedViewContainer) fragment);
    }

    private static final TextView findTextView(CachedViewContainer container) {
        return container.findViewByIdCached(container, R.id.BL, TextView.class);
    }
}
