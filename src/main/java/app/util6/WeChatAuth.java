/*
 * Drives a WeChat QR-code login and launches WeChat mini programs. startLogin asks the native
 * network API for a QR code URL, and startAuth signs the request and starts the SDK's
 * different-device OAuth with a QrAuthListener. That listener and TokenCallback report progress
 * through the AuthCallback set by setListener. Login and mini programs both get their app ID from
 * JniApi.getApiKey, given a string resource and the channel from getChannel.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONObject;

import codec.StringDecoder;
import app.core.EnvironmentUtil;
import app.strings.ResultCallback;
import app.util2.AppUtils;

public class WeChatAuth {

    /**
     * Read by QrAuthListener and TokenCallback; while it is null, events are dropped.
     */
    AuthCallback listener;
    /**
     * True from when a QR code is shown until onAuthFinish, and reset when a new auth starts.
     */
    public boolean waitingScan = false;

    /**
     * Removes listeners and stops any running auth first, so events from an earlier session can't
     * reach the new one. If signing yields an empty signature, the error is reported and no auth
     * starts.
     */
    private void startAuth(String qrcodeUrl) {
        waitingScan = false;
        IDiffDevOAuth auth = DiffDevOAuthFactory.getDiffDevOAuth();
        auth.removeAllListeners();
        auth.stopAuth();
        QrAuthListener listener = new QrAuthListener(this);
        String appId = JniApi.getApiKey(JniApi.getAppContext().getString(R.string.wechat_app_id), getChannel());
        String nonceStr = UUID.randomUUID().toString();
        // Milliseconds since the epoch, as a decimal string.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String signature = signParams(appId, qrcodeUrl, nonceStr, timeStamp);
        if (!TextUtils.isEmpty(signature)) {
            auth.auth(appId, StringDecoder.decode(new byte[]{},
                    new byte[]{}), nonceStr, timeStamp, signature, listener);
        } else {
            if (this.listener != null) {
                this.listener.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Returns null for null or empty data, for bytes BitmapFactory can't decode, or when decoding
     * throws.
     */
    public static Bitmap decodeBitmap(final byte[] imgData) {
        if (imgData == null || imgData.length == 0) {
            return null;
        }
        Bitmap ret = null;
        try {
            ret = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Writes two lowercase hex digits per byte, zero-padded. Byte 0x0A gives "0a", and the 0xFF
     * mask makes -1 give "ff" rather than a sign-extended value.
     */
    private static String toHex(final byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String s = Integer.toHexString(0xFF & b);
            if (s.length() == 1) {
                sb.append('0');
            }
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * A TreeMap orders the four parameters by key, so the signed string is key=value pairs in
     * sorted key order joined by '&', whatever the insertion order. The string is hashed with the
     * named digest and charset. Any failure returns "", which startAuth treats as a missing
     * signature.
     */
    public static String signParams(final String appId, final String qrcode, final String nonceStr, final String timeStamp) {
        try {
            Map<String, String> params = new TreeMap<>();
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), appId);
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), nonceStr);
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), qrcode);
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), timeStamp);

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The separator goes only between pairs, never before the first one.
                if (sb.length() > 0) {sb.append('&');}
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
            String paramsStr = sb.toString();

            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            md.reset();
            md.update(paramsStr.getBytes(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            return toHex(md.digest()).toLowerCase();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Picks the channel of the first matching build variant, checked in the order A, C, B, E, D;
     * if none matches, it stays "".
     */
    public static String getChannel() {
        Context context = JniApi.getAppContext();
        String channel = "";
        if (EnvironmentUtil.isVariantA(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (EnvironmentUtil.isVariantC(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (EnvironmentUtil.isVariantB(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (EnvironmentUtil.isVariantE(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (EnvironmentUtil.isVariantD(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Applied after variant selection, so it suffixes whichever channel was chosen, including
        // the empty one.
        if (EuUtil.isEnabled(context)) {
            channel += StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Checked last, so it overrides both the variant channel and the suffix.
        if (EnvironmentUtil.isDefaultPackage(context)) {
            channel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return channel;
    }

    /**
     * Same as launchMiniProgramWithPath with an empty path, which leaves the request path unset.
     */
    public static boolean launchMiniProgram(final Context context, final String username) {
        return WeChatAuth.launchMiniProgramWithPath(context, username, "");
    }

    /**
     * Returns false without contacting WeChat for a null context or an empty username; otherwise
     * it returns the result of sendReq. The app is registered with the same app ID on every call.
     */
    public static boolean launchMiniProgramWithPath(final Context context, final String username, final String path) {
        if (context == null || TextUtils.isEmpty(username)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(JniApi.getApiKey(context.getString(R.string.wechat_app_id), getChannel()));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 小程序原始ID
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        return api.sendReq(req);
    }

    /**
     * Both values come from the URI query. A missing username does nothing, while a missing path
     * opens the mini program without one.
     */
    public static void launchFromUri(final Context context, final String uri) {
        Uri data = Uri.parse(uri);
        String username = data.getQueryParameter(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String path = data.getQueryParameter(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(username)) {
            WeChatAuth.launchMiniProgramWithPath(context, username, path);
        }
    }

    public void setListener(AuthCallback listener) {
        this.listener = listener;
    }

    public interface AuthCallback {
        void onQrcodeReady(final Bitmap bitmap);

        void onAuthorized();

        void onQrcodeScanned();

        void onToken(final String token);

        void onError(final String error);
    }

    /**
     * A null activity does nothing. Both callbacks first check that the activity is still alive
     * and drop the result otherwise, so a closed screen receives no callbacks.
     */
    public void startLogin(final Activity activity) {
        if (activity == null) {
            return;
        }
        DictNetworkApi.nativeGetInstance().nativeFetchHtmlAlt(new ResultCallback<String>() {
            @Override
            public void onResult(String res) {
                if (!AppUtils.isActivityAlive(activity)) {
                    return;
                }
                try {
                    // A response that isn't JSON, or that lacks the key, throws and reaches the
                    // catch below as onError.
                    JSONObject resJson = new JSONObject(res);
                    String qrcodeUrl = resJson.getString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // An empty value is reported as an error without starting auth.
                    if (!TextUtils.isEmpty(qrcodeUrl)) {
                        startAuth(qrcodeUrl);
                    } else {
                        if (listener != null) {
                            listener.onError(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                } catch (Throwable t) {
                    if (listener != null) {
                        listener.onError(t.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int ec, Exception e) {
                if (!AppUtils.isActivityAlive(activity)) {
                    return;
                }
                if (listener != null) {
                    if (e != null) {
                        listener.onError(e.getMessage());
                    } else {
                        listener.onError(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }
        });
    }
}
