/*
 * Provides dialog and toast helpers plus reader settings stored in the default SharedPreferences
 * under cnf_ keys. The $default methods stand in for omitted arguments: they null the listener
 * when its mask bit is set, then call the full form. showMessageRes resolves a string resource and
 * hands it to showMessage, which builds a confirm/cancel dialog. Each getter reads a key with its
 * own default, and the matching setter writes it with apply. applyReaderSetting combines storing
 * keep-light with setting the window flag.
 */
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
     * Bit value 2 of mask marks the listener as omitted, so it becomes null; for example mask 2
     * shows the dialog with no callback even if one was passed, and obj is never read.
     */
    public static void showMessage$default(Context context, String msg, DialogInterface.OnClickListener onClickListener, int mask, Object obj) {
        if ((mask & 2) != 0) {
            onClickListener = null;
        }
        showMessage(context, msg, onClickListener);
    }

    public static final void showMessage(@NotNull final Context context, @NotNull final String msg, @Nullable final DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The confirm button dismisses the dialog first and only then calls the caller's listener,
        // passing the same dialog and button id.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (onClickListener == null) {
                    return;
                }
                onClickListener.onClick(dialog, which);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Cancel only dismisses; the caller's listener is never told about it.
                ReaderUtilsKt.dismissDialog(dialogInterface, which);
            }
        }).create().show();
    }

    /**
     * Same mask rule as showMessage$default: bit value 2 nulls the listener before the call.
     */
    public static void showMessageRes$default(Context context, int message, DialogInterface.OnClickListener onClickListener, int mask, Object obj) {
        if ((mask & 2) != 0) {
            onClickListener = null;
        }
        showMessageRes(context, message, onClickListener);
    }

    public static final void showMessageRes(@NotNull Context context, int message, @Nullable DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The id is resolved to text here, and the rest follows showMessage unchanged.
        String string = context.getString(message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showMessage(context, string, onClickListener);
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int which) {
        if (dialogInterface == null) {
            return;
        }
        dialogInterface.dismiss();
    }

    public static final boolean isExplainModeNone(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An unset key reads as 0, so explain mode counts as none until some other value is
        // stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 0;
    }

    public static final boolean isExplainModeAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Only the stored value 1 counts here; a value other than 0 or 1 makes both this and
        // isExplainModeNone false.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 1;
    }

    public static final boolean isKeepLight(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_keep_light", false);
    }

    public static final boolean isOpenTranslation(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Defaults to true, unlike the other boolean settings here, so translation is on until set
        // false.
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

    public static final void setTranslationStub(@NotNull Activity activity, boolean openTranslation) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
    }

    public static final void setKeepLightStub(@NotNull Activity activity, boolean keepLight) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
    }

    public static final void setKeepLight(@NotNull Activity activity, boolean keepLight) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following isKeepLight call already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_keep_light", keepLight).apply();
    }

    public static final void setOpenTranslation(@NotNull Activity activity, boolean openTranslation) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_open_translation", openTranslation).apply();
    }

    public static final void setViewVertical(@NotNull Activity activity, boolean viewVertical) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_view_vertical", viewVertical).apply();
    }

    public static final void setShowImportantWord(@NotNull Activity activity, boolean showImportantWord) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("cnf_show_important_word", showImportantWord).apply();
    }

    public static final void showToastMessage(@NotNull Context context, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Looks up the text from the resource id through the same context before showing a short
        // toast.
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
    }

    /** Applies the reader's keep-light setting: stores it and keeps the screen on while the reader shows. */
    public static final void applyReaderSetting(@NotNull Activity activity, boolean keepLight) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Stores the choice before touching the window, so the preference is saved even though the
        // flag applies only to this activity's window.
        setKeepLight(activity, keepLight);
        if (keepLight) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            // Clearing undoes an earlier add on this window, so turning the setting off lets the
            // screen time out again.
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
