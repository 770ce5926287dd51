/*
 * Builds JSON request bodies for an AI writing service, reads its replies, and turns generated
 * articles and text corrections into display data. Each build method fills a JSONObject, wraps its
 * string in an AiWriterRequest together with a route name in query, and returns null if building
 * the JSON throws. Many builders are thin wrappers that fill in defaults and pass down a chain to
 * buildFullRequest or buildFullChatRequest. Replies become AiWriterResponse objects, whose
 * parseResponse reads the status code and payload. requestArticle drives the article flow from the
 * network call through formatArticle and optional per-line translation to showArticle, which
 * reports to an AiWriterCallback on the main thread. The language helpers map between parallel
 * string-array resources by index, and countWords supplies the word counts used for trimming chat
 * history and for article statistics.
 */
package com.altatro.dict;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.altatro.R;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import codec.StringDecoder;
import app.strings.DictConstants;
import app.strings.ResultCallback;
import device.info.JsonUtil;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.util6.Marker;
import app.util6.ThreadHelper;
import app.util2.AppUtils;
import app.util2.CardDataStore;

public class AiWriterBuilder {
    /**
     * Route names that the chat builders copy into AiWriterRequest.query. buildChatRequestWithFlag
     * picks ALT_MODE when useAimQuery is true and DEFAULT_MODE otherwise, and
     * buildContextRequestWithText always uses DEFAULT_QUERY. These fields are public and not
     * final, so any assignment elsewhere changes every later chat request.
     */
    public static String DEFAULT_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String ALT_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String DEFAULT_QUERY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Compiled once when the class loads and shared by both word counters; each match it finds
     * inside a token counts as one word.
     */
    private static Pattern WORD_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Output of every request builder: query names the route and body holds the serialized JSON.
     * orgtext is set only by buildOrgTextRequest and tag only by buildTaggedRequest; both stay
     * null for every other builder.
     */
    @Marker
    public static class AiWriterRequest {
        public String body;
        public String orgtext;
        public String query;
        public String tag;
    }

    @Marker
    public static class ChatItem {
        public static final String ROLE_ASSISTANT;
        public static final String ROLE_SYSTEM;
        public static final String ROLE_USER;
        public String content;
        public String role;

