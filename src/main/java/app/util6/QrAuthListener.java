/*
 * Receives the QR-code login events of the WeChat different-device OAuth flow and relays them to
 * the AuthCallback held by the owning WeChatAuth. A decoded QR bitmap is posted to the main
 * thread, where waitingScan is set before the callback runs. A successful finish sends the auth
 * code to the native network API with a TokenCallback, which reports the token later. Every relay
 * checks that the listener is non-null, since it may be unset.
 */
package app.util6;

import android.graphics.Bitmap;

import com.altatro.R;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.JniApi;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import codec.StringDecoder;

class QrAuthListener implements OAuthListener {
        final WeChatAuth auth;

        QrAuthListener(final WeChatAuth auth) {
            this.auth = auth;
        }

        @Override
        public void onAuthGotQrcode(String s, byte[] bytes) {
            // Null bytes, empty bytes or an image that cannot be decoded give null here, which
            // routes to onError instead of a QR callback.
            Bitmap bmp = WeChatAuth.decodeBitmap(bytes);
            if (bmp != null) {
                ThreadHelper.mainHandler.post(() -> {
                    auth.waitingScan = true;
                    if (auth.listener != null) {
                        auth.listener.onQrcodeReady(bmp);
                    }
                });
            } else {
                // Unlike the success path, this error is delivered on whatever thread invoked
                // onAuthGotQrcode, not posted to the main handler.
                if (auth.listener != null) {
                    auth.listener.onError(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        @Override
        public void onQrcodeScanned() {
            if (auth.listener != null) {
                auth.listener.onQrcodeScanned();
            }
        }

        @Override
        public void onAuthFinish(OAuthErrCode errCode, String authCode) {
            // Cleared on every outcome, so the scan wait ends whether auth succeeded, was
            // cancelled or failed.
            auth.waitingScan = false;
            if (errCode == OAuthErrCode.WechatAuth_Err_OK) {
                if (auth.listener != null) {
                    auth.listener.onAuthorized();
                }
                // The auth code is exchanged for a token asynchronously; TokenCallback keeps this
                // listener so it can reach auth.listener when the result arrives.
                DictNetworkApi.nativeGetInstance().nativeFetchHtml(authCode, new TokenCallback(this));
            } else if (errCode == OAuthErrCode.WechatAuth_Err_Cancel) {
                if (auth.listener != null) {
                    auth.listener.onError(JniApi.getAppContext().getString(R.string.wechat_auth_cancelled));
                }
            } else {
                // Any other error code is appended to the message so the caller can tell failures
                // apart.
                if (auth.listener != null) {
                    auth.listener.onError(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + errCode);
                }
            }
        }
    }
