/*
 * Looks up the child with id R.id.progressBar under a view through ViewFinder3, typed as
 * ProgressBar.
 */
package app.view.progress;

import android.view.View;
import android.widget.ProgressBar;

import com.altatro.epubkit.R;

import androidx.annotation.NonNull;
import viewfinder.ViewFinder3;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarViewKt {
    public static final ProgressBar findProgressBar(@NonNull View $this$findProgressBar) {
        // The receiver view must be non-null, or the call fails before the lookup.
        Intrinsics.checkNotNullParameter($this$findProgressBar, "<this>");
        return ViewFinder3.findViewById($this$findProgressBar, R.id.progressBar, ProgressBar.class);
    }
}
