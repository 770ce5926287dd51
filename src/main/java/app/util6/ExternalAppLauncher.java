/*
 * Builds and starts Android intents that pass sentences, lookup text, dictionary indexes, media
 * references and URIs to a companion app, and chooses which package, category or store link
 * applies from the build's channel string, the locale and the ROM type. The sending methods turn a
 * string resource into an intent category with getPackageForResource or resolveLabelPackage and
 * add it to the intent. They then ask the PackageManager whether any activity matches and start
 * it, or fall back to an install dialog or promptInstall, which opens the app or a store URL. All
 * state is static: decoded string constants fixed at class initialization, the application context
 * used when no context is passed, and the shared lookup history that sendDictionaryIndex writes
 * to.
 */
package app.util6;

import android.app.Activity;
import app.util2.DialogHelper;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import broadcast.LocalBroadcaster;
import codec.StringDecoder;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.telemetry.ActivityChecker;
import app.strings.WordLookup;
import app.util2.AppUtils;
import app.util2.ConfirmAction;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import device.info.DeviceInfo;

import java.util.List;
import java.util.Map;

public class ExternalAppLauncher {

    /**
     * Intent action used by sendTextToApp, sendDictionaryIndex and sendSentenceWithFragment; like
     * every constant below, it is decoded once when the class initializes.
     */
    public static final String lookupAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * sendSentenceWithFlags uses this action when the activity is not in split-screen mode, or
     * when the activity is null.
     */
    public static final String primaryAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action chosen instead of primaryAction when DeviceInfo reports split-screen mode.
     */
    public static final String secondaryAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Extra key for the first boolean flag that the sentence intents carry.
     */
    public static final String boolExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Extra key for the second boolean flag, which only sendSentenceIntent sets.
     */
    public static final String flagExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Category returned by getPackageForResource when no context exists or the channel matches
     * none of its cases; mapLocaleToPackage turns it into packageNameTwo.
     */
    public static final String defaultPackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The three localeKey values are the categories that getPackageForResource returns, and they
     * are also the keys mapLocaleToPackage accepts, so a category can be turned back into a
     * package name for the install dialog.
     */
    public static final String localeKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String localeKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String localeKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Candidate package names: One to Four are chosen by getAppPackageName and mapLocaleToPackage,
     * Five to Eight by getPreferredPackage and the non-simplified branch of getDefaultAppPackage,
     * and Nine to Twelve by its simplified-locale branch.
     */
    private static final String packageNameOne = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameFour = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameFive = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameSix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameSeven = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameEight = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameNine = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameTen = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameEleven = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String packageNameTwelve = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Package names returned by getFallbackPackage, one for each channel case.
     */
    private static final String fallbackPackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String fallbackPackageAlt = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String fallbackPackageThird = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String fallbackPackageFourth = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action and extra keys for the intent that shareSentence either broadcasts locally or starts.
     */
    public static final String sendSentenceAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Categories chosen by resolveLabelPackage; this one is returned when the channel matches no
     * case.
     */
    public static final String defaultLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String labelOne = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String labelThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String labelTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String targetExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String sourceExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reports whether at least one activity accepts the decoded action with this URI as data.
     * MATCH_DEFAULT_ONLY limits the query to activities that declare the default category, which
     * are the ones an implicit startActivity can reach. It uses the application context, so it
     * needs no activity.
     */
    public static boolean canHandleUri(String uri) {
        Uri parsedUri = Uri.parse(uri);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(parsedUri);
        return DictApplication.appContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Chooses the action from the activity's split-screen state and delegates to
     * sendSentenceIntent. It returns true whatever the dispatch did.
     */
    public static boolean sendSentenceWithFlags(String sentence, String context, String queryStr,
                                                 int resourceId, Activity activity,
                                                 boolean flagB, boolean flagC) {
        Context ctx = activity;
        boolean useSecondary = false;
        // When the activity is null the split-screen check is skipped, so primaryAction is used.
        if (ctx != null) {
            useSecondary = DeviceInfo.isSplitScreen(activity.getResources().getConfiguration(), activity);
        }
        String action = useSecondary ? secondaryAction : primaryAction;
        sendSentenceIntent(action, sentence, context, queryStr, resourceId, activity, flagB, flagC);
        return true;
    }

    /**
     * Starts from packageNameSix and overrides it for three channel values.
     */
    public static String getPreferredPackage(Context context) {
        String channel = DictApplication.appContext.getString(R.string.channel);
        String pkg = packageNameSix;

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameFive;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameEight;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameSeven;
        }

        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(pkg);
        // A null launch intent means the chosen package is not installed or has no launcher
        // activity on this device. A decoded substring is then replaced in the name, and that
        // variant is returned without being checked.
        if (launchIntent == null) {
            pkg = pkg.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pkg;
    }

    /**
     * Builds a sentence intent whose category comes from the resource's channel, with the
     * sentence, a fixed decoded extra, an optional excerpt and both flags. It hands the intent to
     * startIntentOrPrompt, which either starts it or shows the install dialog.
     */
    public static boolean sendSentenceIntent(String action, String sentence, String context,
                                              String queryStr, int resourceId,
                                              Activity activity, boolean flagB, boolean flagC) {
        Intent intent = new Intent();
        String targetPackage = getPackageForResource(resourceId, activity);

        intent.setAction(action);
        // The category returned by getPackageForResource narrows the match to activities that
        // declare it.
        intent.addCategory(targetPackage);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The excerpt is added only when a query string is given. The text it is cut from falls
        // back to the sentence itself when no context is passed.
        if (queryStr != null) {
            String contextSource = context != null ? context : sentence;
            String excerpt = JniApi.getSentenceFromFragmentInContext(contextSource, queryStr, false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), excerpt);
        }
        intent.putExtra(boolExtraKey, flagB);
        intent.putExtra(flagExtraKey, flagC);

        IntentFilter filter = new IntentFilter();
        filter.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The dispatch result is not passed on, so callers get true even when the install dialog
        // was shown.
        startIntentOrPrompt(intent, targetPackage, activity);
        return true;
    }

