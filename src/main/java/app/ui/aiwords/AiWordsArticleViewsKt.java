/*
 * Provides typed lookups for the aiWordsButton, textView and wordList views, each callable on an
 * Activity or a Fragment. Every public accessor rejects a null receiver through Intrinsics, casts
 * the receiver to ViewFinder2, and asks that finder for the view by resource id and expected
 * class. The private overloads run the same lookup on a finder directly.
 */
package app.ui.aiwords;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nFragmentAiWordsToArticle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiWordsToArticle.kt\nkotlinx/android/synthetic/main/fragment_ai_words_to_article/FragmentAiWordsToArticleKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FragmentAiWordsToArticle.kt\nkotlinx/android/synthetic/main/fragment_ai_words_to_article/FragmentAiWordsToArticleKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class AiWordsArticleViewsKt
{
    public static final AppButton getAiWordsButton(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The Activity must implement ViewFinder2, or this cast throws ClassCastException.
        final ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.aiWordsButton, AppButton.class);
    }
    
    public static final AppButton getAiWordsButton(@NonNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment receiver likewise must implement ViewFinder2, or the cast fails.
        final ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.aiWordsButton, AppButton.class);
    }
    
    /**
     * Same lookup for a caller that already holds a ViewFinder2, without the null check or cast.
     */
    private static final AppButton getAiWordsButton(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.aiWordsButton, AppButton.class);
    }
    
    /**
     * Same pattern as getAiWordsButton, for R.id.textView returned as a TextView.
     */
    public static final TextView getTextView(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        final ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.textView, TextView.class);
    }
    
    /**
     * Fragment form; only the receiver type and its cast differ from the Activity form.
     */
    public static final TextView getTextView(@NonNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.textView, TextView.class);
    }
    
    private static final TextView getTextView(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.textView, TextView.class);
    }
    
    /**
     * Same pattern again, for R.id.wordList returned as an ExpandableListView.
     */
    public static final ExpandableListView getWordList(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        final ViewFinder2 viewFinder2 = (ViewFinder2)activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wordList, ExpandableListView.class);
    }
    
    /**
     * Fragment form of the word list lookup, with the same cast requirement.
     */
    public static final ExpandableListView getWordList(@NonNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final ViewFinder2 viewFinder2 = (ViewFinder2)fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wordList, ExpandableListView.class);
    }
    
    /**
     * Finder-based word list lookup, skipping the null check and cast.
     */
    private static final ExpandableListView getWordList(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wordList, ExpandableListView.class);
    }
}
