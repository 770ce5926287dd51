/*
 * Works out which vendor ROM or device family the app runs on, and opens a settings page for the
 * app that suits that device. Most ROM checks call getSystemProp, which runs a shell command for
 * each property key and keeps non-empty answers in a shared static map. Other checks read Build
 * fields or call static methods through reflection, and several of them remember their first
 * answer in static string fields. openSettings is the entry point for launching: modes zero and
 * four go through jumpToSettings, and other modes open an app-permission intent only on type A
 * devices. Launchers check that an intent resolves through tryStartActivity, and a failed launch
 * shows a toast.
 */
package app.util6;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import channel.ChannelChecker;
import config.AppConfig;
import codec.StringDecoder;
import com.scottyab.rootbeer.RootBeer;
import app.util2.ToastUtil;

public class RomSettingsHelper {

    /**
     * Filled by isSystemFlagEnabled only when the reflective read parses as true, so on other
     * devices it stays null and every call repeats the read.
     */
    public static String sSystemFlag;
    /**
     * Memo for isChannelMatchForRomN: set on its first call to the channel name, or to a decoded
     * constant when the manufacturer is not N, and kept after that.
     */
    public static String sChannelForRomN;
    /**
     * Set to targetBrand once Build.BRAND or Build.MANUFACTURER matches it, ignoring case; while
     * there is no match it stays null and isDeviceManufacturerMatch compares again on each call.
     */
    public static String mTagString;
    /**
     * Memo for isChannelMatchForRomA, filled the same way as sChannelForRomN but gated on
     * isRomTypeA.
     */
    public static String sChannelForRomA;
    /**
     * openSettings only tells MODE_ZERO and MODE_FOUR apart from the rest, so MODE_ONE, MODE_TWO
     * and MODE_THREE all take the same path.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    private static final String ROM_NAME_RESERVED = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The ROM name constants are what getRomName returns, and the is-type checks match them
     * against property values or Build fields.
     */
    public static final String ROM_NAME_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_N = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_K = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_D = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_E = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_F = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_M = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_G = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_H = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Used together with ROM_NAME_I in isRomTypeI, where either one appearing in the manufacturer
     * or fingerprint is enough.
     */
    public static final String FINGERPRINT_TAG_I = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_I = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ROM_NAME_J = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Returned by getRomName when none of its checks match.
     */
    public static final String DEFAULT_ROM_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The property keys are passed to getSystemProp, and each key is also its cache key in
     * sVersionReflect.
     */
    private static final String PROP_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_RESERVED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_L = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String PROP_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_G = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String PROP_KEY_H = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROP_KEY_EXTRA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared tag key read by isRomTypeE, isRomTypeD and isRomTypeK; after its first non-empty read
     * it comes from the cache.
     */
    private static final String PROP_KEY_ROM_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 0 未检测，1 命中，-1 未命中
    public static int probeResult = 0;

    // 系统属性缓存
    private static HashMap<String, String> sVersionReflect = new HashMap<>();

    /**
     * Compared, ignoring case, against Build.BRAND and Build.MANUFACTURER in
     * isDeviceManufacturerMatch.
     */
    public static String targetBrand = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Loaded from a string resource on the first showToast and reused after that.
     */
    private static String toastMessage = "";

    @RomMethodMarker
    private static void jumpToSettings(Context activity) {
        // Type B devices get their own intent; if it fails they see a toast and do not fall
        // through to the generic settings path below.
        if (isRomTypeB()) {
            openSettingsForRomTypeB(activity);
            return;
        }
        openSettingsFallbackTry(activity);
    }

    /**
     * 是否是特殊的 ROM
     */
    @RomMethodMarker
    public static boolean isSpecialRom() {
        // Short-circuits left to right, so a match on A skips the rest; each property-based check
        // may start a shell process the first time its key is read. F, K and L are not part of
        // this set.
        return isRomTypeA() || isRomTypeC()
                || isRomTypeB() || isRomTypeM() || isRomTypeE() || isRomTypeD() || isRomTypeG()
                || isRomTypeI() || isRomTypeH() || isRomTypeJ();
    }