    /**
     * Picks one of packageNameOne to Four by channel (default packageNameTwo) and then removes two
     * decoded substrings from it. Unlike getPreferredPackage, it never asks the PackageManager.
     */
    public static String getAppPackageName() {
        String channel = DictApplication.appContext.getString(R.string.channel);
        String pkg = packageNameTwo;

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameOne;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameThree;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = packageNameFour;
        }
        pkg = pkg.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        pkg = pkg.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return pkg;
    }

    /**
     * Same as sendSentenceIntent with the second flag fixed to false.
     */
    public static boolean sendSentence(String action, String sentence, String context,
                                        String queryStr, int resourceId,
                                        Activity activity, boolean flagB) {
        return sendSentenceIntent(action, sentence, context, queryStr, resourceId, activity, flagB, false);
    }

    /**
     * Maps a category from getPackageForResource to a package name; any other input,
     * defaultPackage included, gives packageNameTwo. A null argument throws NullPointerException,
     * because equals is called on it.
     */
    public static String mapLocaleToPackage(String locale) {
        if (locale.equals(localeKeyTwo)) {
            return packageNameFour;
        } else if (locale.equals(localeKeyOne)) {
            return packageNameOne;
        } else if (locale.equals(localeKeyThree)) {
            return packageNameThree;
        }
        return packageNameTwo;
    }

    /**
     * Launches the package if it has a launch intent. Otherwise, when the ROM is not the primary
     * type and the locale is not simplified, it asks first and on confirm opens packageName
     * through launchUrl. In every other case it opens the instructions URL directly. Any exception
     * is printed and swallowed, so callers get no signal.
     */
    public static void openOrInstallApp(Activity activity, String title, String packageName, String instructions) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                EuUtil.startActivitySafely(activity, intent);
            } else {
                if (!RomSettingsHelper.isPrimaryRom() && !EuUtil.isSimplifiedLocale(activity)) {
                    DialogHelper.showConfirmDialog(activity, "", activity.getString(R.string.install_prompt, title), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new ConfirmAction() {
                        @Override
                        public void doConfirmAction(int result) {
                            // The confirm path passes the package name to launchUrl, not the
                            // instructions value.
                            RatingHelper.launchUrl(activity, packageName);
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    });
                    // Returning here keeps the instructions URL from opening behind the dialog.
                    return;
                }
                RatingHelper.launchUrl(activity, instructions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between two channel tables by locale, and both start from packageNameSix. For
     * example, a simplified locale with a channel that matches none of the four strings returns
     * packageNameSix unchanged.
     */
    public static String getDefaultAppPackage() {
        String channel = DictApplication.appContext.getString(R.string.channel);
        String pkg = packageNameSix;

        if (EuUtil.isSimplifiedLocale(DictApplication.appContext)) {
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameTen;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameNine;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameTwelve;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameEleven;
            }
        } else {
            // In this branch the first case sets the same value as the default, so only the other
            // three channels change the result.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameSix;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameFive;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameEight;
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pkg = packageNameSeven;
            }
        }
        return pkg;
    }

    /**
     * Sends plain text with the lookup action and two integer extras set to 1. It returns false
     * when no activity matches, after the install dialog has been shown.
     */
    public static boolean sendTextToApp(String text, int resourceId, Activity activity) {
        String targetPackage = getPackageForResource(resourceId, activity);

        Intent intent = new Intent(lookupAction);
        intent.addCategory(targetPackage);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        return startIntentOrPrompt(intent, targetPackage, activity);
    }

    /**
     * Reads the string behind resourceId and maps three of its values to localeKey categories. For
     * example, a value that matches the second comparison gives localeKeyThree. The id must name a
     * string resource, or getString throws Resources.NotFoundException.
     */
    public static String getPackageForResource(int resourceId, Context context) {
        // With no caller context, the application context is used. If that is also null,
        // defaultPackage is returned before any resource is read.
        if (context == null) {
            context = DictApplication.appContext;
        }
        if (context == null) {
            return defaultPackage;
        }
        String channel = context.getString(resourceId);
        String pkg = defaultPackage;

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = localeKeyOne;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = localeKeyThree;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = localeKeyTwo;
        }

        return pkg;
    }

    /**
     * Returns the first of the primary and secondary package resources that has a launch intent.
     * Otherwise it returns the tertiary package name, whether or not that package is installed.
     */
    public static String getInstalledPackage(Context context) {
        String appPackage = context.getString(R.string.primary_package);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent != null) {
            return appPackage;
        }
        appPackage = context.getString(R.string.secondary_package);
        intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent != null) {
            return appPackage;
        }
        appPackage = context.getString(R.string.tertiary_package);
        intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        return appPackage;
    }

    /**
     * ROM type D takes precedence over locale. A simplified locale gives the secondary package
     * resource, and everything else gives the tertiary one.
     */
    public static String getAppName() {
        String resolvedName;
        if (RomSettingsHelper.isRomTypeD()) {
            resolvedName = JniApi.getAppContext().getString(R.string.primary_package);
        } else if (EuUtil.isSimplifiedLocale(JniApi.getAppContext())) {
            resolvedName = JniApi.getAppContext().getString(R.string.secondary_package);
        } else {
            resolvedName = JniApi.getAppContext().getString(R.string.tertiary_package);
        }
        return resolvedName;
    }

    /**
     * Follows the same null-context fallback as getPackageForResource. The first channel case
     * returns the same value as the default.
     */
    public static String getFallbackPackage(Context context) {
        if (context == null) {
            context = DictApplication.appContext;
        }
        if (context == null) {
            return fallbackPackage;
        }
        String channel = context.getString(R.string.channel);
        String pkg = fallbackPackage;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = fallbackPackage;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = fallbackPackageAlt;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = fallbackPackageThird;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = fallbackPackageFourth;
        }
        return pkg;
    }

    /**
     * Uses the store_package resource as a package name. If it cannot be launched, a decoded
     * substring is swapped in, the same rewrite pattern getPreferredPackage uses.
     */
    public static String getDownloadPackage(Context context) {
        String storeUrl = context.getString(R.string.store_package);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(storeUrl);

        if (intent == null) {
            storeUrl = storeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storeUrl;
    }

    /**
     * Maps a channel string to one of the label categories for startIntentIfResolvable. It has no
     * null fallback, so that caller checks the activity first.
     */
    private static String resolveLabelPackage(int resourceId, Activity activity) {
        String channel = activity.getString(resourceId);
        String pkg = defaultLabel;

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = labelOne;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = labelTwo;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pkg = labelThree;
        }
        return pkg;
    }

    /**
     * A simplified locale selects the alternate store resource; all other locales get
     * store_package.
     */
    public static String getStoreUrl() {
        String storeUrl;
        if (EuUtil.isSimplifiedLocale(JniApi.getAppContext())) {
            storeUrl = JniApi.getAppContext().getString(R.string.store_package_alt);
        } else {
            storeUrl = JniApi.getAppContext().getString(R.string.store_package);
        }
        return storeUrl;
    }

    public static String getHelpText(Context context) {
        return context.getString(R.string.help_text);
    }

    /**
     * Puts a decoded prefix in front of getDefaultAppPackage(), so the market link names the same
     * package that launchAppOrMarket just failed to launch.
     */
    private static String buildMarketUri(String packageName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getDefaultAppPackage();
    }

    /**
     * Returns whatever RatingHelper.openMarketPage reports for this activity.
     */
    public static boolean isSupported(final Activity activity) {
        return RatingHelper.openMarketPage(activity);
    }

    /**
     * Passes the install hint as the dialog title, getDownloadPackage's name as the package to
     * launch, and getStoreUrl as the instructions URL to openOrInstallApp.
     */
    public static void promptInstall(Activity activity, ActionCallback listener) {
        String keyword = activity.getString(R.string.install_hint);
        openOrInstallApp(activity, keyword, getDownloadPackage(activity), getStoreUrl());
    }

    /**
     * Starts the default app package with an added decoded category when it can be launched.
     * Otherwise it opens the market URI with a decoded action. A failure to start the market
     * intent is ignored silently.
     */
    public static void launchAppOrMarket(int resourceId, Context context) {
        String packageName = getPackageForResource(resourceId, context);
        String defaultPkg = getDefaultAppPackage();

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(defaultPkg);
        if (intent != null) {
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.startActivity(intent);
        } else {
            String marketUrl = buildMarketUri(packageName);
            try {
                Intent marketIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                marketIntent.setData(Uri.parse(marketUrl));
                context.startActivity(marketIntent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * True only when the name from getDownloadPackage has a launch intent. If that name was
     * already rewritten, the rewritten variant is the one checked.
     */
    public static boolean isAppInstalled(Activity activity) {
        String downloadPkg = getDownloadPackage(activity);
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(downloadPkg);
        return launchIntent == null ? false : true;
    }

    /**
     * The argument is a category from getPackageForResource; mapLocaleToPackage turns it into the
     * package name shown in the title and the formatted message. Confirming dismisses the dialog
     * and calls launchAppOrMarket with the channel resource.
     */
    private static void showInstallDialog(Context context, String appName) {
        String resolvedName = mapLocaleToPackage(appName);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        dialog.setTitle(resolvedName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resolvedName);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                launchAppOrMarket(R.string.channel, context);
            }
        });
        dialog.setCancelable(true);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns false for a null or empty sentence before adding any extras. The source is trimmed
     * with substringBetweenMarkers. In the primary variant the intent is sent as a local
     * broadcast, and that path is the only one that returns true.
     */
    public static boolean shareSentence(String sentence, String source, String pagePos, int resourceId, Activity activity) {
        try {
            Intent intent = new Intent(sendSentenceAction);
            if (TextUtils.isEmpty(sentence)) {
                return false;
            }
            intent.putExtra(textExtraKey, sentence);
            intent.putExtra(sourceExtraKey, AppUtils.substringBetweenMarkers(source));
            intent.putExtra(targetExtraKey, pagePos);
            if (EnvironmentUtil.isPrimaryVariant(activity)) {
                LocalBroadcaster.getInstance(activity).send(intent);
                return true;
            }
            // Outside the primary variant, the intent is started only if an activity resolves, and
            // promptInstall runs otherwise.
            startIntentIfResolvable(intent, resourceId, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Puts the media id, timespan and channel id under decoded keys and returns whether an
     * activity resolved and was started.
     */
    public static boolean openMedia(String mediaId, String timespan, String channelId, int resourceId, Activity activity) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), timespan);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
        return startIntentIfResolvable(intent, resourceId, activity);
    }

    /**
     * Forwards with source as the context and pagePos as the query string, so pagePos is what
     * selects the excerpt in sendSentenceIntent.
     */
    public static boolean shareSentenceDefault(String sentence, String source, String pagePos,
                                                int resourceId, Activity activity, boolean flag) {
        return sendSentenceWithFlags(sentence, source, pagePos, resourceId, activity, flag, false);
    }

    /**
     * Opens the URI with a decoded action. Exceptions from starting it become false, which
     * openUriOrPrompt treats as a cue to prompt installation.
     */
    public static boolean openUri(Activity activity, String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean isMainApp = EnvironmentUtil.isPrimaryVariant(activity);
        boolean hasValidSection = false;

        // Only the primary variant reads the query; in every other variant the intent always gets
        // FLAG_ACTIVITY_NEW_TASK.
        if (isMainApp) {
            Map<String, String> params = EuUtil.parseQueryMap(uri);
            if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) && params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                try {
                    // A non-numeric value throws NumberFormatException, which is printed and
                    // leaves the new-task flag in place. A numeric value such as 93 also keeps it.
                    int section = Integer.parseInt(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    if (section == 92 || section == 94) {
                        hasValidSection = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sections 92 and 94 are opened in the current task
        if (!hasValidSection) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.setData(uri);

        try {
            EuUtil.startActivitySafely(activity, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false straight away for a null activity, with no prompt. Otherwise it adds the label
     * category to the caller's intent, which changes that intent, and queries with flags 0, so
     * activities without the default category also count. When nothing matches, it calls
     * promptInstall and returns false.
     */
    private static boolean startIntentIfResolvable(Intent intent, int resourceId, Activity activity) {
        if (activity == null) {
            return false;
        }

        String labelPkg = resolveLabelPackage(resourceId, activity);
        intent.addCategory(labelPkg);

        List<ResolveInfo> resolved = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (resolved.size() > 0) {
            EuUtil.startActivitySafely(activity, intent);
            return true;
        }

        promptInstall(activity, null);
        return false;
    }

    /**
     * Falls back to the install prompt only when openUri reported failure.
     */
    public static void openUriOrPrompt(Activity activity, String uriString) {
        if (!openUri(activity, uriString)) {
            promptInstall(activity, null);
        }
    }

    /**
     * With no context it uses the application context, and it returns false if that is also null.
     * When a matching activity exists it starts it; otherwise it shows the install dialog for the
     * given category.
     */
    private static boolean startIntentOrPrompt(Intent intent, String packageName, Context context) {
        Context effectiveContext = context;
        if (effectiveContext == null) {
            effectiveContext = DictApplication.appContext;
        }
        if (effectiveContext == null) {
            return false;
        }

        List<ResolveInfo> activities = effectiveContext.getPackageManager().queryIntentActivities(intent, 0);
        if (activities.size() > 0) {
            EuUtil.startActivitySafely(effectiveContext, intent);
            return true;
        }

        showInstallDialog(effectiveContext, packageName);
        return false;
    }

    /**
     * Null or empty input gives false. Otherwise the result is true when the URL contains either
     * of two decoded markers.
     */
    public static boolean containsKnownMarker(String url) {
        return !TextUtils.isEmpty(url) && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Sends the index under the extra name DBIndex supplies, together with an integer extra of 1.
     */
    public static boolean sendDictionaryIndex(DBIndex index, int resourceId, Activity activity) {
        Intent intent = new Intent(lookupAction);
        String targetPackage = getPackageForResource(resourceId, activity);

        intent.addCategory(targetPackage);
        intent.putExtra(DBIndex.IntentExtraName(), index);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        // The index is put at the front of the shared recent history before dispatch, unless the
        // environment is restricted. It is therefore recorded even when no app resolves.
        if (!EnvironmentUtil.isRestricted(activity)) {
            WordLookup.recentHistory.add(0, index);
        }

        return startIntentOrPrompt(intent, targetPackage, activity);
    }

    /**
     * Like sendSentenceIntent but with the lookup action, a single flag and a fixed integer extra.
     * It returns the real dispatch result.
     */
    public static boolean sendSentenceWithFragment(String sentence, String context, String queryStr,
                                                    int resourceId, Activity activity, boolean flag) {
        String targetPackage = getPackageForResource(resourceId, activity);

        Intent intent = new Intent(lookupAction);
        intent.addCategory(targetPackage);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
        if (queryStr != null) {
            String contextSource = context != null ? context : sentence;
            String excerpt = JniApi.getSentenceFromFragmentInContext(contextSource, queryStr, false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), excerpt);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(boolExtraKey, flag);

        return startIntentOrPrompt(intent, targetPackage, activity);
    }

    /**
     * The title is the caller's text followed by the upgrade_title resource. Confirming opens
     * primaryUrl only if some activity resolves it.
     */
    public static void showUpgradeDialog(Activity activity, String title, String message,
                                          String primaryUrl, String fallbackUrl) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(title + activity.getString(R.string.upgrade_title));
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.upgrade_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(primaryUrl));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                // The fallback URL is started without a resolve check. With no fallback, a toast
                // tells the user that no browser is available.
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(fallbackUrl));
                    activity.startActivity(intent);
                } else {
                    EuUtil.showToast(activity, R.string.no_browser);
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Callback with no arguments; promptInstall takes one as its listener parameter.
     */
    public interface ActionCallback {
        void onCallback();
    }
}
