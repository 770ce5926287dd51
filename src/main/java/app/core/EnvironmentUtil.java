/*
 * Static checks that classify the running build, by testing whether string resources or the
 * package name contain or equal decoded strings, plus getChannel, which maps the channel name and
 * device brand to a result string. Most variant checks read the same resource R.string.ـˉ and each
 * looks for a different decoded substring, so more than one can be true for a single build. The
 * composite checks only OR those results. Most checks return false for a null context;
 * isDefaultPackage does not test for null.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import codec.StringDecoder;

public class EnvironmentUtil {
    /**
     * Variant E always returns from its own branch: an empty string when the channel matches, and
     * a decoded value otherwise. Other builds map two specific channel names to decoded values and
     * otherwise fall through to the brand check.
     */
    public static String getChannel(Context context) {
        String channelName = EuUtil.getChannelName(context);
        if (isVariantE(context)) {
            if (channelName.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                return "";
            } else {
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
        } else {
            if (channelName.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            else if (channelName.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
        }
        // This is reached only for builds that are not variant E and whose channel matched neither
        // name. A brand equal, ignoring case, to either decoded value gets a decoded result; any
        // other brand gets the trimmed Zr resource.
        String brand = Build.BRAND;
        if (!brand.equalsIgnoreCase(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) && !brand.equalsIgnoreCase(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            return context.getString(R.string.Zr).trim();
        } else {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }

    public static void initJni(Context context) {
        JniApi.init(context);
    }

    public static boolean hasNativeLibraryPath(Context context) {
        try {
            // A null nativeLibraryDir gives false, but any exception during the lookup gives true.
            String nativeDir = context.getApplicationInfo().nativeLibraryDir;
            return nativeDir != null && nativeDir.contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isRestricted(Context context) {
        // True when any of variants A, B or D matches; each of these returns false for a null
        // context, so this does too.
        return isVariantA(context) || isVariantB(context) || isVariantD(context);
    }

    public static boolean isVariantA(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    public static boolean isSecondaryVariant(Context context) {
        if (context != null) {
            return isVariantB(context) || isVariantD(context);
        }
        return false;
    }

    public static boolean isPackageMatch(Context context) {
        if (context == null)
            return false;
        String hhh = context.getPackageName();
        String compare = context.getString(R.string.ke);
        // The package name must equal the ke resource exactly, unlike isPackageListed, which tests
        // containment.
        return compare.equals(hhh);
    }

    public static boolean isVariantE(Context context) {
        if (context == null)
            return false;
        return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
    }

    public static boolean isVariantB(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    public static boolean isVariantC(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    public static boolean isPrimaryVariant(Context context) {
        return isVariantC(context) || isVariantE(context);
    }

    public static boolean isPackageListed(Context context) {
        if (context != null) {
            String copp = context.getString(R.string.ht);
            // This is a substring test: if the ht resource is "a.b.c", then the package name "a.b"
            // also counts as listed.
            return copp.contains(context.getPackageName());
        }
        return false;
    }

    public static boolean isVariantD(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
        return false;
    }

    public static boolean isDefaultPackage(Context context) {
        // The decoded constant is the receiver of equals, but a null context still throws a
        // NullPointerException on getPackageName.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}).equals(context.getPackageName());
    }

    public static boolean isIndexVisible(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    public static boolean shouldOpenAiTranscribe(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /** Whether this edition of the app counts the time spent watching videos. */
    public static boolean isWatchTimeEnabled(Context context) {
        if (context != null) {
            return context.getString(R.string.ـˉ).contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }
}
