/*
 * Starts sign-in flows: HMS ID sign-in through an activity result, and QQ, Weixin or Sina OAuth
 * through Umeng. Each login method stores the calling activity in a static field before starting
 * Umeng. The one shared listener reads that field to show toasts and to pass the returned user id
 * and avatar URL to AvatarManager. Only the latest caller is kept, so callbacks report to
 * whichever activity logged in last.
 */
package app.util6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;
import app.ui2.BaseActivity;
import app.util2.ToastUtil;

import com.altatro.R;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocialLoginHelper
{
    /**
     * State shared across calls: the HMS params and service from the last startHuaweiSignIn, and
     * the activity from the last Umeng login.
     */
    private static HuaweiIdAuthParams signInParams; private static HuaweiIdAuthService signInService; public final static int SIGN_IN_REQUEST_CODE = 1002; private static BaseActivity hostActivity;
    static UMAuthListener authListener = new UMAuthListener()
    {
        @Override
        public void onCancel(SHARE_MEDIA platform, int action)
        {
            try
            {
                // Any exception from showing the toast is swallowed, so a cancel never propagates
                // out of the callback.
                ToastUtil.showResText(hostActivity, R.string.auth_cancelled, 0);
            }
            catch (Exception e)
            {
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data)
        {
            // These defaults stay empty for a platform not matched below; a missing map key can
            // still turn them into null.
            String avatar_url = "";
            String userId = "";
            if (platform == SHARE_MEDIA.QQ)
            {
                userId = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                avatar_url = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            else if (platform == SHARE_MEDIA.WEIXIN)
            {
                userId = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                avatar_url = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            else if (platform == SHARE_MEDIA.SINA)
            {
                // falls back to a second key when the first one is empty
                userId = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // TextUtils.isEmpty treats null and "" alike, so an absent first key also triggers
                // the fallback.
                if (TextUtils.isEmpty(userId))
                    userId = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                avatar_url = data.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            // Runs for every completed platform, even when both values are empty.
            AvatarManager.startTask(hostActivity, AvatarManager.MODE_DIALOG, "", "", "", avatar_url, userId);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t)
        {
            // Unlike onCancel, an exception from this toast is not caught.
            ToastUtil.showResText(hostActivity, R.string.auth_failed, 0);
        }

        @Override
        public void onStart(SHARE_MEDIA platform)
        {
        }
    };

    @SuppressWarnings("deprecation")
    public static void startHuaweiSignIn(FragmentActivity fragment)
    {
        HuaweiIdAuthParamsHelper helper = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
        // Requests an ID token, access token and email on top of the default params; the result
        // returns to the activity's onActivityResult under SIGN_IN_REQUEST_CODE.
        signInParams = helper.setIdToken().setAccessToken().setEmail().createParams();
        signInService = HuaweiIdAuthManager.getService(fragment, signInParams);
        Intent intent = signInService.getSignInIntent();
        fragment.startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
    }

    private static void startUmengAuth(Activity activity, SHARE_MEDIA platform)
    {
        final UMShareAPI mShareAPI = UMShareAPI.get(activity);
        mShareAPI.doOauthVerify(activity, platform, authListener);
    }

    public static void loginQq(Activity activity)
    {
        // The cast throws ClassCastException unless the activity is a BaseActivity, and it must
        // happen before auth starts so callbacks find it.
        hostActivity = (BaseActivity) activity;
        startUmengAuth(activity, SHARE_MEDIA.QQ);
    }

    public static void loginSina(Activity activity)
    {
        hostActivity = (BaseActivity) activity;
        startUmengAuth(activity, SHARE_MEDIA.SINA);
    }

    public static void loginWeixin(Activity activity)
    {
        hostActivity = (BaseActivity) activity;
        startUmengAuth(activity, SHARE_MEDIA.WEIXIN);
    }
}
