// Stand-in for Tencent's QQ connect SDK, which no registry serves: hears how a QQ call went.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
