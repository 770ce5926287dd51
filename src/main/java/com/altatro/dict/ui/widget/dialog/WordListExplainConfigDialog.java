/*
 * Shows a bottom dialog with four switches that control how a word list is displayed: question,
 * phonic, order and full explanation. Each switch starts from a boolean stored in
 * DictApplication.prefs for the dialog's list type. Each toggle first tells the optional
 * OnExplainChangeCallback and then writes the new value back. All stored values are tied to the
 * listType given at construction, so two dialogs with different types read and write separate sets
 * of values.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.R;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import decoder.XorDecoder;
import app.strings.WordLookup;
import app.core.DictApplication;
import com.altatro.utils.EuUtil;

/**
 * Holds no state beyond the activity, the list type and the callback; the switch values themselves
 * live only in the preferences.
 */
public final class WordListExplainConfigDialog extends DictBaseBottomDialog {

    @NonNull
    private final Activity mActivity;

    /**
     * May stay null; every toggle checks it before calling it, so a dialog without a callback
     * still saves changes.
     */
    @Nullable2
    private OnExplainChangeCallback mOnExplainChangeCallback;

    /**
     * Picks which stored values are used: 0 and 1 each have their own, and any other value reads
     * defaults and saves nothing.
     */
    private final int listType;

    /**
     * Each method gets the switch's new state, and is called before that state is saved.
     */
    public interface OnExplainChangeCallback {

        void onQuestionChange(boolean checked);

        void onPhonicChange(boolean checked);

        void onOrderChange(boolean checked);

        void onFullExplainChange(boolean checked);
    }

    /**
     * The activity is kept so onCreate can build a themed inflater from it and updateDialogWidth
     * can size the window for it.
     */
    public WordListExplainConfigDialog(@NonNull Activity activity, int listType) {
        super(activity);
        mActivity = activity;
        this.listType = listType;
    }

    // Settings are stored per list type (0 or 1); any other type only gets the defaults.
    private boolean getShowPhonic() {
        switch (listType) {
            case 0:
                // When nothing is stored yet, phonic starts on for type 0 only if either
                // WordLookup flag is set, and off otherwise.
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), WordLookup.isDebugMode || WordLookup.isLocaleMatch3);
            case 1:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            default:
                return false;
        }
    }

    /**
     * Unlike the other three settings, question defaults to shown, including for unknown list
     * types.
     */
    private boolean getShowQuestion() {
        switch (listType) {
            case 0:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), true);
            case 1:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), true);
            default:
                return true;
        }
    }

    /**
     * SharedPreferences.apply updates the in-memory values at once and writes to disk later, so a
     * following read in this process already sees the new value.
     */
    private void saveShowPhonic(boolean show) {
        switch (listType) {
            case 0:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), show).apply();
                break;
            case 1:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), show).apply();
                break;
        }
    }

    private void saveShowQuestion(boolean show) {
        switch (listType) {
            case 0:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), show).apply();
                break;
            case 1:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), show).apply();
                break;
        }
    }

    private boolean getShowOrder() {
        switch (listType) {
            case 0:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            case 1:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            default:
                return false;
        }
    }

    private void saveShowOrder(boolean showOrder) {
        switch (listType) {
            case 0:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), showOrder).apply();
                break;
            case 1:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), showOrder).apply();
                break;
        }
    }

    private boolean getFullExplain() {
        switch (listType) {
            case 0:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            case 1:
                return DictApplication.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            default:
                return false;
        }
    }

    private void saveShowFullExplain(boolean showFullExplain) {
        switch (listType) {
            case 0:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), showFullExplain).apply();
                break;
            case 1:
                DictApplication.prefs.edit().putBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), showFullExplain).apply();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cloning the inflater with a themed context makes the layout pick up the dialog theme
        // from EuUtil rather than the activity's own theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(mActivity, EuUtil.getDialogTheme());
        LayoutInflater localInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper);
        // Inflating with no parent and no attach leaves the view detached, so setContentView can
        // add it as the dialog's content.
        View rootView = localInflater.inflate(R.layout.dialog_word_list_explain_config, null, false);
        setContentView(rootView);
        updateDialogWidth();
        expand();

        View close = findViewById(R.id.close);
        // Each view lookup is null-checked, so a layout without a given view just drops that
        // control instead of crashing.
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }

        SwitchCompat showQuestion = findViewById(R.id.switch_show_question);
        SwitchCompat showPhonic = findViewById(R.id.switch_show_phonic);
        SwitchCompat showOrder = findViewById(R.id.switch_show_order);
        SwitchCompat showFullWordExplain = findViewById(R.id.switch_show_full_explain);

        // Initial states are set before any listener is attached, so loading stored values neither
        // fires the callback nor saves them again.
        if (showQuestion != null) {
            showQuestion.setChecked(getShowQuestion());
        }
        if (showPhonic != null) {
            showPhonic.setChecked(getShowPhonic());
        }
        if (showOrder != null) {
            showOrder.setChecked(getShowOrder());
        }
        if (showFullWordExplain != null) {
            showFullWordExplain.setChecked(getFullExplain());
        }

        if (showQuestion != null) {
            // A user toggle notifies the callback, then saves. If the callback throws, the save is
            // skipped and the switch and the stored value no longer match.
            showQuestion.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mOnExplainChangeCallback != null) {
                    mOnExplainChangeCallback.onQuestionChange(isChecked);
                }
                saveShowQuestion(isChecked);
            });
        }
        if (showPhonic != null) {
            showPhonic.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mOnExplainChangeCallback != null) {
                    mOnExplainChangeCallback.onPhonicChange(isChecked);
                }
                saveShowPhonic(isChecked);
            });
        }
        if (showOrder != null) {
            showOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mOnExplainChangeCallback != null) {
                    mOnExplainChangeCallback.onOrderChange(isChecked);
                }
                saveShowOrder(isChecked);
            });
        }
        if (showFullWordExplain != null) {
            showFullWordExplain.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mOnExplainChangeCallback != null) {
                    mOnExplainChangeCallback.onFullExplainChange(isChecked);
                }
                saveShowFullExplain(isChecked);
            });
        }
    }

    /**
     * The field is read at each toggle, so the callback can be set or cleared with null after the
     * dialog is shown.
     */
    public final void setMOnExplainChangeCallback(@Nullable2 OnExplainChangeCallback mOnExplainChangeCallback) {
        this.mOnExplainChangeCallback = mOnExplainChangeCallback;
    }

    /**
     * Width comes from EuUtil for this activity and height fills the parent; the call does nothing
     * if the dialog has no window yet.
     */
    public final void updateDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            int width = EuUtil.getDialogWidth(mActivity);
            window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final int getListType() {
        return listType;
    }

    public final @NonNull Activity getMActivity() {
        return mActivity;
    }

    public final @Nullable2 OnExplainChangeCallback getMOnExplainChangeCallback() {
        return mOnExplainChangeCallback;
    }

    /**
     * On rotation the window fills the screen in both directions, unlike updateDialogWidth, which
     * keeps the width from EuUtil.
     */
    @Override
    public void onScreenOrientationChanged() {
        expand();

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
