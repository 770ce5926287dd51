/*
 * Posts translation requests through one shared OkHttp client and reports the outcome to a
 * ResultCallback on OkHttp's threads. translate is translateWithEngine with engine 0.
 * translateWithEngine builds a form of the language pair, text, scene name and engine id, enqueues
 * it, and on a successful response reads the translated text from the JSON body. Each parsed
 * answer goes into a static map keyed by language pair and text, which getCachedTranslation reads.
 * translateWithEngine does not look in that map, so callers check it first.
 */
package app.util6;

import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.TranslationUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Translation of recognized speech through the app's translation service. Translations already fetched are kept,
 * so a text is asked for once.
 */
public class HttpClient {

    /**
     * The scene is sent by its enum name, and TranslateApi maps its own Scene onto this one with
     * valueOf by name, so the names must match in both enums.
     */
    public enum TranslateScene {
        PARTIAL, SENTENCE, READER
    }

    public static class HttpResponse {
        public String translatedText;
    }

    private static final OkHttpClient client = new OkHttpClient();
    /**
     * One map is shared by every call and thread; ConcurrentHashMap lets callbacks on several
     * OkHttp threads put results while others read. The shown code never removes an entry.
     */
    private static final Map<String, HttpResponse> cache = new ConcurrentHashMap<>();

    /**
     * Newlines keep the parts apart, so ("en", "zh", "x") gives "en\nzh\nx"; as long as language
     * codes hold no newline, two different triples cannot share a key.
     */
    private static String cacheKey(String sourceLang, String targetLang, String text) {
        return sourceLang + '\n' + targetLang + '\n' + text;
    }

    public static HttpResponse getCachedTranslation(String sourceLang, String targetLang, String text) {
        return cache.get(cacheKey(sourceLang, targetLang, text));
    }

    public static List<TransEngineModel> getTransEngines() {
        return TranslationUtil.getTranslationEngines();
    }

    public static void translate(String sourceLang, String targetLang, String text, TranslateScene scene,
                                 ResultCallback<HttpResponse> callback) {
        translateWithEngine(sourceLang, targetLang, text, scene, 0, callback);
    }

    public static void translateWithEngine(String sourceLang, String targetLang, String text, TranslateScene scene,
                                           int engineId, ResultCallback<HttpResponse> callback) {
        // The field names come from StringDecryptorHolder; the values are the two languages, the
        // text, the scene's enum name and the engine id as decimal text.
        FormBody body = new FormBody.Builder()
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), sourceLang)
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), targetLang)
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), text)
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), scene.name())
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(engineId))
                .build();
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for an address it cannot parse,
            // and that case is reported as CODE_NETWORK rather than thrown to the caller.
            request = new Request.Builder().url(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).post(body).build();
        } catch (IllegalArgumentException e) {
            // Told on the client's own threads, as a failed call is
            client.dispatcher().executorService().execute(() -> callback.onFailure(ResultCallback.CODE_NETWORK, e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(ResultCallback.CODE_NETWORK, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                HttpResponse result = new HttpResponse();
                // try-with-resources closes the response on every path, including the early return
                // and a parse exception, which releases the connection.
                try (Response r = response) {
                    // A non-2xx status goes to onFailure with the HTTP code and message, and
                    // nothing is cached.
                    if (!r.isSuccessful()) {
                        callback.onFailure(r.code(), new IOException(r.message()));
                        return;
                    }
                    // If the body lacks the answer field, optString gives an empty string, which
                    // is still cached and returned as a result. A body that is not JSON throws and
                    // ends in CODE_PARSE.
                    result.translatedText = new JSONObject(r.body().string())
                            .optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    cache.put(cacheKey(sourceLang, targetLang, text), result);
                } catch (Exception e) {
                    callback.onFailure(ResultCallback.CODE_PARSE, e);
                    return;
                }
                // onResult is called outside the try, so an exception thrown by the caller's
                // handler is not turned into a CODE_PARSE failure.
                callback.onResult(result);
            }
        });
    }
}