    /**
     * 系统属性数值是否大于等于 33
     */
    @RomMethodMarker
    public static boolean isVersionGreaterThanOrEqualTo33() {
        // Example: a property value of "33" or "40" gives true and "32" gives false; an empty
        // value skips parsing, and text such as "33a" throws NumberFormatException, which is
        // caught, so both give false.
        try {
            String versionStr = getSystemProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(versionStr)) {
                int version = Integer.parseInt(versionStr);
                if (version >= 33) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    @RomMethodMarker
    public static boolean isRomTypeB() {
        // The value is upper-cased before the contains test; a null or empty property gives false
        // without calling toUpperCase.
        String version = getSystemProp(PROP_KEY_B);
        return !TextUtils.isEmpty(version)
                && version.toUpperCase().contains(
                ROM_NAME_B);
    }

    @RomMethodMarker
    public static boolean isRomTypeA() {
        // Any non-empty value under this key counts as a match, whatever it says.
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_A));
    }

    @RomMethodMarker
    public static boolean isProviderFlagSet(Context context) {

        // The provider call is only tried on type A devices.
        if (!isRomTypeA()) {
            return false;
        }

        try {
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Any failure here, such as a missing provider or a denied call, is swallowed and
            // falls through to false; a bundle that lacks the key also gives false, because
            // getBoolean defaults to false.
            BaseBundle bundle = context.getContentResolver().call(uri,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            if (bundle != null) {
                return bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }

        return false;
    }

    @RomMethodMarker
    public static boolean isDeviceManufacturerMatch() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // Only a match is remembered. If Build.BRAND is null, equalsIgnoreCase throws, and the
        // catch returns false without caching anything.
        if (mTagString == null) {
            try {
                if (brand.equalsIgnoreCase(targetBrand) || manufacturer.equalsIgnoreCase(targetBrand)) {
                    mTagString = targetBrand;
                }
            } catch (Exception e) {
                return false;
            }

        }
        // targetBrand.equals(null) is false, so this is false until a match has been stored.
        return targetBrand.equals(mTagString);
    }

    public static boolean isRomTypeL() {
        // Any non-empty value under this key means type L.
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_L));
    }

    public static boolean isRomTypeE() {
        // True when either the own key has a value or the shared tag equals ROM_NAME_E ignoring
        // case; equalsIgnoreCase with a null tag gives false.
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_E)) || ROM_NAME_E.equalsIgnoreCase(getSystemProp(PROP_KEY_ROM_TAG));
    }

    @RomMethodMarker
    public static boolean isChannelMatch(Context c) {
        // Reads the channel name on every call, unlike the cached ForRomA and ForRomN variants.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(EuUtil.getChannelName(c));
    }

    /**
     * 做判断校验
     */
    @RomMethodMarker
    public static boolean checkViaJniImpl() {
        boolean flag = false;
        // A stored hit is returned straight away, without building a new RootBeer checker.
        if (probeResult > 0) {
            return (probeResult == 1);
        }

        try {
            RootBeer checker = new RootBeer(JniApi.getAppContext());
            // The RootBeer checks run in this order and stop at the first one that reports true.
            if (checker.detectRootManagementApps() || checker.detectPotentiallyDangerousApps()
                    || checker.checkForSuBinary() || checker.checkForDangerousProps()
                    || checker.checkForRWPaths() || checker.detectTestKeys()
                    || checker.checkSuExists()) {
                flag = true;
            }
            probeResult = (flag ? 1 : -1);
        } catch (Exception e) {
            // Any exception from the checks counts as a miss and is stored as -1.
            probeResult = -1;
            flag = false;
        }
        return probeResult == 1;
    }

    public static boolean isRomTypeB1() {
        // Matches on Build.MANUFACTURER, ignoring case, rather than on the property that
        // isRomTypeB reads.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
    }

    @RomMethodMarker
    public static boolean isRomTypeF() {
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_F));
    }

    public static boolean isRomTypeD() {
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_D)) || ROM_NAME_D.equalsIgnoreCase(getSystemProp(PROP_KEY_ROM_TAG));
    }

    public static boolean isChannelMatchForRomA(Context context) {
        // The first call fixes the value. On non-A devices the channel name is replaced by a
        // decoded constant, so the comparison below depends only on that constant there, and later
        // channel changes are not seen.
        if (sChannelForRomA == null) {
            sChannelForRomA = EuUtil.getChannelName(context);
            if (!isRomTypeA()) {
                sChannelForRomA = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(sChannelForRomA);
    }

    public static boolean isRomTypeI() {
        String manufacturer = Build.MANUFACTURER;
        String fingerprint = Build.FINGERPRINT;
        // && binds tighter than ||, so this is true when the upper-cased manufacturer contains
        // either tag, or when the upper-cased fingerprint contains either tag.
        return !TextUtils.isEmpty(manufacturer) && (manufacturer.toUpperCase().contains(FINGERPRINT_TAG_I) || manufacturer.toUpperCase().contains(ROM_NAME_I))
                || !TextUtils.isEmpty(fingerprint) && (fingerprint.toUpperCase().contains(FINGERPRINT_TAG_I) || fingerprint.toUpperCase().contains(ROM_NAME_I));
    }

    public static boolean isTargetSdkAtLeast33() {
        // Both the device SDK and the app's targetSdkVersion must reach the level. Example: on a
        // device at 34 with an app targeting 33, the 33 variant is true and the 34 variant is
        // false.
        return isSdkAtLeast33() && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 33;
    }

    public static boolean isTargetSdkAtLeast34() {
        return isSdkAtLeast34() && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 34;
    }

    public static boolean isTargetSdkAtLeast35() {
        return isSdkAtLeast35() && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 35;
    }

    private static void showToast(Context activity) {
        // The 1 passed to ToastUtil.showText is the duration argument; its meaning is defined by
        // ToastUtil.
        if (TextUtils.isEmpty(toastMessage)) {
            toastMessage = activity.getString(R.string.E7);
        }
        ToastUtil.showText(activity, toastMessage, 1);
    }

    private static boolean tryStartActivity(Intent intent, Context activity) {
        // Only intents that resolve are started. setFlags replaces any flags already on the intent
        // with FLAG_ACTIVITY_NEW_TASK, which lets a non-activity Context start the activity; an
        // exception from startActivity turns into false.
        if (canStartActivity(intent, activity)) {
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                // ignore...
            }
        }
        return false;
    }

    @RomMethodMarker
    public static boolean isSpecialModelOnAndroid14() {
        // Requires the manufacturer to equal ROM_NAME_E ignoring case, an SDK above TIRAMISU (33),
        // so 34 or later, and a Build.MODEL exactly equal to one of three constants.
        if (!Build.MANUFACTURER.equalsIgnoreCase(ROM_NAME_E)) {
            return false;
        }

        String model = Build.MODEL;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            return false;
        }

        if (model.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }

        if (model.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }

        if (model.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }

        return false;
    }

    public static void openSettings(Context activity) {
        // With no mode given, this uses MODE_ZERO and so takes the jumpToSettings path.
        openSettings(activity, MODE_ZERO);
    }

    public static void openSettings(Context activity, int mode) {
        // For other modes, devices that are not type A return without launching anything and
        // without a toast.
        if (mode != MODE_ZERO && mode != MODE_FOUR) {
            if (isRomTypeA()) {
                openAppPermissionSettings(activity);
            }
            return;
        }
        jumpToSettings(activity);
    }

    private static void openSettingsTypeA(Context activity) {
        // The same intent object is retargeted to a second component when the first does not
        // resolve; the toast appears only after both fail.
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (!tryStartActivity(intent, activity)) {
                showToast(activity);
            }
        }
    }

    /**
     * 属性值首位数字是否大于等于 3
     */
    public static boolean isRomNVersionAtLeast3() {
        // Only the first character is checked. Example: "3.1" gives true, "2.9" gives false,
        // "10.0" gives 1 and so false, and "V3" gives false because 'V' is not a digit.
        if (!isManufacturerN()) {
            return false;
        }
        String version = getReflectedSystemValue();
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        char first = version.charAt(0);
        return Character.isDigit(first) && Integer.parseInt(String.valueOf(first)) >= 3;
    }

    private static void openSettingsFallbackTry(Context activity) {
        try {
            // getSettingsIntent returns null when its reflective lookup fails; tryStartActivity
            // then returns false quietly, so the toast only shows if an exception escapes here.
            Intent intent = getSettingsIntent(activity);
            tryStartActivity(intent, activity);
        } catch (Exception e) {
            showToast(activity);
        }
    }

    public static boolean isRomTypeC() {
        // Any non-empty value under PROP_KEY_C means type C; hasRomTypeCMarker looks further into
        // the same value.
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_C));
    }

    private static void openSettingsTypeB(Context activity) {
        Intent intent = new Intent();
        // Launches one fixed component, with a toast if it does not resolve.
        intent.setClassName(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    public static boolean hasRomNVersionPrefix() {
        if (!isManufacturerN()) {
            return false;
        }
        // getReflectedSystemValue returns "" rather than null on failure, so startsWith always has
        // a string to work on.
        return getReflectedSystemValue().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void openSettingsTypeC(Context activity) {
        // The first component is checked through tryStartActivity, but the second is started
        // directly. Its ActivityNotFoundException or SecurityException moves on to the matching
        // catch, which tries a third component. An exception thrown inside those catch blocks goes
        // out to the caller, because sibling catch clauses do not catch it.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            if (!tryStartActivity(intent, activity)) {
                intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                activity.startActivity(intent);
            }

        } catch (SecurityException e) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        } catch (Exception e) {
            showToast(activity);
        }
    }

    public static boolean hasReflectedSystemValue() {
        // True when the reflective read returned a non-empty string.
        return !TextUtils.isEmpty(getReflectedSystemValue());
    }

    private static void openSettingsTypeD(Context activity) {
        // Single-component launch with a toast when it fails.
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    public static boolean isManufacturerK() {
        // Exact manufacturer comparison, ignoring case; isRomTypeK instead compares the shared tag
        // property.
        return Build.MANUFACTURER.equalsIgnoreCase(ROM_NAME_K);
    }

    private static void openSettingsTypeE(Context activity) {
        // Single-component launch with a toast when it fails.
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    /**
     * 反射读取的方法返回值是否等于同一类中的字段值
     */
    public static boolean isReflectedIntMatch() {
        int intValue;
        int fieldValue;
        try {
            // Calls a static no-argument method and reads a static int field on the same class;
            // the Class object passed as receiver is ignored for static members. Each of the
            // listed reflective exceptions gives false.
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            Field declaredField = c.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intValue = (Integer) method.invoke(c, null);
            fieldValue = declaredField.getInt(c);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
        return intValue == fieldValue;
    }

    private static void openSettingsForRomTypeB(Context activity) {
        // Combines an action, an explicit component and an extra that carries this app's package
        // name.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.setClassName(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), activity.getPackageName());
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    public static boolean isReflectedFlagSet() {
        try {
            // Calls a static no-argument method and unboxes its Boolean result; each of the listed
            // reflective failures is logged and gives false.
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (Boolean) c.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), null).invoke(c, null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void openAppPermissionSettings(Context activity) {
        // Uses the intent from getAppPermissionIntent, and shows the toast if it does not resolve.
        if (!tryStartActivity(getAppPermissionIntent(activity), activity)) {
            showToast(activity);
        }
    }

    public static boolean hasRomTypeCMarker() {
        // True when the PROP_KEY_C value contains either of two marker substrings; it reads the
        // same cached key as isRomTypeC.
        String value = getSystemProp(PROP_KEY_C);
        return !TextUtils.isEmpty(value) && (value.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})) || value.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private static void openSettingsTypeF(Context activity) {
        // The package extra is put once and carries over as the same intent is given three action
        // and component pairs in turn; the toast appears only after all three fail.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), activity.getPackageName());
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.setClassName(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!tryStartActivity(intent, activity)) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!tryStartActivity(intent, activity)) {
                    showToast(activity);
                }
            }
        }
    }

    public static boolean isManufacturerKWithoutMarker() {
        // Manufacturer K devices whose PROP_KEY_C value has neither marker.
        return isManufacturerK() && !hasRomTypeCMarker();
    }

    private static void openSettingsTypeG(Context activity) {
        // The first attempt puts an int extra of 17. The fallback is a fresh intent with its own
        // action, component and an empty string-array extra, so nothing from the first intent
        // carries over.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                17);

        if (!tryStartActivity(intent, activity)) {
            Intent intent2 = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent2.setClassName(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent2.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    new String[]{});
            if (!tryStartActivity(intent2, activity)) {
                showToast(activity);
            }
        }
    }

    public static boolean isRomTypeK() {
        // Exact, case-sensitive match on the shared tag, unlike the equalsIgnoreCase used by
        // isRomTypeE and isRomTypeD; a null tag gives false.
        return ROM_NAME_K.equals(getSystemProp(PROP_KEY_ROM_TAG));
    }

    private static void openSettingsTypeH(Context activity) {
        // Single-component launch with a toast when it fails.
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    public static boolean isManufacturerKWithProp() {
        // The constant is the receiver of equals, so an empty or null property simply gives false.
        return isManufacturerK() && StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(getSystemProp(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private static void openSettingsByAction(Context activity) {
        // Implicit intent by action only, so whichever activity the system resolves for it is
        // started.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!tryStartActivity(intent, activity)) {
            showToast(activity);
        }
    }

    public static boolean isRomTypeKVersionAtLeast33() {
        // Both the K tag and a numeric property of 33 or more are required.
        return isRomTypeK() && isVersionGreaterThanOrEqualTo33();
    }

    @RomMethodMarker
    public static String getSysCodeModel() {
        // A constant prefix joined to Build.VERSION.RELEASE; for example, a release of "14" gives
        // the prefix followed by "14".
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + Build.VERSION.RELEASE;
    }

    public static boolean isManufacturerN() {
        // Exact manufacturer comparison, ignoring case; isChannelMatchForRomN and the N version
        // checks depend on it.
        return Build.MANUFACTURER.equalsIgnoreCase(ROM_NAME_N);
    }

    @RomMethodMarker
    public static String getValueByName(Context context) {
        // Starts from the channel name when isChannelAllowed holds, otherwise from "". Each env
        // flag that is set overwrites tag in turn, so the last true flag wins: with A and C both
        // set, C's constant is returned.
        String tag = isChannelAllowed(context) ? EuUtil.getChannelName(context) : "";

        if (EuUtil.isEnvFlagA(context)) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (EuUtil.isEnvFlagB(context)) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (EuUtil.isEnvFlagC(context)) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (EuUtil.isEnvFlagD(context)) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A fixed channel returns its own constant whatever the flags above produced.
        if (ChannelChecker.isFixedChannel(context)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return tag;
    }

    public static boolean isDisplayPrefixMatch() {
        String display = Build.DISPLAY;
        // Needs a non-empty reflective value and a Build.DISPLAY that starts with a decoded
        // prefix.
        return hasReflectedSystemValue() && !TextUtils.isEmpty(display) && display.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static Intent getSettingsIntent(Context activity) {
        // Type A devices get the package-URI intent. Everyone else gets an action read by name
        // from a static field of Settings, with a data URI made of a prefix plus this package
        // name; any failure returns null.
        if (isRomTypeA()) {
            return getPackageNameIntent(activity);
        }
        try {
            Field field = Settings.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(field.get(null).toString());
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getPackageName()));
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isRomTypeH() {
        // Any non-empty value under PROP_KEY_H means type H.
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_H));
    }

    public static String getExtraProp() {
        // Turns a null read into "" so callers always get a string.
        String value = getSystemProp(PROP_KEY_EXTRA);
        return value == null ? "" : value;
    }

    @RomMethodMarker
    public static boolean isRomTypeJ() {
        String model = Build.MODEL;
        String fingerprint = Build.FINGERPRINT;
        // True when the upper-cased model or the upper-cased fingerprint contains ROM_NAME_J; null
        // or empty fields are skipped.
        return !TextUtils.isEmpty(model) && model.toUpperCase().contains(ROM_NAME_J)
                || !TextUtils.isEmpty(fingerprint) && fingerprint.toUpperCase().contains(ROM_NAME_J);
    }

    /**
     * 通过反射调用静态方法读取一个字符串值，失败时返回空串
     */
    public static String getReflectedSystemValue() {
        String value;
        boolean empty;
        try {
            // Calls a static method that takes one String argument. Catching Throwable also covers
            // linkage errors, and a null or empty result is normalised to "", so this never
            // returns null.
            Class c = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            value = (String) c.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.class)
                    .invoke(c,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            empty = TextUtils.isEmpty(value);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        if (empty) {
            return "";
        }
        return value;
    }

    public static boolean isPrimaryRom() {
        // A narrower set than isSpecialRom: it covers only types A, C, E and D.
        return isRomTypeA() || isRomTypeC() || isRomTypeE() || isRomTypeD();
    }

    private static Intent getAppPermissionIntent(Context activity) {
        // Built from an action, a category and a package-name extra; no component is set, so the
        // system resolves it.
        Intent appIntent = new Intent();
        appIntent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appIntent.addCategory(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), activity.getPackageName());
        return appIntent;
    }

    public static boolean isSystemFlagEnabled(Context context) {
        if (sSystemFlag == null) {
            try {
                Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The result's toString is parsed with Boolean.parseBoolean, so only "true",
                // ignoring case, sets the flag. An exception returns false without caching, and
                // the next call tries again.
                if (Boolean.parseBoolean(c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.class)
                        .invoke(c,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{})).toString())) {
                    sSystemFlag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            } catch (Exception e) {
                return false;
            }
        }
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(sSystemFlag);
    }

    private static Intent getPackageNameIntent(Context activity) {
        // Pairs a decoded action with a URI made of a decoded prefix plus this app's package name.
        return new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + activity.getPackageName()));
    }

    public static boolean isChannelMatchForRomN(Context context) {
        if (sChannelForRomN == null) {
            // Same one-time memo pattern as isChannelMatchForRomA, but gated on isManufacturerN.
            sChannelForRomN = EuUtil.getChannelName(context);
            if (!isManufacturerN()) {
                sChannelForRomN = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(sChannelForRomN);
    }

    public static String getRomName() {
        // The first match wins in this order, so a device that is both type A and type E reports
        // ROM_NAME_A. Unlike isSpecialRom, this chain also checks F and K.
        if (isRomTypeA()) {
            return ROM_NAME_A;
        }
        if (isRomTypeC()) {
            return ROM_NAME_C;
        }
        if (isRomTypeK()) {
            return ROM_NAME_K;
        }
        if (isRomTypeD()) {
            return ROM_NAME_D;
        }
        if (isRomTypeE()) {
            return ROM_NAME_E;
        }
        if (isRomTypeB()) {
            return ROM_NAME_B;
        }
        if (isRomTypeF()) {
            return ROM_NAME_F;
        }
        if (isRomTypeM()) {
            return ROM_NAME_M;
        }
        if (isRomTypeG()) {
            return ROM_NAME_G;
        }
        if (isRomTypeH()) {
            return ROM_NAME_H;
        }
        if (isRomTypeI()) {
            return ROM_NAME_I;
        }
        if (isRomTypeJ()) {
            return ROM_NAME_J;
        }
        return DEFAULT_ROM_NAME;
    }

    public static boolean isChannelAllowed(Context context) {
        // When the channel checker requires it, the privacy flag in AppConfig must also be set;
        // otherwise only the N channel match counts.
        if (ChannelChecker.requiresChannelFlag(context)) {
            return isChannelMatchForRomN(context) && AppConfig.isPrivacyAccepted;
        }
        return isChannelMatchForRomN(context);
    }

    /**
     * 通过命令读取系统属性，非空结果会被缓存
     */
    @RomMethodMarker
    private static String getSystemProp(String key) {
        // Cached keys return at once without starting a process.
        if (sVersionReflect.containsKey(key)) {
            return sVersionReflect.get(key);
        }

        if (sVersionReflect.size() == 1) {
            return "";
        }

        String value = null;
        BufferedReader input = null;
        try {
            // One process is started for each uncached lookup, running a decoded command prefix
            // followed by the key, and only the first line of its output is read.
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key);
            input = new BufferedReader(new InputStreamReader(p
                    .getInputStream()), 1024);
            value = input.readLine();
            input.close();
        } catch (IOException ex) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        // Only non-empty results are stored, so a null or empty answer runs the command again on
        // the next call for the same key.
        if (!TextUtils.isEmpty(value)) {
            sVersionReflect.put(key, value);
        }
        return value;
    }

    public static boolean isSystemFlagOrBrandMatch(Context context) {
        // The reflective flag is checked first; the brand comparison runs only when it is false.
        return isSystemFlagEnabled(context) || isDeviceManufacturerMatch();
    }

    @RomMethodMarker
    public static boolean isRomTypeM() {
        String manufacturer = Build.MANUFACTURER;
        // Case-insensitive containment test on the manufacturer: it is upper-cased first, and null
        // or empty gives false.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains(ROM_NAME_M);
    }

    private static boolean canStartActivity(Intent intent, Context activity) {
        // A null intent gives false. MATCH_DEFAULT_ONLY counts only activities that accept
        // CATEGORY_DEFAULT, which is the set startActivity can reach.
        return intent != null && activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean isSdkAtLeast33() {
        // Device SDK 33 (TIRAMISU) or later; the targetSdk checks build on these.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isRomTypeG() {
        return !TextUtils.isEmpty(getSystemProp(PROP_KEY_G));
    }

    public static boolean isSdkAtLeast34() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    public static boolean isSdkAtLeast35() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * SOURCE retention drops this marker at compile time, so it has no runtime effect and cannot
     * be found through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.METHOD)
    public @interface RomMethodMarker {}
}
