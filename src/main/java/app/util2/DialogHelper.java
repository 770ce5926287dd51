package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictBaseModel;
import app.util6.AppUiUtils;

/**
 * The app's plain dialogs: a confirm dialog that answers through ConfirmAction, and alert dialogs
 * that callers give their own buttons; also the time and score texts shown beside them.
 */
public class DialogHelper {

    private static AlertDialog currentDialog;
    private static Activity currentOwner;

    public interface BooleanIntListener {
        void onChanged(boolean checked, int value);
    }

    /**
     * Shows title and message with a confirm and a cancel button. Confirm calls doConfirmAction with
     * the button id; cancel, Back and a touch outside call doCancelAction.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String title, String message,
                                                String positive, String negative, final ConfirmAction action) {
        return showConfirmDialog(activity, null, title, message, positive, negative, action);
    }

    /** The confirm dialog with a view of the caller's between the message and the buttons. */
    public static AlertDialog showConfirmDialog(Activity activity, View view, String title, String message,
                                                String positive, String negative, final ConfirmAction action) {
        AlertDialog dialog = createDialog(activity, 0, title, message);
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positive, (d, which) -> action.doConfirmAction(which));
        if (!TextUtils.isEmpty(negative)) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negative, (d, which) -> action.doCancelAction());
        }
        dialog.setOnCancelListener(d -> action.doCancelAction());
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** Creates, without showing, a dialog with the given theme (0: the activity's), title and message. */
    public static AlertDialog createDialog(Context context, int theme, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context, theme).create();
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        currentDialog = dialog;
        currentOwner = context instanceof Activity ? (Activity) context : null;
        return dialog;
    }

    /** Whether the last dialog made for this activity is showing. */
    public static boolean isDialogShowing(Activity activity) {
        return currentDialog != null && currentOwner == activity && currentDialog.isShowing();
    }

    /** Seconds as m:ss. */
    public static String strDuration(long seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Milliseconds as m:ss. */
    public static String formatTime(int millis) {
        return strDuration(millis / 1000);
    }

    /** Seconds as h:mm:ss, or m:ss under an hour. */
    public static String formatDuration(long seconds) {
        if (seconds < 3600) {
            return strDuration(seconds);
        }
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A score without a trailing ".0" when it is whole. */
    public static String strSuject(float score) {
        return score == (long) score ? String.valueOf((long) score) : String.valueOf(score);
    }

    /** Tells that the feature asked for is a paid one, as the purchase screen does. */
    public static void showNotice(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(com.altatro.dict.R.string.purchase_dialog_title)
                .setMessage(com.altatro.dict.R.string.purchase_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The app's help text in a dialog. */
    public static void showHelp(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(com.altatro.dict.R.string.help_title)
                .setMessage(com.altatro.dict.R.string.help_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The confirm dialog, which Back and a touch outside may close only when cancelable. */
    public static AlertDialog showConfirmDialog(Activity activity, String title, String message, String positive,
                                                String negative, final ConfirmAction action, boolean cancelable) {
        AlertDialog dialog = showConfirmDialog(activity, title, message, positive, negative, action);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** A filter option's text in the colour of a selected item, or in the theme's text colour. */
    public static void applySelectedStyle(android.content.res.Resources resources, android.widget.TextView view, boolean selected) {
        view.setTextColor(selected ? resources.getColor(com.altatro.dict.R.color.list_item_selected)
                : com.altatro.utils.EuUtil.getThemeColor(view.getContext(), android.R.attr.textColorPrimary));
    }

    /** Asks the user to log in; confirm opens the login screen. */
    public static void showLoginPrompt(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(com.altatro.dict.R.string.login_prompt_title)
                .setMessage(com.altatro.dict.R.string.login_prompt_message)
                .setPositiveButton(com.altatro.dict.R.string.login_prompt_confirm, (d, which) -> activity.startActivity(
                        new android.content.Intent(activity, com.altatro.dict.activity.login.LoginActivity.class)))
                .setNegativeButton(com.altatro.dict.R.string.login_prompt_cancel, null)
                .show();
    }

    /**
     * Offers the simulation exam, its question count as the message; confirm starts it. A paid one,
     * for a user who hasn't bought it, gets the paid-feature notice instead.
     */
    public static void showSimulationDialog(final Activity activity, final String examType,
                                            final com.altatro.dict.model.SimulationItemModel item, final String title) {
        if (item.need_purchase && !NativeDialogHelper.ٴ()) {
            showNotice(activity);
            return;
        }
        showConfirmDialog(activity, title, String.format(activity.getString(com.altatro.dict.R.string.z7), item.question_count),
                activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new ConfirmAction() {
                    @Override
                    public void doConfirmAction(int type) {
                        com.altatro.tiku.kaoshi.ExamActivity.startExam(activity, title,
                                com.altatro.dict.model.ViewExamType.SIMULATION, examType, item.id);
                    }

                    @Override
                    public void doCancelAction() {
                    }
                });
    }

    /** Opens an article of the start page where its item action points. */
    public static void openArticle(DictArticleModel article, Activity activity) {
        DictBaseModel item = new DictBaseModel();
        item.item_action = article.item_action;
        item.source_url = article.source_url;
        AppUiUtils.openItemAction(activity, item, article.title);
    }
}
