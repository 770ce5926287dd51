/*
 * Handles the confirm dialog that SuggestionListAdapter shows when the account item is picked
 * without a login. Confirm and cancel handling are native. handleAuthResult is the Java path that
 * acts on a result: it opens the support web page, with placeholders filled in, when success is
 * true, and otherwise starts LoginActivity. All navigation uses the adapter's activity as the
 * Context.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.html.ContentMode;

import app.strings.DictConstants;
import app.util2.AppUtils;
import app.util2.ConfirmAction;

// ConfirmAction implementation for login confirmation
class LoginConfirmListener implements ConfirmAction {

    /**
     * Source of the activity used for every navigation in handleAuthResult.
     */
    final SuggestionListAdapter listAdapter;

    static {
        NativeUtil.classes3Ini0(1625);
    }

    LoginConfirmListener(final SuggestionListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public native void doConfirmAction(int code);

    @Override
    public native void doCancelAction();

    // Opens the support page on success, otherwise the login screen
    public static void handleAuthResult(LoginConfirmListener listener, boolean success, String message) {
        // The message argument is not read, so only the flag picks the branch.
        if (success) {
            DictCommonWebViewActivity.start(
                    listener.listAdapter.activity,
                    AppUtils.replacePlaceholders(DictConstants.questionListUrl),
                    listener.listAdapter.activity.getString(R.string.support_title),
                    ContentMode.SUPPORT);
        } else {
            listener.listAdapter.activity.startActivity(new Intent(
                    listener.listAdapter.activity, LoginActivity.class));
        }
    }
}
