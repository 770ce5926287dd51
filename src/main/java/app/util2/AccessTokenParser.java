package app.util2;

import com.altatro.dict.util.JniApi;

import android.preference.PreferenceManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.strings.StringDecryptorHolder;

/**
 * Request tokens for the app's own web services, and the check whether a downloaded file is still current.
 * The service key lives in the native engine (see JniApi), so the token is the digest of the request's path
 * and query alone.
 */
public class AccessTokenParser {

    public static String parse(URI uri) {
        String query = uri.getRawQuery();
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest((uri.getRawPath() + (query == null ? "" : query)).getBytes())) {
                hex.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    // The file is current when it is there and the server still gives the checksum saved when it was fetched.
    public static boolean isUpToDate(String fileUrl, File file) {
        String saved = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).getString(fileUrl, "");
        if (!file.exists() || saved.isEmpty()) return false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setRequestMethod(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            connection.setRequestProperty(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), parse(new URI(fileUrl)));
            connection.setConnectTimeout(10000);
            connection.connect();
            String remote = connection.getHeaderField(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            connection.disconnect();
            return saved.equals(remote);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
