/*
 * ActionCallback capturing a RalsaVelActivity, a parent Activity, a raw word list and a
 * StringBuilder at construction. Its native onAction() receives an action, a title, a text, a url
 * and a checked flag.
 */
package app.recite.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ActionCallback;

import com.altatro.recite.ui.RalsaVelActivity;

import java.util.ArrayList;

public final class WordListExportCallback implements ActionCallback {
    public final RalsaVelActivity activity;
    public final Activity parentActivity;
    public final ArrayList words;
    /**
     * The builder is held by reference, so text appended to it anywhere is shared with its
     * creator.
     */
    public final StringBuilder builder;

    static {
        NativeUtil.classes3Ini0(352);
    }

    public WordListExportCallback(RalsaVelActivity activity, Activity parentActivity, ArrayList words, StringBuilder builder) {
        this.activity = activity;
        this.parentActivity = parentActivity;
        this.words = words;
        this.builder = builder;
    }

    @Override
    public final native void onAction(String action, String title, String text, String url, boolean checked);
}
