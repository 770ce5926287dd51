// Stand-in for the Xiaohongshu share SDK, which no registry serves: hears how the registration went.
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int code, String message, Exception e);
}
