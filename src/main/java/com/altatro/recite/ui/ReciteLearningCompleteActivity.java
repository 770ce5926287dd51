/*
 * Summary screen for a finished recite round. It is opened for a result through start, which puts
 * the position under STRING_KEY. Lifecycle, menu and click handling are native, and the static
 * helpers let other code drive the views. postStatusText chooses a message from NativeRecite and
 * posts it to the main thread, and updateResultText then sets text and runs two private native
 * steps. showCollapsed and showExpanded switch between the word list and the info panel, with
 * isExpanded as their shared guard.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import androidx.core.view.WindowInsetsCompat;
import app.core.DictApplication;
import androidx.core.graphics.Insets;
import app.util6.ExternalAppLauncher;
import app.util6.ThreadHelper;
import app.recite.listeners.LearningCompleteTextRunnable;
import app.strings.EncodedStrings;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;

public class ReciteLearningCompleteActivity extends BaseDictActivity implements View.OnClickListener {

    /**
     * Assigned once in the static block through StringDecryptorHolder; start uses it as the extra
     * key for the position.
     */
    public static final String STRING_KEY;
    /**
     * start passes this code to startActivityForResult, so the caller's onActivityResult should
     * match requestCode against it.
     */
    public static final int REQUEST_CODE = 999;

    public static final int VIEW_MODE_LIST = 1;
    public static final int VIEW_MODE_GRID = 2;
    public static final int VIEW_MODE_DETAIL = 3;

    protected static boolean sEnabled;
    /**
     * Package-private so CheckInAnimatorListener can read it; while it is true, the week view
     * animation is skipped.
     */
    boolean skipAnimation = false;
    /**
     * Starts true, so the list counts as shown at first. Each toggle helper returns early when the
     * state already matches, so a repeated call changes nothing.
     */
    private boolean isExpanded = true;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(2292);
        STRING_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        sEnabled = true;
    }

    public static void updateResultText(ReciteLearningCompleteActivity activity, RoundTextView text, String textStr) {
        // Guards a view update that may arrive after the screen has closed; when the activity is
        // not alive, nothing is dismissed or set.
        if (!AppUtils.isActivityAlive(activity)) return;
        // The dialog is dismissed before the text is set, and the two native calls run last, in
        // this order.
        activity.dismissBaseProgressDialog();
        text.setText(textStr);
        activity.ʿﾞ();
        activity.ʿﹳ();
    }

    /**
     * Switches to the info panel: rvList goes GONE and viewInfoLayout goes VISIBLE. isExpanded is
     * cleared only after the views change.
     */
    public static void showCollapsed(ReciteLearningCompleteActivity activity, RoundTextView tvToday, RoundTextView tvUnLearn, RecyclerView rvList,
                                     View viewInfoLayout, View tvToggle) {
        if (!activity.isExpanded) {
            return;
        }

        tvToday.setBackgroundColor(Color.TRANSPARENT);
        // Theme colours are resolved from the view's context on every call rather than cached, so
        // the current theme is always used.
        tvUnLearn.setBackgroundColor(EuUtil.getThemeColor(tvToday.getContext(), R.attr.ʽﹶ));
        tvToday.setTextColor(EuUtil.getThemeColor(tvToday.getContext(), R.attr.ᴵי));
        tvUnLearn.setTextColor(EuUtil.getThemeColor(tvToday.getContext(), R.attr.ᴵˏ));

        rvList.setVisibility(View.GONE);
        viewInfoLayout.setVisibility(View.VISIBLE);

        activity.isExpanded = false;
    }

    public static void postStatusText(ReciteLearningCompleteActivity activity, RoundTextView textView) {
        int strId;
        // The first string is chosen only when progress is below 1 and the session is done. For
        // example, progress 0 with a finished session picks Fm, while progress 1, or any
        // unfinished session, picks the other string.
        if (NativeRecite.getInstance().getProgress() < 1 && NativeRecite.getInstance().isSessionDone()) {
            strId = R.string.Fm;
        } else {
            strId = R.string.ⁱﹳ;
        }
        // The string is resolved on the calling thread; only the view update is posted to the main
        // thread.
        String str = activity.getString(strId);
        ThreadHelper.INSTANCE.runOnMainThread(new LearningCompleteTextRunnable(activity, textView, str));
    }

    /**
     * Reverse of showCollapsed: shows rvList, hides viewInfoLayout and sets isExpanded. It returns
     * at once if the list is already expanded.
     */
    public static void showExpanded(ReciteLearningCompleteActivity activity, RoundTextView tvToday, RoundTextView tvUnLearn, RecyclerView rvList,
                                    View viewInfoLayout, View tvToggle) {
        if (activity.isExpanded) {
            return;
        }

        tvToday.setBackgroundColor(Color.TRANSPARENT);
        tvUnLearn.setBackgroundColor(EuUtil.getThemeColor(tvUnLearn.getContext(), R.attr.ʽﹶ));
        tvToday.setTextColor(EuUtil.getThemeColor(tvUnLearn.getContext(), R.attr.ᴵי));
        tvUnLearn.setTextColor(EuUtil.getThemeColor(tvUnLearn.getContext(), R.attr.ᴵˏ));

        rvList.setVisibility(View.VISIBLE);
        viewInfoLayout.setVisibility(View.GONE);

        activity.isExpanded = true;
    }

    public static void markTipShown(ReciteLearningCompleteActivity activity, View tipView) {
        ExternalAppLauncher.isSupported(activity);
        // apply writes asynchronously, so the flag is visible to later reads of the same
        // preferences at once but may reach storage later.
        DictApplication.prefs.edit().putBoolean(EncodedStrings.learningCompleteTipKey, true).apply();
    }

    public static WindowInsetsCompat applyWindowInsets(ReciteLearningCompleteActivity activity, ImageView headerImg, View listContainer, WindowInsetsCompat insets) {
        // The system-bar insets are split. The list container gets the left, right and bottom
        // values, and the header image gets the top value as a margin.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The top slot is 0, so the status-bar height is not applied twice. With bars of 60 on top
        // and 40 at the bottom, the header margin becomes 60 and this call gets 40 as its last
        // value.
        EuUtil.applyWindowInsets(activity, insets, listContainer, systemBars.left, 0, systemBars.right, systemBars.bottom);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headerImg.getLayoutParams();
        params.topMargin = systemBars.top;
        // Returning CONSUMED reports that these insets have been fully handled by this listener.
        return WindowInsetsCompat.CONSUMED;
    }

    public native static void ˆʻ(Activity activity);

    public native static void ˆʼ(Activity activity, int requestCode);

    @SuppressLint("StringFormatInvalid")
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void setStatusColor();

    private native void ʿﹳ();

    protected native boolean ˆʽ();

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    native final void ʿⁱ(BaseViewHolder helper);

    private native void ʿﾞ();

    @Override
    public native void onClick(View v);

    public native int ʿﹶ();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /** Opens the summary of a finished round at the card the learner stopped on; answers under REQUEST_CODE. */
    public static void start(Activity activity, int position) {
        // The position goes in as an int under STRING_KEY, so the reader must use getIntExtra with
        // the same key.
        Intent intent = new Intent(activity, ReciteLearningCompleteActivity.class);
        intent.putExtra(STRING_KEY, position);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
