/*
 * Adapter over SimpleModel rows for a SuggestionActivity; the native override ʻ receives each
 * holder, model and position, while clicks reach handleItemAction through the static onItemClick.
 * Each position from 0 to 10 maps to one fixed action, such as passing text and a string resource
 * id to host.ˆᵢ, starting an activity, firing a system intent, clearing a preference or copying to
 * the clipboard.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.UserPrefsNative;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;

import java.util.List;

import app.dict.adapter.SimpleListAdapter;
import app.core.ConfigStrings;
import codec.StringDecoder;
import app.share.ProgressHelper;
import app.util2.AppUtils;

class SuggestionActivity$ItemAdapter extends SimpleListAdapter<SimpleModel> {

    static {
        NativeUtil.classes2Ini0(898);
    }

    final SuggestionActivity host;


    SuggestionActivity$ItemAdapter(SuggestionActivity activity, Context context, List list, int layoutRes) {
        super(context, list, layoutRes);
        this.host = activity;
    }

    @Override
    public native void ʻ(SimpleListAdapter.ViewHolder holder, SimpleModel model, int position);

    /**
     * Delegates with the same position and view; for example, onItemClick(a, 3, v) starts
     * EuNetAnalysisActivity.
     */
    public static void onItemClick(SuggestionActivity$ItemAdapter adapter, int position, View view) {
        adapter.handleItemAction(position, view);
    }

    private void handleItemAction(int position, View view) {
        // The row index itself selects the action, so reordering the list without updating these
        // cases runs the wrong action; positions outside 0 to 10 do nothing.
        switch (position) {
            case 0:
                host.ˆᵢ(host.getString(R.string.Hx), R.string.suggestionTitle);
                break;
            case 1:
                // AppUtils replaces placeholders in the configured text before it reaches ˆᵢ.
                host.ˆᵢ(AppUtils.replaceShareTemplatePlaceholders(ConfigStrings.optionOneText), R.string.cm);
                break;
            case 2:
                DictCommonWebViewActivity.start(host, AppUtils.replaceShareTemplatePlaceholders(ConfigStrings.optionTwoText), host.getString(R.string.qm), ContentMode.SUPPORT);
                break;
            case 3:
                host.startActivity(new Intent(host, EuNetAnalysisActivity.class));
                break;
            case 4:
                host.ˆⁱ();
                break;
            case 5:
                String actionName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Intent intent = new Intent(actionName);
                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + host.getPackageName()));
                // resolveActivity returns null when no installed activity handles the intent;
                // checking first avoids an ActivityNotFoundException and shows the Cp toast
                // instead.
                if (intent.resolveActivity(host.getPackageManager()) != null) {
                    host.startActivity(intent);
                } else {
                    Toast.makeText(host, host.getString(R.string.Cp), Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // apply saves asynchronously; notifyDataSetChanged then makes the host list rebind
                // its rows.
                PreferenceManager.getDefaultSharedPreferences(host).edit()
                        .putBoolean(keyName, false).apply();
                host.adapter.notifyDataSetChanged();
                new ProgressHelper(host).show(false, true);
                break;
            case 7:
                // Unlike the other configured-text cases, optionSevenText is passed without
                // placeholder replacement.
                host.ˆᵢ(ConfigStrings.optionSevenText, R.string.hm);
                break;
            case 8:
                AppUtils.copyToClipboard(host.getApplicationContext(), host.getString(R.string.hz));
                break;
            case 9:
                // Users who are not logged in are sent to LoginActivity instead, and ˆᵢ is not
                // called.
                if (!UserPrefsNative.isLoggedIn()) {
                    host.startActivity(new Intent(host, LoginActivity.class));
                } else {
                    host.ˆᵢ(AppUtils.replaceShareTemplatePlaceholders(ConfigStrings.optionNineText), R.string.lm);
                }
                break;
            case 10:
                host.ˆᵢ(AppUtils.replaceShareTemplatePlaceholders(ConfigStrings.optionTenText), R.string.xm);
                break;
        }
    }

}
