/*
 * Hosts a book reader inside a web view and bridges it to native code in both directions. Native
 * code drives the page by building script strings and sending them through runJs, which posts them
 * to the UI thread via Companion.runScript; the page calls back through the @JavascriptInterface
 * methods, which parse a JSON argument and hand the work to the ReaderHost callback, translation,
 * speech, preferences or the highlight tables. TXT files and files with a certain extension are
 * converted first: initView records pendingFilePath, onPageFinished asks the page to convert,
 * saveFileChunk writes output only to the path held in allowedFilePath, and the completion branch
 * of postCallbackInfo calls loadBookOrFinish. Location, section and book info reported by the page
 * feed word highlighting, which runs in the background under lock. EventBus subscribers registered
 * in onCreateView and removed in onDestroyView push search, highlight, catalogue and sync changes
 * into the page.
 */
package com.altatro.reader.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;
import com.altatro.epubkit.ReaderUtilsKt;
import com.altatro.epubkit.model.BookSearchResult;
import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.model.ReaderCompactBookInfo;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.ReaderObsoleteAnnotation;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.epubkit.model.event.CatalogueEvent;
import com.altatro.epubkit.model.event.ReloadDataEvent;
import com.altatro.epubkit.model.event.RemoveCustomizeItemEvent;
import com.altatro.epubkit.model.event.SearchEvent;
import com.altatro.epubkit.model.event.SyncEvent;
import com.altatro.epubkit.model.event.UpdateHighlightEvent;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.epubkit.model.sqlite.HighLightTable;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.pdf.ICallBack;
import com.altatro.reader.activity.ReaderListActivity;
import com.altatro.reader.model.FoliateCustomizeWordConfig;
import com.altatro.reader.model.FoliateExternalConfig;
import com.altatro.reader.model.FoliateHighlightWordConfig;
import com.altatro.reader.model.FoliateLocate;
import com.altatro.reader.model.FoliateReaderWordCaptureType;
import com.altatro.reader.model.FoliateTranslationConfig;
import com.altatro.reader.model.FoliateTranslationEngineMetaInfo;
import com.altatro.reader.model.FoliateTranslationResponse;
import com.altatro.reader.model.FoliateTranslationState;
import com.altatro.reader.model.ReaderNativeSelectionInfo;
import com.altatro.reader.model.ReaderOutlineTab;
import com.altatro.reader.model.ReaderSection;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import readerbase.BaseReaderFragment;

import readerhost.ReaderHost;

import app.util2.AppUtils;
import apputil.TranslateApi;
import app.util2.TtsReader;

import app.strings.ResultCallback;
import app.strings.WordLookup;

import app.util6.LanguageUtils;
import app.util6.DiskByteCache;
import app.util6.ThreadHelper;
import app.util6.ExternalAppLauncher;

import device.info.JsonUtil;


import app.core.DictApplication;

import app.book.BookType;

import app.model.pages.PageItem;

import kotlin.text.StringsKt;

import ue40.OooO0OO;

/**
 * Implements the web view's ReaderCallback so the view can ask for the book path, title and
 * word-capture settings. It extends the shared reader fragment, which holds the file path and file
 * type that most methods here read and replace.
 */
public final class EuEpubFragment extends BaseReaderFragment implements EuReaderWebView.ReaderCallback {
    public static final int SPEAK_STATE_IDLE = 0;
    public static final int SPEAK_STATE_PLAYING = 1;
    public static final int SPEAK_STATE_PAUSED = 2;
    private static final String INTERNAL_KEY = OooO0OO.ʻ(new byte[]{}, new byte[]{});
    /**
     * Preference key whose writes in saveKeyValuePair also reapply reader settings to the activity
     * and notify the host.
     */
    public static final String READER_SETTINGS_KEY = OooO0OO.ʻ(new byte[]{}, new byte[]{});
    /**
     * Single holder for the static helpers; the static wrappers in the outer class delegate to it.
     */
    public static final Companion Companion = new Companion();
    private EuReaderWebView webView;
    /**
     * Section last reported by the page through sendCurrentSection. While it is null, no section
     * text is extracted for word highlighting and no page highlights are sent.
     */
    private ReaderSection section;
    /**
     * Per-book user data from the page. sendUserDataModel stamps it with an old book id derived
     * from the file name, which onActivityResult uses when soft-deleting bookmarks.
     */
    private ReaderFoliateUserDataModel userDataModel;
    /**
     * Book metadata from the page; null until the book-info callback arrives. onPageFinished
     * checks it to decide whether the page still has to be asked to open the file.
     */
    private ReaderCompactBookInfo bookInfo;
    /**
     * Source file still waiting for conversion; set by initView and consumed by onPageFinished.
     */
    private String pendingFilePath;
    /**
     * Target path of the conversion in progress; read and cleared by loadBookOrFinish.
     */
    private String currentFilePath;
    /**
     * Canonical path that saveFileChunk may write, or null when no conversion is running.
     * sendFileOpened and loadBookOrFinish write it, while saveFileChunk reads it on the JavaScript
     * bridge thread, so the field is volatile.
     */
    private volatile String allowedFilePath;
    /**
     * Content of the current location from sendLocate; getCurrentSectionText strips its markup to
     * get the text that word highlighting scans.
     */
    private String currentContent;
    /**
     * Last location from the page; it supplies the current content and the TOC href passed with
     * catalogue events.
     */
    private FoliateLocate locate;
    private ReaderHost callback;
    /**
     * Created at most once by registerReceiver and cleared by unregisterReceiver, so a later
     * registration builds a new instance.
     */
    private BroadcastReceiver receiver;
    /**
     * True between onResume and onPause; pauseOrDeferSpeech defers the pause while it is false.
     */
    private boolean isResumed;
    /**
     * Latched by handleErrorCode so only the first auth or quota error reaches the host; nothing
     * in the class resets it.
     */
    private boolean isErrorHandled;
    /**
     * Set when a pause arrives while the fragment is not resumed; onResume performs the pause and
     * clears the flag.
     */
    private boolean pendingSpeechPause;
    /**
     * Set when the engine list is shown; onResume reapplies the translation config once and clears
     * the flag.
     */
    private boolean pendingEngineListRefresh;
    /**
     * Highlight migration waiting for the page's completion callback in postCallbackInfo.
     */
    private UpdateHighlightEvent pendingHighlightEvent;
    /**
     * Serializes the background runs of updateHighlightWords.
     */
    private final Object lock = new Object();
    /**
     * Output streams of saves in progress, keyed by the stream id the page sends. An entry is
     * removed when its save finishes, is aborted or fails.
     */
    private final HashMap<String, FileOutputStream> openFileStreams = new HashMap<>();

