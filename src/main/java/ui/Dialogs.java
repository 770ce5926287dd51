package ui;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** The reader's message boxes. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Shows text (with message under it as a title's body when titled) and one button that closes the box. */
    public static void showMessage(String text, String message, int buttonRes, Activity activity, boolean titled) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (titled) {
            builder.setTitle(text).setMessage(message);
        } else {
            builder.setMessage(text);
        }
        builder.setPositiveButton(buttonRes, null).show();
    }
}
