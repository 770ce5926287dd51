/*
 * Starts an in-app payment from a URL-encoded JSON string. The string is URL-decoded and parsed,
 * seven string fields are copied into a PayReq, and the API is registered with that request's
 * appId before the request is sent. JSON and decoding errors are caught and only printed, so a bad
 * string ends the call without sending anything.
 */
package app.pay.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class WeChatPayLauncher {
    public static void startPay(Activity activity, String resultstring) {
        try {
            // The API is created with a null app id, so no id is set until registerApp is called
            // below with the one taken from the payload.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);

            // 解析JSON结果并进行后续处理
            // 解析JSON
            String decoded = URLDecoder.decode(resultstring, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jsonObject = new JSONObject(decoded);

            PayReq req = new PayReq();
            // getString throws JSONException when a key is missing, so any absent field stops the
            // method before registerApp and sendReq run.
            req.appId = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.partnerId = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.prepayId = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.packageValue = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.nonceStr = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.timeStamp = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.sign = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            api.registerApp(req.appId);
            api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