        static {
            // The three role names are assigned once in a static initializer, so they are ready
            // before any ChatItem is built.
            ROLE_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
            ROLE_SYSTEM = StringDecoder.decode(new byte[]{}, new byte[]{});
            ROLE_ASSISTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public ChatItem(String role, String content) {
            this.role = role;
            this.content = content;
        }

        /**
         * Serializes role and content into a new object. If a put throws, the partly filled object
         * is returned rather than an error, so the result is never null.
         */
        public JSONObject getJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.role);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.content);
                return json;
            } catch (JSONException e) {
                return json;
            }
        }
    }

    @Marker
    public static class OpenAIArticleResponse {
        public String articleContent;
        public String articleTitle;
        public String jsData;

        public OpenAIArticleResponse(String js, String title, String content) {
            this.jsData = js;
            this.articleTitle = title;
            this.articleContent = content;
        }
    }

    @Marker
    public static class WordModel {
        public String exp = "";
        public String note = "";
        public String phon = "";
        public String word;

        public WordModel(String word, String exp) {
            this.word = word;
            this.exp = exp;
        }

        public WordModel(String word) {
            this.word = word;
        }
    }

    @Marker
    public interface AiWriterCallback {
        int CODE_GET_ARTICLE_EXCEPTION = 4;
        int CODE_GET_ARTICLE_FAILED = 1;
        int CODE_GET_ARTICLE_NEED_LOGIN = 6;
        int CODE_GET_ARTICLE_NEED_PURCHASE = 2;
        int CODE_GET_ARTICLE_NEED_VIP = 3;
        int CODE_GET_ARTICLE_SUCCESS = 0;
        int CODE_GET_ARTICLE_TRANS = 5;

        void onFailure(int i, Exception exc);

        void onProgress(int i, String str);

        void onResult(OpenAIArticleResponse openAIArticleResponse);
    }

    @Marker
    public static class AiWriterResponseBase {
        public static final int NEED_LOGIN_CODE = 401;
        public static final int NEED_PURCHASE_CODE = 402;
        public static final int NEED_VIP_CODE = 412;
        public String orgResponse;
        public String orgText;
    }

    @Marker
    public static class AiWriterResponse extends AiWriterResponseBase {
        public transient int balance;
        public transient int code;
        /**
         * These are boxed so they stay null when the reply has no quota object; balance is a plain
         * int and stays 0 in that case.
         */
        public transient Integer chat_quota;
        public transient Integer chat_quota_remains;
        public transient JSONObject obj;
        public transient Spannable resultSpan;
        public transient boolean success;
        public transient String translation;
        /**
         * Starts as an empty string and is replaced only when the result object carries the
         * optional reasoning key.
         */
        public transient String reasoning_content = "";
        public transient String result;

        /**
         * Asks CardDataStore for a translation of one line with the default engine and two fixed
         * arguments, then unwraps the result to its translation string. Failures are passed on
         * with their error code unchanged.
         */
        private void getTrans(String word, ResultCallback<String> callback) {
            CardDataStore.fetchTranslation(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), word, CardDataStore.Engine.DEFAULT, 0, new ResultCallback<CardDataStore.TranslationResult>() {
                @Override
                public void onFailure(int errorCode, Exception error) {
                    callback.onFailure(errorCode, error);
                }

                @Override
                public void onResult(CardDataStore.TranslationResult translation) {
                    callback.onResult(translation.translation);
                }
            });
        }

        public AiWriterResponse(String response, int code2) {
            this.result = response;
            this.code = code2;
        }

        /**
         * Parses at once, so the fields are ready as soon as construction returns. A reply that is
         * not JSON throws before obj is assigned, which leaves obj null, code 0 and success false.
         */
        public AiWriterResponse(String response) {
            this.orgResponse = response;
            parseResponse();
        }

        /**
         * Code 205 marks a partial reply that replaces earlier text, and 206, checked just below,
         * marks one that appends to it.
         */
        public boolean isReplace() {
            return this.code == 205;
        }

        public boolean isAppend() {
            return this.code == 206;
        }

        /**
         * True for every code except 205 and 206. So 200 is final, and a failure code such as 402
         * counts as final too.
         */
        public boolean isFinal() {
            int i = this.code;
            return (i == 206 || i == 205) ? false : true;
        }

        public boolean needPurchase() {
            return this.code == 402;
        }

        public boolean needVip() {
            return this.code == 412;
        }

        /**
         * Besides 401, this also treats 6 as a login need, the same value as
         * AiWriterCallback.CODE_GET_ARTICLE_NEED_LOGIN.
         */
        public boolean needLogin() {
            int i = this.code;
            return i == 401 || i == 6;
        }

        /**
         * Looks up a string inside a nested object of the parsed reply and compares it with a
         * fixed value. A missing object or key throws JSONException, which is read as not banned.
         */
        public boolean isBanned() {
            if (this.obj == null) {
                return false;
            }
            try {
                return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (JSONException e) {
                return false;
            }
        }

        /**
         * Fills the fields in this order: code and success first, then the optional result object,
         * then the optional quota object. A JSONException ends the sequence silently, so fields
         * set before the failing key keep their values. For example, a reply with code 200 whose
         * result object lacks the result key leaves success true and result null.
         */
        public void parseResponse() {
            try {
                this.obj = new JSONObject(this.orgResponse);
                int c = this.obj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.code = c;
                // Any 2xx code counts as success, including the partial codes 205 and 206; 199 and
                // 300 do not.
                this.success = c >= 200 && c < 300;
                // Once this object is present, the result string inside it is required; reasoning
                // and translation are optional keys.
                if (this.obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONObject json = this.obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.result = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.reasoning_content = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.translation = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // All three quota numbers are read with getInt, so a single missing key stops
                // parsing after balance or after chat_quota.
                if (this.obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONObject json2 = this.obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.balance = json2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.chat_quota = Integer.valueOf(json2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    this.chat_quota_remains = Integer.valueOf(json2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Turns the map of lines to translations into the final payload: one JSON object per line
         * in map order, the word list, a default value, the total word count and the title. Words
         * are counted on the source lines only, not on the translations or the title. The
         * sanitized JSON string is then delivered through onResult, together with the title and
         * the lines joined by newlines.
         */
        private void showArticle(LinkedHashMap<String, String> sourceRet, String articleTitle, ArrayList<WordModel> dataWords, @NonNull AiWriterCallback listener) {
            JSONArray jsonArray = new JSONArray();
            int words = 0;
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sourceRet.entrySet()) {
                JSONObject json = new JSONObject();
                try {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
                    // Only lines whose puts succeed reach the plain-text content, and each one
                    // ends with a newline, the last line included.
                    sb.append(entry.getKey() + "\n");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Words are added for every entry, whether or not the puts above succeeded.
                words += AiWriterBuilder.countWords(entry.getKey());
                jsonArray.put(json);
            }
            JSONArray parser = JsonUtil.toJsonArray(dataWords);
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parser);
                // Uses the default_value string resource, the same value that many request
                // builders send.
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), words);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), articleTitle);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // Sanitizing runs over the whole serialized object, after every field is in place.
            String result = AppUtils.sanitizeText(object.toString());
            if (listener != null) {
                // showArticle is reached both directly from formatArticle and from translation
                // callbacks, so delivery is moved to the main thread in every case.
                ThreadHelper.INSTANCE.runOnMainThread(() -> listener.onResult(new OpenAIArticleResponse(result, articleTitle, sb.toString())));
            }
        }

        /**
         * Splits result at newlines: the first line becomes the title and every later non-empty
         * line becomes a body line. For example, Title, Line A, a blank line, then Line B gives
         * the title Title and the lines Line A and Line B. Without translation the article is
         * shown at once; with it, one translation request per line fills the map. result must be
         * non-null, because split is called on it directly.
         */
        public void formatArticle(ArrayList<WordModel> dataWords, boolean mTranslate, @NonNull AiWriterCallback listener) {
            String[] split = this.result.split("\n");
            String teim = split[0];
            ArrayList<String> contents = new ArrayList<>();
            for (int i = 1; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    contents.add(split[i]);
                }
            }
            // Reports code 5, the value of CODE_GET_ARTICLE_TRANS, with the loading text before
            // any translation starts.
            listener.onProgress(5, JniApi.getAppContext().getString(R.string.loading_article));
            // LinkedHashMap keeps the lines in article order, and an empty value marks a line that
            // is still waiting. Two identical lines share one key.
            LinkedHashMap<String, String> ret = new LinkedHashMap<>();
            Iterator<String> it = contents.iterator();
            while (it.hasNext()) {
                ret.put(it.next(), "");
            }
            // Without translation every value stays empty, and showArticle receives the lines as
            // they are.
            if (!mTranslate) {
                showArticle(ret, teim, dataWords, listener);
                return;
            }
            // The article is shown once every line has a translation or a failure text.
            for (String line : contents) {
                // Each callback writes its own line and then recounts all filled values.
                // Completion is therefore detected by whichever callback fills the last slot,
                // whatever order the replies arrive in.
                getTrans(AppUtils.sanitizeText(line), new ResultCallback<String>() {
                    @Override
                    public void onFailure(int errorCode, Exception error) {
                        // A failure text fills the slot, so a failed line still counts toward
                        // completion and the article shows that text in place of a translation.
                        ret.put(line, JniApi.getAppContext().getString(R.string.translation_failed));
                        int trans = 0;
                        for (Map.Entry<String, String> item : ret.entrySet()) {
                            if (!TextUtils.isEmpty(item.getValue())) {
                                trans++;
                            }
                        }
                        if (contents.size() == trans) {
                            showArticle(ret, teim, dataWords, listener);
                        }
                    }

                    @Override
                    public void onResult(String translation) {
                        ret.put(line, translation);
                        int trans = 0;
                        for (Map.Entry<String, String> item : ret.entrySet()) {
                            if (!TextUtils.isEmpty(item.getValue())) {
                                trans++;
                            }
                        }
                        if (contents.size() == trans) {
                            showArticle(ret, teim, dataWords, listener);
                        }
                    }
                });
            }
        }

        /**
         * Reads a message string from the parsed reply. It returns an empty string when there is
         * no parsed object or no such key, and the exception text if reading the value throws.
         */
        public String getMessage() {
            JSONObject json = this.obj;
            if (json != null && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    return this.obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    return e.getMessage();
                }
            } else {
                return "";
            }
        }
    }

    /**
     * Maps a stored language value to its display name: it finds the value's index in
     * stored_languages and returns the entry at the same index of display_languages, so the two
     * arrays must line up one to one. Empty or unmatched input yields the default_value string.
     */
    public static String toDisplayLanguage(String src) {
        if (!TextUtils.isEmpty(src)) {
            String[] stored = JniApi.getAppContext().getResources().getStringArray(R.array.stored_languages);
            String[] display = JniApi.getAppContext().getResources().getStringArray(R.array.display_languages);
            for (int i = 0; i < stored.length; i++) {
                if (stored[i].equals(src)) {
                    return display[i];
                }
            }
        }
        return JniApi.getAppContext().getString(R.string.default_value);
    }

    /**
     * The reverse of toDisplayLanguage. It searches display_languages but loops over the length of
     * stored_languages, so display_languages must be at least as long. Empty or unmatched input
     * yields default_value.
     */
    public static String toStoredLanguage(String src) {
        if (!TextUtils.isEmpty(src)) {
            String[] stored = JniApi.getAppContext().getResources().getStringArray(R.array.stored_languages);
            String[] display = JniApi.getAppContext().getResources().getStringArray(R.array.display_languages);
            for (int i = 0; i < stored.length; i++) {
                if (display[i].equals(src)) {
                    return stored[i];
                }
            }
        }
        return JniApi.getAppContext().getString(R.string.default_value);
    }

    /**
     * Returns the saved preference index when it is 0 or more. Otherwise it takes the app's
     * language_name resource, swaps one fixed name for another, and returns that name's index in
     * stored_languages. If nothing matches, the -1 default is returned.
     */
    public static int findLanguageIndex() {
        int storedACTIVITY_LANGUAGE = DictApplication.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (storedACTIVITY_LANGUAGE < 0) {
            String language = JniApi.getAppContext().getString(R.string.language_name);
            if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                language = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String[] languages = JniApi.getAppContext().getResources().getStringArray(R.array.stored_languages);
            for (int j = 0; j < languages.length; j++) {
                if (languages[j].equals(language)) {
                    return j;
                }
            }
        }
        return storedACTIVITY_LANGUAGE;
    }

    /**
     * Shortcut for buildPromptBody with an empty language and the AI flag off; the selected
     * language fills the third slot.
     */
    public static String buildPromptText(String orgText, String selectedLanguage) {
        return buildPromptBody(orgText, "", selectedLanguage, false);
    }

    /**
     * Builds a URL on dictWebBaseUrl rather than a JSON body. The path format takes four arguments
     * in order: the URL-encoded text, language and whyLang, then one of two fixed values chosen by
     * AppSettings.storedValueMatches. Only the primary variant appends a second segment, formatted
     * with one of two values picked by mAiRequired. Placeholders are replaced last, after all
     * segments are joined.
     */
    public static String buildPromptBody(String orgText, String language, String whyLang, boolean mAiRequired) {
        String pathFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        String modeFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fmt = String.format(DictConstants.dictWebBaseUrl + pathFormat, AppUtils.urlEncode(orgText), AppUtils.urlEncode(language),
                AppUtils.urlEncode(whyLang),
                AppSettings.storedValueMatches
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext())) {
            StringBuilder sb = new StringBuilder();
            sb.append(fmt);
            sb.append(String.format(modeFormat, mAiRequired
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            fmt = sb.toString();
        }
        return AppUtils.replacePlaceholders(fmt);
    }

    /**
     * Unlike buildPromptBody, this does not URL-encode text before formatting it into the fixed
     * path.
     */
    public static String buildQueryUrl(String text) {
        return String.format(DictConstants.dictWebBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}), text);
    }

    /**
     * Sends the text with the default_value string, both languages and a flag fixed to true. Like
     * every builder here, it returns null if a put throws, so callers must check for null.
     */
    public static AiWriterRequest buildPromptRequest(String orgText, String firstLang, String lastLang) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLang);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastLang);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Puts both texts, the default_value string and one fixed field into the body. The order of
     * keys in the JSON has no meaning; only the key each text goes under matters.
     */
    public static AiWriterRequest buildPairRequest(String firstText, String secondText) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Places the caller's boolean and extra text beside the three texts, and adds no resource
     * default.
     */
    public static AiWriterRequest buildOptionRequest(String orgText, String firstText, String secondText, String extraText, boolean flag) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Entry point of a three-step chain. It passes an empty model, a temperature of -1 and an
     * empty system text, which buildFullRequest treats as leave out, and it turns chat history
     * off.
     */
    public static AiWriterRequest buildSimpleRequest(String orgText, String firstLanguage, String secondLanguage, boolean mAiRequired) {
        return buildRequestWithDefaults(orgText, firstLanguage, secondLanguage, mAiRequired, "", -1.0f, "");
    }

    public static AiWriterRequest buildRequestWithDefaults(String orgText, String firstLanguage, String secondLanguage, boolean mAiRequired, String mModel, float mTemperature, String mSystemText) {
        return buildFullRequest(orgText, firstLanguage, secondLanguage, mAiRequired, mModel, mTemperature, mSystemText, false, null);
    }

    /**
     * Picks the target language first. Single-line input whose target is empty, or contains a
     * fixed marker, falls back to default_value; other input with an empty target gets a fixed
     * fallback instead. Optional fields are added only when set: the system text when non-empty,
     * the temperature when 0 or more (formatted as a string), and the model when non-empty. So a
     * temperature of -1 leaves the field out, while 0 includes it.
     */
    public static AiWriterRequest buildFullRequest(String orgText, String firstLanguage, String secondLanguage, boolean mAiRequired, String mModel, float mTemperature, String mSystemText, boolean mUseChatHistory, List<String> mChatHistory) {
        if (AppUtils.isSingleLineType(orgText) && (TextUtils.isEmpty(secondLanguage) || secondLanguage.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            secondLanguage = JniApi.getAppContext().getString(R.string.default_value);
        } else if (TextUtils.isEmpty(secondLanguage)) {
            secondLanguage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            JSONObject obj = new JSONObject();
            // mChatHistory is read only when this flag is true. With the flag off it may be null,
            // which is what buildRequestWithDefaults passes.
            if (mUseChatHistory) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJsonArray(mChatHistory));
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            }
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mAiRequired);
            if (!TextUtils.isEmpty(mSystemText)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSystemText);
            }
            if (mTemperature >= 0.0f) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(mTemperature)));
            }
            if (!TextUtils.isEmpty(mModel)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mModel);
            }
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Converts firstLanguage to its display name before sending, while secondLanguage goes as
     * given. One field is always an empty string and the flag is fixed to true.
     */
    public static AiWriterRequest buildLanguageRequest(String orgText, String firstLanguage, String secondLanguage) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toDisplayLanguage(firstLanguage));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Here secondLanguage goes through toDisplayLanguage and firstLanguage is sent raw; sourceText
     * travels along with the original text.
     */
    public static AiWriterRequest buildTranslateRequest(String orgText, String firstLanguage, String secondLanguage, String sourceText) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toDisplayLanguage(secondLanguage));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Also stores the raw text in orgtext, so it can be read back from the request without parsing
     * body.
     */
    public static AiWriterRequest buildOrgTextRequest(String orgText) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            aiWriterRequest.orgtext = orgText;
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Combines the languages, the text, the stream flag and the mode with the user's chat settings
     * via addChatSettings, under a fixed route.
     */
    public static AiWriterRequest buildChatQueryRequest(String orgText, String firstLanguage, String secondLanguage, Boolean stream, String mode) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stream);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            addChatSettings(obj);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Like buildLanguageRequest, only firstLanguage is converted to its display name; this one
     * also carries sourceText and has no empty field.
     */
    public static AiWriterRequest buildLanguageQueryRequest(String orgText, String firstLanguage, String secondLanguage, String sourceText) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toDisplayLanguage(firstLanguage));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Resolves languageName through resolveLanguageCode, so an unknown name falls back to the
     * first code. extraText is added only when it is non-empty. requestArticle is the caller of
     * this builder.
     */
    public static AiWriterRequest buildArticleRequest(String orgText, String selectedValue, String firstText, String secondText, String languageName, String extraText) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedValue);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resolveLanguageCode(languageName));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondText);
            if (!TextUtils.isEmpty(extraText)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
            }
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    // Marks each correction as struck-through original text followed by the inserted replacement.
    public static SpannableStringBuilder applyCorrections(String text, JSONArray corrections) {
        // Returns null for a null or empty list, so the caller gets null rather than plain text.
        // Each item gives a start and a length in the original text. offset adds up the length of
        // every replacement inserted so far, because each insertion shifts all later positions to
        // the right.
        if (corrections != null && corrections.length() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int offset = 0;
            try {
                for (int i = 0; i < corrections.length(); i++) {
                    JSONObject item = corrections.getJSONObject(i);
                    item.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int start = item.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + offset;
                    int end = item.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + start;
                    String replacement = item.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ForegroundColorSpan removedColor = new ForegroundColorSpan(Color.rgb(223, 113, 109));
                    StrikethroughSpan strike = new StrikethroughSpan();
                    ForegroundColorSpan addedColor = new ForegroundColorSpan(Color.rgb(98, 205, 171));
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the struck-through red span
                    // does not grow over the replacement inserted right at its end.
                    builder.setSpan(removedColor, start, end, 33);
                    builder.setSpan(strike, start, end, 33);
                    builder.insert(end, replacement);
                    offset += replacement.length();
                    // The green span covers exactly the inserted characters, from end to end plus
                    // the replacement length.
                    builder.setSpan(addedColor, end, replacement.length() + end, 33);
                }
                return builder;
            } catch (Exception e) {
                e.printStackTrace();
                return builder;
            }
        }
        return null;
    }

    /**
     * Reads the corrections array from a nested object of the reply and applies it. A missing
     * object or array, or a null response, returns the plain text. An empty array still returns
     * null, because that is what applyCorrections gives for it.
     */
    public static SpannableStringBuilder parseCorrections(String text, JSONObject response) {
        try {
            return applyCorrections(text, response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            e.printStackTrace();
            return new SpannableStringBuilder(text);
        }
    }

    /**
     * Sends the article request and routes the reply. A network failure becomes onFailure with
     * code 4. A 2xx reply reports progress 0 and continues into formatArticle. Codes 402 and 412
     * and the login codes become onProgress 2, 3 and 6. Anything else becomes onFailure with code
     * 1 and the server message. Callbacks run on the main thread and are dropped once the activity
     * is no longer alive.
     */
    public static void requestArticle(Activity activity, ArrayList<WordModel> words, String orgText, String selectedValue, String firstText, String secondText, String languageName, String extraText, boolean translate, @NonNull AiWriterCallback callback) {
        AiWriterRequest request = buildArticleRequest(orgText, selectedValue, firstText, secondText, languageName, extraText);
        DictNetworkApi.nativeGetInstance().nativeWriteAiRequest(request, new ResultCallback<AiWriterResponse>() {
            @Override
            public void onFailure(int errorCode, Exception error) {
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    // Checked again on the main thread, because the activity can finish between
                    // the network callback and this posted task.
                    if (!AppUtils.isActivityAlive(activity)) {
                        return;
                    }
                    callback.onFailure(4, error);
                });
            }

            @Override
            public void onResult(AiWriterResponse response) {
                // A null reply or a dead activity ends the flow with no callback at all, so the
                // caller receives neither a result nor a failure.
                if (response == null || !AppUtils.isActivityAlive(activity)) {
                    return;
                }
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    // Success is checked first. The purchase, VIP and login codes are not 2xx, so
                    // each reply that is not a success falls into at most one of the branches
                    // below.
                    if (response.success) {
                        callback.onProgress(0, "");
                        response.formatArticle(words, translate, callback);
                        return;
                    }
                    if (response.needPurchase()) {
                        callback.onProgress(2, "");
                        return;
                    }
                    if (response.needVip()) {
                        callback.onProgress(3, response.getMessage());
                        return;
                    }
                    if (response.needLogin()) {
                        callback.onProgress(6, response.getMessage());
                        return;
                    }
                    callback.onFailure(1, new Exception(response.getMessage()));
                });
            }
        }, true);
    }

    /**
     * Sends the text, the default_value string, the selected value, the mode and one fixed field
     * under a fixed route.
     */
    public static AiWriterRequest buildModeRequest(String orgText, String selectedValue, String mode) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedValue);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Only the query text and the default_value string go into the body.
     */
    public static AiWriterRequest buildQueryRequest(String userQuery) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userQuery);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Like buildQueryRequest, but adds one fixed field beside the text.
     */
    public static AiWriterRequest buildSingleQueryRequest(String orgText) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Top of the chat chain: adds second = FALSE and hands on to buildChatRequestWithFlag.
     */
    public static AiWriterRequest buildChatRequest(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList, Boolean stream, Boolean useAimQuery, String mode) {
        return buildChatRequestWithFlag(orgText, systemText, firstLanguage, mChatList, stream, useAimQuery, mode, Boolean.FALSE);
    }

    public static AiWriterRequest buildChatRequestWithFlag(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList, Boolean stream, Boolean useAimQuery, String mode, Boolean second) {
        // useAimQuery is unboxed here, so it must not be null; it only decides which route name
        // ends up in query.
        if (useAimQuery) {
            return buildChatRequestWithMode(orgText, systemText, firstLanguage, mChatList, stream, ALT_MODE, mode, second);
        }
        return buildChatRequestWithMode(orgText, systemText, firstLanguage, mChatList, stream, DEFAULT_MODE, mode, second);
    }

    public static AiWriterRequest buildChatRequestWithMode(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList, Boolean stream, String queryMode, String mode, Boolean second) {
        // Fills in an empty system text and a temperature of -1, which buildFullChatRequest treats
        // as leave out.
        return buildFullChatRequest(orgText, systemText, firstLanguage, mChatList, stream, queryMode, mode, second, "", -1.0f);
    }

    public static AiWriterRequest buildContextRequestWithText(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList, String mSystemText, float mTemperature) {
        // The context variant always streams, uses DEFAULT_QUERY as its route, and passes an empty
        // mode with second off.
        return buildFullChatRequest(orgText, systemText, firstLanguage, mChatList, Boolean.TRUE, DEFAULT_QUERY, "", Boolean.FALSE, mSystemText, mTemperature);
    }

    /**
     * Unlike the other builders, this one takes its route from queryMode. The body carries the
     * texts and language, the stream flag and mode, the chat settings, one of two fixed values
     * chosen by second, the optional temperature and system text, and the trimmed history from
     * buildHistoryArray. mChatList must be non-null, because buildHistoryArray calls size on it,
     * and second is unboxed, so it must be non-null too.
     */
    public static AiWriterRequest buildFullChatRequest(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList, Boolean stream, String queryMode, String mode, Boolean second, String mSystemText, float mTemperature) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), systemText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLanguage);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stream);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            addChatSettings(obj);
            if (second) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (mTemperature >= 0.0f) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(mTemperature)));
            }
            if (!TextUtils.isEmpty(mSystemText)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSystemText);
            }
            JSONArray chatHistoryArr = buildHistoryArray(mChatList);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatHistoryArr);
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = queryMode;
            aiWriterRequest.body = obj.toString();
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Copies level, style and mode from the stored chat settings into the given object. Any
     * exception is swallowed, so a failure part way leaves the earlier settings in place and the
     * request is still built.
     */
    public static void addChatSettings(JSONObject json) {
        try {
            ChatSettingModel mSettingModel = ChatSettingModel.getChatSetting();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSettingModel.getChatLevel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSettingModel.getChatStyle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSettingModel.getChatMode());
        } catch (Exception e) {
        }
    }

    // Keeps the newest messages up to a word budget of 500, plus every message of the excluded role.
    public static JSONArray buildHistoryArray(List<ChatItem> mChatList) {
        // Walks backward from the newest message and adds the word counts of every message whose
        // role differs from one excluded role. lastIncluded tracks the oldest counted message that
        // still fits the budget.
        int startIndex = mChatList.size() - 1;
        int wordCount = 0;
        int lastIncluded = 0;
        while (true) {
            // Reaching the start of the list moves the cut to the oldest counted message. For
            // example, three counted messages of 100 words each total 300, lastIncluded ends at 0,
            // and all three are kept. An empty list ends here at once with startIndex 0 and gives
            // an empty array.
            if (startIndex < 0) {
                startIndex = lastIncluded;
                break;
            }
            ChatItem item = mChatList.get(startIndex);
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.role)) {
                wordCount += countWords(item.content);
                // Once the total passes 500 the walk stops, and startIndex is left on this
                // message.
                if (wordCount > 500) {
                    break;
                }
                lastIncluded = startIndex;
            }
            startIndex--;
        }
        JSONArray chatHistoryArr = new JSONArray();
        for (int i2 = 0; i2 < mChatList.size(); i2++) {
            ChatItem item = mChatList.get(i2);
            // Messages at or after startIndex are kept in their original order. Messages of the
            // excluded role are kept wherever they sit, even before the cut.
            if (i2 >= startIndex || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.role)) {
                chatHistoryArr.put(item.getJson());
            }
        }
        return chatHistoryArr;
    }

    public static AiWriterRequest buildContextRequest(String orgText, String systemText, String firstLanguage, List<ChatItem> mChatList) {
        return buildContextRequestWithText(orgText, systemText, firstLanguage, mChatList, "", -1.0f);
    }

    /**
     * Besides the body, this sets tag to a fixed value, unlike the other builders. random is
     * stored as the int it is given.
     */
    public static AiWriterRequest buildTaggedRequest(String orgText, String mode, String languageName, int random, String firstText, String secondText) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orgText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), languageName);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), random);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondText);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.default_value));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiWriterRequest aiWriterRequest = new AiWriterRequest();
            aiWriterRequest.query = StringDecoder.decode(new byte[]{}, new byte[]{});
            aiWriterRequest.body = obj.toString();
            aiWriterRequest.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            return aiWriterRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Maps a name through the parallel language_aliases and language_codes arrays by index. Empty
     * or unmatched input returns the first code, so language_codes must not be empty.
     */
    public static String resolveLanguageCode(String isoCode) {
        String[] languageNames = JniApi.getAppContext().getResources().getStringArray(R.array.language_aliases);
        String[] languageCodes = JniApi.getAppContext().getResources().getStringArray(R.array.language_codes);
        if (!TextUtils.isEmpty(isoCode)) {
            for (int j = 0; j < languageNames.length; j++) {
                if (languageNames[j].equals(isoCode)) {
                    return languageCodes[j];
                }
            }
        }
        return languageCodes[0];
    }

    /**
     * Splits on single spaces and scores each token. If a first pattern finds a match, every
     * character of the token counts; otherwise each WORD_PATTERN match counts as one word. Any
     * exception, such as a null argument, stops counting and returns the total so far, which is 0
     * for null.
     */
    public static int countWordsLegacy(String translate) {
        int wordCount = 0;
        try {
            for (String word : translate.split(" ")) {
                Matcher lengthMatcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(word);
                if (lengthMatcher.find()) {
                    wordCount += word.toCharArray().length;
                } else {
                    Matcher tokenMatcher = WORD_PATTERN.matcher(word);
                    while (tokenMatcher.find()) {
                        wordCount++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wordCount;
    }

    /**
     * Scores tokens the same way as countWordsLegacy, but through a stream. Devices at SDK level N
     * or lower go straight to the loop version, and any exception in the stream path falls back to
     * it as well.
     */
    public static int countWords(String translate) {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                return countWordsLegacy(translate);
            }
            // Each token's count is a long; the counts are summed and cast to int at the end.
            return (int) Arrays.stream(translate.split(" ")).mapToLong(word -> {
                Matcher lengthMatcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(word);
                if (lengthMatcher.find()) {
                    return (long) word.length();
                }
                Matcher tokenMatcher = WORD_PATTERN.matcher(word);
                long wordCount = 0;
                while (tokenMatcher.find()) {
                    wordCount++;
                }
                return wordCount;
            }).sum();
        } catch (Exception e) {
            return countWordsLegacy(translate);
        }
    }

}
