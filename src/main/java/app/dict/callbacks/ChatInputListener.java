/*
 * Receives events from a ChatFullScreenInputDialog for a TranslateFragment. The entered text, the
 * dismiss and the send-action click each go to their own native method, and each can reach the
 * stored fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

class ChatInputListener implements ChatFullScreenInputDialog.OnInputResultListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1701);
    }

    ChatInputListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onInputResult(final String text);

    @Override
    public native void onDismiss();

    @Override
    public native void onSendActionClick();
}
