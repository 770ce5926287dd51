/*
 * Looks up an AppButton by one fixed resource id from an Activity or a Fragment. Each method
 * treats its receiver as a ViewFinder and calls findViewByIdCached with the receiver twice, the id
 * and the expected class.
 */
package app.ui.grammar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPublicAiwriteGrammarHeaderView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicAiwriteGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_aiwrite_grammar_header_view/PublicAiwriteGrammarHeaderViewKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 PublicAiwriteGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_aiwrite_grammar_header_view/PublicAiwriteGrammarHeaderViewKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class AiwriteGrammarHeaderViewKt {
    public static final AppButton grammarButton(@NotNull Activity $this$grammarButton) {
        Intrinsics.checkNotNullParameter($this$grammarButton, "<this>");
        // The cast requires the Activity to implement ViewFinder, and one that doesn't makes this
        // throw ClassCastException before any lookup.
        ViewFinder receiver2 = (ViewFinder) $this$grammarButton;
        return receiver2.findViewByIdCached(receiver2, R.id.יˈ, AppButton.class);
    }

    public static final AppButton grammarButton(@NotNull Fragment $this$grammarButton) {
        Intrinsics.checkNotNullParameter($this$grammarButton, "<this>");
        // The same cast rule holds here, so only a Fragment that is also a ViewFinder works.
        ViewFinder receiver2 = (ViewFinder) $this$grammarButton;
        return receiver2.findViewByIdCached(receiver2, R.id.יˈ, AppButton.class);
    }

    /**
     * Does the same lookup for a receiver that is already a ViewFinder, so no cast is needed.
     */
    private static final AppButton findGrammarButton(ViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.יˈ, AppButton.class);
    }
}
