package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.altatro.io.http.BooleanCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.util6.CrashLogger;

public class PayHelper
{

    private static final int MSG_PAY = 1;
    private static final int MSG_SHOW_TOAST = 2;

    public static void pay2(final Activity activity, String order, final BooleanCallback callback)
    {
        final String signedOrderInfo = buildOrderInfo(order);

        Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case MSG_PAY:
                        PayResult payResult = new PayResult((String) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[] {}, new byte[] {})))
                        {
                            ToastUtil.showText(activity, StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                            callback.onResult(true, null);
                        }
                        else if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[] {}, new byte[] {})))
                        {
                            ToastUtil.showText(activity, StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                            callback.onResult(true, null);
                        }
                        else
                        {
                            ToastUtil.showText(activity, StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                            if (AppUtils.isActivityAlive(activity))
                            {
                                activity.finish();
                            }
                        }
                        break;
                    case MSG_SHOW_TOAST:
                        ToastUtil.showText(activity, StringDecoder.decode(new byte[] {}, new byte[] {}) + msg.obj, 0);
                        break;
                }
            }
        };

        Runnable payRunnable = new Runnable()
        {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(signedOrderInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
 
    /**
     * 构造支付订单参数列表
     */
    public static String buildOrderInfo(String unsignedOrderInfo)
    {
        try
        {
            JSONObject orderInfo = new JSONObject(URLDecoder.decode(unsignedOrderInfo, StringDecoder.decode(new byte[] {}, new byte[] {})));
            String signedOrderInfo = "";
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {});

            String signedString = signOrder(signedOrderInfo, orderInfo.getString(StringDecoder.decode(new byte[] {}, new byte[] {})));
            String encodeSignedString;
            try
            {
                encodeSignedString = URLEncoder.encode(signedString, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            catch (Exception e)
            {
                encodeSignedString = signedString;
                CrashLogger.logText(StringDecoder.decode(new byte[] {}, new byte[] {}) + signedOrderInfo);
            }
            signedOrderInfo += StringDecoder.decode(new byte[] {}, new byte[] {}) + encodeSignedString + StringDecoder.decode(new byte[] {}, new byte[] {});
            signedOrderInfo += getSignType();
            return signedOrderInfo;
        } catch (JSONException e)
        {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return "";
    }
 
    /**
     * get the sign type we use. 获取签名方式
     * 
     */
    public static String getSignType()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
 
    /**
     * sign the order info. 对订单信息进行签名
     * 
     * @param content
     *            待签名订单信息
     */
    public static String signOrder(String content, String base64PrivateKey)
    {
        return RsaSigner.sign(content, base64PrivateKey);
    }

}
