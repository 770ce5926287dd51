package com.altatro.epubkit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReaderUtilsKt {
    /**
     * If bit 2 of the mask is set, the listener argument is ignored and replaced by null. The last
     * parameter is not read.
     */
    public static void showMessage$default(Context context, String str, DialogInterface.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            onClickListener = null;
        }
        showMessage(context, str, onClickListener);
    }

    /**
     * Shows a confirm/cancel dialog. Only the confirm button reaches the caller's listener.
     */
    public static final void showMessage(@NotNull final Context context, @NotNull final String msg, @Nullable final DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed. A null listener makes confirm act as a plain dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }
                DialogInterface.OnClickListener onClickListener2 = onClickListener;
                if (onClickListener2 == null) {
                    return;
                }
                onClickListener2.onClick(dialog, which);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Cancel only dismisses and never notifies the caller.
                ReaderUtilsKt.dismissDialog(dialogInterface, i);
            }
        }).create().show();
    }

    public static void showMessageRes$default(Context context, int message, DialogInterface.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            onClickListener = null;
        }
        showMessageRes(context, message, onClickListener);
    }

    /**
     * The resource id is resolved to text here, then handled exactly like showMessage.
     */
    public static final void showMessageRes(@NotNull Context context, int i, @Nullable DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showMessage(context, string, onClickListener);
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        if (dialogInterface == null) {
            return;
        }
        dialogInterface.dismiss();
    }

    public static final boolean isExplainModeNone(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An unset preference reads as 0, so the default is "none". Values other than 0 and 1
        // match neither this check nor isExplainModeAlt.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 0;
    }

    public static final boolean isExplainModeAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 1;
    }

    public static final boolean isKeepLight(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_keep_light", false);
    }

    public static final boolean isOpenTranslation(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This preference defaults to true, unlike the other flags here, which default to false.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_open_translation", true);
    }

    public static final boolean isViewVertical(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_view_vertical", false);
    }

    public static final boolean isShowImportantWord(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_show_important_word", false);
    }

    public static final void setTranslationStub(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
    }

    public static final void setKeepLightStub(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
    }

    public static final void setKeepLight(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // apply() updates the in-memory value at once and writes to disk in the background. A read
        // straight after this sees the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_keep_light", z).apply();
    }

    public static final void setOpenTranslation(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_open_translation", z).apply();
    }

    public static final void setViewVertical(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_view_vertical", z).apply();
    }

    public static final void setShowImportantWord(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_show_important_word", z).apply();
    }

    public static final void showToastMessage(@NotNull Context context, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, msg, 0).show();
    }

    public static final void showToast(@NotNull Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The id must name a string resource, or getString throws.
        Toast.makeText(context, context.getString(i), 0).show();
    }

    /** Applies the reader's keep-light setting: stores it and keeps the screen on while the reader shows. */
    public static final void applyReaderSetting(@NotNull Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        setKeepLight(activity, z);
        if (z) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
