/*
 * Extension-style helper that finds the sentence recycler view under a root view through
 * ViewFinder3.
 */
package app.view.sytebex;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.SytebexSentenceRecyclerView;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder3;

import kotlin.jvm.internal.Intrinsics;

public final class SytebexViewsKt {
    public static final SytebexSentenceRecyclerView findSytebexSentenceView(@NotNull View view) {
        // Throws on a null view, naming it as the extension receiver.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.zu, SytebexSentenceRecyclerView.class);
    }
}