    /**
     * Answers the page callback with the encoded URL and the current network token. new URI(url)
     * throws URISyntaxException for a malformed URL before any script runs; getAuthValue catches
     * and logs it, so the page then gets no reply.
     */
    private void postAuthValue(String callbackId, String url) throws URISyntaxException {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                + DictNetworkApi.nativeEncodeParam(new URI(url).toString())
                + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                + DictNetworkApi.getInstance().nativeGetToken()
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    public static void evaluateScript(String name, String args, WebView view, ValueCallback<String> callback) {
        Companion.evaluateScript(name, args, view, callback);
    }

    public static void runScript(Activity activity, WebView view, String eventName, String script, boolean asEvent,
            ValueCallback<String> callback) {
        Companion.runScript(activity, view, eventName, script, asEvent, callback);
    }

    private void evaluateJs(String script) {
        runJs(null, script, false, null);
    }

    private void evaluateJsWithCallback(String script, ValueCallback<String> callback) {
        runJs(null, script, false, callback);
    }

    /**
     * Sends the script as a named event instead of evaluating it directly, with no result
     * callback.
     */
    private void callJsFunction(String name, String script) {
        runJs(name, script, true, null);
    }

    /**
     * Uses the fragment's current activity. When the fragment is detached, getActivity returns
     * null and Companion.runScript drops the script without error.
     */
    private void runJs(String name, String script, boolean asEvent, ValueCallback<String> callback) {
        FragmentActivity activity = getActivity();
        Companion.runScript(activity, webView, name, script, asEvent, callback);
    }

    /**
     * Resolves a path to canonical form, so saveFileChunk can compare paths that differ only by
     * '..' segments or symbolic links. If canonicalization throws, the absolute path is returned
     * instead, so the result is never null.
     */
    private String canonicalizePath(String path) {
        String canonicalPath = null;
        boolean failed = false;
        try {
            canonicalPath = new File(path).getCanonicalPath();
        } catch (Throwable e) {
            failed = true;
        }
        String absolutePath = new File(path).getAbsolutePath();
        return failed ? absolutePath : canonicalPath;
    }

    /**
     * Runs a fixed script with no arguments; showWordVariations calls it before sending the
     * variation list.
     */
    private void sendEmptyEvent() {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    // Starts converting the source file in the web view; only the target path may be written afterwards.
    private void sendFileOpened(String sourcePath, String targetPath) {
        // Canonicalized before any chunk can arrive, so saveFileChunk compares canonical forms on
        // both sides. It also replaces any path left over from an earlier conversion.
        allowedFilePath = canonicalizePath(targetPath);
        // Each argument is JSON-quoted so quotes or backslashes inside a path stay inside the
        // script's string literals. The source goes as an encoded file URL, the target as a plain
        // path and the name as the source's last path segment.
        String url = JSONObject.quote(Companion.encodeUrl(sourcePath));
        String target = JSONObject.quote(targetPath);
        String name = JSONObject.quote(new File(sourcePath).getName());
        callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                OooO0OO.ʻ(new byte[]{}, new byte[]{}) + url + "," + target + "," + name + ")");
    }

    /**
     * Derives the converted file's path. The extension is dropped only when the last dot comes
     * after the last slash, then a fixed suffix is appended. For "/books/a.txt" the dot at 8
     * follows the slash at 6, so the base is "/books/a"; for "/my.dir/file" the dot at 3 is before
     * the slash at 7, so the whole path is kept. With no dot and no slash, -1 > -1 is false and
     * the path is kept as well.
     */
    private String stripExtension(String path) {
        String base = path;
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex > path.lastIndexOf('/')) {
            base = path.substring(0, dotIndex);
        }
        return base + OooO0OO.ʻ(new byte[]{}, new byte[]{});
    }

    /**
     * Returns capture group 1 of the first match of a case-insensitive pattern in which '.' also
     * matches line breaks. If nothing matches, or group 1 took no part in the match, the whole
     * text is returned unchanged.
     */
    private String extractFirstGroup(String text) {
        Pattern pattern = Pattern.compile(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            String group = matcher.group(1);
            if (group != null) {
                return group;
            }
        }
        return text;
    }

