/*
 * Handles the broadcast sent back by a share chooser. When the action equals shareAction and the
 * intent carries a ComponentName extra, it completes the pending share as SHARE_MEDIA.MORE. For
 * the primary variant with a logged-in user, it also calls nativePrepare.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.EnvironmentUtil;
import codec.StringDecoder;
import app.util2.ShareHelper;

public class ShareChooserReceiver extends BroadcastReceiver {
    /**
     * Decoded once when the class loads; the sender must use the same action string.
     */
    public static final String shareAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && shareAction.equals(intent.getAction())
                && (ComponentName) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            ShareHelper.sendPendingShare(SHARE_MEDIA.MORE);
            if (EnvironmentUtil.isPrimaryVariant(context) && AppSettings.isLoggedIn()) {
                DictNetworkApi.nativeGetInstance().nativePrepare();
            }
        }
    }
}
