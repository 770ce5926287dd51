package com.altatro.dict;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Typeface;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.altatro.daily.NewDailyApi;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SplashActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.utils.EuUtil;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.util2.AppUtils;
import app.util2.NotificationHelper;
import app.util2.ReminderAlarm;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.util6.HttpServerManager;
import app.util6.ShortcutHelper;
import com.altatro.review.ReviewNotificationService;

public class MainApplication extends DictApplication
{

    public static final String CONFIG_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    public static boolean useNewUi = true;

    public static void createAppShortcuts(Context appContext)
    {
        if (!EnvironmentUtil.isVariantA(appContext))
        {
            return;
        }

        ShortcutHelper shortcutHelper = ShortcutHelper.getInstance().withContext(appContext);

        if (prefs.getBoolean(StringConstants.shortcutPrefKey, false))
        {
            ShortcutInfo shortcut = ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.m9, R.drawable.J4,
                new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                    .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))});
            if (appContext instanceof Activity)
            {
                QuickSearchSmallViewService.createSmallViewIfNeeded((Activity) appContext);
            }

            shortcutHelper.addShortcut(shortcut);
        }
        else
        {
            shortcutHelper.addShortcut(ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.fw, R.drawable.J4,
                new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                    .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))}));
        }

        shortcutHelper.addShortcut(ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.D2, R.drawable.I4,
            new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))}));

        shortcutHelper.addShortcut(ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.B2, R.drawable.F4,
            new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))}));

        shortcutHelper.addShortcut(ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.C2, R.drawable.H4,
            new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))}));

        shortcutHelper.addShortcut(ShortcutHelper.getInstance().createShortcut(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), R.string.ـᴵ, R.drawable.G4,
            new Intent[]{shortcutHelper.createIntent(SplashActivity.class)
                .putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))}));

        shortcutHelper.publishShortcuts();
    }

    private static boolean initialized;

    public static boolean isInitialized()
    {
        return initialized;
    }

    public static Typeface getDefaultTypeface(Context context)
    {
        return Typeface.SANS_SERIF;
    }

    private static void sendScreenStateBroadcast(Context context)
    {
        Intent intent = new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        intent.setComponent(new ComponentName(context, ScreenStateReceiver.class));
        context.sendBroadcast(intent);
        ReminderAlarm.rescheduleAll(context);
    }

    public static boolean isOnHomeTab()
    {
        return isDebugMode && MainTabActivity.getSharedTabIndex() == 0;
    }

    /** A screen that answers the search box of the action bar: its query text and its closing. */
    public interface QueryListener extends com.actionbarsherlock.widget.SearchView.OnQueryTextListener,
            com.actionbarsherlock.widget.SearchView.OnCloseListener {
    }

    /** The screen registered last to answer the action bar's search box. */
    public static QueryListener queryListener;

    public static void setQueryListener(QueryListener listener) {
        queryListener = listener;
    }

    private static void startInitTask(final Activity activity, final BooleanCallback callback)
    {
        if (initialized)
        {
            if (callback != null)
            {
                callback.onResult(true, "");
            }
            return;
        }

        final Context appContext = activity.getApplicationContext();
        EnvironmentUtil.initJni(appContext);

        if (!EnvironmentUtil.isRestricted(appContext))
        {
            return;
        }

        // one-time app setup runs off the UI thread; the callback fires on the UI thread
        Thread initTask = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                LocalStorage.sharedInstance().migrateV2(appContext);

                EuUtil.initContext(appContext);

                NewDailyApi.initApi(appContext);

                DictApplication.initImageLoader(appContext);

                AppUtils.incrementLaunchCount();

                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        initialized = true;
                        if (callback != null)
                        {
                            callback.onResult(true, null);
                        }
                    }
                });
                try
                {
                    initSocialShare(appContext, R.string.Yd, R.string.Zd);
                    emptyInit();
                }
                catch (Exception e)
                {
                }

                sendScreenStateBroadcast(appContext);

                sendInstallBroadcast(appContext);

                DictApi.getInstance().clearCache();

                createAppShortcuts(appContext);

                CheckInUtils.registerReceiver(appContext);

                HttpServerManager.start(true);

                NotificationHelper.createAllChannels(appContext);
            }
        }, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        initTask.start();

    }

    public static void ensureInitialized(Activity activity)
    {
        if (JniApi.getAppContext() != null)
        {
            return;
        }
        startInitTask(activity, null);
    }

    public static void setInitialized(boolean initialized)
    {
        MainApplication.initialized = initialized;
    }

    public static void initAsync(Activity activity, BooleanCallback callback)
    {
        startInitTask(activity, callback);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        preInitAnalytics(this, R.string.Yd, R.string.Zd);
    }
    public static boolean isTablet()
    {
        return EuUtil.isTabletDevice();
    }

    public static boolean isPadMode()
    {
        return isTablet();
    }

    // Screens turn with the sensor when the user's setting says so; pads do by default. The settings screen stores it
    // as a boolean under its preference's key (GeneralPreferenceActivity.saveBooleanPreference); another type there is
    // not the setting.
    public static boolean isAutoRotate()
    {
        Object on = prefs.getAll().get(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return on instanceof Boolean ? (Boolean) on : isTablet();
    }

    // The count of resumed screens is kept by DictApplication's lifecycle callbacks.
    public static void onActivityResumed()
    {
        for (AppEventListener listener : appEventListeners) {
            listener.onAppEvent(AppEvent.onResume);
        }
    }

    /** Where the old search screen looks a word up: "search_local" (the dictionaries) or "search_wiki". */
    public static String searchMode = "search_local";

    /** Arms the daily review reminder again, at the time now stored: each start of the service replaces the last one. */
    public static void updateNotificationAlarm(Context context) {
        context.startService(new Intent(context, ReviewNotificationService.class));
    }

    /** A screen that takes the results of the activities started through its host, once registered on resume. */
    public interface ResumeListener {
        void handleActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** The screen registered last; the host activity hands it the activity results it receives. */
    public static ResumeListener resumeListener;

    public static void setResumeListener(ResumeListener listener) {
        resumeListener = listener;
    }

    /** Events of the whole app that its screens hear: onResume when one of its screens comes back. */
    public enum AppEvent {
        onResume
    }

    public interface AppEventListener {
        void onAppEvent(AppEvent e);
    }

    /** Held weakly: a closed page drops out. */
    private static final Set<AppEventListener> appEventListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static void addAppEventListener(AppEventListener listener) {
        appEventListeners.add(listener);
    }

    /** Set when the screen turned, read once by the search list to place the cursor. */
    private static boolean configurationChanged;

    public static boolean isConfigurationChanged() {
        return configurationChanged;
    }

    public static void setConfigurationChanged(boolean changed) {
        configurationChanged = changed;
    }

    /** Whether each edit of the search box puts the list back at its top; off unless set. */
    public static boolean resetOnTextChange;

    /** Whether leaving the main screen by the back key asks first; off unless set. */
    public static boolean showExitConfirm;
}
