/*
 * Static lookups that return the views of the sentence voice evaluation screen by resource id,
 * with three overloads per view. The Activity and Fragment overloads cast their argument to
 * ViewFinder2 and pass it, with an id and the expected view class, to findViewByIdCached. The
 * private overloads take a ViewFinder2 directly and skip the cast. The class has no fields of its
 * own, so every result comes straight from that single lookup call.
 */
package app.ui.speaking;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LanveDorView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;

@Metadata2("SMAP\nDialogSylaRioSentenceVoiceEval.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSylaRioSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_speaking_exam_sentence_voice_eval/DialogSylaRioSentenceVoiceEvalKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 DialogSylaRioSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_speaking_exam_sentence_voice_eval/DialogSylaRioSentenceVoiceEvalKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class SylaRioSentenceVoiceEvalKt {
    /**
     * The cast throws ClassCastException when the activity does not implement ViewFinder2. The
     * finder is passed both as the receiver and as the first argument, and R.id.x2 is requested as
     * a plain View.
     */
    public static final View getVoiceEvalRoot(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.x2, View.class);
    }

    /**
     * Does the same R.id.x2 lookup for a caller that already holds a ViewFinder2, so no cast is
     * needed.
     */
    private static final View getVoiceEvalRoot(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.x2, View.class);
    }

    /**
     * Fragment variant. The fragment itself must implement ViewFinder2, or the cast fails before
     * any lookup.
     */
    public static final View getVoiceEvalRoot(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.x2, View.class);
    }

    /**
     * Requesting TextView.class makes the R.id.zK result come back typed as a TextView, so callers
     * need no cast.
     */
    private static final TextView getVoiceEvalHint(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.zK, TextView.class);
    }

    /**
     * Activity entry for R.id.zK. It has the same cast requirement as the other activity
     * overloads.
     */
    public static final TextView getVoiceEvalHint(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.zK, TextView.class);
    }

    public static final TextView getVoiceEvalHint(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.zK, TextView.class);
    }

    /**
     * The title lookup uses R.id.i8 and is also typed as TextView. It differs from the hint lookup
     * only in the id.
     */
    public static final TextView getVoiceEvalTitle(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.i8, TextView.class);
    }

    private static final TextView getVoiceEvalTitle(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.i8, TextView.class);
    }

    public static final TextView getVoiceEvalTitle(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.i8, TextView.class);
    }

    /**
     * R.id.Fr is requested as an ImageView. The class argument decides the static return type, so
     * it must match what the id resolves to.
     */
    public static final ImageView getVoiceEvalIcon(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Fr, ImageView.class);
    }

    private static final ImageView getVoiceEvalIcon(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Fr, ImageView.class);
    }

    public static final ImageView getVoiceEvalIcon(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Fr, ImageView.class);
    }

    /**
     * R.id.Ir is requested as a FrameLayout container.
     */
    public static final FrameLayout getVoiceEvalContainer(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Ir, FrameLayout.class);
    }

    private static final FrameLayout getVoiceEvalContainer(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Ir, FrameLayout.class);
    }

    public static final FrameLayout getVoiceEvalContainer(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Ir, FrameLayout.class);
    }

    /**
     * R.id.Jr is requested with View.class, so callers get an untyped View and must cast it
     * themselves if they need more.
     */
    public static final View getVoiceEvalPanel(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Jr, View.class);
    }

    private static final View getVoiceEvalPanel(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Jr, View.class);
    }

    public static final View getVoiceEvalPanel(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Jr, View.class);
    }

    /**
     * R.id.ex is requested as a ScrollView.
     */
    public static final ScrollView getVoiceEvalScroll(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ex, ScrollView.class);
    }

    private static final ScrollView getVoiceEvalScroll(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ex, ScrollView.class);
    }

    public static final ScrollView getVoiceEvalScroll(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ex, ScrollView.class);
    }

    /**
     * R.id.ky is requested as LanveDorView, a custom view type rather than a platform widget.
     */
    public static final LanveDorView getVoiceEvalAmplitude(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ky, LanveDorView.class);
    }

    private static final LanveDorView getVoiceEvalAmplitude(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ky, LanveDorView.class);
    }

    public static final LanveDorView getVoiceEvalAmplitude(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ky, LanveDorView.class);
    }

    /**
     * R.id.ny is requested as a RelativeLayout. As with every getter here, the Fragment and
     * private overloads repeat the same id and class.
     */
    public static final RelativeLayout getVoiceEvalToolbar(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.ny, RelativeLayout.class);
    }

    private static final RelativeLayout getVoiceEvalToolbar(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ny, RelativeLayout.class);
    }

    public static final RelativeLayout getVoiceEvalToolbar(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ny, RelativeLayout.class);
    }
}