    /**
     * Sends the current file, URL-encoded, to the page as a named event; onPageFinished calls this
     * when the reader page has loaded but no book info has arrived yet.
     */
    private void openUrlInView() {
        runJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                OooO0OO.ʻ(new byte[]{}, new byte[]{}) + getEncodedUrl()
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * Calls the config companion's reset and then runs a fixed script. saveTranslationConfig calls
     * it right after restoring the config, and onResume calls it after the engine list was shown.
     */
    private void applyTranslationConfig() {
        FoliateTranslationConfig.Companion.reset();
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns an empty list until a section has been reported; otherwise it splits the stripped
     * section text with splitWords.
     */
    private ArrayList<String> extractWordsFromContent() {
        if (section != null) {
            List<String> words = splitWords(getCurrentSectionText());
            return new ArrayList<>(words);
        }
        return new ArrayList<>();
    }

    private String buildExternalConfigJson() {
        FoliateExternalConfig config = new FoliateExternalConfig();
        // Masks off the alpha byte and prints six uppercase hex digits: a reader color of
        // 0xFF336699 becomes "#336699", and 0x0000000A becomes "#00000A" because of the zero
        // padding.
        config.setColor(String.format("#%06X", 0xFFFFFF & EuUtil.getReaderColor()));
        config.setAppLangName(getString(R.string.ʻ));
        config.setAiSelectedLang(LanguageUtils.getAiSelectedLanguage());
        ReaderHost host = callback;
        ArrayList<String> fontList;
        // A missing host and a host that returns null both give an empty list, so the config never
        // holds a null font list.
        if (host == null || (fontList = host.getAdditionalFontList()) == null) {
            fontList = new ArrayList<>();
        }
        config.setAdditionalFontList(fontList);
        ReaderHost host1 = callback;
        ArrayList<FoliateCustomFontSource> customFontList;
        // Same fallback as for the additional fonts: no host or a null list gives an empty custom
        // font list.
        if (host1 == null || (customFontList = host1.getCustomFontList()) == null) {
            customFontList = new ArrayList<>();
        }
        config.setCustomFontList(customFontList);
        return JsonUtil.toJson(config);
    }

    /**
     * Takes the first pattern group of the current content, converts that HTML to plain text and
     * trims it. It returns an empty string when no section is known, and null content is treated
     * as empty.
     */
    private String getCurrentSectionText() {
        if (section != null) {
            String content = currentContent;
            String text = AppUtils.fromHtmlCompat(extractFirstGroup(content != null ? content : "")).toString();
            return StringsKt.trim(text).toString();
        }
        return "";
    }

    /**
     * Builds study-list highlight items for the current section text through the native library.
     * It returns an empty list when there is no customize-word config, when no category id is
     * enabled or when the native call returns an empty string.
     */
    private ArrayList<FoliateLevelWordItem> loadCustomizeWordItems() {
        ArrayList<FoliateLevelWordItem> list = new ArrayList<>();
        FoliateHighlightWordConfig.Companion companion = FoliateHighlightWordConfig.Companion;
        FoliateCustomizeWordConfig customizeWord = companion.getInstance().getCustomizeWord();
        if (customizeWord == null) {
            return list;
        }
        String studyListIds = companion.getEnabledCategoryIds();
        if (studyListIds.length() == 0) {
            return list;
        }
        // A stored preference, false by default, overrides the config's ignore-user-memory flag:
        // user memory is ignored only when the config asks for it and the preference is off.
        boolean keepUserMemory = DictApplication.prefs.getBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        // The lower and upper ends of the level range are passed as separate arguments, so
        // getLevelRange must hold at least two entries or an index exception is thrown.
        String json = JniApi.extractStudyListJsonFromText(JniApi.ptr_Customize(), JniApi.ptr_DicLib(),
                JniApi.ptr_cg(), getCurrentSectionText(), studyListIds, customizeWord.getLevelRange()[0],
                customizeWord.getLevelRange()[1], customizeWord.getTimeRange(), true, false, true,
                companion.getInstance().getIgnoreUserMemory() && !keepUserMemory);
        if (json.length() > 0) {
            ArrayList<FoliateLevelWordItem> items = parseLevelWordItems(json);
            // Each item's own word is appended to its variation list, so the word matches along
            // with its forms; a null word is added as an empty string.
            for (FoliateLevelWordItem item : items) {
                ArrayList<String> variations = item.getVariations();
                String word = item.getWord();
                if (word == null) {
                    word = "";
                }
                variations.add(word);
            }
            return items;
        }
        return list;
    }

    /**
     * Fills result through the native call from the configured level lists, the section's words
     * and the raw section content. No native call is made when the level list is empty.
     */
    private ArrayList<FoliateLevelWordItem> loadLevelWordItems() {
        FoliateHighlightWordConfig config = FoliateHighlightWordConfig.Companion.getInstance();
        ArrayList<Pair<String, String>> levelWordConfigList = config.getLevelWordConfigList();
        if (levelWordConfigList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> words = extractWordsFromContent();
        ArrayList<FoliateLevelWordItem> result = new ArrayList<>();
        boolean keepUserMemory = DictApplication.prefs.getBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        long ptr_Customize = JniApi.ptr_Customize();
        long ptr_DicLib = JniApi.ptr_DicLib();
        boolean ignoreUserMemory = config.getIgnoreUserMemory() && !keepUserMemory;
        ReaderSection currentSection = section;
        String content;
        // The word list comes from currentContent, but the raw content passed here comes from the
        // section object; it is empty when the section or its content is null.
        if (currentSection == null || (content = currentSection.getContent()) == null) {
            content = "";
        }
        JniApi.extractLevelWordFromText(ptr_Customize, ptr_DicLib, ignoreUserMemory, levelWordConfigList, words,
                result, content);
        return result;
    }

    private String getHighlightWordConfigJson() {
        return JsonUtil.toJson(FoliateHighlightWordConfig.Companion.getInstance());
    }

    public static String getBookIdFromPath(String path) {
        return Companion.computeBookId(path);
    }

    /**
     * Puts a fixed prefix before the URL-encoded file path. The checked encoding exception is
     * rethrown unchanged through sneakyThrow rather than wrapped.
     */
    private String getEncodedUrl() {
        try {
            return OooO0OO.ʻ(new byte[]{}, new byte[]{}) + URLEncoder.encode(getFilePath(),
                    OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String encodeFileUrl(String path) {
        return Companion.encodeUrl(path);
    }

    /**
     * Ends a conversion started by sendFileOpened. The converting flag and the write permission
     * are cleared on every path. On success with an existing output file the reader switches to it
     * as EPUB and loads the reader URL; otherwise it shows an error toast and finishes the
     * activity.
     */
    private void loadBookOrFinish(boolean success, String error) {
        ReaderHost host = callback;
        if (host != null) {
            host.setConverting(false);
        }
        // With allowedFilePath null, saveFileChunk rejects any chunk that still arrives for this
        // conversion.
        allowedFilePath = null;
        String path = currentFilePath;
        currentFilePath = null;
        // Success alone is not enough: the output file must also exist, so a report of completion
        // without a written file goes to the failure path.
        if (success && path != null && new File(path).exists()) {
            setFilePath(path);
            setFileType(BookType.TYPE_EPUB);
            webView.loadUrl(EuReaderWebView.Companion.getReaderUrl(getFilePath()));
            return;
        }
        OooO0OO.ʻ(new byte[]{}, new byte[]{});
        Context context = getContext();
        if (context != null) {
            String message = getString(R.string.df);
            ReaderUtilsKt.showToastMessage(context, message);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs updateHighlightWords on a background thread, so the native extraction and dictionary
     * lookups do not run on the caller's thread; sendLocate and saveHighlightWordConfig both use
     * it.
     */
    private void scheduleWordUpdate() {
        ThreadHelper.INSTANCE.runInBackground(() -> updateHighlightWords());
    }

    /**
     * Holding lock keeps overlapping background runs from interleaving their native calls and page
     * updates, so each run's list reaches the page and the host whole. When neither level words
     * nor customize words are enabled, the page gets a different fixed script and the host an
     * empty list.
     */
    private void updateHighlightWords() {
        synchronized (lock) {
            FoliateHighlightWordConfig.Companion companion = FoliateHighlightWordConfig.Companion;
            boolean levelWordEnabled = companion.isLevelWordEnabled();
            boolean customizeWordEnabled = companion.isCustomizeWordEnabled();
            if (levelWordEnabled || customizeWordEnabled) {
                ArrayList<FoliateLevelWordItem> list = new ArrayList<>();
                if (levelWordEnabled) {
                    list.addAll(loadLevelWordItems());
                }
                if (customizeWordEnabled) {
                    list.addAll(loadCustomizeWordItems());
                }
                // Items that already have an explanation keep it; only null or empty ones get a
                // compact lookup of their word.
                for (FoliateLevelWordItem item : list) {
                    CharSequence exp = item.getExp();
                    if (exp != null && exp.length() != 0) {
                        continue;
                    }
                    item.setExp(WordLookup.getCompactExplainFastWord(item.getWord(), true));
                }
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + JsonUtil.toJson(list) + ")");
                ReaderHost host = callback;
                if (host != null) {
                    host.onLevelWordsUpdated(list);
                }
                return;
            }
            evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            ReaderHost host = callback;
            if (host != null) {
                host.onLevelWordsUpdated(new ArrayList<>());
            }
        }
    }

    private void registerJsInterface() {
        webView.addJavascriptInterface(this, OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    /**
     * With a pending source file the view only starts the reader page, and conversion begins later
     * in onPageFinished; otherwise the book at the current path is loaded directly.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        EuReaderWebView view = (EuReaderWebView) requireView().findViewById(R.id.wy);
        webView = view;
        if (pendingFilePath != null) {
            view.initReader(this);
        } else {
            view.loadBook(getFilePath(), this);
        }
        registerJsInterface();
    }

    /**
     * Looks up stored highlights for the current section under the book id derived from the file
     * name, converts each to the page's annotation form and sends them as a named event. Nothing
     * is sent when the id is empty, no section is known or the section has no highlights.
     */
    private void sendHighlightsForPage() {
        String name = new File(getFilePath()).getName();
        String bookId = app.pdf.AppUtils.normalizeText(name);
        if (bookId.length() > 0) {
            ReaderSection currentSection = section;
            if (currentSection != null) {
                ArrayList<HighlightImpl> highlights = HighLightTable.getHighlightImplsForPageId(bookId,
                        currentSection.getSection());
                ArrayList<Object> annotations = new ArrayList<>();
                for (HighlightImpl impl : highlights) {
                    annotations.add(ReaderObsoleteAnnotation.Companion.from(impl));
                }
                if (!highlights.isEmpty()) {
                    callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                            OooO0OO.ʻ(new byte[]{}, new byte[]{}) + JsonUtil.toJson(annotations) + ")");
                }
            }
        }
    }

    /**
     * Asks the page for more sentences only while the host is speaking and reports it does not
     * have enough; with no host no request is made.
     */
    private void maybeRequestSpeechSentences() {
        ReaderHost host = callback;
        if (host != null && host.isSpeaking()) {
            ReaderHost host1 = callback;
            if (host1 != null && host1.hasEnoughSentences()) {
                return;
            }
            getRemainSpeechSentencesAsync();
        }
    }

    /**
     * Pauses at once while resumed; otherwise the request is recorded and onResume performs it.
     */
    private void pauseOrDeferSpeech() {
        if (isResumed) {
            ReaderHost host = callback;
            if (host != null) {
                host.pauseSpeech();
            }
            return;
        }
        pendingSpeechPause = true;
    }

    /**
     * Parses through a type token for a list of items. A null result makes requireNonNull throw,
     * and that or any parse error is caught and gives an empty list.
     */
    private ArrayList<FoliateLevelWordItem> parseLevelWordItems(String json) {
        try {
            ArrayList<FoliateLevelWordItem> items = (ArrayList<FoliateLevelWordItem>) JsonUtil.fromJson(json,
                    new WordListTypeToken().getType());
            return Objects.requireNonNull(items);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Registers once per receiver instance; a call while receiver exists does nothing. If the
     * fragment has no activity, the receiver object is still kept but not registered.
     */
    private void registerReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A null intent or action is ignored; one action pauses or defers speech, the
                    // other asks the page for more sentences, and any other action matches neither
                    // branch.
                    String action = intent != null ? intent.getAction() : null;
                    if (action != null) {
                        if (action.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                            pauseOrDeferSpeech();
                        } else if (action.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                            maybeRequestSpeechSentences();
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            filter.addAction(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            Context activity = getActivity();
            if (activity != null) {
                activity.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Sends the sync id of a removed item to the page; onRemoveCustomizeItemEvent calls it.
     */
    private void evaluateCallWithArg(String syncId) {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + syncId
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    // Reports an AI request auth or quota error to the host once.
    private boolean handleErrorCode(int code) {
        // Only codes 401, 402 and 412 count; any other code, such as 500, returns false at once so
        // the caller goes on to its own handling.
        if (code != 401 && code != 402 && code != 412) {
            return false;
        }
        // The check and the set run under the fragment's monitor, so if two translation callbacks
        // fail together only one reaches the host and the other gets false.
        synchronized (this) {
            if (isErrorHandled) {
                return false;
            }
            isErrorHandled = true;
        }
        Activity activity = getActivity();
        if (activity != null) {
            // The host is notified on the UI thread; true is returned even when there is no
            // activity to post to.
            activity.runOnUiThread(() -> {
                ReaderHost host = callback;
                if (host != null) {
                    host.onAiRequestError(code);
                }
            });
        }
        return true;
    }

    private boolean isBookInfoMissing() {
        return bookInfo == null;
    }

    /**
     * Adds the cache-only flag to the page's JSON on the UI thread and forwards the string to the
     * host; cacheSpeak passes true and speakText false. Nothing happens when the activity is not
     * alive.
     */
    private void postSpeakEvent(JSONObject json, boolean cacheOnly) {
        if (AppUtils.isActivityAlive(getActivity())) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    try {
                        json.put(OooO0OO.ʻ(new byte[]{}, new byte[]{}), cacheOnly);
                        ReaderHost host = callback;
                        if (host != null) {
                            host.speak(json.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    private void translateWords(String callbackId, List<String> words) {
        // Uses the engine selected in the translation config; Integer.parseInt throws
        // NumberFormatException for a non-numeric id, which fetchBatchTranslateResponse catches
        // and logs.
        translateWords(callbackId, words,
                Integer.parseInt(FoliateTranslationConfig.Companion.getInstance().getSelectedEngine().getEngine_id()));
    }

    private void translateWords(String callbackId, List<String> words, int engineId) {
        TransEngineModel model = TranslateApi.getEngine(engineId);
        // The AI request flag is set only for engines of request type 1 that also choose that
        // request path.
        boolean useAiRequest = model != null && model.requestType == 1 && model.shouldUseAltatroAiRequest();
        TranslateApi.batchTranslate(TranslateApi.getSourceLanguage(),
                FoliateTranslationConfig.Companion.currentTargetLanguage(), engineId, words, TranslateApi.Scene.READER,
                useAiRequest, new ResultCallback<TranslateApi.TranslateRequest>() {
            @Override
            public void onResult(TranslateApi.TranslateRequest result) {
                // A null result is reported as a failure for every requested word, with an empty
                // error and no translations.
                if (result == null) {
                    sendTranslationResults(callbackId, FoliateTranslationState.FAILURE, words, new ArrayList<>(), "");
                    return;
                }
                // Success pairs the texts and translations returned by the request, not the words
                // that were sent.
                sendTranslationResults(callbackId, FoliateTranslationState.SUCCESS, result.texts,
                        result.translations, "");
            }

            @Override
            public void onFailure(int code, Exception e) {
                // Failure order: a first auth or quota error on the AI path is reported with the
                // exception message; a failure of default engine 0 is reported as is; any other
                // engine is retried once on engine 0, whose own failure ends in one of those
                // branches, so retrying stops there.
                if (useAiRequest && handleErrorCode(code)) {
                    String message;
                    if (e == null || (message = e.getMessage()) == null) {
                        message = "";
                    }
                    sendTranslationResults(callbackId, FoliateTranslationState.FAILURE, words, new ArrayList<>(),
                            message);
                    return;
                }
                if (engineId == 0) {
                    String message;
                    if (e == null || (message = e.getMessage()) == null) {
                        message = "";
                    }
                    sendTranslationResults(callbackId, FoliateTranslationState.FAILURE, words, new ArrayList<>(),
                            message);
                    return;
                }
                // Retry with the default engine.
                translateWords(callbackId, words, 0);
            }
        }, null);
    }

    /**
     * Picks a path by the engine's request type: type 1 goes through the AI translation request,
     * type 2 through the web engine on the UI thread, and any other type or a missing engine
     * through the plain translate call.
     */
    private void translateSingleWord(String callbackId, String text) {
        String sourceLanguage = TranslateApi.getSourceLanguage();
        FoliateTranslationConfig.Companion companion = FoliateTranslationConfig.Companion;
        String targetLanguage = companion.currentTargetLanguage();
        int engineId = Integer.parseInt(companion.getInstance().getSelectedEngine().getEngine_id());
        TransEngineModel model = TranslateApi.getEngine(engineId);
        boolean useAiRequest = model != null && model.requestType == 1 && model.shouldUseAltatroAiRequest();
        ResultCallback<TranslateApi.TranslateRequest> resultCallback =
                new ResultCallback<TranslateApi.TranslateRequest>() {
            @Override
            public void onResult(TranslateApi.TranslateRequest result) {
                // The result is passed on unchecked; sendSingleTranslationResult turns a null
                // result into a null word and translation.
                sendSingleTranslationResult(callbackId, FoliateTranslationState.SUCCESS, result, "");
            }

            @Override
            public void onFailure(int code, Exception e) {
                String message = "";
                if (useAiRequest && handleErrorCode(code)) {
                    if (e != null) {
                        String errorMessage = e.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                    }
                    sendSingleTranslationResult(callbackId, FoliateTranslationState.FAILURE, null, message);
                    return;
                }
                // A failure of engine 0 itself is reported to the page; only other engines reach
                // the fallback below.
                if (engineId == 0) {
                    if (e != null) {
                        String errorMessage = e.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                    }
                    sendSingleTranslationResult(callbackId, FoliateTranslationState.FAILURE, null, message);
                    return;
                }
                // Retry with the default engine.
                TranslateApi.translate(sourceLanguage, targetLanguage, text, TranslateApi.Scene.READER, 0,
                        new TranslationCallback(EuEpubFragment.this, callbackId));
            }
        };
        if (model != null && model.requestType == 1) {
            TranslateApi.TranslateRequest request = new TranslateApi.TranslateRequest(sourceLanguage, targetLanguage,
                    text);
            request.scene = TranslateApi.Scene.READER;
            TranslateApi.requestAiTranslation(model, request, resultCallback, false, false, useAiRequest);
            return;
        }
        if (model != null && model.requestType == 2) {
            // Requires an activity; without one the request is dropped and the page gets no reply.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> TranslateApi.translateWithWebEngine(text, model.id, sourceLanguage,
                        targetLanguage, null, resultCallback));
            }
            return;
        }
        TranslateApi.translate(sourceLanguage, targetLanguage, text, TranslateApi.Scene.READER, engineId,
                resultCallback);
    }

    /**
     * Engine id 0 always qualifies. Other engines qualify only when they are LLM engines and
     * either use the AI request path or have a final model name that does not contain a fixed
     * marker, compared case-sensitively because ignoreCase is false.
     */
    private boolean supportsBatchTranslation(TransEngineModel model) {
        if (model.id == 0) {
            return true;
        }
        AiTransModel onlineInfo = model.onlineInfo;
        if (onlineInfo != null && onlineInfo.isLLMEngine()) {
            if (model.shouldUseAltatroAiRequest()) {
                return true;
            }
            String modelName = model.finalModelName();
            if (!StringsKt.contains(modelName, OooO0OO.ʻ(new byte[]{}, new byte[]{}), false)) {
                return true;
            }
        }
        return false;
    }

    private void reloadContent() {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    private void sendBooleanEvent(boolean value) {
        // Appends true or false to the script as a bare literal.
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + value + ")");
    }

    /**
     * Builds one response per requested word, in order. On success the translation at the same
     * index is used, or an empty string when the list is shorter, so 3 words with 2 translations
     * give the third word ""; on failure each response carries the error and no translation.
     */
    private void sendTranslationResults(String callbackId, FoliateTranslationState state, List<String> words,
            List<String> translations, String error) {
        ArrayList<FoliateTranslationResponse> responses = new ArrayList<>();
        int index = 0;
        for (String word : words) {
            FoliateTranslationResponse response = new FoliateTranslationResponse();
            response.setState(state.getValue());
            response.setWord(word);
            switch (state) {
                case SUCCESS:
                    response.setTranslation(translations.size() > index ? translations.get(index) : "");
                    break;
                case FAILURE:
                    response.setError(error);
                    break;
                default:
                    break;
            }
            responses.add(response);
            index++;
        }
        // All responses go back in one script call keyed by the page's callback id.
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                + JsonUtil.toJson(responses) + ")");
    }

    /**
     * Package-private rather than private, so other classes in the package can call it. A null
     * result gives a null word and, on success, a null translation.
     */
    final void sendSingleTranslationResult(String callbackId, FoliateTranslationState state,
            TranslateApi.TranslateRequest result, String error) {
        FoliateTranslationResponse response = new FoliateTranslationResponse();
        response.setState(state.getValue());
        response.setWord(result != null ? result.text : null);
        switch (state) {
            case SUCCESS:
                response.setTranslation(result != null ? result.translation : null);
                break;
            case FAILURE:
                response.setError(error);
                break;
            default:
                break;
        }
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                + JsonUtil.toJson(response) + ")");
    }

    /**
     * Returns at once when nothing was created. receiver is cleared even when there is no activity
     * to unregister from, so the next registerReceiver creates a new one.
     */
    private void unregisterReceiver() {
        BroadcastReceiver currentReceiver = receiver;
        if (currentReceiver == null) {
            return;
        }
        try {
            Context activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(currentReceiver);
            }
        } catch (IllegalArgumentException e) {
            // Receiver was never registered.
        }
        receiver = null;
    }

    @JavascriptInterface
    public final void cacheSpeak(String data) {
        // Empty data is ignored; invalid JSON is caught and logged.
        if (!TextUtils.isEmpty(data)) {
            try {
                postSpeakEvent(new JSONObject(data), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void clearCaptureWindow(String data) {
        ReaderHost host = callback;
        if (host != null) {
            host.clearCaptureWindow();
        }
    }

    @JavascriptInterface
    public final void clearSpeakCache(String data) {
        DiskByteCache.getInstance().clear();
    }

    @JavascriptInterface
    public final void closeReaderView(String data) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public final void configMaskViewVisible(String data) {
        try {
            // A missing key or a non-boolean value throws JSONException, which is logged, and the
            // host is not called.
            boolean visible = new JSONObject(data).getBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            ReaderHost host = callback;
            if (host != null) {
                host.setMaskViewVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void copyToClipboard(String data) {
        try {
            // get accepts any JSON type and toString turns it into text, so a numeric value 12
            // copies "12".
            String text = new JSONObject(data).get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
            AppUtils.copyToClipboard(getContext(), text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void fetchBatchTranslateResponse(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject object = new JSONObject(data);
                String callbackId = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                JSONArray jsonArray = object.getJSONArray(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                List<String> words = new ArrayList<>();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    words.add(jsonArray.getString(i));
                }
                translateWords(callbackId, words);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the selected engine's name, batch support and LLM flag. When the selected id has no
     * engine model, no reply is sent.
     */
    @JavascriptInterface
    public final void fetchCurrentTranslateEngineInfo(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                String callbackId = new JSONObject(data).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                FoliateTranslationEngineMetaInfo info = new FoliateTranslationEngineMetaInfo();
                TransEngineModel model = TranslateApi.getEngine(Integer.parseInt(
                        FoliateTranslationConfig.Companion.getInstance().getSelectedEngine().getEngine_id()));
                if (model != null) {
                    info.setName(model.name);
                    info.setSupportsBatchTranslation(supportsBatchTranslation(model));
                    AiTransModel onlineInfo = model.onlineInfo;
                    info.setLLMEngine(onlineInfo != null ? onlineInfo.isLLMEngine() : false);
                    evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{})
                            + callbackId
                            + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                            + JsonUtil.toJson(info) + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void fetchTranslationResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                // The first field is the callback id and the second the text to translate, in the
                // order translateSingleWord takes them.
                translateSingleWord(object.get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString(),
                        object.get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replies with the user id when logged in and an empty value otherwise.
     */
    @JavascriptInterface
    public final void fetchUserId(String data) {
        try {
            String callbackId = new JSONObject(data).get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
            evaluateJs(new StringBuilder()
                    .append(OooO0OO.ʻ(new byte[]{}, new byte[]{})).append(callbackId)
                    .append(OooO0OO.ʻ(new byte[]{}, new byte[]{}))
                    .append(AppSettings.isLoggedIn() ? AppSettings.getUserId() : "")
                    .append(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void getAuthValue(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                postAuthValue(object.get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString(),
                        object.get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void getHighlightWordConfig(String data) {
        try {
            String callbackId = new JSONObject(data).get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
            evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                    + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + getHighlightWordConfigJson() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void getRemainSpeechSentencesAsync() {
        callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public final void getTranslationConfig(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                String callbackId = new JSONObject(data).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                        + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                        + JsonUtil.toJson(FoliateTranslationConfig.Companion.getInstance()) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void loadExternalConfig(String data) {
        try {
            String callbackId = new JSONObject(data).get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
            evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{})
                    + callbackId + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                    + buildExternalConfigJson() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void loadKeyValuePair(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                String key = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String callbackId = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String value = DictApplication.prefs.getString(key, "");
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + callbackId
                        + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                        + value + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            if (resultCode == 2) {
                String stringExtra = data.getStringExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                // For code 2 a non-empty string extra wins; otherwise two integer extras, both
                // defaulting to -1, are sent and the matching bookmark is soft-deleted.
                if (stringExtra != null && stringExtra.length() != 0) {
                    evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + stringExtra
                            + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                } else {
                    int intExtra = data.getIntExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), -1);
                    int intExtra1 = data.getIntExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), -1);
                    // Both integers must be present; -1 in either means it was not given.
                    if (intExtra != -1 && intExtra1 != -1) {
                        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + intExtra
                                + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + intExtra1
                                + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                        ReaderFoliateUserDataModel model = userDataModel;
                        // Without a user data model the book id passed is null.
                        BookMarkTable.softDeleteMark(model != null ? model.getOldBookId() : null, intExtra, intExtra1);
                    }
                }
            } else if (resultCode == 3) {
                String stringExtra = data.getStringExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + stringExtra
                            + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                }
            } else if (resultCode == 4) {
                String stringExtra = data.getStringExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String stringExtra1 = data.getStringExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                // Code 4: the second extra defaults to empty, but nothing is sent without the
                // first; both are JSON-quoted.
                if (stringExtra1 == null) {
                    stringExtra1 = "";
                }
                if (stringExtra != null) {
                    evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + JSONObject.quote(stringExtra)
                            + OooO0OO.ʻ(new byte[]{}, new byte[]{})
                            + JSONObject.quote(stringExtra1) + ")");
                }
            } else if (resultCode == 5) {
                String stringExtra = data.getStringExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + stringExtra
                            + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The result always goes on to the base fragment, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registerReceiver();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TtsReader.getInstance().stopReading();
        FoliateTranslationConfig.Companion.reset();
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a speech pause that arrives during pausing is deferred.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume; work queued while paused is then done once, and each flag is
        // cleared.
        isResumed = true;
        if (pendingEngineListRefresh) {
            applyTranslationConfig();
            pendingEngineListRefresh = false;
        }
        if (pendingSpeechPause) {
            pendingSpeechPause = false;
            ReaderHost host = callback;
            if (host != null) {
                host.pauseSpeech();
            }
        }
    }

    @JavascriptInterface
    public final void postCallbackInfo(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        String cover = "";
        String type;
        if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
            type = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        } else {
            type = "";
        }
        // Conversion completion: an absent or null error means success, and loadBookOrFinish runs
        // on the UI thread, where the web view is loaded.
        if (Objects.equals(type, OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
            String error = null;
            if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))
                    && !object.isNull(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                error = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            }
            Activity activity = getActivity();
            if (activity != null) {
                String conversionError = error;
                activity.runOnUiThread(() -> loadBookOrFinish(conversionError == null, conversionError));
            }
            return;
        }
        try {
            // Every remaining branch needs a data field; without it nothing below runs.
            if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{})) && type != null) {
                if (type.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    // The book info is stored before the host is told, so getBookId and
                    // getBookTitle already see it; the host gets an empty id when none is given
                    // and the cover base64 or an empty string.
                    String json = object.getJSONObject(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
                    ReaderCompactBookInfo info = JsonUtil.fromJson(json, ReaderCompactBookInfo.class);
                    bookInfo = info;
                    ReaderHost host = callback;
                    if (host != null) {
                        String bookId;
                        if (info == null || (bookId = info.getBookId()) == null) {
                            bookId = "";
                        }
                        String path = getFilePath();
                        ReaderCompactBookInfo info1 = bookInfo;
                        if (info1 != null) {
                            String coverBase64 = info1.getCoverBase64();
                            if (coverBase64 != null) {
                                cover = coverBase64;
                            }
                        }
                        host.onBookInfoLoaded(bookId, path, cover);
                    }
                } else if (type.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    // Resolves the migration started in onUpdateHighlightEvent with the page's
                    // completion flag; with no pending event the callback is ignored.
                    if (pendingHighlightEvent != null) {
                        boolean completed = object.getBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                        UpdateHighlightEvent event = pendingHighlightEvent;
                        if (event != null) {
                            event.migrateCompleted(completed);
                        }
                        pendingHighlightEvent = null;
                    }
                } else if (type.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    // Soft-deletes each reported highlight by UUID; a malformed element throws and
                    // stops the loop, leaving earlier deletions done.
                    JSONArray jsonArray = object.getJSONArray(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        String json = jsonArray.getJSONObject(i).toString();
                        HighLightTable.softDeleteHighlightByUuid(JsonUtil.fromJson(json, HighlightImpl.class)
                                .getUUID());
                    }
                } else if (type.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    // Nothing to do for this callback.
                    return;
                } else if (type.equals(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    // Any other data for the last type is passed to the host as a JSON string.
                    String json = object.getJSONObject(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
                    ReaderHost host = callback;
                    if (host != null) {
                        host.handleCallbackData(json);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void prepareSpeak(String data) {
        ReaderHost host = callback;
        if (host != null) {
            host.prepareSpeak();
        }
    }

    @JavascriptInterface
    public final void restoreNativeContextMenu(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // Lets the page turn the system selection menu on or off; a missing flag is logged and
            // the setting is left as it was.
            webView.setAllowSystemMenu(object.getBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void saveFileAbort(String data) {
        try {
            String streamId = new JSONObject(data).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            FileOutputStream stream = openFileStreams.remove(streamId);
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes a base64 chunk of the converted book; only the path announced in sendFileOpened is accepted.
    @JavascriptInterface
    public final void saveFileChunk(String data) {
        // Holds the stream id once it is known, so the cleanup after the catch blocks can close
        // that stream.
        String failedStreamId = "";
        try {
            JSONObject object = new JSONObject(data);
            String streamId = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            try {
                String path = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String chunk = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                // An empty path returns before any check or write.
                if (path.length() == 0) {
                    return;
                }
                // Both sides are canonical, so a path written with '..' or through a symlink
                // matches only when it resolves to the announced target. Before sendFileOpened or
                // after loadBookOrFinish the allowed path is null and every chunk is rejected.
                if (!Objects.equals(canonicalizePath(path), allowedFilePath)) {
                    OooO0OO.ʻ(new byte[]{}, new byte[]{});
                    return;
                }
                boolean isFirst = object.optBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
                boolean isLast = object.optBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
                // An empty chunk decodes to zero bytes, so a final marker can carry no data;
                // Base64.decode throws IllegalArgumentException on bad input, which the inner
                // catch handles.
                byte[] bytes = chunk.length() == 0 ? new byte[0] : Base64.decode(chunk, Base64.DEFAULT);
                // A first chunk closes any stream left under the same id, creates the parent
                // folders and truncates the target, so a restarted save overwrites rather than
                // appends.
                if (isFirst) {
                    FileOutputStream previous = openFileStreams.remove(streamId);
                    if (previous != null) {
                        try {
                            previous.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    openFileStreams.put(streamId, new FileOutputStream(file, false));
                }
                FileOutputStream stream = openFileStreams.get(streamId);
                // A chunk with no open stream, such as one arriving after the last chunk or after
                // an abort, is dropped.
                if (stream == null) {
                    OooO0OO.ʻ(new byte[]{}, new byte[]{});
                    return;
                }
                stream.write(bytes);
                // The chunk is written before the stream is closed, so a chunk marked both first
                // and last writes a complete file in one call.
                if (isLast) {
                    FileOutputStream finished = openFileStreams.remove(streamId);
                    if (finished != null) {
                        try {
                            finished.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
            } catch (Exception e) {
                // A decode, open or write failure records the id so the stream is closed and
                // removed below; later chunks for that id are dropped until a new first chunk
                // arrives.
                failedStreamId = streamId;
            }
        } catch (Exception e) {
            // Request could not be parsed; nothing was opened for it.
        }
        OooO0OO.ʻ(new byte[]{}, new byte[]{});
        FileOutputStream stream = openFileStreams.remove(failedStreamId);
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @JavascriptInterface
    public final void saveHighlightWordConfig(String data) {
        try {
            String config = new JSONObject(data).get(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
            // Updating the config starts a background rebuild of the highlighted words for the
            // current section.
            FoliateHighlightWordConfig.Companion.updateFromJson(config);
            scheduleWordUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void saveKeyValuePair(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                String key = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String value = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                DictApplication.prefs.edit().putString(key, value).apply();
                // For the reader settings key the value itself is parsed as JSON to read one
                // boolean, false when absent, and the host is told settings changed. Invalid JSON
                // here throws after the preference was already saved.
                if (Objects.equals(key, READER_SETTINGS_KEY)) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ReaderUtilsKt.applyReaderSetting(activity,
                                new JSONObject(value).optBoolean(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false));
                    }
                    ReaderHost host = callback;
                    if (host != null) {
                        host.onReaderSettingsChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void saveTranslationConfig(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                String config = new JSONObject(data).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                FoliateTranslationConfig.Companion companion = FoliateTranslationConfig.Companion;
                // Restores the shared config from the page's JSON, then applyTranslationConfig
                // resets the companion and notifies the page.
                companion.restoreFromJson(config);
                applyTranslationConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void sendCaptureWord(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                ReaderNativeSelectionInfo info;
                // When the selection field is missing a default info object is used; the host sees
                // the word only when its text is non-blank.
                if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    info = JsonUtil.fromJson(object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{})),
                            ReaderNativeSelectionInfo.class);
                } else {
                    info = new ReaderNativeSelectionInfo();
                }
                String selectionText = info.getSelectionText();
                if (selectionText != null && !StringsKt.isBlank(selectionText)) {
                    ReaderHost host = callback;
                    if (host == null) {
                        return;
                    }
                    String selectedText = info.getSelectionText();
                    String context = info.getContext();
                    String rect = info.getRect();
                    int[] position;
                    // parseRectPosition never returns null, so the 0,0 fallback applies only to a
                    // null rect.
                    if (rect == null || (position = parseRectPosition(rect)) == null) {
                        position = new int[]{0, 0};
                    }
                    host.showCaptureWord(selectedText, context, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void sendCurrentSection(String data) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        section = JsonUtil.fromJson(new JSONObject(data)
                                .getString(OooO0OO.ʻ(new byte[]{}, new byte[]{})), ReaderSection.class);
                    }
                    sendHighlightsForPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @JavascriptInterface
    public final void sendLocate(String data) {
        // Parses the location on the bridge thread, then updates currentContent and schedules the
        // word update on the UI thread, so the background run reads the text of the latest
        // location.
        if (AppUtils.isActivityAlive(getActivity()) && data != null) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    String json = object.getJSONObject(OooO0OO.ʻ(new byte[]{}, new byte[]{})).toString();
                    // The nested object is reparsed through Gson's JsonParser before it is mapped
                    // to FoliateLocate.
                    locate = new com.google.gson.Gson().fromJson(com.google.gson.JsonParser.parseString(json).toString(), FoliateLocate.class);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            FoliateLocate currentLocate = locate;
                            currentContent = currentLocate != null ? currentLocate.getContent() : null;
                            scheduleWordUpdate();
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void sendSearchContentCallback(String data) {
        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    String result = object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                    // Wraps the result in a type-2 SearchEvent on the default bus; this class's
                    // own onSearchEvent ignores type 2.
                    SearchEvent event = new SearchEvent(2);
                    event.setSearchResult(JsonUtil.fromJson(result, BookSearchResult.class));
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void sendSearchContentComplete(String data) {}

    @JavascriptInterface
    public final void sendSelectedText(String data) {
    }

    @JavascriptInterface
    public final void sendUserDataModel(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.has(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
                    ReaderFoliateUserDataModel model = JsonUtil.fromJson(
                            object.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{})),
                            ReaderFoliateUserDataModel.class);
                    userDataModel = model;
                    if (model != null) {
                        String name = new File(getFilePath()).getName();
                        model.setOldBookId(app.pdf.AppUtils.normalizeText(name));
                    }
                    ReaderHost host = callback;
                    if (host != null) {
                        host.onUserDataModelLoaded();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void showAiParagraphExplain(String data) {
        // Blank text is dropped; the host is called on the UI thread.
        try {
            String text = new JSONObject(data).optString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            if (!StringsKt.isBlank(text)) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        ReaderHost host = callback;
                        if (host != null) {
                            host.showAiParagraphExplain(text);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void showAiPurchaseWindow(String data) {
        ReaderHost host = callback;
        if (host != null) {
            host.showAiPurchaseWindow();
        }
    }

    @Override
    @JavascriptInterface
    public void showLevelwordWindow(String data) {
        ReaderHost host = callback;
        if (host != null) {
            host.showLevelwordWindow(data);
        }
    }

    @JavascriptInterface
    public final void showOutlineWindow(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String tabName = object.optString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            String keyword = object.optString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            if (tabName != null && tabName.length() != 0) {
                ReaderOutlineTab tab = ReaderOutlineTab.Companion.fromName(tabName);
                int index = tab.getIndex();
                if (tab == ReaderOutlineTab.Search) {
                    if (keyword.length() <= 0) {
                        keyword = null;
                    }
                } else {
                    keyword = null;
                }
                openOutlineActivity(index, keyword);
                return;
            }
            openOutlineActivity(-1, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void showSingleBookStatistics(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                String bookId = new JSONObject(data).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                ReaderHost host = callback;
                if (host != null) {
                    host.showSingleBookStatistics(bookId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void showTranslationEngineList(String data) {
        pendingEngineListRefresh = true;
        ReaderHost host = callback;
        if (host != null) {
            host.showTranslationEngineList();
        }
    }

    @JavascriptInterface
    public final void speakText(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                postSpeakEvent(new JSONObject(data), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void stopSpeaking(String data) {
        // Does nothing when the activity is not alive; otherwise the host is told to stop on the
        // UI thread.
        if (AppUtils.isActivityAlive(getActivity())) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    ReaderHost host = callback;
                    if (host != null) {
                        host.stopSpeaking();
                    }
                });
            }
        }
    }

    @Override
    public String getBookPath() {
        return getFilePath();
    }

    @Override
    public void showHighlightMenu(int startType, int highlightType, boolean endType, String spokenText,
            String sentenceText, String bookTitle) {
    }

    @Override
    public void onPageFinished(String url) {
        String path = pendingFilePath;
        if (path != null && Objects.equals(url, OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
            // Clearing the pending path first means a second finish of the same page does not
            // start a second conversion.
            pendingFilePath = null;
            String targetPath = currentFilePath = stripExtension(path);
            ReaderHost host = callback;
            if (host != null) {
                host.setConverting(true);
            }
            sendFileOpened(path, targetPath);
            return;
        }
        if (Objects.equals(url, EuReaderWebView.Companion.getReaderUrl(getFilePath()))
                && getFileType() != BookType.TYPE_MARKDOWN && isBookInfoMissing()) {
            openUrlInView();
        }
    }

    @Override
    public boolean supportsWordCapture() {
        return true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onReaderReady() {}

    @Override
    public String getBookTitle() {
        if (getFileType() == BookType.TYPE_MARKDOWN) {
            return kotlin.io.FilesKt.getNameWithoutExtension(new File(getFilePath()));
        }
        ReaderCompactBookInfo info = bookInfo;
        if (info != null) {
            String title = info.getTitle();
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    @Override
    public void sendWordCaptureType() {
        Context appContext = JniApi.getAppContext();
        int captureType = android.preference.PreferenceManager.getDefaultSharedPreferences(appContext).getInt( OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                FoliateReaderWordCaptureType.NORMAL.getValue());
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + captureType + ")");
    }

    @Override
    public String getBookId() {
        ReaderCompactBookInfo info = bookInfo;
        if (info != null) {
            String bookId = info.getBookId();
            if (bookId != null) {
                return bookId;
            }
        }
        return "";
    }

    @Override
    public void onPrepare() {}

    @Override
    public float getFontScale() {
        return 0.0F;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ˏʿ;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isLandscapeOnly() {
        return false;
    }

    @Override
    public boolean canShowDialog() {
        return true;
    }

    @Override
    public void refreshContent() {
        reloadContent();
    }

    @Override
    public void onRelease() {}

    @Override
    public void onBookLoaded() {}

    @Override
    public void onActivityAttached(Activity activity) {
    }

    @Override
    public void openBook(String filePath, BookType type) {
        setFilePath(filePath);
        setFileType(type);
    }

    @Override
    public void onReaderResumed() {}

    @Override
    public void setPdfCallback(ICallBack callBack) {
    }

    @Override
    public void onPageProgress(int pageIndex, int totalPages) {}

    @Override
    public void initView() {
        if (getFileType() == BookType.TYPE_PDF) {
            return;
        }
        if (getFileType() == BookType.TYPE_TXT
                || StringsKt.endsWith(getFilePath(), OooO0OO.ʻ(new byte[]{}, new byte[]{}), true)) {
            String convertedPath = stripExtension(getFilePath());
            if (new File(convertedPath).exists()) {
                setFilePath(convertedPath);
                setFileType(BookType.TYPE_EPUB);
            } else {
                pendingFilePath = getFilePath();
            }
        }
        initWebView();
        onLoadingChanged(false);
    }

    public final void sendPageRefresh() {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    public final List<String> splitWords(String text) {
        // Collects every match of a fixed pattern in order; null text gives an empty list.
        List<String> words = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Pattern.compile(OooO0OO.ʻ(new byte[]{}, new byte[]{})).matcher(text);
            while (matcher.find()) {
                words.add(matcher.group());
            }
        }
        return words;
    }

    public final EuReaderWebView getWebView() {
        return webView;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onCatalogueEvent(CatalogueEvent event) {
        if (isAdded()) {
            ReaderCompactBookInfo info = bookInfo;
            Iterable<TOCItem> toc;
            ArrayList<TOCItem> list;
            if (info != null && (toc = info.loadAllToc()) != null) {
                list = new ArrayList<>();
                for (TOCItem item : toc) {
                    list.add(item);
                }
            } else {
                list = null;
            }
            if (list != null) {
                FoliateLocate currentLocate = locate;
                TOCItem tocItem;
                String href;
                if (currentLocate == null || (tocItem = currentLocate.getTocItem()) == null
                        || (href = tocItem.getHref()) == null) {
                    href = "";
                }
                event.getCatalogues(list, href);
            }
        }
    }

    public final ReaderHost getCallback() {
        return callback;
    }

    public final void reloadPage() {
        callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    @org.greenrobot.eventbus.Subscribe
    public final void onUserDataModelEvent(UserDataModelEvent event) {
        if (isAdded()) {
            event.getUserDataModel(userDataModel);
        }
    }

    public final void refreshSpeech() {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    public final void notifyBookChanged() {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    public final void showWordVariations(FoliateLevelWordItem item) {
        // Runs the fixed pre-script, then sends the item's variation list, which
        // loadCustomizeWordItems extended with the word itself.
        sendEmptyEvent();
        callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                OooO0OO.ʻ(new byte[]{}, new byte[]{}) + JsonUtil.toJson(item.getVariations()) + ")");
    }

    public final void openTocPanel() {
        openOutlineActivity(ReaderOutlineTab.Toc.getIndex(), null);
    }

    public final void openOutlineActivity(int tabIndex, String searchKeyword) {
        // Opens the list activity with request code 1, which onActivityResult expects. The tab
        // index is added only when not -1 and the keyword only when non-empty; requireActivity
        // throws when the fragment is detached.
        Intent intent = new Intent(requireActivity(), ReaderListActivity.class);
        intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), BookType.TYPE_EPUB);
        intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), getBookId());
        intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), getBookTitle());
        if (tabIndex != -1) {
            intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), tabIndex);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), searchKeyword);
        }
        startActivityForResult(intent, 1);
    }

    public final int[] parseRectPosition(String rect) {
        // Takes groups 1 and 2 of the first match as decimals and truncates toward zero, so "12.9"
        // and "-3.7" give 12 and -3. No match or a parse error gives {0, 0}.
        try {
            Matcher matcher = Pattern.compile(OooO0OO.ʻ(new byte[]{}, new byte[]{})).matcher(rect);
            if (matcher.find()) {
                return new int[]{(int) Double.parseDouble(matcher.group(1)),
                        (int) Double.parseDouble(matcher.group(2))};
            }
            return new int[]{0, 0};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onReloadDataEvent(ReloadDataEvent event) {
    }

    @org.greenrobot.eventbus.Subscribe
    public final void onRemoveCustomizeItemEvent(RemoveCustomizeItemEvent event) {
        // Runs on the posting thread, but evaluateJs still posts the script to the UI thread.
        if (isAdded()) {
            evaluateCallWithArg(event.getSyncId());
        }
    }

    public final void sendSpeakInfo(PageItem item, boolean isEvent, Integer start, Integer end) {
        // Builds start and end arguments. A positive start is sent as its number, any other start
        // as a fixed value; whenever start is given, end uses a fixed value and the end argument
        // is ignored. For start 5, end 9 the script carries 5 and the fixed end; for start null,
        // end 9 it carries the fixed start and 9.
        if (!AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        String startValue;
        if (start != null) {
            int intValue = start.intValue();
            if (intValue > 0) {
                startValue = String.valueOf(intValue);
            } else {
                startValue = OooO0OO.ʻ(new byte[]{}, new byte[]{});
            }
        } else {
            startValue = OooO0OO.ʻ(new byte[]{}, new byte[]{});
        }
        String endValue;
        if (start != null) {
            endValue = OooO0OO.ʻ(new byte[]{}, new byte[]{});
        } else if (end != null) {
            int intValue = end.intValue();
            if (intValue > 0) {
                endValue = String.valueOf(intValue);
            } else {
                endValue = OooO0OO.ʻ(new byte[]{}, new byte[]{});
            }
        } else {
            endValue = OooO0OO.ʻ(new byte[]{}, new byte[]{});
        }
        String script = OooO0OO.ʻ(new byte[]{}, new byte[]{}) + JsonUtil.toJson(item)
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + isEvent
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + startValue
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + endValue + ")";
        callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}), script);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onSearchEvent(SearchEvent event) {
        if (isAdded() && AppUtils.isActivityAlive(getActivity())) {
            int eventType = event.getEventType();
            if (eventType == 3) {
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            } else if (eventType == 1 && !TextUtils.isEmpty(event.getSearchText())) {
                String searchText = JSONObject.quote(event.getSearchText());
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + searchText + ")");
            }
        }
    }

    public final void setCallback(ReaderHost host) {
        callback = host;
    }

    public final void notifyStateChanged(String name, boolean active) {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + name
                + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + active + ")");
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onSyncEvent(SyncEvent event) {
        evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sendBooleanEvent(true);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onUpdateHighlightEvent(UpdateHighlightEvent event) {
        if (isAdded()) {
            int eventType = event.getEventType();
            if (eventType == 2) {
                evaluateJs(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + event.getCfi()
                        + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            } else if (eventType == 1 && event.getAnnotation() != null) {
                pendingHighlightEvent = event;
                callJsFunction(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                        OooO0OO.ʻ(new byte[]{}, new byte[]{})
                        + JsonUtil.toJson(event.getAnnotation()) + ")");
            }
        }
    }

    @Override
    public void dismissCaptureWindow() {
        ReaderHost host = callback;
        if (host != null) {
            host.clearCaptureWindow();
        }
    }

    @Override
    public void onWordCaptured(String word, String context, int[] position) {
        // Null or empty words are ignored; the word goes in both the first and third argument
        // positions.
        if (word != null && word.length() != 0) {
            ExternalAppLauncher.sendSentenceWithFlags(word, context, word, R.string.ʻ, getActivity(), true, false);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so the original checked exception
     * escapes without being declared or wrapped. The RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Wraps the name and arguments in a fixed script template and trims common indentation
         * before evaluating.
         */
        public final void evaluateScript(String name, String args, WebView view, ValueCallback<String> callback) {
            view.evaluateJavascript(StringsKt.trimIndent(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + name
                    + OooO0OO.ʻ(new byte[]{}, new byte[]{}) + args
                    + OooO0OO.ʻ(new byte[]{}, new byte[]{})), callback);
        }

        /**
         * Everything runs on the UI thread, where WebView script calls belong; a null activity
         * drops the script. Non-event scripts get a fixed prefix and the caller's callback, while
         * event scripts go through evaluateScript with an empty name for null and without a
         * callback.
         */
        public final void runScript(Activity activity, WebView view, String eventName, String script,
                boolean asEvent, ValueCallback<String> callback) {
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (!asEvent) {
                        view.evaluateJavascript(OooO0OO.ʻ(new byte[]{}, new byte[]{}) + script, callback);
                        return;
                    }
                    EuEpubFragment.Companion.evaluateScript(eventName == null ? "" : eventName, script, view, null);
                });
            }
        }

        /**
         * Reads a JSON preference and parses one of its string fields as an int; an absent or
         * empty preference, bad JSON, a missing field or a non-integer value all give 0.
         */
        public final int getSavedIntValue() {
            String saved = DictApplication.prefs.getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}), "");
            if (saved != null && saved.length() != 0) {
                try {
                    String value = new JSONObject(saved).getString(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                    return Integer.parseInt(value);
                } catch (Exception e) {
                    return 0;
                }
            }
            return 0;
        }

        /**
         * Only the last path segment is normalized, so files with the same name in different
         * folders get the same id.
         */
        public final String computeBookId(String path) {
            String name = new File(path).getName();
            return app.pdf.AppUtils.normalizeText(name);
        }

        /**
         * URL-encodes the whole path, slashes included, after a fixed prefix; a checked encoding
         * exception is rethrown unwrapped.
         */
        public final String encodeUrl(String path) {
            try {
                return OooO0OO.ʻ(new byte[]{}, new byte[]{})
                        + URLEncoder.encode(path, OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                throw EuEpubFragment.sneakyThrow(e);
            }
        }
    }
}
