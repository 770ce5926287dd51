/*
 * Extension-style lookups for widgets under a reader root view. Each method first rejects a null
 * receiver, then asks ViewFinder3 for the child with one fixed resource id, typed to the expected
 * widget class. The methods share no state and can be called in any order.
 */
package ui.reader;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import org.jetbrains.annotations.NotNull;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import viewfinder.ViewFinder3;

import kotlin.jvm.internal.Intrinsics;

public final class FendeVanKt {
        /**
         * Returns the fragment host typed as FragmentContainerView, so callers can use it without
         * a cast.
         */
        public static final FragmentContainerView findFragmentContainer(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.T6, FragmentContainerView.class);
        }

        /**
         * Uses the androidx appcompat Toolbar class, not the platform one, so the found view must
         * be that type.
         */
        public static final Toolbar findToolbar(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.PE, Toolbar.class);
        }

        /**
         * The three TextView lookups differ only in resource id (fL, gL and BL). The type argument
         * cannot separate them, so picking the wrong method silently returns a different text
         * view.
         */
        public static final TextView findFirstTextView(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.fL, TextView.class);
        }

        public static final TextView findSecondTextView(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.gL, TextView.class);
        }

        public static final TextView findThirdTextView(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.BL, TextView.class);
        }

        /**
         * Returns the custom popup typed as ReaderExplainPopupView, found under resource id sQ.
         */
        public static final ReaderExplainPopupView findExplainPopup(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                return ViewFinder3.find(view, R.id.sQ, ReaderExplainPopupView.class);
        }
}
