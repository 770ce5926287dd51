/*
 * Acts as an ActionCallback that pairs a RegActivity with an Intent captured at construction; the
 * native onAction receives an untyped Object alongside both stored references.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

import action.ActionCallback;

public final class RegIntentActionListener implements ActionCallback {
    /**
     * Stored by reference, so changes made to this Intent after construction are visible to
     * onAction.
     */
    public final Intent intent;
    public final RegActivity regActivity;

    static {
        NativeUtil.classes3Ini0(2267);
    }

    public RegIntentActionListener(RegActivity regActivity, Intent intent) {
        this.regActivity = regActivity;
        this.intent = intent;
    }

    @Override // callbacks.ActionCallback
    public final native void onAction(Object obj);
}
