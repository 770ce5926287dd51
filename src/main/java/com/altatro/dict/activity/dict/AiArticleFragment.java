/*
 * Backs a word-list screen that can send its words to two actions: the study-list export screen
 * and an AI article generator. The public static call* methods only forward their arguments to
 * private instance methods, so code outside the class can reach them through a fragment reference.
 * runAiWriter first shows a progress dialog that cannot be cancelled. It then passes the words,
 * their text form from buildWordsText, a prompt string and the style, theme and limit options to
 * AiWriterBuilder.generateArticle. The result goes to an AiWriterResultCallback, which is given
 * this fragment, the dialog and the isNewWords flag. onViewCreated and every
 * DictionaryViewCallback event are declared native.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.recite.ui.StudyListExportActivity;

import java.util.ArrayList;

import com.altatro.utils.EuUtil;
import app.dict.callbacks.DictionaryViewCallback;
import app.study.StudyFilter;

public class AiArticleFragment extends CustomizedListFragment
        implements DictionaryViewCallback {

    static {
        // Runs once when the class is initialized, which happens before any constructor or static
        // method of the class executes.
        NativeUtil.classes2Ini0(757);
    }

    /**
     * Passes every argument through unchanged, in the same order.
     */
    public static void callOpenStudyListExport(AiArticleFragment fragment, String search, int filterType,
            boolean randomEnable, int completeFilter, int sortBy, boolean forExport, boolean reverse) {
        fragment.openStudyListExport(search, filterType, randomEnable, completeFilter, sortBy, forExport, reverse);
    }

    public static void callRunAiWriter(AiArticleFragment fragment, ArrayList wordList, boolean isNewWords,
            String theme, String articleWordLimit, String inlineStyle, boolean isSkipArticleWordLimit) {
        fragment.runAiWriter(wordList, isNewWords, theme, articleWordLimit, inlineStyle, isSkipArticleWordLimit);
    }

    private void openStudyListExport(String search, int filterType, boolean randomEnable, int completeFilter, int sortBy, boolean forExport, boolean reverse) {
        // getContext() returns null while the fragment is not attached to a host, so nothing is
        // started in that state.
        if (getContext() == null) {
            return;
        }
        // The argument order differs from this method's own: completeFilter comes before
        // forExport, and sortBy comes after reverse. The last argument is true when randomEnable
        // is set or completeFilter equals StudyFilter.getDefault(). For example, randomEnable
        // false with the default filter still passes true.
        StudyListExportActivity.start(getContext(), search, filterType, completeFilter, forExport, reverse,
                sortBy, randomEnable || completeFilter == StudyFilter.getDefault());
    }

    private void runAiWriter(
            ArrayList<AiWriterBuilder.WordModel> wordList,
            boolean isNewWords,
            String theme,
            String articleWordLimit,
            String inlineStyle,
            boolean isSkipArticleWordLimit
    ) {
        ProgressDialog dialog = EuUtil.showProgressDialog(getActivity(), "", getString(R.string.SA));
        // Neither the back key nor a touch outside the dialog closes it, so it stays up during
        // generation. The callback is handed the dialog reference.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AiWriterBuilder.generateArticle(getActivity(), wordList, buildWordsText(wordList),
                getString(R.string.ai_writer_prompt), inlineStyle, theme, articleWordLimit, isSkipArticleWordLimit,
                new AiWriterResultCallback(this, dialog, isNewWords));
    }

    /**
     * Static and native; its return value is the word text passed as generateArticle's third
     * argument.
     */
    public static native String buildWordsText(ArrayList<AiWriterBuilder.WordModel> wordList);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onWordsLoaded(ArrayList<AiWriterBuilder.WordModel> words, boolean hasMore);

    @Override
    public native void onIndexChanged(int selection);

    @Override
    public native void onWordsUpdated(ArrayList<AiWriterBuilder.WordModel> wordList);

    @Override
    public native void onRangeChanged(int startDate, int endDate, int groupId);

    @Override
    public native void onIndexLoaded(DBIndex dbIndex);

    @Override
    public native void onSelectionChanged(int type, int selectedCount, int totalCount);

    @Override
    public native void onReset2();

    @Override
    public native void onTextSubmitted(String text, int scrollItem, boolean forceFetch);
}
