package app.zendenex;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalWebView;

import u10b7.ViewFinder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Line map for debuggers that ties each getter to its source line. Update it whenever getters are
 * added, removed or moved, or stepping will land on the wrong line.
 */
@SourceDebugExtension("SMAP\nFragmentStudyListExport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FragmentStudyListExportKt {

    /**
     * A null receiver is rejected by checkNotNullParameter, with the name "<this>", before any
     * cast.
     */
    public static final android.widget.RelativeLayout getLayout(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "<this>");
        // The Activity must implement ViewFinder2. Any other Activity fails here with a
        // ClassCastException.
        ViewFinder2 viewFinder = (ViewFinder2) $this$layout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.nh, RelativeLayout.class);
    }

    /**
     * This uses the same R.id.nh as the Activity overload. Change both together, or the two kinds
     * of receiver will look up different views.
     */
    public static final android.widget.RelativeLayout getLayout(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "<this>");
        // The Fragment must implement ViewFinder2, or this cast throws ClassCastException.
        ViewFinder2 viewFinder = (ViewFinder2) $this$layout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.nh, RelativeLayout.class);
    }

    private static final android.widget.RelativeLayout getLayout(u10b7.ViewFinder2 $this$layout_u24lambda_u2d0) {
        return $this$layout_u24lambda_u2d0.findViewByIdCached($this$layout_u24lambda_u2d0, R.id.nh, RelativeLayout.class);
    }

    /**
     * R.id.Fn is looked up with ProgressBar.class. Keep the id and the class in step with the
     * layout.
     */
    public static final android.widget.ProgressBar getProgressBar(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$progressBar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Fn, ProgressBar.class);
    }

    public static final android.widget.ProgressBar getProgressBar(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$progressBar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Fn, ProgressBar.class);
    }

    private static final android.widget.ProgressBar getProgressBar(u10b7.ViewFinder2 $this$progressBar_u24lambda_u2d1) {
        return $this$progressBar_u24lambda_u2d1.findViewByIdCached($this$progressBar_u24lambda_u2d1, R.id.Fn, ProgressBar.class);
    }

    /**
     * R.id.yP is requested as VerticalWebView, not as a plain WebView. Callers get the subclass
     * type.
     */
    public static final com.altatro.dict.ui.widget.VerticalWebView getWebView(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$webView) {
        Intrinsics.checkNotNullParameter($this$webView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$webView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.yP, VerticalWebView.class);
    }

    public static final com.altatro.dict.ui.widget.VerticalWebView getWebView(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$webView) {
        Intrinsics.checkNotNullParameter($this$webView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$webView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.yP, VerticalWebView.class);
    }

    private static final com.altatro.dict.ui.widget.VerticalWebView getWebView(u10b7.ViewFinder2 $this$webView_u24lambda_u2d2) {
        return $this$webView_u24lambda_u2d2.findViewByIdCached($this$webView_u24lambda_u2d2, R.id.yP, VerticalWebView.class);
    }
}
