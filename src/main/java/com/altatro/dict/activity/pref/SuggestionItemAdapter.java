/*
 * Binds SimpleModel rows for SuggestionActivity's list through the native convert method, and maps
 * each row position to an action. Most positions open a suggestion dialog whose button text is a
 * string resource. Other positions go to the login, web page or network analysis screens, copy
 * text to the clipboard, reset a preference and start a download, or open a system screen for this
 * app.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.NativeUserSession;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;

import java.util.List;

import decoder.ByteStringDecoder;
import app.callback.Settings2;

import app.dict.history.BaseListAdapter;

import app.util.FileDownloader;
import app.util2.AppUtils;

class SuggestionItemAdapter extends BaseListAdapter<SimpleModel> {

    private final SuggestionActivity activity;

    static {
        NativeUtil.classes2Ini0(920);
    }

    SuggestionItemAdapter(SuggestionActivity activity, Context context, List<SimpleModel> list, int layout) {
        super(context, list, layout);
        this.activity = activity;
    }

    @Override
    public native void convert(BaseListAdapter.ListItemHolder listItemHolder, SimpleModel simpleModel, int position);

    /**
     * Positions outside 0 to 10 match no branch and do nothing. The view argument is never read.
     * Each branch returns right after its action, so at most one action runs per call.
     */
    private void handleItemAction(int position, View view) {
        if (position == 10) {
            activity.showSuggestionDialog(AppUtils.expandTemplate(Settings2.ITEM_TEXT_10), R.string.thank_tis);
            return;
        }
        if (position == 9) {
            // Row 9 needs a signed-in session. A guest is sent to LoginActivity instead of seeing
            // the dialog.
            if (!NativeUserSession.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            } else {
                activity.showSuggestionDialog(AppUtils.expandTemplate(Settings2.ITEM_TEXT_9), R.string.thank_yj);
                return;
            }
        }
        if (position == 8) {
            AppUtils.copyToClipboard(activity.getApplicationContext(), activity.getString(R.string.mini_de));
            return;
        }
        if (position == 6) {
            // Sets a boolean preference, whose key ByteStringDecoder produces at runtime, to
            // false. It then refreshes the suggestion list so its rows reflect the change, and
            // starts a download with the flags false and true.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
            activity.suggestionAdapter.notifyDataSetChanged();
            new FileDownloader(activity).startDownload(false, true);
            return;
        }
        if (position == 0) {
            activity.showSuggestionDialog(activity.getString(R.string.ad_no), R.string.obtn);
            return;
        }
        if (position == 1) {
            activity.showSuggestionDialog(AppUtils.expandTemplate(Settings2.ITEM_TEXT_1), R.string.video_res);
            return;
        }
        if (position == 2) {
            DictCommonWebViewActivity.start(activity, AppUtils.expandTemplate(Settings2.ITEM_URL), activity.getString(R.string.more_access), ContentMode.SUPPORT);
            return;
        }
        if (position == 3) {
            activity.startActivity(new Intent(activity, EuNetAnalysisActivity.class));
            return;
        }
        if (position == 5) {
            // Builds an intent from a decoded action and a URI that ends with this app's package
            // name.
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri parse = Uri.parse(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName());
            intent.setData(parse);
            // The resolveActivity check is needed because startActivity would throw
            // ActivityNotFoundException if no activity can handle the intent. In that case the
            // user sees a short toast instead, since duration 0 is Toast.LENGTH_SHORT.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            } else {
                Toast.makeText(activity, activity.getString(R.string.app_notification_error), 0).show();
                return;
            }
        }
        if (position == 4) {
            activity.launchSupport();
            return;
        }
        if (position == 7) {
            // Unlike rows 1, 9 and 10, row 7 passes its Settings2 text to the dialog directly,
            // without expandTemplate.
            activity.showSuggestionDialog(Settings2.ITEM_TEXT_7, R.string.msy);
        }
    }
}
