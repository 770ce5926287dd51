/*
 * Wraps a DbImportClickListener as an ActionCallback. The constructor stores the listener, and the
 * native onAction runs with that listener available in the callback field.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class ActionCallbackAdapter implements ActionCallback {
    public final DbImportClickListener callback;

    static {
        // Runs once when the class is initialized, so it always precedes construction and every
        // onAction call.
        NativeUtil.classes3Ini0(2429);
    }

    public ActionCallbackAdapter(DbImportClickListener dbImportClickListener) {
        this.callback = dbImportClickListener;
    }

    @Override
    public final native void onAction(Object obj);
}
