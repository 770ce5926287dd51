/*
 * Builds the content uris and ContentValues rows that TikuContentProvider's exam tables take. Each
 * uri is put together by uri from a decrypted prefix, the running app's package name, a decrypted
 * suffix and a path, so the authority follows the installed package. Every column name comes from
 * StringDecryptorHolder.decrypt at call time. The value builders pair those names with the
 * caller's values, and insertValues reuses updateValues before adding its id column.
 */
package app.provider;

import android.content.ContentValues;
import android.net.Uri;

import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.util.JniApi;
import com.google.gson.Gson;

import app.strings.StringDecryptorHolder;

/** The uris (authority and paths as TikuContentProvider matches them) and rows of the exam tables it serves. */
public class CardDataContract {

    /**
     * The package name comes from JniApi's app context, so that context must be set before any uri
     * is asked for; the path is added after a slash.
     */
    private static Uri uri(String path) {
        return Uri.parse(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getPackageName()
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + "/" + path);
    }

    public static Uri listUri() {
        return uri(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static Uri recordUri() {
        return uri(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static Uri resultUri() {
        return uri(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * One row of a progress record: lastSeen goes in as an int, and banInfo and verifyStatus go in
     * as longs, following the put overloads their types pick.
     */
    public static ContentValues progressValues(String checksum, String ret, String state, int lastSeen, long banInfo, long verifyStatus) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), checksum);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), ret);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), state);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), lastSeen);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), banInfo);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), verifyStatus);
        return cv;
    }

    public static ContentValues updateValues(String progress) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), progress);
        return cv;
    }

    /**
     * Starting from updateValues keeps the progress column the same for inserted and updated rows;
     * only the insert carries the question id.
     */
    public static ContentValues insertValues(String qid, String progress) {
        ContentValues cv = updateValues(progress);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), qid);
        return cv;
    }

    /**
     * The whole result is stored as its Gson JSON text, and its createtime also gets a column of
     * its own; a null result throws when createtime is read.
     */
    public static ContentValues resultValues(String examId, String checksum, UploadResultModel result) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), examId);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), checksum);
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(result));
        cv.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), result.createtime);
        return cv;
    }
}
