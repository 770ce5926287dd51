// Stand-in for the Xiaohongshu share SDK, which no registry serves: hears how a note share went.
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String logId);

    void onError(String logId, int errCode, String errMsg, Throwable throwable);

    void onError2(String logId, int subErrorCode, int errCode, String errMsg, Throwable throwable);
}
