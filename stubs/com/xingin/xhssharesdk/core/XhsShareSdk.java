// Stand-in for the Xiaohongshu share SDK, which no registry serves: Xiaohongshu is not reached. Registration and
// each share end in their error callbacks, and nothing is sent.
package com.xingin.xhssharesdk.core;

import android.content.Context;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public class XhsShareSdk {
    private static final String NOT_AVAILABLE = "Xiaohongshu is not available";
    private static XhsShareCallback shareCallback;

    public static void registerApp(Context context, String appId, XhsShareGlobalConfig config, XhsShareRegisterCallback callback) {
        callback.onError(-1, NOT_AVAILABLE, null);
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static void openUrlInXhs(Context context, String url) {
    }

    public static void shareNote(Context context, XhsNote note) {
        if (shareCallback != null) {
            shareCallback.onError(null, -1, NOT_AVAILABLE, null);
        }
    }
}
