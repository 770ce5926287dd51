/*
 * Builds image dialogs through ImageDialogBuilder for confirm, exit, warning and two-button
 * prompts, and every public method goes through the private showImageDialog. One static
 * currentDialog reference and one dialogShowing flag are shared by all callers. Showing a new
 * dialog replaces the reference without closing the previous one. dialogShowing is set after a
 * dialog appears and cleared by that dialog's dismiss listener. currentDialog is cleared by
 * dismiss() or by a right-button click that asks for dismissal.
 */
package app.util6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

import app.permission.PermissionHelper;
import androidx.core.content.ContextCompat;

/**
 * 对话框/弹窗管理工具类
 * <p>
 * 提供常用对话框的创建与显示，并保持 currentDialog 引用。
 */
public class DialogHelper {

    /**
     * Most recent dialog returned by the builder. It is null before the first show, after
     * dismiss(), or when the builder returned no dialog.
     */
    private static Dialog currentDialog;
    /**
     * Reset by the dialog's dismiss listener rather than by dismiss() itself, and left untouched
     * when the builder returns no dialog.
     */
    private static boolean dialogShowing;

    /**
     * 关闭当前显示的对话框
     */
    public static void dismiss() {
        // Only a dialog that is still showing is closed and forgotten; a reference to a dialog
        // that is already hidden is kept.
        if (currentDialog != null && currentDialog.isShowing()) {
            try {
                // Any exception from dismissing is swallowed, so the reference below is still
                // cleared.
                currentDialog.dismiss();
            } catch (Exception ignore) {
            }
            currentDialog = null;
        }
    }

    /**
     * 获取当前对话框引用
     */
    public static Dialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * 对话框是否正在显示
     */
    public static boolean isDialogShowing() {
        return dialogShowing;
    }

    /**
     * A negative leftBtnRes asks for a single button, while zero gives two buttons with an empty
     * left label. Example: showConfirm passes -1, so leftText is empty and showSingleButton is
     * true.
     */
    private static void showImageDialog(final Activity activity, int imageRes, String title,
                                        String message, int leftBtnRes, View.OnClickListener leftListener,
                                        int rightBtnRes, View.OnClickListener rightListener,
                                        boolean dismissOnRight) {
        final ImageDialogBuilder builder = new ImageDialogBuilder();
        String leftText = leftBtnRes > 0 ? activity.getString(leftBtnRes) : "";
        boolean showSingleButton = leftBtnRes < 0;
        builder.defaultTwoButtonDialog()
                .setImage(imageRes)
                .setTitle(title)
                .setSubTitle(message)
                .setTwoButtonShowSingle(showSingleButton)
                .leftButton(leftText, leftListener, false)
                .rightButton(activity.getString(rightBtnRes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right listener runs before any dismissal, so it still sees
                        // currentDialog set. With dismissOnRight false, which every caller in this
                        // class passes, the dialog stays open after the click.
                        if (rightListener != null) {
                            rightListener.onClick(v);
                        }
                        if (dismissOnRight) {
                            builder.dismiss();
                            currentDialog = null;
                        }
                    }
                }, true)
                .highLightColor(ContextCompat.getColor(activity, R.color.ˆˋ));

        // A null result ends here with no dismiss listener attached and the shared flag unchanged.
        currentDialog = builder.showDialog(activity);
        if (currentDialog == null) {
            return;
        }
        // Not cancelable, so the back key and touches outside the dialog do not close it.
        currentDialog.setCancelable(false);
        // Attached after showing; it resets the shared flag whichever way the dialog ends up
        // closed.
        currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
            }
        });
        dialogShowing = true;
    }

    /**
     * 确认对话框
     */
    public static void showConfirm(final Activity activity, String message, View.OnClickListener confirmListener) {
        showImageDialog(activity, R.drawable.Mc,
                activity.getString(R.string.cd),
                message, -1, null, R.string.ⁱˋ, confirmListener, false);
    }

    /**
     * 退出确认对话框
     */
    public static void showExitDialog(final Activity activity, String message) {
        // The right button ends the process through exitApp instead of calling a caller-supplied
        // listener.
        showImageDialog(activity, R.drawable.Mc,
                activity.getString(R.string.dd),
                message, -1, null, R.string.Ic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitApp(activity);
                    }
                }, false);
    }

    /**
     * 警告对话框
     */
    public static void showWarning(final Activity activity, String message, View.OnClickListener continueListener) {
        showImageDialog(activity, R.drawable.Mc,
                activity.getString(R.string.cd),
                message, -1, null, R.string.Hc, continueListener, false);
    }

    /**
     * 两按钮对话框
     */
    public static void showTwoButtons(final Activity activity, String message,
                                      View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showImageDialog(activity, R.drawable.Mc,
                activity.getString(R.string.cd),
                message, R.string.Gc, leftListener, R.string.Hc, rightListener, false);
    }

    /**
     * 两按钮对话框：第二个监听器用于左按钮，第一个用于右按钮
     */
    public static void showTwoButtonsSwapped(final Activity activity, String message,
                                             View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Label Hc, which sits on the right in showTwoButtons, appears on the left here paired
        // with rightListener, and the right button gets label ⁱי paired with leftListener.
        showImageDialog(activity, R.drawable.Mc,
                activity.getString(R.string.cd),
                message, R.string.Hc, rightListener, R.string.ⁱי, leftListener, false);
    }

    /**
     * Starts a PermissionHelper request with no added settings, then kills the process one second
     * later.
     */
    private static void exitApp(Context context) {
        PermissionHelper.getInstance(context)
                .newRequest()
                .build()
                .start();
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1000);
    }
}
