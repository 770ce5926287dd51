/*
 * Wraps a full-screen dialog that holds one EditText. Each change to the text goes to the
 * listener's onInputResult. The keyboard's send action closes the dialog and calls
 * onSendActionClick, and any closing of the dialog calls onDismiss. clear detaches the listener
 * before it closes the dialog, so that closing makes no callback.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Edits a chat message over the whole screen. The text goes back to the chat as it is typed; the send action
 * of the keyboard sends it.
 */
public class ChatFullScreenInputDialog {

    public interface OnInputResultListener {
        void onInputResult(String text);

        void onSendActionClick();

        void onDismiss();
    }

    private final Dialog dialog;
    private final EditText input;
    private OnInputResultListener listener;

    public ChatFullScreenInputDialog(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar);
        input = new EditText(activity);
        input.setGravity(Gravity.TOP | Gravity.START);
        // Makes the keyboard show a send action, which is handled below.
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Runs on every edit, including the setText in show, so the listener also
                    // receives the starting text.
                    listener.onInputResult(s.toString());
                }
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions, or no listener, return false so the keyboard's default handling goes
            // on.
            if (actionId != EditorInfo.IME_ACTION_SEND || listener == null) {
                return false;
            }
            // Closing the dialog also leads to the listener's onDismiss.
            dialog.dismiss();
            listener.onSendActionClick();
            return true;
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretches the dialog's window over the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setOnInputResultListener(OnInputResultListener listener) {
        this.listener = listener;
    }

    public void show(String text) {
        input.setText(text);
        // Puts the cursor at the end of the text.
        input.setSelection(input.length());
        dialog.show();
        input.requestFocus();
    }

    /**
     * Keeps the text above the chat's input bar, bottomMargin from the bottom.
     */
    public void setInoutBottomMargin(int bottomMargin) {
        ((ViewGroup.MarginLayoutParams) input.getLayoutParams()).bottomMargin = bottomMargin;
        // The input's params are the FrameLayout ones set when it was added to root, which carry
        // margins; the new layout pass applies the margin.
        input.requestLayout();
    }

    public void clear() {
        // Cleared first, so the dismissal below reaches no listener.
        listener = null;
        dialog.dismiss();
    }
}
