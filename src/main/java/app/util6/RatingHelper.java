/*
 * Sends the user to a page where the app can be rated, and provides the RSA, HMAC and key-loading
 * helpers that sendFeedbackEmail uses to sign a contact link. requestRating tries the Play in-app
 * review first, whose callbacks fall back to store intents later on their own. It then tries
 * vendor store packages chosen by RomSettingsHelper checks and installed version codes, then any
 * app that handles the link. Nearly every launch goes through startViewIntent, which reports a
 * missing handler as false instead of throwing. The only shared state is static constants, so the
 * methods can be called in any order.
 */
package app.util6;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.play.core.review.ReviewManager;
import codec.StringDecoder;

public class RatingHelper {

    /**
     * RSA modulus length in bits; both block sizes below are derived from it, 2048 / 8 = 256
     * bytes.
     */
    private static final int KEY_SIZE = 2048;

    /**
     * Each plaintext chunk leaves 11 bytes of the block for padding: 256 - 11 = 245 bytes per
     * chunk when encrypting.
     */
    private static final int encryptBlockSize = (KEY_SIZE / 8) - 11;

    /**
     * Ciphertext comes in whole 256-byte blocks, so decryption reads the input 256 bytes at a
     * time.
     */
    private static final int decryptBlockSize = KEY_SIZE / 8;

    /**
     * Compared with the installed version of storePackage in requestRating to pick which of two
     * URI prefixes is sent.
     */
    static final long versionThreshold = 160036301L;

    /**
     * Lowest installed version of vendorPackageA that requestRating will send a rating intent to.
     */
    static final int legacyVersionCode = 84000;

    /**
     * Target of the fallback intent in openMarketUrl.
     */
    public static final String marketUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String playStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String marketPackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String storePackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String secondaryStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String vendorPackageA = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String vendorPackageB = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String vendorPackageC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String fallbackUrl = null;

    /**
     * Masking with 0xff turns negative bytes into 0–255, and single-digit results get a leading
     * '0', so -1 gives "ff" and 10 gives "0a". A null array yields "".
     */
    public static String bytesToHex(byte[] hashInBytes) {
        StringBuilder sb = new StringBuilder();

        for (int j = 0; hashInBytes != null && j < hashInBytes.length; j++) {
            String hex = Integer.toHexString(0xff & hashInBytes[j]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }

        return sb.toString().toLowerCase();
    }

    // RSA handles one block at a time, so the input is processed in chunks.
    private static byte[] cryptChunked(byte[] input, Cipher cipher, int chunkSize)
            throws Exception {
        // Each chunk gets its own doFinal and the outputs are concatenated. A 500-byte input with
        // chunk size 245 goes out as 245, 245 and 10 bytes. An empty input returns an empty array
        // without calling the cipher.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        while (offset < input.length) {
            int len = Math.min(input.length - offset, chunkSize);
            out.write(cipher.doFinal(input, offset, len));
            offset += len;
        }
        return out.toByteArray();
    }

    public static byte[] decryptWithPublicKey(byte[] data, PublicKey publicKey)
            throws Exception {
        // Reverses encryptWithPrivateKey; the input must be the concatenated 256-byte blocks it
        // produced.
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cryptChunked(data, cipher, decryptBlockSize);
    }

    public static byte[] encryptWithPrivateKey(byte[] data, PrivateKey privateKey)
            throws Exception {
        // Every chunk of up to 245 bytes becomes one 256-byte block, so a 500-byte input produces
        // 3 × 256 = 768 bytes.
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return cryptChunked(data, cipher, encryptBlockSize);
    }

    public static String createNonce() {
        SecureRandom random = new SecureRandom();
        long randomLong = random.nextLong();
        // Milliseconds are divided by 60,000 to get whole minutes, which fit in an int, so the
        // nonce changes both randomly and from minute to minute.
        int minutesSinceEpoch = (int) (System.currentTimeMillis() / (1000 * 60));
        return randomLong + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutesSinceEpoch;
    }

