/*
 * Static helpers read screen geometry, split-screen state, the battery sticky broadcast, storage,
 * network addresses and process memory, and decide whether a tablet-style layout should be used.
 * shouldUseTabletMode drives the main flow. It first refreshes DictApplication.isTestMode through
 * isTabletDevice, then checks two stored preference flags, split-screen and aspect state, and the
 * physical diagonal. It then either sets DictApplication.isDebugMode or shows showRestartPrompt.
 * featureEnabled, DictApplication.isTestMode and isDebugMode are shared state read and written
 * across these methods, so the order of calls changes the results.
 */
package device.info;

import android.app.Activity;
import app.util2.DialogHelper;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import app.util2.ConfirmAction;

import fold.FoldStateHelper;

import codec.StringDecoder;

import app.util6.RomSettingsHelper;

import app.core.DictApplication;

public class DeviceInfo {
    /**
     * Computed once at class load. isNarrowScreen and isLargeScreenMode read it.
     */
    public static boolean featureEnabled = FoldStateHelper.getInstance().isSupported();
    /**
     * Pixel sizes written only by updateScreenSize; they stay 0 until it has run.
     */
    public static int screenHeight;
    public static int screenWidth;

    /**
     * On confirm, turns the debug flag on, stores a pair of preference flags, relaunches the app
     * and kills the process. On cancel, turns the flag off and stores the opposite pair.
     */
    public static void showRestartPrompt(Activity activity) {
        DialogHelper.showConfirmDialog(activity, "", activity.getString(R.string.restart_prompt_message), activity.getString(R.string.restart_prompt_positive), activity.getString(R.string.restart_prompt_negative), new ConfirmAction() {
            @Override
            public void doConfirmAction(int flag) {
                DictApplication.isDebugMode = true;
                // commit writes synchronously, so the values reach storage before System.exit
                // below ends the process; apply is asynchronous and gives no such ordering.
                DictApplication.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).commit();
                Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Ends the current process right after starting the launch activity, so the
                // relaunch runs in a fresh process that reads the stored flags.
                System.exit(0);
            }

            @Override
            public void doCancelAction() {
                DictApplication.isDebugMode = false;
                // apply is enough here because the process keeps running.
                DictApplication.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
            }
        }, true);
    }

    /**
     * Returns true only when the first stored flag is set and neither the split-screen nor the
     * large-and-not-narrow case applies, or when the size check below shows the restart prompt.
     */
    public static boolean shouldUseTabletMode(Activity activity) {
        boolean result = false;
        // The return value is ignored; the call matters only because it refreshes
        // DictApplication.isTestMode, which isNarrowScreen and isLargeScreenMode read.
        isTabletDevice(activity);
        if (DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (isSplitScreen(activity.getResources().getConfiguration(), activity)) {
                DictApplication.isDebugMode = false;
            } else if (isLargeScreenMode() && !isNarrowScreen(activity)) {
                DictApplication.isDebugMode = false;
            } else {
                DictApplication.isDebugMode = true;
                result = true;
            }
        } else if (DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            DictApplication.isDebugMode = false;
        } else if (EuUtil.isEinkDevice()) {
            DictApplication.isDebugMode = false;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: 1600x2560 px at 320 dpi gives 5 in by 8 in, a diagonal of sqrt(25+64) ≈
            // 9.43, so the prompt is shown.
            float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
            float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
            double sqrt = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
            // Screens of at least 8 inches diagonal, or with a near-square aspect, get the prompt
            if (sqrt >= 8.0d || isNarrowScreen(activity)) {
                // Returns at once and leaves isDebugMode unchanged; the dialog's confirm or cancel
                // action sets it later.
                showRestartPrompt(activity);
                return true;
            }
            DictApplication.isDebugMode = false;
        }
        return result;
    }

    /**
     * Passing false means the fourth marker string is also searched for.
     */
    public static boolean isSplitScreen(Configuration config, Activity activity) {
        return isSplitScreenStrict(config, activity, false);
    }

    /**
     * Detects multi-window mode by searching Configuration.toString() for marker strings. When the
     * third argument is false, one more marker is checked. Below API 24, or on any exception, the
     * result is false.
     */
    public static boolean isSplitScreenStrict(Configuration config, Activity activity, boolean defaultValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String configStr = config.toString();
                boolean containsFirst = configStr.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean containsOther = configStr.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || configStr.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!defaultValue) {
                    containsOther = containsOther || configStr.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (!containsFirst && !containsOther) {
                    // The WindowMetrics calls below need API 30, so on older releases no marker
                    // means not split.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        return false;
                    }
                    // Example: a current width of 1000 px and a maximum of 2400 px gives 1000 <
                    // 1200, so the window counts as split. The halving is integer division, so
                    // 2401 also gives 1200.
                    WindowManager windowManager = activity.getWindowManager();
                    // A window narrower than half of the maximum width counts as split
                    return windowManager.getCurrentWindowMetrics().getBounds().width() < (windowManager.getMaximumWindowMetrics().getBounds().width() / 2);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sets isTestMode from a system property read by reflection, or, when the diagonal is at least
     * 8 inches, from the screen-layout size class and the aspect ratio. It returns the resulting
     * flag.
     */
    public static boolean isTabletDevice(Context context) {
        String property = lookupByReflection(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (property.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DictApplication.isTestMode = true;
        } else {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
            float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
            double sqrt = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
            // Below 8 inches diagonal the previous value is kept
            if (sqrt >= 8.0d) {
                // widthPixels > 0 short-circuits before the division. Example: 1600x2560 gives 1.6
                // and passes; 1080x2400 gives about 2.22 and fails. Landscape ratios below 1
                // always pass.
                boolean notTooTall = displayMetrics.widthPixels > 0 && ((float) displayMetrics.heightPixels) * 1.0f / ((float) displayMetrics.widthPixels) < 1.7f;
                // screenLayout & 15 is the SCREENLAYOUT_SIZE_MASK value; 3 and 4 are the LARGE and
                // XLARGE size classes.
                DictApplication.isTestMode = (context.getResources().getConfiguration().screenLayout & 15) >= 3 && notTooTall;
            }
        }
        return DictApplication.isTestMode;
    }

    public static void updateScreenSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Registering a null receiver registers nothing; it returns the last matching sticky
     * broadcast, or null if there is none.
     */
    public static Intent getStickyIntent(Context context) {
        return context.registerReceiver(null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns -1 for a null context or when there is no sticky intent.
     */
    public static int getStickyPercent(Context context) {
        if (context == null) {
            return -1;
        }
        Intent stickyIntent = getStickyIntent(context);
        if (stickyIntent == null) {
            return -1;
        }
        // The first extra is divided by the second, multiplied by 100 and truncated. For example,
        // 45 and 100 give 45. Each extra defaults to -1 when it is absent.
        return (int) ((((float) stickyIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1)) / ((float) stickyIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))) * 100.0f);
    }

    /**
     * Maps the status extra values 2 to 5 to their own strings. Any other value, including -1 when
     * the extra is absent, falls through to the last string. Returns an empty string for a null
     * context or a missing intent.
     */
    public static String getStatusLabel(Context context) {
        if (context == null) {
            return "";
        }
        Intent stickyIntent = getStickyIntent(context);
        if (stickyIntent == null) {
            return "";
        }
        int intExtra = stickyIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (intExtra == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (intExtra == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (intExtra == 4) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (intExtra == 5) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getAvailableStorageMb() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        // The multiplication stays in long, so large volumes cannot overflow int before the
        // division. For example, 262144 blocks of 4096 bytes gives 1073741824 / 1048576 = 1024.
        return (int) (statFs.getAvailableBlocksLong() * blockSize / 1048576.0d);
    }

    /**
     * Returns 0 when the setting is missing or the read throws for any reason.
     */
    public static int getGlobalSettingInt(ContentResolver contentResolver) {
        try {
            return Settings.Global.getInt(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. Returns an empty
     * string when there is none or when a SocketException occurs.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Both values start from decoded defaults, which are kept when there is no active connected
     * network.
     */
    public static Pair<String, String> getNetworkTypeAndAddress(Context context) {
        if (context == null) {
            return new Pair<>("", "");
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        String networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String address = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int type = activeNetworkInfo.getType();
            // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. Any other connected
            // type changes only the label and keeps the default address.
            if (type != 0) {
                if (type == 1) {
                    networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    address = getWifiIpAddress(context);
                } else {
                    networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                address = getLocalIpAddress();
            }
        }
        return new Pair<>(networkType, address);
    }

    public static String getScreenResolution(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width and height are joined by a decoded separator string.
        return displayMetrics.widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{}) + displayMetrics.heightPixels;
    }

    public static Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point;
    }

    /**
     * Calls a static two-String method on a class loaded by name. defaultValue is returned only
     * when loading, lookup, invocation or the cast throws; the call itself receives a separately
     * decoded second argument.
     */
    public static String lookupByReflection(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Returns -1 if the system returns no entry for the process's own pid.
     */
    public static int getProcessMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        activityManager.getMemoryInfo(new ActivityManager.MemoryInfo());
        int[] pids = {android.os.Process.myPid()};
        Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(pids);
        if (processMemoryInfo.length > 0) {
            // Total PSS is reported in kilobytes, so 153600 KB gives 150 MB, truncated.
            return (int) (processMemoryInfo[0].getTotalPss() / 1024.0d);
        }
        return -1;
    }

    public static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vibrator == null) {
            return;
        }
        // In a vibration pattern the first value is the delay before turning on, so this waits 100
        // ms, vibrates 50 ms, and the -1 means no repeat.
        vibrator.vibrate(new long[]{100, 50}, -1);
    }

    public static String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (wifiManager != null) {
                // The address int holds the IPv4 bytes lowest first, so shifting by 0, 8, 16 and
                // 24 yields them in dotted order. For example, 0x0101A8C0 gives 192, 168, 1, 1.
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(ipAddress & 255), Integer.valueOf((ipAddress >> 8) & 255), Integer.valueOf((ipAddress >> 16) & 255), Integer.valueOf((ipAddress >> 24) & 255));
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when hardKeyboardHidden equals 1, which is Configuration.HARDKEYBOARDHIDDEN_NO,
     * meaning a hardware keyboard is available. False for a null context or any other value.
     */
    public static boolean isHardKeyboardHidden(Context context) {
        boolean hidden = false;
        if (context != null && context.getResources().getConfiguration().hardKeyboardHidden == 1) {
            hidden = true;
        }
        return hidden;
    }

    /**
     * Always false while isTestMode is set; otherwise the aspect check runs only when
     * featureEnabled is set.
     */
    public static boolean isNarrowScreen(Activity activity) {
        if (DictApplication.isTestMode) {
            return false;
        }
        return isNarrowAspect(activity, featureEnabled);
    }

    public static boolean isNarrowAspect(Activity activity, boolean checkAspect) {
        if (activity == null || !checkAspect) {
            return false;
        }
        DisplayMetrics screenMetrics = EuUtil.getScreenMetrics(activity);
        // Example: 1200x1600 gives 0.75 and counts as narrow; 1080x2400 gives 0.45 and does not. A
        // height of 0 gives Infinity or NaN, which fails both bounds.
        float f = (1.0f * screenMetrics.widthPixels) / screenMetrics.heightPixels;
        // Aspect ratio between 3:4 and 4:3
        return f >= 0.75f && f <= 1.3333334f;
    }

    public static boolean isLargeScreenMode() {
        return featureEnabled && !DictApplication.isTestMode;
    }

    public static boolean isFeatureSupported(Context context) {
        // isTabletDevice also refreshes DictApplication.isTestMode as a side effect.
        return RomSettingsHelper.isRomTypeB1() && !isTabletDevice(context);
    }

    public static boolean isManufacturerWithFeature(Context context) {
        // Calling equalsIgnoreCase on the decoded constant means a null Build.MANUFACTURER yields
        // false instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isManufacturerSettingEnabled(Context context) {
        // getGlobalSettingInt returns 0 on failure, which makes this false.
        return isManufacturerWithFeature(context) && getGlobalSettingInt(context.getContentResolver()) == 1;
    }

    public static boolean isNougatOrLater() {
        // Greater than M (API 23) means API 24 and later, the same as >= N.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }
}
