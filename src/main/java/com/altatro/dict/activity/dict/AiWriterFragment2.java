/*
 * A list fragment that serves as an AiWriterPanel, showing, updating and highlighting word lists
 * for the AI writer. It also has two static entry points that take the fragment explicitly.
 * exportStudyList leaves selection mode and opens a PDF export of the study list.
 * showAiWriterDialog puts up a blocking progress dialog, requests an article for the given words,
 * and hands the dialog and flag to an AiWriterResultCallback that receives the outcome. The
 * remaining panel methods are declared native.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.callback.ToolbarFragment;

import app.dict.callbacks.AiWriterPanel;

import com.altatro.dict.UserSession;

public class AiWriterFragment2 extends CustomizedListFragment implements AiWriterPanel {
    static {
        // Runs once when the class loads, so it always happens before any static call or any
        // instance is created.
        NativeUtil.classes3Ini0(370);
    }

    public static void exportStudyList(AiWriterFragment2 fragment, String text, int mode, boolean force, int id, int value,
            boolean first, boolean second, boolean third, boolean fourth, int start, int end) {
        // With no context there is nothing to launch the export activity from, so the method
        // returns before leaving selection mode.
        if (fragment.getContext() == null) {
            return;
        }
        // Selection mode is exited before the export activity starts.
        fragment.exitSelection();
        // The export is forced when force is true or when id equals UserSession.ᵔ(). For example,
        // force false with a matching id still passes true. The value argument moves to after the
        // four booleans in this call.
        StudyListExportActivity.Companion.launchPdfExport(fragment.getContext(), text, mode, id, first, second, third, fourth, value,
                force || id == UserSession.ᵔ(), start, end);
    }

    public static void showAiWriterDialog(AiWriterFragment2 fragment, ArrayList words, boolean flag, String firstText,
            String secondText, String thirdText, String fourthText, boolean option) {
        ProgressDialog dialog = EuUtil.showProgressDialog(fragment.getActivity(), "", fragment.getString(R.string.progress_message));
        // Cancel is disabled for both back and outside touches, so the dialog stays up until code
        // holding this reference closes it. The reference is passed on to the callback below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The words go both as the list and as the string from wordsToString. The four texts are
        // passed in the order third, first, second, fourth.
        AiWriterBuilder.requestArticle(fragment.getActivity(), words, wordsToString(words), fragment.getString(R.string.ai_writer_text),
                thirdText, firstText, secondText, fourthText, option, new AiWriterResultCallback(fragment, dialog, flag));
    }

    public static native void showItemPicker(Activity activity, ToolbarFragment toolbarFragment);

    public static native String wordsToString(ArrayList<AiWriterBuilder.WordModel> words);

    @Override
    public native void appendWords(ArrayList<AiWriterBuilder.WordModel> words);

    @Override
    public native void clearWords();

    @Override
    public native void dismiss();

    public native void exitSelection();

    @Override
    public native ToolbarFragment getCallback();

    @Override
    public native void highlightRange(int first, int second, int third);

    public native ToolbarFragment igetCallback();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    @Override
    public native void refreshView();

    @Override
    public native void setIndex(DBIndex dbIndex);

    @Override
    public native void setMode(int mode);

    @Override
    public native void showRange(int first, int second, int third, boolean flag);

    @Override
    public native void showSuggestions(ArrayList<String> suggestions);

    @Override
    public native void showWords(ArrayList<AiWriterBuilder.WordModel> words, boolean flag);

    @Override
    public native void updateWords(ArrayList<AiWriterBuilder.WordModel> words, Runnable runnable);

    @Override
    public native void lookupWord(String name, int value, boolean flag);
}
