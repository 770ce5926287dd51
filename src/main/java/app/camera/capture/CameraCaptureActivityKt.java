/*
 * Gives typed access to the views of the camera capture layout by resource id: a PreviewView, a
 * ScanBoxView, an appcompat Toolbar, buttons, text views and layout containers. Every getter comes
 * in three overloads, taking an Activity, a Fragment or a ViewCacheOwner. The Activity and
 * Fragment forms reject a null receiver, cast it to ViewCacheOwner, then make the same
 * findViewByIdCached call as the third form, so only the host object and the id decide the result.
 * A host that does not implement ViewCacheOwner throws ClassCastException before any lookup runs.
 * This class keeps no state of its own.
 */
package app.camera.capture;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.camera.ScanBoxView;

import viewcache.ViewCacheOwner;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the camera capture layout, usable from an activity or a fragment.
@SourceDebugExtension("SMAP\nActivityCameraCapture.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class CameraCaptureActivityKt {
    /**
     * Activity entry for the first image button; a null host fails at the null check, with the
     * parameter reported as "<this>", instead of failing deeper inside the lookup.
     */
    public static final ImageButton getImageButtonFirst(@NonNull Activity $this$imageButtonFirst) {
        Intrinsics.checkNotNullParameter($this$imageButtonFirst, "<this>");
        // This cast is only checked at run time: an Activity that does not implement
        // ViewCacheOwner throws ClassCastException here, before findViewByIdCached is reached.
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$imageButtonFirst;
        // The owner is passed both as the receiver and as the first argument, and the class token
        // gives a result already typed as ImageButton, so the call site needs no cast.
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_first_image_button, ImageButton.class);
    }

    /**
     * Fragment form of the getter above; it resolves the same id through the same owner call, so
     * both kinds of host must implement ViewCacheOwner for either form to work.
     */
    public static final ImageButton getImageButtonFirst(@NonNull Fragment $this$imageButtonFirst) {
        Intrinsics.checkNotNullParameter($this$imageButtonFirst, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$imageButtonFirst;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_first_image_button, ImageButton.class);
    }

    /**
     * Private overload that starts from an already typed owner, so it skips both the null check
     * and the cast that the public overloads perform.
     */
    private static final ImageButton getImageButtonFirst(ViewCacheOwner $this$imageButtonFirst) {
        return $this$imageButtonFirst.findViewByIdCached($this$imageButtonFirst, R.id.camera_capture_first_image_button, ImageButton.class);
    }

    /**
     * Same three-overload pattern for the second image button; only the id
     * camera_capture_second_image_button differs from the first group, so swapping the two ids
     * would cross-wire the buttons.
     */
    public static final ImageButton getImageButtonSecond(@NonNull Activity $this$imageButtonSecond) {
        Intrinsics.checkNotNullParameter($this$imageButtonSecond, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$imageButtonSecond;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_second_image_button, ImageButton.class);
    }

    /**
     * Fragment form; a Fragment that lacks ViewCacheOwner throws ClassCastException at the cast,
     * just as an Activity does.
     */
    public static final ImageButton getImageButtonSecond(@NonNull Fragment $this$imageButtonSecond) {
        Intrinsics.checkNotNullParameter($this$imageButtonSecond, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$imageButtonSecond;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_second_image_button, ImageButton.class);
    }

    private static final ImageButton getImageButtonSecond(ViewCacheOwner $this$imageButtonSecond) {
        return $this$imageButtonSecond.findViewByIdCached($this$imageButtonSecond, R.id.camera_capture_second_image_button, ImageButton.class);
    }

    /**
     * Text view getter; the TextView class token decides the static type that callers receive for
     * camera_capture_text_view.
     */
    public static final TextView getTextView(@NonNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$textView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_text_view, TextView.class);
    }

    /**
     * Fragment form with the identical id and type token as the Activity getter above it.
     */
    public static final TextView getTextView(@NonNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$textView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_text_view, TextView.class);
    }

    private static final TextView getTextView(ViewCacheOwner $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.camera_capture_text_view, TextView.class);
    }

    /**
     * Uses camera_capture_second_text_view; keep it distinct from camera_capture_text_view above,
     * because the two getters return different widgets.
     */
    public static final TextView getTextViewSecond(@NonNull Activity $this$textViewSecond) {
        Intrinsics.checkNotNullParameter($this$textViewSecond, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$textViewSecond;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_second_text_view, TextView.class);
    }

    public static final TextView getTextViewSecond(@NonNull Fragment $this$textViewSecond) {
        Intrinsics.checkNotNullParameter($this$textViewSecond, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$textViewSecond;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_second_text_view, TextView.class);
    }

    private static final TextView getTextViewSecond(ViewCacheOwner $this$textViewSecond) {
        return $this$textViewSecond.findViewByIdCached($this$textViewSecond, R.id.camera_capture_second_text_view, TextView.class);
    }

    /**
     * Returns the app's own ScanBoxView type; passing ScanBoxView.class lets the owner hand it
     * back already typed, with no cast at the call site.
     */
    public static final ScanBoxView getScanBoxView(@NonNull Activity $this$scanBoxView) {
        Intrinsics.checkNotNullParameter($this$scanBoxView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$scanBoxView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_scan_box_view, ScanBoxView.class);
    }

    /**
     * Fragment form; a null Fragment is rejected before the cast is attempted.
     */
    public static final ScanBoxView getScanBoxView(@NonNull Fragment $this$scanBoxView) {
        Intrinsics.checkNotNullParameter($this$scanBoxView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$scanBoxView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_scan_box_view, ScanBoxView.class);
    }

    private static final ScanBoxView getScanBoxView(ViewCacheOwner $this$scanBoxView) {
        return $this$scanBoxView.findViewByIdCached($this$scanBoxView, R.id.camera_capture_scan_box_view, ScanBoxView.class);
    }

    /**
     * The class token here is the AndroidX appcompat Toolbar named in the imports, not the
     * framework android.widget Toolbar.
     */
    public static final Toolbar getToolbar(@NonNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$toolbar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@NonNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$toolbar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_toolbar, Toolbar.class);
    }

    private static final Toolbar getToolbar(ViewCacheOwner $this$toolbar) {
        return $this$toolbar.findViewByIdCached($this$toolbar, R.id.camera_capture_toolbar, Toolbar.class);
    }

    /**
     * Container getters start here; like the others, each fetches by a single id and adds nothing
     * beyond the owner call.
     */
    public static final LinearLayout getLinearLayout(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$linearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$linearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(ViewCacheOwner $this$linearLayout) {
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.camera_capture_linear_layout, LinearLayout.class);
    }

    /**
     * Button and ImageButton are separate widget types, so this id stays distinct from the two
     * image button ids above.
     */
    public static final Button getButton(@NonNull Activity $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$button;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_button, Button.class);
    }

    public static final Button getButton(@NonNull Fragment $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$button;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_button, Button.class);
    }

    private static final Button getButton(ViewCacheOwner $this$button) {
        return $this$button.findViewByIdCached($this$button, R.id.camera_capture_button, Button.class);
    }

    /**
     * Frame layout getter; it runs the same null check, cast and cached lookup as every other
     * public overload in this class.
     */
    public static final FrameLayout getFrameLayout(@NonNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$frameLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_frame_layout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NonNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$frameLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_frame_layout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(ViewCacheOwner $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.camera_capture_frame_layout, FrameLayout.class);
    }

    /**
     * Relative layout getter; only its id and class token differ from the other container getters.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$relativeLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NonNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$relativeLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_relative_layout, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(ViewCacheOwner $this$relativeLayout) {
        return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.camera_capture_relative_layout, RelativeLayout.class);
    }

    /**
     * PreviewView comes from androidx.camera.view; this getter returns it typed, so callers need
     * no cast.
     */
    public static final PreviewView getPreviewView(@NonNull Activity $this$previewView) {
        Intrinsics.checkNotNullParameter($this$previewView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$previewView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_preview_view, PreviewView.class);
    }

    /**
     * Fragment form of the preview getter; it needs the same ViewCacheOwner contract as the
     * Activity form.
     */
    public static final PreviewView getPreviewView(@NonNull Fragment $this$previewView) {
        Intrinsics.checkNotNullParameter($this$previewView, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner) $this$previewView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.camera_capture_preview_view, PreviewView.class);
    }

    /**
     * Last private owner overload; like its siblings, it mirrors the public forms without the null
     * check and cast.
     */
    private static final PreviewView getPreviewView(ViewCacheOwner $this$previewView) {
        return $this$previewView.findViewByIdCached($this$previewView, R.id.camera_capture_preview_view, PreviewView.class);
    }
}
