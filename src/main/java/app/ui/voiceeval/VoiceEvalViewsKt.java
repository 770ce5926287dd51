/*
 * Looks up the views of a voice evaluation dialog layout by resource id, for either an Activity or
 * a Fragment host. Each view has three methods. The Activity and Fragment entry points null-check
 * the receiver, cast it to OooO0OO and call one private helper. That helper asks the host's
 * findViewByIdCached for a fixed id and expected class. No state is kept here, so any caching
 * belongs to OooO0OO. Each entry point needs its host to implement that type, or the cast throws
 * ClassCastException before any lookup happens.
 */
package app.ui.voiceeval;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LanveDorView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogSytebexWordSentenceVoiceEval.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSytebexWordSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_sytebex_word_sentence_voice_eval/DialogSytebexWordSentenceVoiceEvalKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 DialogSytebexWordSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_sytebex_word_sentence_voice_eval/DialogSytebexWordSentenceVoiceEvalKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class VoiceEvalViewsKt {
    /**
     * The receiver is handed to Intrinsics.checkNotNullParameter with the label "<this>" before the cast. Only then is
     * voice_eval_text_b looked up as a TextView.
     */
    public static final TextView findTextBForActivity(@NotNull Activity $this$findTextBForActivity) {
        Intrinsics.checkNotNullParameter($this$findTextBForActivity, "<this>");
        // The cast lets one private helper serve both kinds of host. An Activity that is not an
        // OooO0OO throws ClassCastException here.
        return findTextBForHost((OooO0OO) $this$findTextBForActivity);
    }

    /**
     * Fragment counterpart of the Activity entry point above, ending at the same text-B helper.
     */
    public static final TextView findTextBForFragment(@NotNull Fragment $this$findTextBForFragment) {
        Intrinsics.checkNotNullParameter($this$findTextBForFragment, "<this>");
        return findTextBForHost((OooO0OO) $this$findTextBForFragment);
    }

    /**
     * The host goes in both as receiver and as first argument, together with the layout id and the
     * class the result is returned as.
     */
    private static final TextView findTextBForHost(OooO0OO $this$findViewByIdCached$iv) {
        // For example, findTextBForFragment(f) passes the null check and the cast, then arrives
        // here, which hands f, voice_eval_text_b and TextView.class to findViewByIdCached.
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_text_b, TextView.class);
    }

    /**
     * Image A takes the same route: null check, cast to OooO0OO, then the helper below.
     */
    public static final ImageView findImageAForActivity(@NotNull Activity $this$findImageAForActivity) {
        Intrinsics.checkNotNullParameter($this$findImageAForActivity, "<this>");
        return findImageAForHost((OooO0OO) $this$findImageAForActivity);
    }

    public static final ImageView findImageAForFragment(@NotNull Fragment $this$findImageAForFragment) {
        // A null Fragment throws here with the "<this>" label, so the cast below never sees null.
        Intrinsics.checkNotNullParameter($this$findImageAForFragment, "<this>");
        return findImageAForHost((OooO0OO) $this$findImageAForFragment);
    }

    /**
     * Five helpers, A to E, request ImageView.class and differ only in the id, so each id must
     * stay distinct to reach its own view.
     */
    private static final ImageView findImageAForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_image_a, ImageView.class);
    }

    /**
     * Container lookups go through the same null check and cast as the view lookups.
     */
    public static final LinearLayout findLinearAForActivity(@NotNull Activity $this$findLinearAForActivity) {
        Intrinsics.checkNotNullParameter($this$findLinearAForActivity, "<this>");
        return findLinearAForHost((OooO0OO) $this$findLinearAForActivity);
    }

    public static final LinearLayout findLinearAForFragment(@NotNull Fragment $this$findLinearAForFragment) {
        // A Fragment that does not implement OooO0OO throws ClassCastException here, before any
        // view is searched.
        Intrinsics.checkNotNullParameter($this$findLinearAForFragment, "<this>");
        return findLinearAForHost((OooO0OO) $this$findLinearAForFragment);
    }

    /**
     * Typed as LinearLayout, so callers can use its layout members directly.
     */
    private static final LinearLayout findLinearAForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_linear_a, LinearLayout.class);
    }

    /**
     * Image B is resolved on its own. No helper calls another, so each lookup is a separate
     * findViewByIdCached call.
     */
    public static final ImageView findImageBForActivity(@NotNull Activity $this$findImageBForActivity) {
        Intrinsics.checkNotNullParameter($this$findImageBForActivity, "<this>");
        return findImageBForHost((OooO0OO) $this$findImageBForActivity);
    }

    public static final ImageView findImageBForFragment(@NotNull Fragment $this$findImageBForFragment) {
        Intrinsics.checkNotNullParameter($this$findImageBForFragment, "<this>");
        return findImageBForHost((OooO0OO) $this$findImageBForFragment);
    }

    private static final ImageView findImageBForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_image_b, ImageView.class);
    }

    /**
     * Linear B mirrors linear A; only voice_eval_linear_b sets the two apart.
     */
    public static final LinearLayout findLinearBForActivity(@NotNull Activity $this$findLinearBForActivity) {
        Intrinsics.checkNotNullParameter($this$findLinearBForActivity, "<this>");
        return findLinearBForHost((OooO0OO) $this$findLinearBForActivity);
    }

    public static final LinearLayout findLinearBForFragment(@NotNull Fragment $this$findLinearBForFragment) {
        Intrinsics.checkNotNullParameter($this$findLinearBForFragment, "<this>");
        return findLinearBForHost((OooO0OO) $this$findLinearBForFragment);
    }

    private static final LinearLayout findLinearBForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_linear_b, LinearLayout.class);
    }

    /**
     * Image C uses the same pattern. The order of the methods in this file has no effect on
     * behavior.
     */
    public static final ImageView findImageCForActivity(@NotNull Activity $this$findImageCForActivity) {
        Intrinsics.checkNotNullParameter($this$findImageCForActivity, "<this>");
        return findImageCForHost((OooO0OO) $this$findImageCForActivity);
    }

    public static final ImageView findImageCForFragment(@NotNull Fragment $this$findImageCForFragment) {
        Intrinsics.checkNotNullParameter($this$findImageCForFragment, "<this>");
        return findImageCForHost((OooO0OO) $this$findImageCForFragment);
    }

    private static final ImageView findImageCForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_image_c, ImageView.class);
    }

    /**
     * Text C shares TextView.class with text B and the title, so only the id decides which text
     * view is returned.
     */
    public static final TextView findTextCForActivity(@NotNull Activity $this$findTextCForActivity) {
        Intrinsics.checkNotNullParameter($this$findTextCForActivity, "<this>");
        return findTextCForHost((OooO0OO) $this$findTextCForActivity);
    }

    public static final TextView findTextCForFragment(@NotNull Fragment $this$findTextCForFragment) {
        Intrinsics.checkNotNullParameter($this$findTextCForFragment, "<this>");
        return findTextCForHost((OooO0OO) $this$findTextCForFragment);
    }

    private static final TextView findTextCForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_text_c, TextView.class);
    }

    /**
     * Image D takes the same null check, cast and helper call as the other image entry points.
     */
    public static final ImageView findImageDForActivity(@NotNull Activity $this$findImageDForActivity) {
        Intrinsics.checkNotNullParameter($this$findImageDForActivity, "<this>");
        return findImageDForHost((OooO0OO) $this$findImageDForActivity);
    }

    public static final ImageView findImageDForFragment(@NotNull Fragment $this$findImageDForFragment) {
        Intrinsics.checkNotNullParameter($this$findImageDForFragment, "<this>");
        return findImageDForHost((OooO0OO) $this$findImageDForFragment);
    }

    private static final ImageView findImageDForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_image_d, ImageView.class);
    }

    /**
     * Image E is the last of the five image lookups and takes the same path.
     */
    public static final ImageView findImageEForActivity(@NotNull Activity $this$findImageEForActivity) {
        Intrinsics.checkNotNullParameter($this$findImageEForActivity, "<this>");
        return findImageEForHost((OooO0OO) $this$findImageEForActivity);
    }

    public static final ImageView findImageEForFragment(@NotNull Fragment $this$findImageEForFragment) {
        Intrinsics.checkNotNullParameter($this$findImageEForFragment, "<this>");
        return findImageEForHost((OooO0OO) $this$findImageEForFragment);
    }

    private static final ImageView findImageEForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_image_e, ImageView.class);
    }

    /**
     * The RelativeLayout container is reached in the same way as the linear ones.
     */
    public static final RelativeLayout findRelativeForActivity(@NotNull Activity $this$findRelativeForActivity) {
        Intrinsics.checkNotNullParameter($this$findRelativeForActivity, "<this>");
        return findRelativeForHost((OooO0OO) $this$findRelativeForActivity);
    }

    /**
     * Null fragments are rejected first, with the "<this>" label naming the receiver.
     */
    public static final RelativeLayout findRelativeForFragment(@NotNull Fragment $this$findRelativeForFragment) {
        Intrinsics.checkNotNullParameter($this$findRelativeForFragment, "<this>");
        return findRelativeForHost((OooO0OO) $this$findRelativeForFragment);
    }

    private static final RelativeLayout findRelativeForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_relative, RelativeLayout.class);
    }

    /**
     * Same null check and cast as every other entry point; only the helper it reaches differs.
     */
    public static final LanveDorView findAmplitudeForActivity(@NotNull Activity $this$findAmplitudeForActivity) {
        Intrinsics.checkNotNullParameter($this$findAmplitudeForActivity, "<this>");
        return findAmplitudeForHost((OooO0OO) $this$findAmplitudeForActivity);
    }

    public static final LanveDorView findAmplitudeForFragment(@NotNull Fragment $this$findAmplitudeForFragment) {
        Intrinsics.checkNotNullParameter($this$findAmplitudeForFragment, "<this>");
        return findAmplitudeForHost((OooO0OO) $this$findAmplitudeForFragment);
    }

    /**
     * Resolves voice_eval_amplitude as the custom LanveDorView rather than a platform widget
     * type.
     */
    private static final LanveDorView findAmplitudeForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_amplitude, LanveDorView.class);
    }

    /**
     * Title lookup, a third TextView beside text B and text C.
     */
    public static final TextView findTitleForActivity(@NotNull Activity $this$findTitleForActivity) {
        Intrinsics.checkNotNullParameter($this$findTitleForActivity, "<this>");
        return findTitleForHost((OooO0OO) $this$findTitleForActivity);
    }

    public static final TextView findTitleForFragment(@NotNull Fragment $this$findTitleForFragment) {
        Intrinsics.checkNotNullParameter($this$findTitleForFragment, "<this>");
        return findTitleForHost((OooO0OO) $this$findTitleForFragment);
    }

    /**
     * The title shares TextView.class with the text helpers, so only voice_eval_title decides
     * which view comes back.
     */
    private static final TextView findTitleForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_title, TextView.class);
    }

    /**
     * Entry point for the frame container, the last view in this file, reached like the rest.
     */
    public static final FrameLayout findFrameForActivity(@NotNull Activity $this$findFrameForActivity) {
        Intrinsics.checkNotNullParameter($this$findFrameForActivity, "<this>");
        return findFrameForHost((OooO0OO) $this$findFrameForActivity);
    }

    public static final FrameLayout findFrameForFragment(@NotNull Fragment $this$findFrameForFragment) {
        // A Fragment host must implement OooO0OO as well, or this cast fails.
        Intrinsics.checkNotNullParameter($this$findFrameForFragment, "<this>");
        return findFrameForHost((OooO0OO) $this$findFrameForFragment);
    }

    /**
     * Typed as FrameLayout, so callers get its container methods without a cast.
     */
    private static final FrameLayout findFrameForHost(OooO0OO $this$findViewByIdCached$iv) {
        return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.voice_eval_frame, FrameLayout.class);
    }
}
