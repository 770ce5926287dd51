/*
 * Turns a server reply for one dictionary entry into an HtmlExplain and delivers it on the main
 * thread through ExplainCallback. onRequest builds the result with buildHtmlExplain and sends it
 * as success when its statusCode is 1. In every other case, loadExplain renders the entry locally
 * through the native JniApi.getHTMLExplain, and a failed request also ends up there. When the
 * local render equals a fixed marker string, an embedded error page with refresh and download
 * links is sent instead, with success false.
 */
package app.dict;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;

import java.io.IOException;

import org.json.JSONObject;

import app.strings.WordLookup;

import app.core.DictApplication;

import app.util6.ThreadHelper;

import okhttp3.Call;
import okhttp3.Response;

import codec.StringDecoder;

import net.callback.RequestHandler;

public class HtmlExplainCallback extends RequestHandler {
    public WordLookup.ExplainCallback callback;
    public boolean flagged;
    public DBIndex index;
    public int mode;
    public int[] libIds;

    /**
     * The index, mode and library ids are kept for both the JSON path and the local fallback. Bit
     * 8 of the entry's tag sets flagged.
     */
    public HtmlExplainCallback(Context context, DBIndex dBIndex, int i, int[] iArr, WordLookup.ExplainCallback explainCallback) {
        this.index = dBIndex;
        this.mode = i;
        this.callback = explainCallback;
        this.libIds = iArr;
        if ((dBIndex.tag & 8) != 0) {
            this.flagged = true;
        }
    }

    /**
     * Works in up to two steps. If the body is non-empty JSON whose status field is nonzero, the
     * HTML comes from the CG renderer or the general native JSON renderer, chosen by isCg.
     * Otherwise the local native renderer fills html and sets statusCode to 1. An exception
     * returns the object as built so far, so statusCode is 1 only if a step set it first.
     */
    private static HtmlExplain buildHtmlExplain(DBIndex dBIndex, String str, int i, int[] iArr) {
        HtmlExplain htmlExplain = new HtmlExplain();
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject(str);
                htmlExplain.word = jSONObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (jSONObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                    htmlExplain.statusCode = 1;
                    if (dBIndex.isCg()) {
                        htmlExplain.html = JniApi.getCGExplainJson(str, htmlExplain.word, JniApi.isCht, false);
                    } else {
                        // The last argument is the negation of a boolean preference that defaults
                        // to true; the same value is passed on every render path.
                        htmlExplain.html = JniApi.getHTMLExplainJson(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), dBIndex, htmlExplain, str, htmlExplain.expSection, htmlExplain.olnData, JniApi.isCht, i, iArr, !DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                    }
                }
            }
            // Reached for an empty body or a zero status field, since only a nonzero status sets
            // statusCode to 1 earlier.
            if (htmlExplain.statusCode != 1) {
                htmlExplain.html = JniApi.getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), dBIndex, htmlExplain, htmlExplain.expSection, htmlExplain.olnData, JniApi.isCht, i, iArr, !DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                htmlExplain.statusCode = 1;
            }
        } catch (Exception unused) {
        }
        return htmlExplain;
    }

    @Override
    public void onRequest(Response httpResponse) {
        try {
            String string = httpResponse.body().string();
            final HtmlExplain buildHtmlExplain = buildHtmlExplain(this.index, string, this.mode, this.libIds);
            // A statusCode other than 1 means no step set it, so the entry is rendered again
            // locally without library ids.
            if (buildHtmlExplain.statusCode == 1) {
                ThreadHelper.INSTANCE.runOnMainThread(() -> HtmlExplainCallback.this.callback.onResult(true, HtmlExplainCallback.this.index, buildHtmlExplain));
            } else {
                loadExplain(false);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A true argument adds one to the shared WordLookup.failCount before rendering. Both calls in
     * this class pass false.
     */
    public void loadExplain(boolean z) {
        if (z) {
            WordLookup.failCount++;
        }
        final HtmlExplain htmlExplain = new HtmlExplain();
        // The local render passes null library ids, unlike buildHtmlExplain, which passes libIds.
        htmlExplain.html = JniApi.getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), this.index, htmlExplain, htmlExplain.expSection, htmlExplain.olnData, JniApi.isCht, this.mode, null, !DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        // A result equal to this decoded marker is treated as a failed lookup.
        boolean equals = htmlExplain.html.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WordLookup.ExplainCallback explainCallback = this.callback;
        // With no callback, the native render still runs but nothing is delivered.
        if (explainCallback == null) {
            return;
        }
        if (equals) {
            // Error page offering a refresh or the download of an offline dictionary
            htmlExplain.statusCode = -1;
            htmlExplain.html = "<!doctype html><html><head>\t<title>error</title>\t<meta charset=\"utf-8\">\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, initial-scale=1.0, user-scalable=no\">\t<style type=\"text/css\">\tbody{text-align: center; padding:170px 20px 0 20px; }\tp{color:#484848; }\ta{font-size:15px; color:#3c78e7; }\t</style></head><body>\t<p>\u83b7\u53d6\u5355\u8bcd\u5185\u5bb9\u5931\u8d25\uff0c\u53ef\u80fd\u662f\u7f51\u7edc\u5f02\u5e38\u6216\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668\u3002</p>\t<a onclick='window.location=\"cmd://dict/refresh\"'>\u5237\u65b0\u9875\u9762</a> <br><p>\u60a8\u4e5f\u53ef\u4ee5\u4e0b\u8f7d\u79bb\u7ebf\u8bcd\u5e93\u3002</p> <a onclick='window.location=\"cmd://install_dict\"'>\u4e0b\u8f7d\u79bb\u7ebf\u8bcd\u5e93</a></body></html>";
            ThreadHelper.INSTANCE.runOnMainThread(() -> HtmlExplainCallback.this.callback.onResult(false, HtmlExplainCallback.this.index, htmlExplain));
            return;
        }
        ThreadHelper.INSTANCE.runOnMainThread(() -> HtmlExplainCallback.this.callback.onResult(true, HtmlExplainCallback.this.index, htmlExplain));
    }

    @Override
    public void onError(Call httpCall, IOException iOException) {
        // The fallback is posted to the main thread, so the native render also runs there.
        ThreadHelper.INSTANCE.runOnMainThread(() -> HtmlExplainCallback.this.loadExplain(false));
    }
}
