/*
 * An Application subclass that, in onCreate, publishes itself, its application context and the
 * default shared preferences through static fields, then sets a base web URL and installs one
 * lifecycle listener. That listener counts resumed activities, keeps a weak reference to the
 * latest resumed one, and forwards every event to an optional delegate. Static helpers configure
 * the image loader, the analytics SDK and the social-sharing platforms, using keys fetched from
 * JniApi and chosen by EnvironmentUtil's build-variant checks. Several of these helpers read the
 * static fields, so they depend on onCreate having run first.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.altatro.R;
import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.model.HomepageConfigModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import app.util2.AppUtils;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.request.target.ViewTarget;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import app.strings.DictConstants;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.diskcache.DiskCacheFactory;

import codec.StringDecoder;

public class DictApplication extends Application {

    /**
     * appContext, appInstance and prefs stay null until onCreate assigns them.
     */
    public static Context appContext;
    public static Application appInstance;
    public static boolean initialized = false;
    /**
     * Starts as true and is refreshed here only in onConfigurationChanged, through
     * AppUtils.isNetworkAvailable.
     */
    public static boolean isOnline = true;
    public static boolean isPrivacyAccepted = false;
    public static SharedPreferences prefs;
    /**
     * Incremented on every resume and decremented on every pause, so it holds the number of
     * activities currently between those two events. It is atomic so that readers on other threads
     * see a consistent value.
     */
    public static final AtomicInteger resumedActivityCount = new AtomicInteger(0);
    public static HomepageConfigModel homepageConfig;
    public static boolean isDebugMode;
    public static boolean isTestMode;
    public static boolean useAltLayout;
    /**
     * A weak reference lets a destroyed activity be garbage-collected; getCurrentActivity then
     * returns null instead of keeping it alive.
     */
    private static WeakReference<Activity> currentActivityRef;
    /**
     * When null, lifecycle events are used only for the tracking done in
     * registerLifecycleDelegate.
     */
    private ActivityLifecycleCallbacks delegateCallbacks;

    public static Activity getCurrentActivity() {
        // The field is read once into a local so that a concurrent reset to null between the check
        // and get() cannot cause a NullPointerException.
        Reference<Activity> reference = currentActivityRef;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    // Sends the broadcast only once, remembered by a preference flag.
    protected static void sendInstallBroadcast(Context context) {
        // This needs prefs, which is only set in onCreate. The flag is written with apply() before
        // the broadcast is sent, so if sending throws, the broadcast is not attempted again on the
        // next call.
        if (!prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
            context.sendBroadcast(EuUtil.buildInstallIntent(context));
        }
    }

    protected static void initImageLoader(Context appContext) {
        // 2 * 1 * 1024 * 1024 gives a 2,097,152-byte (2 MiB) memory cache, and 10 * 1 * 1024 *
        // 1024 gives a 10,485,760-byte (10 MiB) disk cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(appContext)
                .memoryCache(new LruMemoryCache(2 * 1 * 1024 * 1024))
                .memoryCacheSize(2 * 1 * 1024 * 1024)
                .diskCacheSize(10 * 1 * 1024 * 1024)
                .diskCache(new DiskCacheFactory(appContext)).build();
        ImageLoader.getInstance().init(config);
        // Any exception from setting Glide's view tag id is swallowed, so the image-loader setup
        // above stays in effect even if this step fails.
        try {
            ViewTarget.setTagId(R.id.q2);
        } catch (Exception ignored) {
        }
    }

    public static void emptyInit() {
    }

    /**
     * size and state are string resource ids. The first is passed as the key argument and the
     * second as the last argument of UMConfigure.init, with the channel name and device type 1 in
     * between.
     */
    public static void initSocialShare(Context context, int size, int state) {
        UMConfigure.init(context, context.getString(size),
                EuUtil.getChannelName(context), 1,
                context.getString(state));

        // This default token is replaced only for variant E, and it also serves as the WeChat
        // token when no variant below matches.
        String qqToken = StringDecoder.decode(new byte[]{}, new byte[]{});

        String packageName = context.getPackageName();

        if (EnvironmentUtil.isVariantE(context)) {
            qqToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The package name plus a decoded suffix is registered as the file provider for Sina, QQ,
        // WeChat and DingTalk alike.
        String qqRedirectUrl = packageName +
                StringDecoder.decode(new byte[]{}, new byte[]{});

        PlatformConfig.setSinaWeibo(
                JniApi.getApiKey(context.getString(R.string.ʻ), qqToken),
                JniApi.getApiSecret(context.getString(R.string.ʻ), qqToken),
                context.getString(R.string.nD));
        PlatformConfig.setSinaFileProvider(qqRedirectUrl);

        String qqZoneKey;
        String qqZoneSecret;

        // Variant E is tested before D, so a build whose resource matches both takes the E branch.
        if (EnvironmentUtil.isVariantE(context)) {
            qqZoneKey = JniApi.getApiKey(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqZoneSecret = JniApi.getApiSecret(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (EnvironmentUtil.isVariantD(context)) {
            qqZoneKey = JniApi.getApiKey(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqZoneSecret = JniApi.getApiSecret(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            qqZoneKey = JniApi.getApiKey(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqZoneSecret = JniApi.getApiSecret(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The permission flag on Tencent is set before the QQ Zone credentials are registered.
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone(qqZoneKey, qqZoneSecret);
        PlatformConfig.setQQFileProvider(qqRedirectUrl);

        String weixinToken;

        // The first matching variant wins, in the order A, C, B, E, D; otherwise qqToken is
        // reused.
        if (EnvironmentUtil.isVariantA(context)) {
            weixinToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (EnvironmentUtil.isVariantC(context)) {
            weixinToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (EnvironmentUtil.isVariantB(context)) {
            weixinToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (EnvironmentUtil.isVariantE(context)) {
            weixinToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (EnvironmentUtil.isVariantD(context)) {
            weixinToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            weixinToken = qqToken;
        }

        // In test builds a decoded suffix is appended, so the key and secret derived below differ
        // from those of release builds.
        if (EuUtil.isTestBuild(context)) {
            weixinToken += StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String weixinSecret;
        String weixinKey;

        // The default package uses a fixed decoded token and ignores weixinToken and its
        // test-build suffix.
        if (EnvironmentUtil.isDefaultPackage(context)) {
            weixinKey = JniApi.getApiKey(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            weixinSecret = JniApi.getApiSecret(context.getString(R.string.ʻ),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            weixinKey = JniApi.getApiKey(context.getString(R.string.ʻ), weixinToken);
            weixinSecret = JniApi.getApiSecret(context.getString(R.string.ʻ), weixinToken);
        }
        PlatformConfig.setWeixin(weixinKey, weixinSecret);
        PlatformConfig.setWXFileProvider(qqRedirectUrl);

        // The derived token is used only for the DingTalk key; no DingTalk secret is set.
        String weixinToken2 = weixinToken.replace(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        PlatformConfig.setDing(JniApi.getApiKey(context.getString(R.string.ʻ), weixinToken2));
        PlatformConfig.setDingFileProvider(qqRedirectUrl);
        MobclickAgent.setScenarioType(context,
                MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public static String getRegion() {
        // Returns the default locale's country code, which may be an empty string when the locale
        // has no country.
        return Locale.getDefault().getCountry();
    }

    public static boolean hasResumedActivity() {
        // True while at least one activity has been resumed and not yet paused.
        return resumedActivityCount.get() > 0;
    }

    // Tracks the current activity and forwards every lifecycle event to the delegate, if set.
    private void registerLifecycleDelegate() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityDestroyed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityPaused(activity);
                }
                // Restricted builds clear the tracked activity on any pause, even when a different
                // activity is tracked. Variant C clears it only when the paused activity is the
                // tracked one. The count is decremented in every case.
                if (EnvironmentUtil.isRestricted(activity) ||
                        (EnvironmentUtil.isVariantC(activity) && currentActivityRef != null && currentActivityRef.get() == activity)) {
                    currentActivityRef = null;
                }
                resumedActivityCount.decrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityResumed(activity);
                }
                // The count is raised and the reference replaced after the delegate runs, so the
                // delegate sees the previous state.
                resumedActivityCount.incrementAndGet();
                currentActivityRef = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (delegateCallbacks != null) {
                    delegateCallbacks.onActivityStopped(activity);
                }
                // Clearing only when the stopped activity is still the tracked one keeps a newer
                // resumed activity tracked.
                if (EnvironmentUtil.isVariantC(activity) && currentActivityRef != null && currentActivityRef.get() == activity) {
                    currentActivityRef = null;
                }
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isOnline = AppUtils.isNetworkAvailable(this);
    }

    @Override
    public void onCreate() {
        // The static fields are set before the listener is registered, so lifecycle handling and
        // the static helpers can rely on prefs and appContext.
        super.onCreate();
        appInstance = this;
        appContext = getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A global web base URL is stored from a string resource, so it is available to other code
        // right after startup.
        DictConstants.dictWebBaseUrl = getString(R.string.mD);
        registerLifecycleDelegate();
    }

    public void preInitAnalytics(Context context, int size, int state) {
        try {
            // Agreement is checked against this application, while preInit receives the passed
            // context. Any Throwable is printed and swallowed so that analytics setup cannot crash
            // the caller.
            if (PrivacyActivity.isAgreed(this)) {
                UMConfigure.preInit(context, context.getString(size), EuUtil.getChannelName(context));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDelegateCallbacks(ActivityLifecycleCallbacks callbacks) {
        // Replaces any earlier delegate; passing null stops forwarding.
        delegateCallbacks = callbacks;
    }
}
