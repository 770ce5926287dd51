/*
 * Static helpers for OK/Cancel message dialogs, short toasts and reader preference flags. The
 * dialog helpers resolve a string resource when needed and build an AlertDialog whose two buttons
 * both dismiss it, with OK then running an optional callback. Each flag getter and setter reads or
 * writes a fixed key in the default shared preferences, and each getter has its own default when
 * the key is absent.
 */
package com.altatro.epubkit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiHelpersKt {
    /**
     * message is a string resource id, resolved here before the shared dialog builder runs.
     */
    public static final void showDialog(@NotNull Context context, int message, @Nullable DialogInterface.OnClickListener positiveCallback) {
        String text = context.getString(message);
        showMessageDialog(context, text, positiveCallback);
    }

    // Default-argument variant: bit 2 of the mask drops the callback.
    public static void showDialog(Context context, int message, DialogInterface.OnClickListener positiveCallback, int mask, Object marker) {
        // Only bit 2 is tested: mask 2 or 3 drops the callback, while mask 1 keeps it. The marker
        // argument is not read.
        if ((mask & 2) != 0) {
            positiveCallback = null;
        }

        showDialog(context, message, positiveCallback);
    }

    /**
     * The dialog is built and shown in one chain, so the caller gets no handle to it and cannot
     * dismiss it in code.
     */
    public static final void showMessageDialog(@NotNull Context context, @NotNull String msg, @Nullable final DialogInterface.OnClickListener positiveCallback) {
        (new AlertDialog.Builder(context)).setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(@Nullable DialogInterface dialog, int which) {
                // Dismisses before the callback runs, so the callback sees an already closed
                // dialog and receives the same dialog and which values.
                if (dialog != null) {
                    dialog.dismiss();
                }

                DialogInterface.OnClickListener callback = positiveCallback;
                if (callback == null) {
                    return;
                }
                callback.onClick(dialog, which);
            }
        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            // Cancel only dismisses; no callback runs.
            dismissDialog(dialog, which);
        }).create().show();
    }

    // Default-argument variant: bit 2 of the mask drops the callback.
    public static void showMessageDialog(Context context, String msg, DialogInterface.OnClickListener positiveCallback, int mask, Object marker) {
        // Same rule as the other variant: 6 & 2 is 2, so mask 6 also drops the callback.
        if ((mask & 2) != 0) {
            positiveCallback = null;
        }

        showMessageDialog(context, msg, positiveCallback);
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static final boolean isKeepLight(@NotNull Activity activity) {
        // Off by default when the key has never been set.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_keep_light", false);
    }

    public static final boolean isExplainModeOff(@NotNull Activity activity) {
        // Explain mode is stored as an int. Off means exactly 0, which is also the default, and on
        // means exactly 1, so a stored 2 makes both isExplainModeOff and isExplainModeOn false.
        return (PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0)) == 0;
    }

    public static final boolean isTranslationOpen(@NotNull Activity activity) {
        // On by default; of the boolean flags, only this one and the important-word flag default
        // to true.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_open_translation", true);
    }

    public static final boolean isViewVertical(@NotNull Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_view_vertical", false);
    }

    public static final boolean isShowImportantWord(@NotNull Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_show_important_word", true);
    }

    public static final boolean isExplainModeOn(@NotNull Activity activity) {
        return (PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0)) == 1;
    }

    // Intentionally does nothing.
    public static final void setExplainModeOn(@NotNull Activity activity, boolean enabled) {
    }

    public static final void setKeepLight(@NotNull Activity activity, boolean keepLight) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so isKeepLight reads the new value immediately.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_keep_light", keepLight).apply();
    }

    // Intentionally does nothing.
    public static final void setExplainModeOff(@NotNull Activity activity, boolean enabled) {
    }

    public static final void setTranslationOpen(@NotNull Activity activity, boolean open) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_open_translation", open).apply();
    }

    public static final void setViewVertical(@NotNull Activity activity, boolean viewVertical) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_view_vertical", viewVertical).apply();
    }

    public static final void setShowImportantWord(@NotNull Activity activity, boolean showImportantWord) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_show_important_word", showImportantWord).apply();
    }

    /**
     * Resolves the resource id first, then shows the text with the short duration, like the String
     * overload.
     */
    public static final void showToast(@NotNull Context context, int message) {
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(@NotNull Context context, @NotNull String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
