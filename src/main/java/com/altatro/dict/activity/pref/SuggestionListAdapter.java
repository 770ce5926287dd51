/*
 * Binds SimpleModel rows for SuggestionActivity and routes menu actions. onMenuItemClick takes an
 * action code and dispatches it. Some codes open web pages through the activity's ʿᵎ or
 * DictCommonWebViewActivity, and some start activities. Codes 0 and 7 first pass two runnables to
 * AppLock.requireUnlockForIntent. The static helpers take the adapter as an explicit argument and
 * reach the host through its activity field.
 */
package com.altatro.dict.activity.pref;

import app.util2.DialogHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.strings.DictConstants;
import app.strings.EncodedStrings;
import app.strings.StringDecryptorHolder;
import app.util2.AppLock;
import app.util2.AppUtils;
import app.util2.DownloadDialog;
import app.util6.RatingHelper;

import adapter.BaseListAdapter;

class SuggestionListAdapter extends BaseListAdapter<SimpleModel> {

    /**
     * Host activity, used by every menu action as the Context and as the source of string
     * resources.
     */
    final SuggestionActivity activity;

    static {
        NativeUtil.classes3Ini0(345);
    }

    SuggestionListAdapter(final SuggestionActivity activity, Context c, List<SimpleModel> list, int layoutRes) {
        super(c, list, layoutRes);
        this.activity = activity;
    }

    @Override
    public native void ʻ(BaseListAdapter.ItemHolder holder, SimpleModel data, int position);

    /**
     * The view argument is not read; codes without a case, such as 4 or -1, leave the switch
     * without doing anything.
     */
    public static void onMenuItemClick(SuggestionListAdapter adapter, int actionType, View view) {
        switch (actionType) {
            case 0:
                // Requires an unlock first, with null passed in the second position;
                // SuggestionRunnable carries the adapter, while DismissRunnable carries no state.
                AppLock.requireUnlockForIntent(
                        adapter.activity,
                        null,
                        new SuggestionRunnable(adapter),
                        new DismissRunnable());
                break;
            case 1:
                // Opens a decrypted address, with placeholders replaced, through the activity's ʿᵎ
                // under the feedback title.
                adapter.activity.ʿᵎ(
                        AppUtils.replacePlaceholders(StringDecryptorHolder.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )),
                        R.string.feedback_title);
                break;
            case 2:
                // Without a login, a confirm dialog is shown and LoginConfirmListener receives the
                // choice; with a login, the support page opens directly.
                if (!AppSettings.isLoggedIn()) {
                    DialogHelper.showConfirmDialog(
                            adapter.activity,
                            adapter.activity.getString(R.string.login_prompt_title),
                            adapter.activity.getString(R.string.login_prompt_message),
                            adapter.activity.getString(R.string.login_prompt_confirm),
                            adapter.activity.getString(R.string.login_prompt_cancel),
                            new LoginConfirmListener(adapter));
                } else {
                    String url = DictConstants.questionListUrl;
                    // The user id is appended, URL-encoded and after a decrypted separator, only
                    // when it is non-empty. Placeholders are replaced after the append, so the
                    // whole joined string is processed.
                    if (!TextUtils.isEmpty(AppSettings.getUserId())) {
                        url += StringDecryptorHolder.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ) + AppUtils.urlEncode(AppSettings.getUserId());
                    }
                    DictCommonWebViewActivity.start(
                            adapter.activity,
                            AppUtils.replacePlaceholders(url),
                            adapter.activity.getString(R.string.support_title),
                            ContentMode.SUPPORT);
                }
                break;
            case 3:
                Intent intent = new Intent(adapter.activity, EuNetAnalysisActivity.class);
                adapter.activity.startActivity(intent);
                break;
            case 5:
                RatingHelper.requestRating(adapter.activity);
                break;
            case 6:
                // Clears the pref31Key flag with apply, which writes asynchronously, and then
                // refreshes the activity's list so its rows reflect the change before the
                // DownloadDialog opens.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(adapter.activity);
                sharedPreferences.edit().putBoolean(EncodedStrings.pref31Key, false).apply();
                adapter.activity.adapter.notifyDataSetChanged();
                new DownloadDialog(adapter.activity).ˊ(false, true);
                break;
            case 7:
                // Same unlock pattern as code 0, but with AdapterRunnable, which holds the
                // adapter, and the stateless OnCancelRunnable.
                AppLock.requireUnlockForIntent(
                        adapter.activity,
                        null,
                        new AdapterRunnable(adapter),
                        new OnCancelRunnable());
                break;
            case 8:
                // Copies the share text using the application context rather than the activity.
                AppUtils.copyToClipboard(
                        adapter.activity.getApplicationContext(),
                        adapter.activity.getString(R.string.share_text));
                break;
        }
    }

    /**
     * Empty bodies, so calling either one has no effect.
     */
    public static void doNothing() {
    }

    public static void doNothingExtra() {
    }

    /**
     * Shows decrypted text under the notice title via the activity's ʿᵎ.
     */
    public static void showNetworkError(SuggestionListAdapter adapter) {
        adapter.activity.ʿᵎ(
                StringDecryptorHolder.decrypt(
                    new byte[]{},
                    new byte[]{}
                ),
                R.string.notice_title);
    }

    /**
     * Passes the help_url string resource directly, with no decryption or placeholder step, under
     * the help title.
     */
    public static void showEmptyMessage(SuggestionListAdapter adapter) {
        adapter.activity.ʿᵎ(adapter.activity.getString(R.string.help_url), R.string.help_title);
    }
}
