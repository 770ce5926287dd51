/*
 * Bottom dialog that lets the user choose how to play a set of words. One button closes it, one
 * starts the word-card activity class given to the constructor, and one starts
 * DorvaZaVideoPlayActivity. Both play buttons go through openWordPlay. It reads stored integers
 * from MainApplication2.prefs, puts them and the optional selectedWords list into the launch
 * Intent, then dismisses the dialog. Callers should set selectedWords and the callback before a
 * button is tapped. onConfirm fires only when that list is non-empty, just before the activity
 * starts.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.recite.ui.DorvaZaVideoPlayActivity;

import java.util.ArrayList;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bootstrap.MainApplication2;

public final class RalsaVelPlayModelDialog extends DictBaseBottomDialog {

    /**
     * Serves as the base context for the theme wrapper and inflater, as the input to the
     * dialog-width calculation, and as the context that starts both player activities.
     */
    @NotNull
    private final BaseDictActivity mActivity;

    @NotNull
    private final Class<? extends WordCardPlayActivity> wordCardPlayClazz;

    @Nullable
    private PlayModeSelectedCallback mOnModeSelectedCallback;

    /**
     * Starts empty. setSelectedWords replaces the reference, and this same list object is passed
     * to the Intent. When it is empty, no list extra is added and the callback is not called.
     */
    @NotNull
    private ArrayList<Integer> selectedWords;

    /**
     * Called at most once per play-button tap, and only when selectedWords is non-empty. It runs
     * before startActivity and dismiss.
     */
    public interface PlayModeSelectedCallback {
        void onConfirm();
    }

    public RalsaVelPlayModelDialog(@NotNull BaseDictActivity baseDictActivity, @NotNull Class<? extends WordCardPlayActivity> cls) {
        super(baseDictActivity);
        this.mActivity = baseDictActivity;
        this.wordCardPlayClazz = cls;
        this.selectedWords = new ArrayList<>();
    }

    /**
     * Width comes from EuUtil.getDialogWidth for the activity, and height is -1 (MATCH_PARENT).
     * Nothing changes while getWindow() returns null.
     */
    public final void updateDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(EuUtil.getDialogWidth(this.mActivity), -1);
        }
    }

    /**
     * true launches DorvaZaVideoPlayActivity and false launches wordCardPlayClazz. The three
     * stored ints fall back to 4, 3 and 6 when their keys are absent, so with empty prefs the
     * video intent carries i3=6, i=4 and i2=3.
     */
    public final void openWordPlay(boolean z) {
        int i = MainApplication2.prefs.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 4);
        int i2 = MainApplication2.prefs.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 3);
        int i3 = MainApplication2.prefs.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 6);
        // The boolean read is discarded, so it has no effect on either Intent.
        MainApplication2.prefs.getBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), false);
        if (z) {
            Intent intent = new Intent(this.mActivity, DorvaZaVideoPlayActivity.class);
            DorvaZaVideoPlayActivity.Companion companion = DorvaZaVideoPlayActivity.Companion;
            // The video branch adds a constant true flag and all three stored ints, each under a
            // key supplied by the activity's companion object.
            intent.putExtra(companion.getKeySix(), true);
            intent.putExtra(companion.getKeyThree(), i3);
            intent.putExtra(companion.getKeyFive(), i);
            intent.putExtra(companion.getKeyTwo(), i2);
            if (!this.selectedWords.isEmpty()) {
                intent.putIntegerArrayListExtra(companion.getKeyFour(), this.selectedWords);
                PlayModeSelectedCallback playModeSelectedCallback2 = this.mOnModeSelectedCallback;
                if (playModeSelectedCallback2 != null) {
                    playModeSelectedCallback2.onConfirm();
                }
            }
            this.mActivity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(this.mActivity, this.wordCardPlayClazz);
            // The word-card branch adds the constant 5 and true plus i2 and i. It does not add i3.
            intent2.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 5);
            intent2.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), true);
            intent2.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), i2);
            intent2.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), i);
            if (!this.selectedWords.isEmpty()) {
                intent2.putIntegerArrayListExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), this.selectedWords);
                PlayModeSelectedCallback playModeSelectedCallback3 = this.mOnModeSelectedCallback;
                if (playModeSelectedCallback3 != null) {
                    playModeSelectedCallback3.onConfirm();
                }
            }
            this.mActivity.startActivity(intent2);
        }
        // Runs after either startActivity, so the dialog closes whichever mode was chosen.
        dismiss();
    }

    /**
     * Close button handler.
     */
    private static final void onCreate$lambda$0(RalsaVelPlayModelDialog ralsaVelPlayModelDialog, View view) {
        ralsaVelPlayModelDialog.dismiss();
    }

    /**
     * Word-card button handler.
     */
    private static final void onCreate$lambda$1(RalsaVelPlayModelDialog ralsaVelPlayModelDialog, View view) {
        ralsaVelPlayModelDialog.openWordPlay(false);
    }

    /**
     * Video button handler.
     */
    private static final void onCreate$lambda$2(RalsaVelPlayModelDialog ralsaVelPlayModelDialog, View view) {
        ralsaVelPlayModelDialog.openWordPlay(true);
    }

    @NotNull
    public final BaseDictActivity getMActivity() {
        return this.mActivity;
    }

    @Nullable
    public final PlayModeSelectedCallback getMOnModeSelectedCallback() {
        return this.mOnModeSelectedCallback;
    }

    @NotNull
    public final ArrayList<Integer> getSelectedWords() {
        return this.selectedWords;
    }

    @NotNull
    public final Class<? extends WordCardPlayActivity> getWordCardPlayClazz() {
        return this.wordCardPlayClazz;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The inflater is cloned onto a ContextThemeWrapper so the layout inflates with
        // EuUtil.getDialogTheme() applied over the activity's theme.
        Context contextThemeWrapper = new ContextThemeWrapper(this.mActivity, EuUtil.getDialogTheme());
        View inflate = LayoutInflater.from(this.mActivity).cloneInContext(contextThemeWrapper).inflate(R.layout.ˊˉ, (ViewGroup) null, false);
        setContentView(inflate);
        // The window is sized and expanded only after setContentView, once the dialog has its
        // content.
        updateDialogWidth();
        expand();
        // Each button is optional. If findViewById returns null, that button simply gets no
        // listener.
        View textView = findViewById(R.id.ˏᴵ);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RalsaVelPlayModelDialog.onCreate$lambda$0(RalsaVelPlayModelDialog.this, view);
                }
            });
        }
        View textView2 = findViewById(R.id.un);
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RalsaVelPlayModelDialog.onCreate$lambda$1(RalsaVelPlayModelDialog.this, view);
                }
            });
        }
        View textView3 = findViewById(R.id.xn);
        if (textView3 != null) {
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RalsaVelPlayModelDialog.onCreate$lambda$2(RalsaVelPlayModelDialog.this, view);
                }
            });
        }
    }

    @Override
    public void onScreenOrientationChanged() {
        // After a rotation the window is set to fill both dimensions (-1 is MATCH_PARENT) instead
        // of the computed width used in updateDialogWidth.
        expand();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    public final void setMOnModeSelectedCallback(@Nullable PlayModeSelectedCallback playModeSelectedCallback) {
        this.mOnModeSelectedCallback = playModeSelectedCallback;
    }

    /**
     * Keeps the caller's list itself, so later changes to it by the caller are seen by the next
     * openWordPlay call.
     */
    public final void setSelectedWords(@NotNull ArrayList<Integer> arrayList) {
        this.selectedWords = arrayList;
    }
}