    /**
     * Returns -1 for a null context or a package that is not installed, so every ">= threshold"
     * check made on it fails for absent apps. API 28 and up read the long version code; older
     * releases read the int field.
     */
    private static long getVersionCode(Context activity, String appPackage) {
        if (activity == null) {
            return -1L;
        }
        try {
            PackageInfo packageInfo = activity.getPackageManager()
                    .getPackageInfo(appPackage, PackageManager.GET_META_DATA);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }

    public static PrivateKey loadPrivateKey(InputStream inputStream, String password)
            throws Exception {
        try {
            KeyStore keystore = KeyStore.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or blank password is passed as null, and the same chars are used both to open
            // the store and to unlock the key.
            char[] pwdChars = (password == null || password.trim().equals("")) ? null
                    : password.toCharArray();
            keystore.load(inputStream, pwdChars);
            Enumeration<String> aliases = keystore.aliases();
            // Only the first alias is used; an empty keystore passes a null alias to getKey.
            return (PrivateKey) keystore.getKey(
                    aliases.hasMoreElements() ? (String) aliases.nextElement() : null, pwdChars);
        } finally {
            // The caller's stream is closed here whether loading succeeds or throws, so it cannot
            // be reused afterwards. A failure while closing is printed, not rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static PrivateKey decodePrivateKey(String base64Key) throws Exception {
        // The input is expected to be Base64 of PKCS#8 DER bytes, which the KeyFactory turns into
        // a PrivateKey.
        byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);

        PKCS8EncodedKeySpec internalPrivateKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return keyFactory.generatePrivate(internalPrivateKeySpec);
    }

    public static boolean openMarketPage(Activity activity) {
        // Uses the application's package name, so the link points to this app's own listing.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                + activity.getApplication().getPackageName());
        Intent goIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        try {
            activity.startActivity(goIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            EuUtil.showToast(activity, R.string.market_not_found);
        }
        return false;
    }

    public static boolean openStoreApp(Activity activity) {
        // The intent is restricted to storePackage, so this returns false when that app is missing
        // instead of opening another store.
        return startViewIntent(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName(),
                storePackage);
    }

    // Tries the in-app review first, then the vendor stores, then any app that handles the link.
    public static boolean requestRating(final Activity activity) {
        // Returns false without a toast, because showing one needs the activity.
        if (activity == null) {
            return false;
        }
        final String pkg = activity.getPackageName();

        // requestInAppReview returns true as soon as the review request is issued. If the review
        // later fails, its callbacks run their own fallbacks, so the vendor routes below are
        // skipped.
        if (EuUtil.supportsInAppReview(activity) && requestInAppReview(activity, pkg)) {
            return true;
        } else {
            // The vendorPackageC route is tried only when that app's version is at least 5020 (see
            // isVersionSupported).
            if (RomSettingsHelper.isRomTypeD()
                    && isVersionSupported(activity)) {
                if (startViewIntent(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg
                                + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        vendorPackageC)) {
                    return true;
                }
            }
            if (RomSettingsHelper.isManufacturerK()) {
                String target = storePackage;
                // A storePackage version of at least 160036301 selects the first prefix. Older
                // versions, and a missing app (version -1), get the second.
                if (startViewIntent(activity,
                        getVersionCode(activity, target) >= versionThreshold
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg
                                : StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg,
                        target)) {
                    return true;
                }
            }
            if (RomSettingsHelper.isRomTypeC()
                    || RomSettingsHelper.hasRomTypeCMarker()) {
                // The same URI is offered to vendorPackageB and then to vendorPackageA, each only
                // when its installed version is at least 84000.
                String uriString = StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
                String secondaryPackage = vendorPackageB;
                long secondaryVersionCode = getVersionCode(activity, secondaryPackage);
                // 84000 here is the same value as legacyVersionCode.
                if (secondaryVersionCode >= 84000
                        && startViewIntent(activity, uriString, secondaryPackage)) {
                    return true;
                }
                String alternatePackage = vendorPackageA;
                long alternateVersionCode = getVersionCode(activity, alternatePackage);
                if (alternateVersionCode >= legacyVersionCode
                        && startViewIntent(activity, uriString, alternatePackage)) {
                    return true;
                }
            }
            // With a null package the system may resolve the link to any app; this is the last
            // attempt before the failure toast.
            if (startViewIntent(activity, StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg, null)) {
                return true;
            }
        }
        // Reached only when no branch above started an activity.
        EuUtil.showToast(activity, R.string.rate_app_failed);
        return false;
    }

    public static boolean openMarketUrl(Activity activity, String url) {
        // The caller's url is appended to a fixed prefix before parsing.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        Intent goIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        try {
            activity.startActivity(goIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Falls back to marketUrl only for one specific url value; any other value shows the
            // toast. The method still returns false after the fallback.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(marketUrl)));
            } else {
                EuUtil.showToast(activity, R.string.market_not_found);
            }
        }
        return false;
    }

    public static boolean launchUrl(Activity activity, String url) {
        return launchUrlOrFeedback(activity, url, false);
    }

    public static boolean launchUrlOrFeedback(Activity activity, String url, boolean force) {
        // force skips the isRomTypeA email path. Without force, that path returns true even if no
        // mail app opens, because sendFeedbackEmail returns nothing and catches every exception.
        if (!force && RomSettingsHelper.isRomTypeA()) {
            sendFeedbackEmail(activity, url);
            return true;
        } else {
            if (openMarketUrl(activity, url)) {
                return true;
            }
        }
        return false;
    }

    public static void sendFeedbackEmail(Context context, String errorMessage) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        int u = 1;
        String emailKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String packageName = context.getPackageName();
        // The nonce and package name go into the formatted message, so repeated reports of the
        // same error still produce different strings and MACs.
        String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), emailKey, u,
                errorMessage, createNonce(), packageName);
        // The message is MACed and the hex result, not the message itself, is encrypted next.
        String hmac = hmacHex(str, key);
        try {
            PrivateKey k = decodePrivateKey("");
            // Hex takes two characters per MAC byte, so any MAC up to 122 bytes fits one 245-byte
            // chunk and encrypts to a single 256-byte block.
            String base64Original = Base64.encodeToString(encryptWithPrivateKey(hmac.getBytes(), k),
                    Base64.DEFAULT);
            // URL encoding escapes the '+', '/', '=' and line breaks that Base64.DEFAULT output
            // can contain, so the value survives inside the URI.
            String encryptedMessage = URLEncoder.encode(base64Original,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The URI carries the readable message followed by its encrypted MAC, joined by a
            // decoded separator.
            String contact = StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + encryptedMessage;
            final Intent emailIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emailIntent.setData(Uri.parse(contact));
            context.startActivity(emailIntent);
        } catch (Exception e) {
            e.toString();
        }
    }

    public static boolean openInstalledStore(Activity activity) {
        List<String> packages = Arrays.asList(
                vendorPackageA, vendorPackageB);
        // Tries vendorPackageA and then vendorPackageB. getApplicationInfo throws for an app that
        // is not installed, and that exception, like a failed launch, just moves the loop to the
        // next package.
        for (int i = 0; i < packages.size(); i++) {
            try {
                if (activity.getPackageManager().getApplicationInfo(packages.get(i), 0).enabled) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
                    intent.setPackage(packages.get(i));
                    // The first enabled package gets the intent under request code 1, and the loop
                    // stops there.
                    activity.startActivityForResult(intent, 1);
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static boolean rateApp(Activity activity) {
        // Only the first matching ROM check decides the target; no other store is tried if that
        // launch fails. Returns false when no check matches.
        if (RomSettingsHelper.isRomTypeB1()) {
            return startViewIntent(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName(),
                    marketPackage);
        } else {
            if (RomSettingsHelper.isManufacturerKWithoutMarker()) {
                return openStoreApp(activity);
            }
            if (RomSettingsHelper.isRomTypeA()) {
                return openStorePackage(activity);
            }
            if (RomSettingsHelper.isRomTypeD()) {
                return openVendorStore(activity);
            }
            if (RomSettingsHelper.isRomTypeC()
                    || RomSettingsHelper.hasRomTypeCMarker()) {
                return openInstalledStore(activity);
            }
            return false;
        }
    }

    public static boolean openVendorStore(Activity activity) {
        try {
            // appendQueryParameter encodes both values, one of which is this app's package name.
            Uri testUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})).buildUpon()
                    .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            activity.getPackageName())
                    .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), testUri);
            // Pinned to vendorPackageC. A missing app makes startActivity throw, and the catch
            // turns that into false.
            intent.setPackage(vendorPackageC);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openStorePackage(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + activity.getPackageName()));
            // Pinned to secondaryStorePackage; as in openVendorStore, any launch failure becomes
            // false.
            intent.setPackage(secondaryStorePackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVersionSupported(Context mContext) {
        String packageName = vendorPackageC;
        // A missing vendorPackageC reports -1, so it is unsupported.
        return getVersionCode(mContext, packageName) >= 5020l;
    }

    /**
     * Issues the review request asynchronously. Each callback first checks that the activity is
     * neither finishing nor destroyed before launching UI from it.
     */
    private static boolean requestInAppReview(Activity activity, String pkg) {
        try {
            ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(activity);
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (task.isSuccessful()) {
                    // Whether launchReviewFlow succeeded is the only outcome checked; whether the
                    // user actually rated is not visible here.
                    reviewManager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(v -> {
                        if (!v.isSuccessful() && !activity.isFinishing() && !activity.isDestroyed()) {
                            // On failure it tries playStorePackage, then any handler, then shows
                            // the failure toast.
                            if (!startViewIntent(activity,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg,
                                    playStorePackage)) {
                                if (!startViewIntent(activity,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg, null)) {
                                    EuUtil.showToast(activity, R.string.rate_app_failed);
                                }
                            }
                        }
                    });
                } else {
                    // If the request itself failed, the same three-step fallback runs without
                    // showing the review UI.
                    if (!startViewIntent(activity, StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg,
                            playStorePackage)) {
                        if (!startViewIntent(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg, null)) {
                            EuUtil.showToast(activity, R.string.rate_app_failed);
                        }
                    }
                }
            });
            // True here only means the request was queued; requestRating stops trying other routes
            // on it.
            return true;
        } catch (RuntimeException ignore) {
            // A RuntimeException while creating or starting the request gets a single fallback to
            // playStorePackage, and its result is returned.
            return startViewIntent(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg, playStorePackage);
        }
    }

    public static String hmacHex(String str, String key) {
        try {
            // Both the MAC algorithm and the key spec algorithm come from decoded names. The key
            // and message bytes use the platform default charset.
            Mac mac = Mac.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mac.init(new SecretKeySpec(key.getBytes(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            byte[] hash = mac.doFinal(str.getBytes());
            return bytesToHex(hash);
        } catch (Exception e) {
            e.toString();
            // Any failure gives "", which callers cannot tell apart from a real digest except by
            // its length.
            return "";
        }
    }

    private static boolean startViewIntent(Activity activity, String uriString, String packageName) {
        // Builds the view intent with a decoded action and category. A null packageName leaves the
        // intent unpinned.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(uriString));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
