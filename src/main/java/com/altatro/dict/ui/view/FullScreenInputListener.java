/*
 * Relays the full-screen input dialog back into an AIAnalyseChatView: edited text is copied into
 * the view's input field with the cursor at the end, the send action calls sendInput, and
 * dismissal restores the focusability removed before the dialog opened.
 */
package com.altatro.dict.ui.view;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

import java.util.Objects;

public final class FullScreenInputListener implements ChatFullScreenInputDialog.OnInputResultListener {
    final AIAnalyseChatView view;

    FullScreenInputListener(AIAnalyseChatView view) {
        this.view = view;
    }

    @Override
    public void onInputResult(String text) {
        // Text is set only when it differs, which avoids moving the cursor and firing the watcher
        // needlessly.
        if (!Objects.equals(view.getEtInput().getText() != null ? view.getEtInput().getText().toString() : null, text)) {
            view.getEtInput().setText(text);
            view.getEtInput().setSelection(view.getEtInput().getText() != null ? view.getEtInput().getText().length() : 0);
        }
    }

    @Override
    public void onSendActionClick() {
        view.sendInput();
    }

    @Override
    public void onDismiss() {
        view.getEtInput().setFocusable(true);
        view.getEtInput().setFocusableInTouchMode(true);
    }
}
