/*
 * Gives typed access to the AIAnalyseChatView with id ai_analyse_chat_view from an Activity or a
 * Fragment. Both public overloads reject a null receiver through Intrinsics.checkNotNullParameter,
 * cast it to ViewFinder and delegate to the private overload, which calls findViewByIdCached with
 * the receiver, the id and the expected class. The cast throws ClassCastException when the
 * receiver does not implement ViewFinder.
 */
package epub.folio.views;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.AIAnalyseChatView;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFragmentTransAiAnalyse.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTransAiAnalyse.kt\nkotlinx/android/synthetic/main/fragment_trans_ai_analyse/FragmentTransAiAnalyseKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentTransAiAnalyse.kt\nkotlinx/android/synthetic/main/fragment_trans_ai_analyse/FragmentTransAiAnalyseKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentTransAiAnalyseKt {
    public static final AIAnalyseChatView getAiAnalyseChatView(@NotNull Activity $this$aiAnalyseChatView) {
        Intrinsics.checkNotNullParameter($this$aiAnalyseChatView, "<this>");
        return getAiAnalyseChatView((ViewFinder) $this$aiAnalyseChatView);
    }

    public static final AIAnalyseChatView getAiAnalyseChatView(@NotNull Fragment $this$aiAnalyseChatView) {
        Intrinsics.checkNotNullParameter($this$aiAnalyseChatView, "<this>");
        return getAiAnalyseChatView((ViewFinder) $this$aiAnalyseChatView);
    }

    /**
     * Passes the finder both as the object called and as the first argument, with no null check on
     * the result.
     */
    private static final AIAnalyseChatView getAiAnalyseChatView(ViewFinder $this$aiAnalyseChatView) {
        return $this$aiAnalyseChatView.findViewByIdCached($this$aiAnalyseChatView, R.id.ai_analyse_chat_view, AIAnalyseChatView.class);
    }
}
