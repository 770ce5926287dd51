/*
 * Turns taps on a fixed list of settings rows into actions. Rows either open a page through the
 * activity or a web view, start other activities, open a system screen for this package, or reset
 * a preference and re-export data. Rows are bound by a native method. The static onItemClick
 * chooses the action by row index and reaches every screen through the activity the adapter holds.
 * An index outside 0 to 10 falls to the default case and does nothing.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.NativeBridge;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;

import java.util.List;

import decoder.ByteStrings;
import app.config.Constants;

import adapter.AbstractListAdapter;

import app.util2.AppUtils;
import app.util6.DataExporter;

class SuggestionAdapter extends AbstractListAdapter<SimpleModel> {
    /**
     * The owning activity that every click action uses, so it must not be null when onItemClick
     * runs.
     */
    final SuggestionActivity activity;

    static {
        // Runs native class setup with a fixed argument once, when the class loads and before any
        // adapter is built.
        NativeUtil.classes3Ini0(814);
    }

    SuggestionAdapter(SuggestionActivity activity, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public native void ʻ(ViewHolder holder, SimpleModel item, int position);


    /**
     * 点击事件
     */
    public static void onItemClick(SuggestionAdapter adapter, int pos, View v) {
        // Each case is tied to a row position, so reordering the list changes which action a row
        // triggers.
        switch (pos) {
            case 0:
                {
                    SuggestionActivity activity = adapter.activity;
                    activity.ˈʾ(activity.getString(R.string.PC), R.string.ʻʿ);
                    return;
                }
            case 1:
                // Cases 1, 9 and 10 pass a URL built from a page constant, while case 7 passes its
                // constant as it is.
                adapter.activity.ˈʾ(AppUtils.buildUrl(Constants.PAGE_YP), R.string.Yp);
                return;
            case 2:
                DictCommonWebViewActivity.start(adapter.activity, AppUtils.buildUrl(Constants.PAGE_SUPPORT),
                        adapter.activity.getString(R.string.mq), ContentMode.SUPPORT);
                return;
            case 3:
                adapter.activity.startActivity(new Intent(adapter.activity, EuNetAnalysisActivity.class));
                return;
            case 4:
                adapter.activity.ˈʿ();
                return;
            case 5:
                {
                    Intent intent = new Intent(ByteStrings.decode(new byte[]{},
                            new byte[]{}));
                    intent.setData(Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{})
                            + adapter.activity.getPackageName()));
                    // resolveActivity returns null when no installed app can handle the intent; a
                    // short toast is then shown instead, since startActivity would throw
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(adapter.activity.getPackageManager()) != null) {
                        adapter.activity.startActivity(intent);
                        return;
                    }
                    Context context = adapter.activity;
                    Toast.makeText(context, context.getString(R.string.Tt), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 6:
                // Writes false to a boolean preference, then refreshes the activity's list so
                // dependent rows redraw, then starts an export with arguments false and true.
                PreferenceManager.getDefaultSharedPreferences(adapter.activity).edit()
                        .putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false).apply();
                adapter.activity.adapter.notifyDataSetChanged();
                new DataExporter(adapter.activity).execute(false, true);
                return;
            case 7:
                adapter.activity.ˈʾ(Constants.PAGE_DQ, R.string.dq);
                return;
            case 8:
                AppUtils.handleText(adapter.activity.getApplicationContext(), adapter.activity.getString(R.string.qE));
                return;
            case 9:
                // A user who is not logged in is sent to LoginActivity instead of the page, and
                // nothing reopens the page afterwards.
                if (!NativeBridge.isLoggedIn()) {
                    adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
                    return;
                }
                adapter.activity.ˈʾ(AppUtils.buildUrl(Constants.PAGE_HQ), R.string.hq);
                return;
            case 10:
                adapter.activity.ˈʾ(AppUtils.buildUrl(Constants.PAGE_TQ), R.string.tq);
                return;
            default:
                return;
        }
    }
}
