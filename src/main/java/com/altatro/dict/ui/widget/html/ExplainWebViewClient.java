/*
 * Drives the explanation page shown in an ExplainWebView. Entry HTML is rewritten for the current
 * ContentMode and loaded; once it finishes, the saved customize data is laid over it: note, study
 * stars, highlights, thumbnail, online sections and expand and scroll state. Links the page raises
 * come back through shouldOverrideUrlLoading, which matches decoded prefixes and turns them into
 * navigation, speech, printing, sharing, notes, feedback and online lookups, while
 * shouldInterceptRequest serves local dictionary resources. Most of this shares currentIdx,
 * currentCusItem, expSection, olnData, jumpHistory, highLightId and mSelectedText, so currentIdx
 * must be set (loadExplain or navigateIndex) before a page finishes. onWebViewAttached registers
 * the annotation receiver, and onWebViewDetached unregisters it.
 */
package com.altatro.dict.ui.widget.html;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DictApi;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;
import app.util2.TtsReader;
import com.altatro.dict.util.TranslationUtil;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import app.bootstrap.MainApplication2;

import app.callback.ActionNames;
import app.callback.Settings2;
import decoder.ByteStringDecoder;
import app.callback.LoadCallback;
import app.strings.WordLookup;
import com.altatro.dict.CustomizeManager;
import app.util2.ClipboardHelper;
import app.util2.AppUtils;

import app.dict.ExplainLoader;
import app.util6.ThreadHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.print.PrintAttributes;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.model.HtmlExplain;
import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import app.core.EnvironmentUtil;
import app.util2.ShareHelper;
import app.dict.HtmlExplainCallback;
import app.util6.FileUtils;
import com.altatro.utils.EuUtil;

import app.print.PrintDocumentHelper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.Toast;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.WebPageLoader;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.recite.ui.ReciteLearningActivity;
import java.util.Random;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import android.os.Message;
import java.util.Arrays;
import app.ui2.BaseActivity;
import app.util6.PermissionRequest;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import com.altatro.dict.MainApplication;
import java.io.FileInputStream;
import annotation.Nullable2;
import app.util6.WeChatAuth;
import androidx.documentfile.provider.DocumentFile;

import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.URLUtil;
import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.NativeUserSession;
import com.altatro.dict.UserSessionManager;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.ui.ReciteStatsActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import com.altatro.io.http.BooleanCallback;
import device.info.JsonUtil;
import app.wordcard.WordCardDialog;
import app.util6.CollectionUtils;
import app.util2.PunycodeCodec;
import app.util2.PunycodeException;

import app.util6.ExternalAppLauncher;
import java.net.URI;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import androidx.fragment.app.FragmentManager;
import action.ActionCallback;
import android.Manifest;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import java.lang.ref.WeakReference;
import app.util.VoiceEvalPanel;

/**
 * The system which controls the explain shown by webView
 * This would handle all webview html interactive events.
 */
public class ExplainWebViewClient extends BaseWebViewClient {
    /**
     * Set to true whenever a new selection is stored: by onSelectTextDecoded, setShouldJump and
     * the TextChange bridge. Nothing in this class sets it back to false.
     */
    public boolean textChanged;
    /**
     * Customize record (highlight, note, rating, like ids) for the shown entry. It is reloaded in
     * onPageFinished, after a rating change and after a highlight is added. It can be null before
     * the first page has finished, which is why highlight callers check it.
     */
    public CustomizeListItem currentCusItem;
    /**
     * Gate for navigateWord, which returns at once unless this is true. jumpToSelectedWord and
     * setShouldJump turn it on.
     */
    private boolean shouldJump;
    /**
     * Last text selected in the page, filled either by getSelectText through onSelectTextDecoded
     * or by the TextChange JavaScript bridge; read, copy, share, jump and word-card actions use
     * it.
     */
    private String mSelectedText;
    /**
     * Host fragment, or null when the page lives directly in an activity. When it is an
     * ExplainFragment, navigation happens in place; when it is null, jumps open a new activity.
     */
    private final Fragment fragment;
    /**
     * Fixed at construction; selects how loadHtml rewrites the HTML, which scripts run on page
     * finish, and whether jumps stay in place or open new screens.
     */
    private final ContentMode contentMode;
    private final ExplainWebView mWebView;
    /**
     * Host activity; most callbacks that may run after the screen is gone check it for null before
     * use.
     */
    private FragmentActivity activity;
    /**
     * Entry currently shown; null until loadExplain or navigateIndex sets it, and many methods
     * return early while it is null.
     */
    public DBIndex currentIdx = null;
    /**
     * Sections of the shown explanation in display order. A new explanation replaces the list, and
     * loadOnlineDictResult adds online sections at their place in the active group's order.
     */
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    /**
     * Online dictionaries that belong to the shown entry; loadOnlineDicts requests each one,
     * except those marked loadOnExpand, which wait for their section link.
     */
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
    /**
     * Makes loadOnlineDicts run only once per loaded page; loadHtml clears it so the next page
     * finish requests the online sections again.
     */
    public boolean olnDataProcessed = false;
    /** The explanation shown: its sections, as online ones are added, and where it came from. */
    public HtmlExplain htmlExplain = new HtmlExplain();

    /**
     * jumpHistory starts empty, and the page loader td is bound to the same activity and web view
     * used for thumbnails.
     */
    public ExplainWebViewClient(Fragment fragment, FragmentActivity activity, ExplainWebView webView, ContentMode contentMode) {
        this.fragment = fragment;
        this.activity = activity;
        this.mWebView = webView;
        this.contentMode = contentMode;
        this.jumpHistory = new Stack<>();
        this.td = new WebPageLoader(activity, webView);
    }

    /**
     * Taken from the web view, so it still works when activity is null.
     */
    public Context getContext() {
        return mWebView.getContext();
    }

    // The explain page shows no config-app button.
    @Override
    protected void showConfigAppButton(String author, String title) {
    }

    /**
     * Empty like showConfigAppButton, so base-class calls to hide the button do nothing here.
     */
    @Override
    protected void hideConfigAppButton() {
    }

    /**
     * Action to run once the page has handed back its selected text, since that arrives
     * asynchronously from evaluateJavascript.
     */
    private interface OnTextResult {
        void onResult();
    }

    /**
     * Receives the raw value from getSelectText: it is URL-decoded with a decoded charset name,
     * and every match of a decoded pattern is removed. If decoding throws, or the text ends up
     * empty, the method returns without storing anything and the pending action never runs.
     */
    private void onSelectTextDecoded(final OnTextResult result, String selectTextDecoded) {
        try {
            selectTextDecoded = URLDecoder.decode(selectTextDecoded, ByteStringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            selectTextDecoded = null;
        }
        if (selectTextDecoded == null || selectTextDecoded.length() <= 0) {
            return;
        }
        mSelectedText = selectTextDecoded;
        textChanged = true;
        // The action is posted 300 ms later on the web view's thread, so it sees mSelectedText
        // already updated.
        mWebView.postDelayed(() -> notifySelectTextResult(result), 300);
    }

    /**
     * Reapplies the saved highlight only to this online section; setHighLight skips it when the
     * saved highlight string does not contain the section id. Callers make sure currentCusItem is
     * non-null.
     */
    private void highlightOnlineSection(OnlineDicData data) {
        setHighLight(currentCusItem.highLight, mWebView, data.sectionId());
    }

    /**
     * Type 7 is WebView.HitTestResult.SRC_ANCHOR_TYPE, a link. For a link the web view's anchor
     * selection is started and true is returned to consume the long click; any other target
     * returns false.
     */
    private boolean onLongClickHitTest(View view) {
        final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
        if (hitTestResult.getType() == 7) {
            mWebView.longClickAnchorSelect();
            return true;
        }
        return false;
    }

    private void readSelectedText() {
        // Reads the stored selection through the shared TtsReader instance, with the host activity
        // as context.
        TtsReader.getInstance3().readText(mSelectedText, false, false, activity);
    }

    private void addSelectedToFav() {
        // Does not use mSelectedText directly; addToFavAction asks the page, which calls back into
        // TextChange.tryPushToAddToFavAction with the offset.
        addToFavAction();
    }

    private void copySelectedText() {
        AppUtils.copyToClipboard(activity, mSelectedText);
    }

    private void shareSelectedText() {
        // Builds a share intent whose action, MIME type and extra key are decoded strings, then
        // wraps it in a system chooser titled with share_via.
        final Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), mSelectedText);
        getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.share_via)));
    }

    /**
     * shouldJump is set first because navigateWord returns at once without it. DICT and
     * DICT_DIALOG modes jump in place; every other mode parses the text into an index and opens it
     * in a new HtmlViewActivity.
     */
    private void jumpToSelectedWord() {
        shouldJump = true;
        if (contentMode == ContentMode.DICT || contentMode == ContentMode.DICT_DIALOG) {
            navigateWord(mSelectedText, false);
        } else {
            final DBIndex dbIndex = WordLookup.parseSearchIndex(mSelectedText, false);
            navigateIndexInNewActivity(dbIndex);
        }
    }

    /**
     * Null section means the highlight applies to the whole page; currentCusItem must already be
     * loaded.
     */
    private void highlightOnPageFinished(WebView view, String url) {
        // Applies the saved highlight once the page has loaded.
        setHighLight(currentCusItem.highLight, view, null);
    }

    /**
     * The params list is ignored; only the layout switch happens.
     */
    private void switchPrintLayoutOnPrint(List params) {
        switchPrintLayout();
    }

    /**
     * Action codes: 1 opens the category page, 0 reads the current entry aloud with its default
     * reading, 2 copies the native speech line for currentIdx to the clipboard. Any other code
     * does nothing.
     */
    private void handleUrlAction(int categoryId, int action) {
        switch (action) {
            case 1:
                navigateCgCategory(categoryId);
                break;
            case 0:
                WordLookup.getCgCategoryName(categoryId);
                TtsReader.getInstance3().readIndexWordDefault(currentIdx, false, getContext(), (z, s1) -> onSpeechRead(z, s1));
                break;
            case 2:
                WordLookup.getCgCategoryName(categoryId);
                String shareText = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx, true);
                ClipboardHelper.copyToClipboard(shareText);
                break;
        }
    }

    /**
     * Strips the first and last character when the text both starts and ends with the decoded
     * marker; for a 5-character text that matches, substring(1, 4) keeps the 3 characters in
     * between.
     */
    private void copyUrlText(String text) {
        if(text.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) &&
                text.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text = text.substring(1, text.length() - 1);
        }
        AppUtils.copyToClipboard(activity, text);
    }

    /**
     * makeRestartActivityTask clears the task and starts the launcher activity again;
     * startActivity must be called before exit(0) ends the process, or nothing would be
     * relaunched.
     */
    private void restartApp() {
        Context context = getContext();
        Intent intent = Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
        context.startActivity(intent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Reloads the stored customize item for currentIdx, makes it currentCusItem, redraws the stars
     * from its rating and hands the item to the callback. currentIdx must be non-null.
     */
    private void onStudyRatingChanged(LoadCallback<CustomizeListItem> cb, int rating) {
        final DBIndex idx = currentIdx;
        CustomizeListItem cus = CustomizeManager.getAllCustomizeInfo(idx.word, idx.recordType);
        currentCusItem = cus;
        CustomizeManager.syncIfDueWithDefault(true);
        setStudyStarLevel(cus.rating, mWebView);
        cb.onResult(cus);
    }

    /**
     * Three routes. A non-empty pluginName goes to translateBridge when it starts with the decoded
     * prefix, otherwise to fetchOnlineExplain. libId -10 means multi-engine translation. Anything
     * else runs through an ExplainLoader registered with DictApi. Every route hands its result to
     * loadOnlineDictResult on the main thread, because that method touches the web view.
     */
    private void loadOnlineDict(OnlineDicData doc) {
        if (!TextUtils.isEmpty(doc.pluginName)){
            String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            if(doc.pluginName.startsWith(prefix)){
                TranslationUtil.translateBridge(doc, new WordLookup.OnlineExplainCallback() {
                    @Override
                    public void onResult(boolean success, OnlineDicData dic) {
                        // Only this route skips the result when the activity has gone away.
                        if (activity != null) {
                            ThreadHelper.INSTANCE.runOnMainThread(() -> loadOnlineDictResult(success,dic));
                        }
                    }
                });
            }else {
                WordLookup.fetchOnlineExplain(doc, new WordLookup.OnlineExplainCallback() {
                    @Override
                    public void onResult(boolean success, OnlineDicData dic) {
                        ThreadHelper.INSTANCE.runOnMainThread(() -> loadOnlineDictResult(success,dic));
                    }
                });
            }
        } else if(doc.libId == -10) {
            loadOnlineTranslationResult(doc);
        } else {
            // The loader is not started here; it is registered with DictApi as a native listener
            // and reports through the callback.
            final ExplainLoader task = new ExplainLoader(activity, doc,
                    new WordLookup.OnlineExplainCallback() {
                        @Override
                        public void onResult(boolean success, OnlineDicData data) {
                            ThreadHelper.INSTANCE.runOnMainThread(() -> loadOnlineDictResult(success,data));
                        }
                    });
            DictApi.getInstance().nativeRegisterListener(task);
        }
    }

    /**
     * Drops failures, null or empty explanations, and results whose word differs (ignoring case)
     * from currentIdx.word. A late answer for a word the user has already left is never injected
     * into the new page.
     */
    private void loadOnlineDictResult(boolean success, OnlineDicData data) {
        if (success && data.exp != null) {
            if (data.word == null || !currentIdx.word.equalsIgnoreCase(data.word)) {
                // Make sure that callback result is of the same word as shown currently.
            } else {
                if (data.exp.length() > 0) {
                    boolean shouldInject = true;
                    // Only results shown as their own section get an entry in expSection;
                    // appendHtml results are only injected.
                    if (!data.appendHtml) {
                        // Get index of data source from active reorder group
                        final int activeGroupId = MainApplication2.prefs.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DicGroupInfo.UNKNOWN_GROUPID);
                        final int inActiveDicId = JniApi.expOrderIndex(JniApi.ptr_DicLib(), activeGroupId, data.libId);

                        // Scans from the end for the slot. An entry with the same order index, or
                        // the decoded title pair, is removed and replaced. Otherwise the result
                        // goes right after the last entry with a lower index. Example: indexes [0,
                        // 2, 5] and a result with 3. At i = 2, 5 is not lower; at i = 1, 2 is
                        // lower, so addIndex = 2 and the list becomes [0, 2, 3, 5]. If nothing is
                        // lower, addIndex stays 0 and the result goes first.
                        int addIndex = 0;
                        for (int i = expSection.size() - 1; i >= 0; --i) {
                            final int indexInActiveGroup = JniApi.expOrderIndex(JniApi.ptr_DicLib(), activeGroupId, expSection.get(i).libId);
                            if (inActiveDicId == indexInActiveGroup
                                    || (expSection.get(i).title.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && data.sectionName.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                expSection.remove(i);
                                addIndex = i + 1;
                                break;
                            }
                            if (inActiveDicId > indexInActiveGroup) {
                                addIndex = i + 1;
                                break;
                            }
                        }


                        // Insert the section at its position in the active group's order.
                        expSection.add(Math.min(addIndex, expSection.size()), new ExplainSection(data.sectionName, data.sectionId(), data.libId));
                        // Local broadcast so whatever lists the sections can refresh after the
                        // insert.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ActionNames.ACTION_ONLINE_EXPLAIN));

                        CustomizeListItem cus = currentCusItem;
                        // Reapplies the saved highlight to the new section 500 ms later, only when
                        // there is one.
                        if (cus != null && cus.highLight != null) {
                            mWebView.postDelayed(() -> highlightOnlineSection(data), 500);
                        }
                    }
                    // Styled sections that are neither appended nor deferred are rendered
                    // natively, sanitized and passed to a decoded script with the data uuid.
                    // shouldInject is then cleared so the generic injection below does not insert
                    // the same section twice.
                    if (data.sectionStyle != 0 && !data.appendHtml && !data.loadOnExpand) {
                        String html = JniApi.getOlnExpSectionHtml(data);
                        html = AppUtils.sanitizeText(html);
                        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.uuid + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + html + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.appendHtml + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        mWebView.evaluateJavascript(js, null);
                        shouldInject = false;
                    }
                    if (shouldInject) {
                        injectOnlineExplain(data, false);
                    }
                }
            }
        }
    }

    /**
     * Runs once per loaded page. Deferred (loadOnExpand) entries are skipped here; the section
     * link handler loads them when opened. The flag is set as soon as the requests go out, not
     * when they finish.
     */
    private void loadOnlineDicts(){
        if(olnData.size() == 0 ||olnDataProcessed) return;
        for (int i = 0; i < olnData.size(); ++i) {
            if(olnData.get(i).loadOnExpand) continue;
            loadOnlineDict(olnData.get(i));
        }
        olnDataProcessed = true;
    }

    /**
     * First injects one empty section per translation engine, so every engine has a slot before
     * any answer arrives. Then it starts all engines, and each success or failure is written into
     * the page by script on the UI thread.
     */
    private void loadOnlineTranslationResult(OnlineDicData data) {
        final List<TransEngineModel> models = TranslationUtil.getTranslationEngines();
        for (int i = 0; i < models.size(); i++) {
            TransEngineModel model = models.get(i);
            String script = JniApi.getExpSection(data.libId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + model.id, model.name, "", 0);
            // Only the first engine section is preceded by the decoded marker and the data uuid.
            if (i == 0) {
                String strTimes = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                script = strTimes + data.uuid + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + script;
            }
            String js = JniApi.generateInjectScript(script, true, data.uuid, false);
            mWebView.evaluateJavascript(js, null);
        }
        // The starting TranslationResult is built from two decoded strings and the word, executed,
        // then passed to the multi-engine translation.
        TranslationUtil.TranslationResult initialText = new TranslationUtil.TranslationResult(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), data.word);
        initialText.execute();
        TranslationUtil.startMultiEngineTranslate(models, initialText, new LoadCallback<TranslationUtil.TranslationResult>() {
            @Override
            public void onFailure(int code, Exception error) {
                // The error code and hint are both sanitized before they are formatted into script
                // text.
                final String hint = JniApi.getAppContext().getString(R.string.translation_failed_hint);
                final String jsline = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.sanitizeText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code), AppUtils.sanitizeText(hint));

                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.evaluateJavascript(jsline, null);
                        }
                    });
                }
            }

            @Override
            public void onResult(TranslationUtil.TranslationResult item) {
                String exp = item.text;
                String header = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + item.title;
                // An empty result becomes an empty string, the empty-translation hint is shown as
                // is, and any other text is wrapped with decoded markup and the engine header.
                if (TextUtils.isEmpty(exp)) {
                    exp = "";
                } else if (!exp.equals(JniApi.getAppContext().getString(R.string.translation_empty_hint))) {
                    exp = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + exp + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                }
                final String js = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), header, AppUtils.sanitizeText(exp));

                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.evaluateJavascript(js, null);
                        }
                    });
                }
            }
        });
    }

    /**
     * An online record (-9994) with a record id opens in the common web view in BROWSER mode.
     * Otherwise HtmlViewActivity gets the record type for conjugation entries, or -9999, plus the
     * index itself and, in recite or browser mode, a decoded boolean extra. It starts from the
     * fragment when there is one, so results go back to it.
     */
    private void navigateIndexInNewActivity(final DBIndex dbIndex) {
        if (dbIndex.recordType == -9994 && !TextUtils.isEmpty(dbIndex.olnRecordId)) {
            DictCommonWebViewActivity.ˆˈ(activity, dbIndex.word, dbIndex.olnRecordId, ContentMode.BROWSER);
            return;
        }
        final Intent intent = new Intent();
        intent.setClass(activity, HtmlViewActivity.class);
        if (dbIndex.isCg()) {
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), dbIndex.recordType);
        } else {
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
        }
        intent.putExtra(DBIndex.IntentExtraName(), dbIndex);
        if (isReciteMode() || isBrowserMode()) {
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Only record type -9990 is loaded: the word is URL-encoded into a decoded pattern after
     * WIKI_URL_PREFIX. The progress view stays up until a later page callback hides it.
     */
    private void navigateWiki(final DBIndex dbIndex) {
        if (dbIndex == null) {
            return;
        }
        if (dbIndex.recordType == -9990) {
            final String wikiWord = AppUtils.urlEncode(dbIndex.word);
            final String url = Settings2.WIKI_URL_PREFIX + String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), wikiWord);
            mWebView.loadUrl(url);
            showProgressView();
        }
    }
    /**
     * Stack of forward jumps, pushed by navigateIndex only while storeJumpHistory is true.
     * loadHtml and saveScrollPosY read its size as the page depth.
     */
    public Stack<DBIndex> jumpHistory;
    /**
     * 保存生成的分享地址
     */
    private Map<String, String> mShareInfo = new HashMap<>();
    /**
     * Created on first use in doShare and reused afterwards.
     */
    private ShareHelper shareManager;
    /**
     * Non-null only while registered; onWebViewAttached and onWebViewDetached keep this true.
     */
    private AnnotateEditFinishReceiver receiver;

    /**
     * Shown by switchPrintLayout and dismissed by either print callback in printPageFinish.
     */
    private ProgressDialog printProgress;

    /**
     * Writes the page to an A4 file with no margins, named from the word. An empty word becomes
     * untitled_word and is written back into currentIdx. The resolution uses the word as id and
     * label and the screen density for both axes. Output goes to the app's private folder under
     * scoped storage, otherwise to public Downloads. Both outcomes restore force dark and dismiss
     * the progress dialog.
     */
    private void printPageFinish() {
        String fileName;
        String word = currentIdx.word;
        if (TextUtils.isEmpty(word)) {
            word = getContext().getString(R.string.untitled_word);
            currentIdx.word = word;
        }

        int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution(word, word, dpi, dpi))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();

        PrintDocumentHelper printHelper = new PrintDocumentHelper(printAttributes);
        fileName = FileUtils.formatFileName(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), word));
        File dir;
        if (LocalStorage.scopedStorageEnabled) {
            dir = LocalStorage.getExternalStoragePrivateWithEudb(getContext());
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        // Makes sure the target folder exists before the print helper writes into it.
        dir.mkdirs();
        final File file = new File(dir, fileName);
        // Any old file with the same name is removed first, so the output keeps the intended name.
        if (file.exists()) {
            file.delete(); //删除同样的文件
        }
        printHelper.print(mWebView.createPrintDocumentAdapter(),
                dir,
                fileName,
                new PrintDocumentHelper.ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        EuUtil.enableForceDark(mWebView);
                        if (printProgress != null) {
                            printProgress.dismiss();
                        }
                    }

                    @Override
                    public void success(String fullPath) {
                        if (activity == null) {
                            return;
                        }
                        // On success the full path is shown, then a decoded title script (one for
                        // conjugation entries, another for the rest) resets the page title.
                        EuUtil.showToast(activity, fullPath);
                        String title;
                        if (currentIdx.isCg()) {
                            title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        final String setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), title);
                        mWebView.evaluateJavascript(setTitleJS, null);
                        EuUtil.enableForceDark(mWebView);
                        if (printProgress != null) {
                            printProgress.dismiss();
                        }
                    }
                }
        );

    }

    /**
     * Listens for the two decoded actions (note and annotation edits). On Android 13 and later it
     * is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach it. The
     * receiver holds weak references to the page and this client.
     */
    private void registerAnnoReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(receiver, filter);
        }

    }

    /**
     * Stored so the next highlight from the action menu reuses this colour; getLastHighLightColor
     * falls back to yellow.
     */
    private void saveLastHighLightColor(String color) {
        MainApplication2.prefs.edit().putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), color).apply();
    }

    /**
     * Hands the page the current jump-history depth through a decoded URL. reloadIndex and
     * setNavigateActionBarTitle call it before navigating away.
     */
    private void saveScrollPosY() {
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + jumpHistory.size() + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    private boolean showExplain() {
        // Outside variant C the popup explanation is always allowed; in variant C a preference
        // decides, defaulting to true.
        if (!EnvironmentUtil.isVariantC(getContext())) {
            return true;
        }
        return MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void showMultiCgSelector(DBIndex cgidx, String html) {
        // The first 8 characters (the multi-choice marker) are cut off, and the rest is split on a
        // decoded separator into one dialog item per conjugation.
        html = html.substring(8);
        String[] cgs = html.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.select_cg_dialog_title));
        builder.setItems(cgs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen position is explained, and the result is loaded only when its word
                // still matches the entry the selector was opened for.
                WordLookup.explainCgIndex(cgidx, which, false, false, new WordLookup.ExplainCallback() {
                    @Override
                    public void onResult(boolean event_by_user, DBIndex idx, HtmlExplain exp) {
                        if (exp != null && !TextUtils.isEmpty(exp.html) && idx != null && idx.word.equals(cgidx.word)) {
                            loadHtml(exp.html);
                        }
                    }

                    @Override
                    public void onStartNetworkExecute(HtmlExplainCallback callback) {

                    }
                });
            }
        });
        // Not cancelable, so the user must pick one before the page changes.
        builder.setCancelable(false);
        builder.create().show();
    }

    private void showWikiImages(String fileUriString) {
        // Rewrites the file URI by swapping a decoded substring, then loads it into a decoded URL
        // pattern.
        String file = fileUriString.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), file));
    }

    private void startAnnotateActivity(String selectedText) {
        // The editor gets currentIdx, the selected text and the two parts returned by
        // getHighlightParts, so that array needs at least two elements.
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);

        String[] info = CustomizeManager.getHighlightParts(currentIdx, selectedText);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), info[0]);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), info[1]);
        if (activity != null) {
            // A host intent whose decoded int extra is 1 marks the editor as opened from a peek
            // screen.
            if (activity.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
                intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        getContext().startActivity(intent);
    }

    void switchPrintLayout() {

        // Printing is refused with a toast when the host activity is destroyed while the peek view
        // is active.
        if (activity.isDestroyed() && PeldeniaActivity.PeekView.ʼ()) {
            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_unavailable));
            return;
        }

        TypedValue typedValue = new TypedValue();
        if (activity != null) {
            // The progress dialog uses the theme's progressDialogTheme style. Force dark is turned
            // off so the print is not dark-themed; printPageFinish turns it back on.
            activity.getTheme().resolveAttribute(com.altatro.R.attr.progressDialogTheme, typedValue, true);
            printProgress = new ProgressDialog(activity, typedValue.data);
        } else {
            printProgress = new ProgressDialog(activity);
        }
        printProgress.show();
        EuUtil.disableForceDark(mWebView);
        if (currentIdx == null) {
            return;
        }
        final String setTitleJS;
        // The title script passes the sanitized word and a decoded string, with different formats
        // for conjugation entries and the rest.
        if (currentIdx.isCg()) {
            setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.sanitizeText(currentIdx.word), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.sanitizeText(currentIdx.word), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mWebView.evaluateJavascript(setTitleJS, null);
    }

    /**
     * Clear the thumbnails
     */
    public void clearThumbnail() {
        // Runs a decoded URL in the page that removes thumbnails shown by loadThumbnail.
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    /**
     * 當前的解釋的種類
     */
    public int currentRecordType() {
        // -9999 when nothing is loaded, the same value navigateIndexInNewActivity sends for
        // non-conjugation entries.
        if (currentIdx == null) {
            return -9999;
        }
        return currentIdx.recordType;
    }

    public void doShare() {
        // The share board helper is created on first share and reused afterwards.
        if (shareManager == null) {
            shareManager = new ShareHelper(activity);
        }

        try {
            // With no stored share info, the share data comes from the page URL's query: image,
            // detail URL, content and title. Missing values fall back: title to the page title,
            // detail to the page URL, content to the title. An empty URL or an empty query ends
            // the share silently.
            if (mShareInfo.isEmpty()) {
                // 分享页自定义
                String pUrl = mWebView.getUrl();
                if (TextUtils.isEmpty(pUrl)) {
                    return;
                }

                Map<String, String> params = EuUtil.parseQuery(Uri.parse(pUrl));
                if (params.isEmpty()) {
                    return;
                }

                String pImg = params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String pDetailUrl = params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String pContent = params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String pTitle = params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String pageTitle = mWebView.getTitle();
                String title = TextUtils.isEmpty(pTitle) ? pageTitle : pTitle;
                String detail = TextUtils.isEmpty(pDetailUrl) ? pUrl : pDetailUrl;
                String content = TextUtils.isEmpty(pContent) ? title : pContent;

                shareManager.setTextParams(title, content, content, detail, pImg);
            } else {
                // 默认分享页
                shareManager.setTextParams(mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})), mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})),
                        mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})), mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})),
                        mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            shareManager.openShareBoard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressView() {
        hideProgressView(null);
    }

    /**
     * 查找下一个高亮位置
     */
    public void highlightNext(boolean declineMode) {
        // -1 finds the previous highlight and +1 the next; the offset is formatted into a decoded
        // script.
        int offset = declineMode ? -1 : 1;
        String js = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + js);
    }

    public int highlightWord(String word, String extraStyle, boolean light) {
        // extraStyle, if any, is wrapped into the style string. onPageFinished passes a node id
        // here, so the highlight search can be limited to that node.
        String style = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if (!TextUtils.isEmpty(extraStyle)) {
            style = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraStyle + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The word has every match of a decoded pattern replaced and is then sanitized before it
        // goes into the script.
        word = AppUtils.sanitizeText(word.replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        String extraclass = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if (light) {
            extraclass = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String jsfunc = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + style + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String js = String.format(jsfunc, word, extraclass);
        mWebView.evaluateJavascript(js, null);
        // The method returns 0 and nothing else.
        return 0;
    }

    public boolean isBrowserMode() {
        return contentMode == ContentMode.BROWSER;
    }

    public boolean isPeldeNiaMode() {
        return contentMode == ContentMode.PELDENIA;
    }

    public boolean isQuickSearchMode() {
        return contentMode == ContentMode.QUICKSEARCH;
    }

    public boolean isReciteMode() {
        return contentMode == ContentMode.RECITE;
    }

    public void jumpToAnchor(String key) {
        // The key is formatted twice into the same decoded script, with Locale.US so digits are
        // never localized.
        String js = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key, key);
        mWebView.loadUrl(js);
    }

    public void jumpToAnchorWithoutToggle(String key) {
        // Same as jumpToAnchor, with a script that uses the key only once.
        String js = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key);
        mWebView.loadUrl(js);
    }

    /**
     * 跳转到下一页
     */
    public void jumpToNextPage() {
        try {
            // Moves down 500 pixels from the current scroll position.
            int scrollY = Math.max(0, mWebView.getScrollY() + 500);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 跳转到下个章节
     * cg jump to next page(500)
     * other jump to next section
     */
    public void jumpToNextSection() {
        if (currentIdx == null) {
            return;
        }
        if (currentIdx.isCg()) {
            jumpToNextPage();
        } else {
            // Non-conjugation entries move by section with a page script instead of by pixels.
            String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            mWebView.loadUrl(js);
        }
    }

    /**
     * Static, so the close listener is shared by every instance; setting it through any instance
     * replaces it for all. Every word navigation closes the search bar first.
     */
    private static TopSearchBarCloseListener mTopSearchBarCloseListener;
    /**
     * Colour values for the action menu and the stored last colour, each a decoded string.
     */
    public static final String HIGHLIGHT_COLOR_RED = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Page loader bound to the same web view; loadThumbnail calls it when no local thumbnail
     * exists.
     */
    private final WebPageLoader td;
    /**
     * Id of the highlight the user last tapped, set from page links. Null means none, and the
     * colour, annotate and delete items do nothing then.
     */
    private String highLightId;

    /**
     * Selection-based items go through getSelectText so they act on the current selection once the
     * page hands it back. Favourites and new highlight return false; every other item returns
     * true.
     */
    public boolean onActionItemClicked(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.ʼⁱ) {
            getSelectText(this::readSelectedText);
        } else if (itemId == R.id.ʼﾞ) {
            getSelectText(this::addSelectedToFav);
            return false;
        } else if (itemId == R.id.ʼˊ) {
            String color = getLastHighLightColor();
            // Highlights the selection with the last colour used, through a decoded script URL.
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    + color + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (itemId == R.id.ʻⁱ) {
            getSelectText(this::copySelectedText);
        } else if (itemId == R.id.ʼʻ) {
            try {
                getSelectText(this::shareSelectedText);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (itemId == R.id.ʼˆ) {
            if (highLightId != null) {
                try {
                    startAnnotateActivity(highLightId);
                } catch (Exception e) {
                }
            }
        } else if (itemId == R.id.ʼʾ) {
            // Removes the highlight in the page, then reads the annotation JSON from the second
            // part. Its image and voice attachments are synced before the stored highlight is
            // erased. Failures here are dropped silently.
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (highLightId != null) {
                try {
                    String[] arr = CustomizeManager.getHighlightParts(currentIdx, highLightId);
                    AnnotateModel annotate = (AnnotateModel) new Gson().fromJson(arr[1], new TypeToken<AnnotateModel>() {
                    }.getType());
                    List<CornerAttachment> corner_list = new ArrayList<>();
                    if (annotate.image_list != null) {
                        corner_list.addAll(annotate.image_list);
                    }
                    if (annotate.voice_list != null) {
                        corner_list.addAll(annotate.voice_list);
                    }
                    if (!corner_list.isEmpty()) {
                        DictApi.getInstance();
                        DictApiClient.syncMedia(corner_list, null);
                    }
                    CustomizeManager.eraseAnnotationHighlightItem(currentIdx, highLightId);
                } catch (Exception e) {
                }
            }
        } else if (itemId == R.id.ʼˏ) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_RED);
            }
        } else if (itemId == R.id.ʼˎ) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_GREEN);
            }
        } else if (itemId == R.id.ʼˋ) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_BLUE);
            }
        } else if (itemId == R.id.ʼˑ) {

            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_YELLOW);
            }
        } else if (itemId == R.id.ʼﹶ) {
            getSelectText(this::jumpToSelectedWord);
        }
        return true;
    }

    public void jumpToPreviousPage() {
        try {
            // Moves up 500 pixels and stops at 0; a scroll of 300 goes to 0, not -200.
            int currentScrollY = mWebView.getScrollY();
            int scrollY = Math.max(0, currentScrollY - 500);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToPreviousSection() {
        if (currentIdx == null)
            return;
        if (currentIdx.isCg()) {
            jumpToPreviousPage();
        } else {
            //跳转到上一个section
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * State is set before loading because onPageFinished reads currentIdx. The section lists are
     * shared with exp, not copied.
     */
    public void loadExplain(DBIndex index, HtmlExplain exp) {
        currentIdx = index;
        htmlExplain = exp;
        expSection = exp.expSection;
        olnData = exp.olnData;
        loadHtml(exp.html);
    }

    public void loadHtml(String html) {
        // Empty HTML is ignored and the page stays as it is.
        if (TextUtils.isEmpty(html)) {
            return;
        }

        switch (contentMode) {
            case RECITE:
                // Recite and PELDENIA modes each replace one decoded marker with their own
                // content.
                html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case PELDENIA:
                html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                // In MainTabActivity with privacy accepted, one marker is removed on the first
                // page (history depth 0 or 1) and another is replaced; other hosts get a different
                // replacement.
                if (MainApplication2.isPrivacyAccepted && activity != null && activity instanceof MainTabActivity) {
                    if (jumpHistory.size() <= 1) {
                        html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }
                    html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {
                    html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }

        if (isQuickSearchMode()) {
            // Quick search puts a tip and the word into a marker, and recite mode puts the word
            // alone; both need currentIdx to be set.
            String tip = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getString(R.string.ʻ);
            html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + tip + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.word + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }

        html = html.replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loaded with a decoded base URL, MIME type and encoding. The scroll is reset and
        // olnDataProcessed cleared, so the next onPageFinished requests the online sections again.
        mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), html, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        mWebView.currentScrollY = 0;
        olnDataProcessed = false;
    }

    public void loadSpeech() {
        try {
            // Auto-reading is off in recite and browser modes and needs a current entry.
            if (!isReciteMode()
                    && !isBrowserMode()
                    && currentIdx != null) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                String word = currentIdx.word;
                // && binds before ||: one preference applies to single words or records with a
                // positive id, another to phrases. "apple" follows the first, "take off" with
                // recordId 0 the second.
                if (word != null && !word.contains(" ") || currentIdx.recordId > 0) {
                    if (prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        TtsReader.getInstance3().readText(currentIdx.word, false, false, activity);
                    }
                } else {
                    if (prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        TtsReader.getInstance3().readText(currentIdx.word, false, false, activity);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadThumbnail() {
        // A decoded preference, default true, turns thumbnails off.
        if (!MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return;
        }
        // A thumbnail cached under the word's name in the temp folder is shown directly; otherwise
        // td downloads and shows it.
        File exist = new File(LocalStorage.getTempPath(), currentIdx.word);
        if (exist.exists()) {
            Random rand = new Random();
            // A random number is formatted into the URL, so each load differs from the last.
            String url = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), exist.getAbsolutePath(), rand.nextInt());
            mWebView.loadUrl(url);
        } else {
            td.downloadAndLoad(currentIdx.word);
        }
    }

    public void navigateCgCategory(int category) {
        // The category is mapped to a record type natively and stored on currentIdx before the
        // content is fetched.
        currentIdx.recordType = JniApi.getWhichCg(category);
        // With the dictionary available, the category page is built locally; otherwise the entry
        // is explained asynchronously and its HTML loaded.
        if (WordLookup.isDicAvailable()) {
            String data = WordLookup.getCgCategoryName(category);
            mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), data, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            WordLookup.explainIndexAsync(activity, currentIdx, 0, null, new WordLookup.ExplainCallback() {
                @Override
                public void onResult(boolean fromLocalCache, DBIndex idx, HtmlExplain exp) {
                    mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), exp.html, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }

                @Override
                public void onStartNetworkExecute(HtmlExplainCallback cancelCallback) {

                }
            });
        }
    }

    public void navigateCgWord(String verb) {
        // Closes the shared search bar, then opens the conjugation word; lookup errors are only
        // logged.
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }
        try {
            DBIndex idx = WordLookup.findIndexByWord(verb);
            setNavigateActionBarTitle(idx, verb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateIndex(DBIndex jumpIdx, boolean isBack) {
        navigateIndex(jumpIdx, isBack, null);
    }

    public void navigateOrgCg() {
        if (currentIdx == null)
            return;
        // Jumps from a conjugation record to its original verb, which still needs shouldJump.
        String orgVerb = WordLookup.getCgVerb(currentIdx.recordId);
        navigateWord(orgVerb, false);
    }

    public void navigateWord(String word, boolean isFromPointer) {
        // Does nothing unless shouldJump is set.
        if (!shouldJump) {
            return;
        }

        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }

        try {
            // The preference and a dialog host (a fragment, or ReciteLearningActivity) together
            // send the word to the Peldenia peek screen: an existing peek view takes the word,
            // otherwise a new one is opened.
            boolean peldeNiaEnabled = MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
            boolean isDialog = this.fragment != null;

            if (activity instanceof ReciteLearningActivity) {
                isDialog = true;
            }

            if (peldeNiaEnabled && isDialog) {
                if (PeldeniaActivity.PeekView.ʼ()) {
                    PeldeniaActivity.ʿﹶ(word);
                } else {
                    PeldeniaActivity.ʿᵢ(word, null, activity, false, false, true);
                }
            } else {
                // Otherwise the word is parsed, a toast names the target, and
                // setNavigateActionBarTitle opens it.
                DBIndex jumpIdx = WordLookup.parseSearchIndex(word, false);
                String tip = jumpIdx.word;
                Toast.makeText(activity, activity.getString(R.string.Ip) + jumpIdx.word, Toast.LENGTH_SHORT).show();

                setNavigateActionBarTitle(jumpIdx, tip);
            }

            // An ExplainFragment host is refreshed after either route.
            if (fragment != null && fragment.getClass() == ExplainFragment.class) {
                ((ExplainFragment) fragment).refreshExplain();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void navigateWordFromSelection(String word) {
        // Same as navigateWord without the shouldJump gate or the peek-screen route.
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }

        try {
            DBIndex idx = WordLookup.parseSearchIndex(word, false);
            setNavigateActionBarTitle(idx, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }
    /**
     * Static, so it holds across instances: the last word whose page-finish work has run. It stops
     * the same word's page from redoing that work on repeated finishes.
     */
    public static String globalLastSearchWord = "";
    private OnHtmlClientChangeListener htmlClientChangeListener;

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // For URLs with a decoded marker the progress view is hidden when content first becomes
        // visible, not at finish.
        if (url != null && url.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hideProgressView();
        }
    }


    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);

        // Null, about: and data: URLs need no page work; a page whose title equals a decoded
        // string is skipped as well.
        if (ignoreUrl(url)) return;
        if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(view.getTitle())) {
            return;
        }
        hideProgressView();

        // Browser pages opened with a decoded intent flag put the page title in the standard
        // action bar.
        if (ContentMode.BROWSER == contentMode && !TextUtils.isEmpty(view.getTitle())) {
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).setupStandardActionbar(view.getTitle());
                }
            }
        }
        if (ContentMode.VOCABULARY == contentMode) {
            // The vocabulary page gets one of two decoded language codes, chosen by
            // EuUtil.isChinese.
            String lc = EuUtil.isChinese() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            view.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), lc));
        } else if (contentMode == ContentMode.AI_HISTORY || contentMode == ContentMode.SUPPORT || contentMode == ContentMode.AI_GRAMMAR_ANALYZE) {
            // AI and support pages get the current theme resource id.
            view.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getThemeResId()), null);
        }


        // Everything below needs a shown entry; without one only the listener is told.
        if (currentIdx != null && currentIdx.word != null) {
            // 避免无故多次请求
            if (url == null || !url.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || !globalLastSearchWord.equals(currentIdx.word)) {
                globalLastSearchWord = currentIdx.word;
                currentCusItem = CustomizeManager.getAllCustomizeInfo(globalLastSearchWord, currentIdx.recordType);
                // Local HTML (-9990) is opened from the documents folder plus a file name stored
                // in preferences, then a second decoded URL is loaded.
                if (currentIdx.recordType == -9990) {
                    // 本地 html ,找到路径
                    // basePath + fname
                    String basePath = LocalStorage.getDocumentPath();
                    String fname = MainApplication2.prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String loadlocalurl = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), basePath, fname);
                    mWebView.loadUrl(
                            loadlocalurl
                    );
                    mWebView.loadUrl(
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    );

                } else {
                    // When the search-count preference is on, the count is shown only above 1;
                    // otherwise a decoded script runs instead.
                    if (MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        long customize = JniApi.ptr_Customize();
                        int count = JniApi.getHistorySearchCount(customize, currentIdx.word, currentIdx.recordType);
                        if (count > 1) {
                            view.loadUrl(String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), count));
                        } else {
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Outside recite mode, with the preference on and bit value 8 of the tag
                    // clear, the entry joins the study list. Its rating is raised to at least 1: 0
                    // becomes 1, 3 stays 3.
                    if (contentMode != ContentMode.RECITE && MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        if ((currentIdx.tag & 8) == 0) {
                            currentCusItem.rating = Math.max(1, currentCusItem.rating);
                            CustomizeManager.addToStudyList(currentIdx, currentCusItem.rating);
                        }
                    }

                    // Stars are drawn only for a positive rating.
                    int rate = currentCusItem.rating;
                    if (rate > 0) {
                        setStudyStarLevel(rate, view);
                    }
                    setNoteTemplate(view);
                    // The note goes in after its template; the thumbnail loads once now and again
                    // after the note script returns.
                    setNote(currentCusItem.note, currentCusItem.likeIds(), view, s -> loadThumbnail());
                    loadThumbnail();
                    loadOnlineDicts();

                    // Outside PELDENIA mode the saved expand state is restored at 300 ms and the
                    // scroll at 600 ms. The scroll comes after the sections have expanded; with no
                    // saved state a default script runs.
                    if (contentMode != ContentMode.PELDENIA) {
                        if (!TextUtils.isEmpty(currentIdx.expandState)) {
                            mWebView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.expandState
                                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY
                                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }, 300L);
                            mWebView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }, 600L);
                        } else {
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        String pageLabel = JniApi.getAppContext().getString(R.string.explain_page_label);
                        // The page label string is formatted into a decoded script.
                        mWebView.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), pageLabel), null);
                    }
                }
                // An ExplainFragment host gets the customize item, so its controls match the page.
                if (fragment != null && fragment.getClass() == ExplainFragment.class) {
                    ((ExplainFragment) fragment).applyCustomizeItem(currentCusItem);
                }
                CustomizeManager.syncIfDueWithDefault(false);
                loadSpeech();
            }

            // Link display follows a decoded preference (default on) on every finish, even when
            // the guard above skipped the rest.
            boolean showHyperlink = MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            toggleHtmlLink(showHyperlink);

            // anchorPos has two forms. One starts with a decoded marker and contains a second
            // marker. The text after the first marker (3 characters past its start) is split into
            // words, and the text between the markers, plus a suffix, is the node id. A node id
            // equal to a decoded value is swapped for another.
            if (currentIdx.anchorPos != null) {
                final String[] hlwords;
                if (currentIdx.anchorPos.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        && currentIdx.anchorPos.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        int p1 = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        int p2 = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        hlwords = currentIdx.anchorPos.substring(p1 + 3).split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        String nodeId = currentIdx.anchorPos.substring(p2 + 1, p1) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        if (nodeId.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) nodeId = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        {
                            // The page is first moved to that node; the words are highlighted 500
                            // ms later.
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + nodeId + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            final String finalNodeId = nodeId;
                            mWebView.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // longest words first
                                    Arrays.sort(hlwords, (word, word2) -> {
                                        // Sorted by length, longest first; ["ab", "abcd", "abc"]
                                        // becomes ["abcd", "abc", "ab"], so a phrase is
                                        // highlighted before a shorter word within it.
                                        return word2.length() - word.length();
                                    });
                                    for (int i = 0; i < hlwords.length; i++) {
                                        highlightWord(hlwords[i], finalNodeId, true);
                                    }
                                }
                            }, 500L);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // In the other form, each non-empty word is sent to the page from last to
                    // first.
                    hlwords = currentIdx.anchorPos.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (int i = hlwords.length - 1; i >= 0; i--) {
                        if (hlwords[i].length() > 0) {
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + hlwords[i] + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            // The listener is told after all page work here.
            if (htmlClientChangeListener != null) {
                htmlClientChangeListener.onHtmlPageFinished();
            }
            // nudge the layout so the page repaints
            view.setLeft(1);
            view.setLeft(0);
        } else {
            if (htmlClientChangeListener != null) {
                htmlClientChangeListener.onHtmlPageFinished();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME, raised for app-specific links that are
        // handled elsewhere, so no error is shown.
        if (errorCode == -10) {
            return;
        }
        try {
            // The failed load is stopped and cleared, then message 1 goes to handler, which loads
            // NETWORK_WARNING_URL on the main thread.
            view.stopLoading();
            view.clearView();
            view.clearCache(true);
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The dialog shows the description, URL and code; closing it asks the listener for a
            // popup view. If the dialog cannot be shown, the error is swallowed.
            new AlertDialog.Builder(activity).setMessage(getContext().getString(R.string.web_load_error) + "\n" + description + "\n" + failingUrl + "\n" + errorCode).setCancelable(true).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show().setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (htmlClientChangeListener != null) {
                        htmlClientChangeListener.onPopviewRequested();
                    }
                }
            });
            hideProgressView();
        } catch (Exception e) {
            // show error,but that failed
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public void onWebViewAttached() {
        // Registers only once; a second attach with the receiver still set does nothing.
        if (receiver == null) {
            registerAnnoReceiver();
        }
    }

    public void onWebViewDetached() {
        // Unregisters and clears the field, so a later attach can register again.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        receiver = null;
    }

    public void printPage() {
        // Storage access is requested first. Any denied permission, or a false return from
        // chooseSavePage, hides the progress view and shows print_failed.
        PermissionRequest.requestStorageAccess(activity, denied -> {
            if (!denied.isEmpty() || !mWebView.chooseSavePage(mWebView::hideProgressView)) {
                hideProgressView();
                Toast.makeText(mWebView.getContext(), R.string.print_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface OnHtmlClientChangeListener {

        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface OnPerformWebViewFinishLoadListener {
        void onPerformWebViewFinishLoad();
    }

    public interface OnPerformWebViewCommandListener extends OnPerformWebViewFinishLoadListener {
        void getWikiMenu(String word);
    }
    /**
     * Off until setNavigateActionBarTitle turns it on for an ExplainFragment host. navigateIndex
     * pushes to jumpHistory only while it is true.
     */
    public boolean storeJumpHistory = false;

    public void refreshFontStyle() {
        // Falls back to the first font_style_values entry when no style is saved.
        mWebView.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                MainApplication2.prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        getContext().getResources().getStringArray(com.altatro.R.array.font_style_values)[0])));
    }

    public void reloadIndex() {
        // Backward navigation, so the entry is redrawn without a new history entry or a change to
        // currentIdx.
        saveScrollPosY();
        navigateIndex(currentIdx, true);
    }

    public void removeHighlight() {
        mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setHighLight(String text, WebView view, String subText) {
        // No saved highlight, or a non-empty section id that the highlight text does not contain,
        // means nothing is sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (subText != null && subText.length() > 0 && !text.contains(subText)) {
            return;
        }
        // Two decoded replacements escape the text before it is formatted into the script; a null
        // subText is formatted as "null" by String.format.
        String escapedText = text.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        view.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), escapedText, subText));
    }

    public void setNavigateActionBarTitle(DBIndex index, String title) {
        if (index.recordType == -9990) {
            JniApi.simplize(title.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), " "));
        }
        // The page gets the history depth before it is replaced.
        saveScrollPosY();
        Fragment fragment = this.fragment;
        // An ExplainFragment host turns history on, navigates in place, shows the index in pad
        // mode and updates its page state. Another fragment class gets nothing. With no fragment,
        // a new activity opens.
        if (fragment != null) {
            if (fragment.getClass() == ExplainFragment.class) {
                storeJumpHistory = true;
                navigateIndex(index, false);
                if (MainApplication.isPadMode()) {
                    ((ExplainFragment) this.fragment).showIndex(index);
                }
                ((ExplainFragment) this.fragment).updatePageState();
            }
        } else {
            navigateIndexInNewActivity(index);
        }
    }

    public void setNote(String note, String extra, WebView view, ValueCallback<String> callback) {
        // A null note becomes empty, is sanitized, and every match of a decoded pattern becomes a
        // space; extra carries the like ids.
        String escapedNote = AppUtils.sanitizeText(note == null ? "" : note)
                .replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        view.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), escapedNote,
                extra, Boolean.TRUE), callback);
    }

    public void setNoteTemplate(WebView view) {
        CustomizeListItem currentCusItem = this.currentCusItem;
        // The study item is reloaded when none is held or when the held item's word equals the
        // current word.
        if (currentCusItem == null || currentCusItem.idx.word.equals(this.currentIdx.word)) {
            DBIndex currentIdx = this.currentIdx;
            this.currentCusItem = CustomizeManager.getStudyItem(currentIdx.word, currentIdx.recordType);
        }
        String htmlTemplateNote = JniApi.getHTMLTemplateNote();
        String note = this.currentCusItem.note;
        // One of two decoded wrappers is used, depending on whether the item has a note or any
        // like ids.
        if (note != null && note.length() > 0 || !this.currentCusItem.likeIds().isEmpty()) {
            view.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + htmlTemplateNote
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            view.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + htmlTemplateNote
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void setOnHtmlClientChangeListener(OnHtmlClientChangeListener htmlClientChangeListener) {
        this.htmlClientChangeListener = htmlClientChangeListener;
    }

    public void setSelectedText(String mSelectedText) {
        this.mSelectedText = mSelectedText;
    }

    public void setShouldJump(boolean shouldJump) {
        // Also marks textChanged, like a new selection.
        this.shouldJump = shouldJump;
        textChanged = true;
    }

    public void setStudyStarLevel(int level, WebView view) {
        // Level 0 is sent as -1; any other level, such as 3, is sent unchanged.
        int starLevel = level == 0 ? -1 : level;
        view.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(starLevel)));
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener mTopSearchBarCloseListener) {
        // Writes the static field, so every instance uses this listener.
        ExplainWebViewClient.mTopSearchBarCloseListener = mTopSearchBarCloseListener;
    }

    /**
     * 拦截资源请求，从词库、缓存或备用位置加载本地资源
     */
    @Override
    @Nullable2
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Checked in order: a decoded marker serves a native asset and another a native cached
        // file. A file URI of a decoded scheme, whose path has no decoded marker past index 0 and
        // is not in resFileSet, is served from local storage. A decoded prefix starts auth and
        // closes the activity. Returning null lets the web view load the request normally.
        boolean isFileOK = false;
        Uri uri = request.getUrl();

        final String uriStr = uri.toString();


        if (uriStr.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictNetworkApi.nativeGetInstance().nativeOpenAsset(uriStr, getContext());
        } else if (uriStr.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictNetworkApi.nativeGetInstance().nativeOpenCached(uriStr, getContext());
        } else if (uri.getScheme().equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && uriStr.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) <= 0
                && !LocalStorage.resFileSet.contains(uriStr)) {
            try {
                String fpath = uri.getPath();
                File file = new File(fpath);
                String fileName = file.getName();
                // A missing file is looked up by name in the temp folder when its path has the
                // decoded marker. If it is still missing, it is extracted from the dictionary to
                // that path. If that fails for one of four decoded extensions, a placeholder asset
                // is served by setting file to null.
                if (!file.exists()) {
                    //先查询其他位置

                    int idx = fpath.lastIndexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (idx >= 0) {
                        fileName = fpath.substring(idx + ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                                .length());
                        file = new File(LocalStorage.getTempPath(),
                                        file.getName());
                        fpath = file.getPath();
                    }
                    if (!file.exists()) {
                        if (!TextUtils.isEmpty(fpath) && !TextUtils.isEmpty(fpath)) {
                            isFileOK = JniApi.getDicResource(JniApi.ptr_DicLib(), fileName, fpath);
                            if(!isFileOK && (fpath.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    ||fpath.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    ||fpath.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    ||fpath.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        isFileOK = true;
                        file = null;
                            }
                        }
                    } else {
                        //从cache获得
                        isFileOK = true;
                    }

                } else if(LocalStorage.scopedStorageEnabled && !file.canRead()) {
                    // Under scoped storage, an unreadable file is served from a temp copy. When
                    // there is no copy, the file is copied from its indexed location found by
                    // name.
                    file = new File(LocalStorage.getTempPath(),file.getName());
                    if(!file.exists()) {
                        //先查找备用位置（被索引的位置）
                        DocumentFile findPath = LocalStorage.findScopedFilePath(file.getName());

                        if(findPath != null) {
                            isFileOK = LocalStorage.copyScopedFile(findPath,DocumentFile.fromFile(file), true);
                        }
                    }else {
                        //从cache获得
                        isFileOK = true;
                    }
                }


                if(isFileOK) {
                    final FileInputStream input;
                    // A null file means the placeholder: a decoded asset with a decoded MIME type
                    // and empty encoding.
                    if(file == null) {
                        final String fakefile = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        return new WebResourceResponse(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                                "", JniApi.getAppContext().getAssets().open(fakefile));
                                                
                    }else {
                        input = new FileInputStream(file);
                        // Otherwise the file is streamed with a MIME type guessed from its name
                        // and a decoded encoding; any exception falls through to null.
                        return new WebResourceResponse(EuUtil.getMimeType(file.getName()),
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), input);
                    }

                }

            }catch (Exception e){

            }
        } else if (uriStr.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Hands the URI to the auth launcher and closes the host activity.
            WeChatAuth.launchFromUri(activity, uriStr);
            activity.finish();
            
        }

        return null;
    }
    
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

        // Key combinations with Ctrl are consumed after clearing focus, and so are left/right
        // D-pad presses; returning true keeps the web view from handling them.
        if (event.isCtrlPressed()) {

            view.clearFocus();
            return true;

        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {

                view.clearFocus();
                return true;

            }

        }

        return super.shouldOverrideKeyEvent(view, event);

    }

    /**
     * Plays on the thread pool so playAudio stays off the main thread; the result is not used.
     */
    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            WordLookup.playAudio(params[0]);
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only null URLs are left to the web view. External app links go to ExternalAppLauncher.
        // Every other URL is URL-decoded into ou (a failure keeps it as is) and offered to the
        // base class. After that, prefixes are matched in order. Matching mostly uses the decoded
        // ou, while query parameters are often read from the raw url.
        if (url == null) {
            return false;
        }
        String ou = url;
        if (ExternalAppLauncher.canHandleUri(url)) {
            return ExternalAppLauncher.openUri(activity, url);
        }
        try {
            ou = URLDecoder.decode(ou, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {

        }
        if (baseShouldOverrideUrlLoading(activity, view, ou)) {
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (fragment != null) {
                Toast.makeText(fragment.getActivity(), activity.getString(R.string.nc), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.nc), Toast.LENGTH_LONG).show();
            }
            // The sound path is the raw url after its first 6 characters, played in the background
            // after a toast.
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url.substring(6));
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Opens login and closes the host activity.
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivity(login);
            activity.finish();
            return true;
        }
        if (ou.equals(Settings2.URL_HOME) || ou.equals(Settings2.URL_HOME_ALT)) {
            // Either home address loads the default home page with its placeholders replaced.
            mWebView.loadUrl(AppUtils.replacePlaceholders(Settings2.URL_HOME_DEFAULT));
            return true;
        }
        // Share links may carry a JSON parameter that replaces mShareInfo before the board opens;
        // parse errors are only logged.
        if (ou.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ou = AppUtils.replacePlaceholders(ou);
            try {
                Map<String, String> param = EuUtil.parseQuery(Uri.parse(url));
                if (param.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mShareInfo = JsonUtil.fromJson(param.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})), HashMap.class);
                }
                doShare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // App command block: every branch inside returns. Unknown commands are consumed at the end
        // so the web view never loads them.
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String readContent = null;
                // Text after the first 12 characters is read aloud; with none, the current entry's
                // default reading is used.
                if (ou.length() > 12) {
                    readContent = ou.substring(12);
                }
                if (readContent != null && readContent.length() > 0) {
                    TtsReader.getInstance3().readText(readContent, true, false, getContext());
                } else {
                    TtsReader.getInstance3().readIndexWordDefault(currentIdx, true, getContext(),
                            new BooleanCallback() {
                                @Override
                                public void onResult(boolean result, String errMsg) {
                                }
                            });
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Close: an embedded ExplainFragment stays and other fragment hosts finish. A
                // destroyed activity closes the peek view, otherwise back is pressed.
                if (fragment != null) {
                    if (!((ExplainFragment) fragment).isEmbedded()) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    if (activity != null) {
                        if (activity.isDestroyed()) {
                            PeldeniaActivity.PeekView.ʾ(true);
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                activity.openContextMenu(view);
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // back
                if (currentIdx != null && currentIdx.isCg() && currentIdx.recordType != 99
                        && currentIdx.recordType != 0) {
                    navigateCgCategory(99);
                } else {
                    if (fragment != null) {
                        ((ExplainFragment) fragment).onBackButtonClicked();
                    } else if (activity instanceof QuickSearchActivity) {
                        ((QuickSearchActivity) activity).onBackButtonClicked();
                    } else {
                        DBIndex idx = new DBIndex();
                        idx.word = currentIdx.word.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))[0];
                        idx.recordType = 0;
                        navigateIndexInNewActivity(idx);
                    }
                }
                return true;
            }
            // cg
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Conjugation link: word, type (default 99) and summary/full flags come from the
                // raw url query. Summary mode explains in place and shows the selector when the
                // HTML has the multi marker; otherwise the word opens in a new activity. Returning
                // false lets the web view go on with the URL.
                final Uri uri = Uri.parse(url);
                final String word = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                int type = 99;
                if (!TextUtils.isEmpty(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    type = Integer.parseInt(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                final boolean summaryMode = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                boolean fullMode = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                final DBIndex idx = new DBIndex();
                idx.word = word;
                idx.recordType = 0;
                if (summaryMode) {
                    idx.recordType = type;
                    WordLookup.explainCgIndex(idx, 0, false, fullMode, new WordLookup.ExplainCallback() {
                        @Override
                        public void onResult(boolean success, DBIndex idx2, HtmlExplain explain) {
                            if (explain == null || explain.html == null) {
                                return;
                            }
                            if (idx2 == null || !idx2.word.equals(idx.word)) {
                                return;
                            }
                            if (explain.html.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                showMultiCgSelector(idx, explain.html);
                            } else {
                                loadHtml(explain.html);
                            }
                        }

                        @Override
                        public void onStartNetworkExecute(HtmlExplainCallback listener) {
                        }
                    });
                } else {
                    navigateIndexInNewActivity(idx);
                }
                return false;
            }
            // 打印
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Print request from the page; storage access and the save dialog follow.
                printPage();
                return true;
            }
            // 打印完成
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Page signal that the print layout is ready, which starts the file write.
                printPageFinish();
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Refused with a toast while the activity is destroyed and the peek view is
                // active.
                if (activity.isDestroyed() && PeldeniaActivity.PeekView.ʼ()) {
                    EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.J9));
                    return true;
                }

                // The number after the first 15 characters is a padding for fragment and
                // quick-search hosts. For other activities, 0 opens the rating dialog, and any
                // other value becomes the rating directly; 3 sets rating 3 and adds the entry to
                // the study list at 3.
                int padding = Integer.parseInt(ou.substring(15));
                if (fragment != null) {
                    ((ExplainFragment) fragment).setContextMenuVisible(false, padding);
                } else if (activity != null && activity instanceof QuickSearchActivity) {
                    ((QuickSearchActivity) activity).setResultVisible(false, padding);
                } else if (activity != null) {
                    if (padding == 0) {
                        showStudyRatingDialog(activity.getSupportFragmentManager(), new LoadCallback<CustomizeListItem>() {
                            @Override
                            public void onResult(CustomizeListItem t) {
                                if (mWebView.explainCallback != null) {
                                    mWebView.explainCallback.onStudyRatingChanged();
                                }
                            }

                            @Override
                            public void onFailure(int code, Exception e) {
                            }
                        });
                    } else {
                        currentCusItem.rating = padding;
                        CustomizeManager.addToStudyList(mWebView.client.currentIdx, padding);
                        if (mWebView.explainCallback != null) {
                            mWebView.explainCallback.onStudyRatingChanged();
                        }
                    }
                }
                return true;
            }

            // These three commands are consumed with no action.
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }

            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opens the note editor suited to the host; see startEditNote.
                startEditNote();
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // With no user name the word's public notes are listed; with one, that user's
                // notes.
                String userName = Uri.parse(url).getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(userName)) {
                    // 查看当前单词的公开笔记
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListType.WORD);
                } else {
                    //查看用户的所有公开笔记
                    PublicNoteListActivity.Companion.start(getContext(), "", userName, PublicNoteListActivity.ListType.NOTE);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Own notes need a login; logged-out users get the login screen instead.
                if (!NativeUserSession.isLoggedIn()) {
                    getContext().startActivity(
                            new Intent(activity, LoginActivity.class));
                } else {
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListType.MINE);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (!NativeUserSession.isLoggedIn()) {
                    getContext().startActivity(new Intent(activity, LoginActivity.class));
                }
                Uri uri = Uri.parse(url);
                String noteId = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String like = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

                final DBIndex noteIdx = currentIdx;

                // The like flag is the opposite of the current decoded value. After the native
                // call, the stored like ids are updated and the note redrawn on the main thread
                // with the fresh item.
                if (!TextUtils.isEmpty(noteId)) {
                    final String finalNoteId = noteId;
                    final boolean newLike = !like.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    DictApi.getInstance().nativeSetFlag(finalNoteId, newLike, new BooleanCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            //update cus item likeId;
                            CustomizeManager.updateLikeIds(noteIdx, finalNoteId, newLike, false);
                            CustomizeListItem item = CustomizeManager.getAllCustomizeInfo(noteIdx.word, noteIdx.recordType);
                            ThreadHelper.INSTANCE.runOnMainThread(() -> setNote(item.note, item.likeIds(), view, newValue2 -> {
                            }));
                        }
                    });
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //annotate
                if (currentCusItem != null) {
                    // Opens the image preview on the first image of the current annotation when
                    // one parses.
                    AnnotateModel model = CustomizeManager.parseAnnotation(CustomizeManager.getAnnotationNote(currentCusItem.idx));
                    if (model != null) {
                        Intent intent = new Intent(activity, ImagePreviewActivity.class);
                        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), (ArrayList) model.image_list);
                        activity.startActivity(intent);
                    }
                }
                return true;
            }

            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                navigateOrgCg();
                return true;
            }

            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Category 0 overview loaded locally; returning false lets the web view go on as
                // well.
                String html = WordLookup.getCgCategoryName(0);
                mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), html,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return false;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                // Shows three choices (0, 1, 2) at the last touch point; the pick goes back to the
                // page through onMasterStatusSelected.
                final int idcode = Integer.parseInt(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));

                ArrayList<DictMenuPopWindow.DictMenuInfo> emotions = new ArrayList<>();
                emotions.add(new DictMenuPopWindow.DictMenuInfo(0, getContext().getString(R.string.Tb)));
                emotions.add(new DictMenuPopWindow.DictMenuInfo(1, getContext().getString(R.string.Rb)));
                emotions.add(new DictMenuPopWindow.DictMenuInfo(2, getContext().getString(R.string.ᐧʽ)));

                DictMenuPopWindow md = new DictMenuPopWindow(activity, emotions,
                        which -> onMasterStatusSelected(idcode, which));

                md.showMenuViewAction(view, new Point((int) mWebView.downX, (int) mWebView.downY));
                return true;
            }


            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ArrayList<String> images = new ArrayList<String>();
                // Opens the album on a single image built for the word; peek and quick-search
                // hosts clear the task without animation.
                images.add(WordLookup.buildAppText(currentIdx.word, true));
                Intent intent = new Intent(activity, AlbumBrowseActivity.class);
                intent.putStringArrayListExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), images)
                        .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                        .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)
                        .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
                if (isPeldeNiaMode() || isQuickSearchMode()) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 0);
                } else {
                    activity.startActivityForResult(intent, 0);
                }
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The payload after the prefix is stored as a highlight and the customize item
                // reloaded. highLightId is the part after a decoded separator in the
                // second-to-last item; a parse error is only logged.
                CustomizeManager.addAnnotationHighlight(currentIdx, ou.substring(ByteStringDecoder.decode(new byte[]{}, new byte[]{}).length()));
                currentCusItem = CustomizeManager.getAllCustomizeInfo(currentIdx.word, currentIdx.recordType);
                String[] items = ou.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    String trId = items[items.length - 2];
                    highLightId = trId.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opens the dictionary installer from whichever host is present; a start failure
                // returns false.
                try {
                    if (fragment == null) {
                        activity.startActivity(new Intent(activity, InstallDictActivity.class));
                    } else {
                        fragment.startActivity(new Intent(activity, InstallDictActivity.class));
                    }
                    return true;
                } catch (Exception ew) {
                    return false;
                }
            }
            else if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Reloads the current entry without a history entry.
                    navigateIndex(currentIdx, true);
                    return true;
            }
            //注册、登录
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opens registration.
                activity.startActivity(new Intent(activity, RegActivity.class));
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opens voice search with the current word, from fragment or activity; a start
                // failure returns false.
                try{
                    if (fragment == null) {
                        activity.startActivity(
                                new Intent(activity, GlobalVoiceActivity.class)
                                        .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word));
                    } else {
                            fragment.startActivity(new Intent(activity, GlobalVoiceActivity.class).putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word));
                    }
                    return true;
                }
                catch (Exception e) {
                    return false;
                }
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Pronunciation scoring, refused while the activity is destroyed and the peek view
                // is active.
                if (activity.isDestroyed() && PeldeniaActivity.PeekView.ʼ()) {
                    EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.J9));
                    return true;
                }
                showWordEvaluateCard(currentIdx);
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Report dialog; the WordCardDialog is created once and reused by both feedback
                // links.
                Uri uri = Uri.parse(url);
                final String idcode = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String contentHtml = AppUtils.normalizeWhitespace(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                final String categoryKey = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String feedbackCategory = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (feedbackDialog == null) {
                    feedbackDialog = new WordCardDialog(activity);
                }
                feedbackDialog.showReport(contentHtml, categoryKey, idcode, feedbackCategory);
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                final String name = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String contentHtml = AppUtils.normalizeWhitespace(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                final String libName = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String categoryKey = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String idcode = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String feedbackCategory = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (feedbackDialog == null) {
                    feedbackDialog = new WordCardDialog(activity);
                }
                // An empty feedback category falls back to CATEGORY_DICT_LIJU with its label;
                // otherwise CATEGORY_TING is used.
                String category = WordCardItem.CATEGORY_TING;
                if (TextUtils.isEmpty(feedbackCategory)) {
                    category = WordCardItem.CATEGORY_DICT_LIJU;
                    feedbackCategory = getContext().getString(R.string.ⁱˉ);
                }
                feedbackDialog.showFeedbackWithWord(libName, name, categoryKey, contentHtml, currentIdx.word, idcode, feedbackCategory, category);
                return true;
            }


            //arts
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The name picks one of two online sources (library -7 or -20), using the query
                // type, 10, and libName (a decoded default). Any parse error is ignored and the
                // link is still consumed.
                try {
                    Uri uri = Uri.parse(url);
                    String name = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    int type = Integer.parseInt(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                    String libName = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!TextUtils.isEmpty(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        libName = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (name != null) {
                        if (name.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            loadOnlineDict(OnlineDicData.getEudicOnlineDicData(currentIdx.word, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -7, 0, type, 10, libName));
                        } else if (name.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            loadOnlineDict(OnlineDicData.getEudicOnlineDicData(currentIdx.word, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -20, 0, type, 10, libName));
                        }
                    }
                } catch (Exception e) {

                }
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Images link, with the raw url passed on.
                showWikiImages(url);
                return true;
            }

            // lib
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Section link: a matching online dictionary that loads on expand gets a loading
                // text injected and is then fetched. Otherwise its cached HTML is injected and
                // highlighted. A local section's HTML from getExplainHtml runs as script.
                Uri uri = Uri.parse(ou);
                String idx = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final boolean iou = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                int dictId = WordLookup.parseDicId(idx);
                for (OnlineDicData onlineDicData : olnData) {
                    if (onlineDicData.libId == dictId) {
                        if (onlineDicData.loadOnExpand) {
                            String js = JniApi.generateInjectScript(activity.getString(R.string.ᐧﾞ), false, onlineDicData.sectionChildId(), iou);
                            mWebView.evaluateJavascript(js, null);
                            loadOnlineDict(onlineDicData);
                        } else {
                            injectOnlineExplain(onlineDicData, iou);
                            if (currentCusItem != null) {
                                setHighLight(currentCusItem.highLight, mWebView, idx);
                            }
                        }
                        return true;
                    }
                }
                HtmlExplain explain = WordLookup.getExplainHtml(currentIdx, idx, true, iou);
                mWebView.evaluateJavascript(explain.html, null);
                if (currentCusItem != null) {
                    setHighLight(currentCusItem.highLight, mWebView, idx);
                }
                return true;
            }


            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Asks the page for the ids of the given section and shows the result as a toast.
                Uri uri = Uri.parse(ou);
                String idx = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                this.mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + idx + ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        result -> onShowIdsResult(result));
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Empty id or a decoded sentinel clears highLightId and sets action params (1,
                // false). Otherwise (0, del), where del is true for ids of 4 or more characters:
                // "12" gives false, "a1b2c" true.
                Uri uri = Uri.parse(ou);
                highLightId = uri.getLastPathSegment();
                if (TextUtils.isEmpty(highLightId) || highLightId.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    highLightId = null;
                    mWebView.setActionParams(1, false);
                } else {
                    boolean del = highLightId.length() < 4 ? false : true;
                    mWebView.setActionParams(0, del);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The last path segment is the note payload for the annotation editor; errors are
                // only logged.
                String noteJson = Uri.parse(ou).getLastPathSegment();
                if (!TextUtils.isEmpty(noteJson)) {
                    try {
                        startAnnotateActivity(noteJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Any anchor other than a decoded sentinel sets action params (1, false).
                String anchor = Uri.parse(ou).getLastPathSegment();
                if (!TextUtils.isEmpty(anchor) && !anchor.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mWebView.setActionParams(1, false);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The share board opens only when the link has a share URL; parse errors are
                // ignored.
                try {
                    if (activity == null) {
                        return true;
                    }
                    Uri uri = Uri.parse(ou);
                    String shareUrl = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String des = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String title = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String target = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(shareUrl) ) {
                        ShareHelper share = new ShareHelper(activity);
                        share.setTextParams(des, title, title, shareUrl, target);
                        share.openShareBoard();
                    }
                } catch (Exception e) {

                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Online dictionary settings opened with request code 106, through the fragment
                // when there is one.
                Intent intent = new Intent(JniApi.getAppContext(), OnLineDictActivity.class);
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 106);
                } else {
                    if (activity != null) {
                        activity.startActivityForResult(intent, 106);
                    }
                }
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Builds an online record (-9994) for the current word from the library's word URL
                // and opens it; errors are only logged.
                String libId = Uri.parse(url).getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    DicOnlineInfo info = JniApi.getSingleOnlineLibInfo(Integer.parseInt(libId), JniApi.ptr_DicLib());
                    DBIndex idx = new DBIndex();
                    idx.word = currentIdx.word;
                    idx.recordType = -9994;
                    idx.olnRecordId = info.wordUrl(currentIdx.word);
                    setNavigateActionBarTitle(idx, idx.word);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                BaseSuggestionActivity.start(activity);
                return true;
            }

            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The page is reloaded 500 ms after logout.
                UserSessionManager.logout();
                view.postDelayed(() -> afterLogout(), 500);
                return true;
            }


            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                || ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EuUtil.openVipPage(activity);
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Only the AI history page shows the popup explanation, and only when showExplain
                // allows it; empty content is ignored.
                if (contentMode == ContentMode.AI_HISTORY && showExplain()) {
                    String explain = AppUtils.extractFirstGroup(ou);
                    if (TextUtils.isEmpty(explain)) {
                        return true;
                    }
                    ReaderExplainPopupView readerExplainPopupView = (ReaderExplainPopupView) activity.findViewById(R.id.xG);
                    readerExplainPopupView.enableDismissOverlay();
                    readerExplainPopupView.showDictExplain(explain, null, null);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                // Page HTTP bridge: the page sends a URL and a callback id, and gets the response,
                // or an empty string on failure, through jsCallback on the UI thread. Loading is
                // shown only for URLs with a decoded marker.
                String url2 = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String callbackId = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (url2.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    DictApiClient.showLoading();
                }
                DictApiClient.getInstance().request(url2, new LoadCallback<String>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        DictApiClient.hideLoading();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.jsCallback(callbackId, "");
                                }
                            });
                        }
                    }

                    @Override
                    public void onResult(String data) {
                        DictApiClient.hideLoading();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.jsCallback(callbackId, data);
                                }
                            });
                        }
                    }
                });
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opens AI history with a query URL built from the session key.
                DictCommonWebViewActivity.ˆˈ(activity, activity.getString(R.string.FA),
                        AiWriterBuilder.buildQueryUrl(NativeUserSession.getSessionKey()),
                                ContentMode.AI_HISTORY);
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                activity.startActivity(new Intent(activity, TopicSettingActivity.class));
                return true;
            }


            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                ReciteStatsActivity.Companion.ʻ(activity);
                return true;
            }

            // Unknown app commands are consumed.
            return true;
        }
        // Word link: one form is Punycode after the first 10 characters, with a trailing decoded
        // character trimmed and the raw text used if decoding fails. The other form is the text
        // after 6 characters.
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (ou.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ou = ou.substring(0, ou.length() - 1);
                    }
                    word = PunycodeCodec.decode(ou.substring(10));
                } catch (PunycodeException e) {
                    word = ou.substring(10);
                }
            } else {
                word = ou.substring(6);
            }
            navigateWord(word, false);
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                || ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Two more word prefixes: the word is the text after 8 characters.
            navigateWord(ou.substring(8), false);
            return true;
        }
        // Conjugation word links, with the same Punycode fallback as word links.
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    word = PunycodeCodec.decode(ou.substring(10));
                } catch (PunycodeException e) {
                    word = ou.substring(10);
                }
            } else {
                word = ou.substring(6);
            }
            navigateCgWord(word);
            return true;
        }
        // Local page link: the word starts 14 characters after the decoded marker and opens as
        // record type -9990.
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && ou.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            idx.word = ou.substring(ou.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) + 14);
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        // Local page path: the word starts 12 characters after the marker, and the URI fragment
        // becomes anchorPos for onPageFinished.
        if (ou.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            URI uri = URI.create(url);
            String path = uri.getPath();
            idx.word = path.substring(path.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) + 12);
            idx.anchorPos = uri.getFragment();
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Sound file after the first 8 characters, downloaded and played.
            WordLookup.downloadAndPlaySound(ou.substring(8));
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            navigateWord(ou.substring(5), false);
            return true;
        }
        // Punycode word after 17 characters, with raw fallback; an empty word is ignored.
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            try {
                word = PunycodeCodec.decode(ou.substring(17));
            } catch (PunycodeException e) {
                word = ou.substring(17);
            }
            if (TextUtils.isEmpty(word)) {
                return true;
            }
            navigateWord(word, false);
            return true;
        }
        if (ou.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            UserSessionManager.openUserPage(getContext());
            return true;
        }
        // AI links, matched without regard to case, open in the AI history screen.
        if (ou.toLowerCase().contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                || ou.toLowerCase().contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DictCommonWebViewActivity.ˆˈ(activity, activity.getString(R.string.ʿˈ), ou, ContentMode.AI_HISTORY);
            return true;
        }
        // On a local page, third-party web links open in the external browser.
        if (EuUtil.isLocalPage(mWebView.getUrl()) && isThirdPartUrl(ou)) {
            EuUtil.openInBrowser(getContext(), ou);
            return true;
        }
        // load only what looks like a web address
        if (!ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && !ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && (Patterns.WEB_URL.matcher(ou).matches() || URLUtil.isValidUrl(ou))) {
            // Only strings that look like web addresses and lack two decoded prefixes are loaded
            // here.
            view.loadUrl(ou);
        }
        // Always consumed, so the web view itself never navigates from here.
        return true;
    }

    private WordCardDialog feedbackDialog;
    /**
     * Bottom sheet and panel for pronunciation scoring, built on first use and reused.
     */
    private BaseBottomSheetDialog wordEvaluationView;
    private VoiceEvalPanel evaluationHelper;

    public void showStudyRatingDialog(FragmentManager fragmentManager, LoadCallback<CustomizeListItem> callback) {
        // The current item is passed in, and a flag change goes to onStudyRatingChanged before the
        // caller's callback.
        StudyListBottomDialog studyListDialog = new StudyListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        studyListDialog.setArguments(bundle);
        studyListDialog.setStudyFlagChangeCallback(flag -> onStudyRatingChanged(callback, flag));
        studyListDialog.show(fragmentManager, null);
    }

    public void showWordEvaluateCard(DBIndex dbIndex) {
        // Needs RECORD_AUDIO; asks with a rationale and one retry. On grant, the sheet is built
        // once. Dismissing stops the panel. A tap on the root stops and then dismisses. Back while
        // busy stops first and is consumed, otherwise back closes normally.
        PermissionRequest.create()
                .setGrantListener(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (dbIndex == null) {
                            return;
                        }
                        if (wordEvaluationView == null) {
                            View rootView = activity.getLayoutInflater().inflate(R.layout.h0, null, false);
                            evaluationHelper = new VoiceEvalPanel(rootView);
                            wordEvaluationView = new BaseBottomSheetDialog(activity, rootView);
                            wordEvaluationView.setOnDismissListener(di -> {
                                if (evaluationHelper != null) {
                                    evaluationHelper.stopAll();
                                }
                            });
                            rootView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    evaluationHelper.stopAll();
                                    evaluationHelper.getRootView().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            wordEvaluationView.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                        evaluationHelper.bindWord(activity, dbIndex);
                        Dialog dialog = wordEvaluationView.showBottomSheet(1.0f);
                        if (dialog != null) {
                            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_BACK && evaluationHelper.isBusy()) {
                                        evaluationHelper.stopAll();
                                        evaluationHelper.getRootView().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                wordEvaluationView.dismiss();
                                            }
                                        });
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        }
                    }
                }).setRetryCount(1)
                .setTitle(activity.getString(com.altatro.R.string.ab))
                .setMessage(activity.getString(com.altatro.R.string.bb))
                .requestWithRationale(activity, Manifest.permission.RECORD_AUDIO);
    }

    public void startEditNote() {
        // A destroyed activity opens the peek editor with the app context. Peldenia hosts use the
        // peek editor; others use the full editor, with peek mode read from the intent.
        if (activity.isDestroyed()) {
            AnnotateEditPeekActivity.ˊˈ(JniApi.getAppContext(), currentIdx, false);
            return;
        }
        if (activity != null && activity instanceof PeldeniaActivity) {
            AnnotateEditPeekActivity.ˊˈ(getContext(), currentIdx, false);
        } else {
            boolean isPeek = activity != null && activity.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            AnnotateEditActivity.ˉˏ(getContext(), currentIdx, isPeek);
        }
    }

    public void toggleHtmlLink(boolean turnonHtmlLink) {
        // Runs one of two decoded scripts, showing or hiding the page's links.
        if (turnonHtmlLink)
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Weak references, so a registered receiver does not keep the page or client alive. A note
     * update is applied only when the client still exists, its current word matches, and there is
     * a note or like ids; the page then jumps to a decoded anchor. Annotation updates pass the
     * word, likes and flag, where a missing flag counts as annotated.
     */
    public static class AnnotateEditFinishReceiver extends BroadcastReceiver {
        public final static String DATA_EXTRA = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        public final static String DATA_EXTRA_WORD = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        public final static String DATA_EXTRA_LIKES = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        public final static String ACTION_ANNOTATE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        public final static String ACTION_NOTE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        WeakReference<ExplainWebView> webViewWeakReference;
        WeakReference<ExplainWebViewClient> webViewClientWeakReference;

        public AnnotateEditFinishReceiver(ExplainWebView webView, ExplainWebViewClient webViewClient) {
            webViewWeakReference = new WeakReference<>(webView);
            webViewClientWeakReference = new WeakReference<>(webViewClient);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_NOTE.equals(intent.getAction())) {
                String note = intent.getStringExtra(DATA_EXTRA);
                String dataWord = intent.getStringExtra(DATA_EXTRA_WORD);
                String dataLikes = intent.getStringExtra(DATA_EXTRA_LIKES);
                if (webViewClientWeakReference.get() != null && webViewClientWeakReference.get().currentIdx != null && !TextUtils.isEmpty(dataWord) && (note != null || !TextUtils.isEmpty(dataLikes))
                        && dataWord.equals(webViewClientWeakReference.get().currentIdx.word)) {
                    ExplainWebView webView = webViewWeakReference.get();
                    ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                    if (webView != null && webViewClient != null) {
                        webViewClient.setNote(note, dataLikes, webView, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                        webViewClient.jumpToAnchor(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else if (ACTION_ANNOTATE.equals(intent.getAction())) {
                String dataWord = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String dataLikes = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean annotated = intent.getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                if (webViewClient != null) {
                    webViewClient.changeStrikeAttribute(dataWord, dataLikes, annotated);
                }
            }
        }
    }

    public void tryPushToAddToFavAction(int explainOffset) {
        // Does nothing while the bridge object is unset.
        if (textChangeInterFace != null)
            textChangeInterFace.tryPushToAddToFavAction(explainOffset);
    }


    TextChange textChangeInterFace;

    /**
     * JavaScript bridge methods; they run on the web view's bridge thread, not the main thread.
     */
    class TextChange {
        @JavascriptInterface
        public void textChanged(String text) {
            mSelectedText = text;
            textChanged = true;
        }

        @JavascriptInterface
        public void tryPushToAddToFavAction(int explainOffset) {
            try {
                FragmentActivity hostActivity = (fragment != null) ? fragment.getActivity() : activity;
                if (hostActivity == null) {
                    return;
                }
                String compactExplain = WordLookup.getCompactExplainFast(currentIdx, false);
                if (JniApi.getAppContext().getString(R.string.explain_empty).equals(compactExplain)) {
                    compactExplain = "";
                }
                WordCardItem findWordCard = CustomizeManager.getFirstWordCard(currentIdx.word, mSelectedText);
                FlashCardModel flashCard;
                if (findWordCard != null) {
                    flashCard = new FlashCardModel(findWordCard);
                    if (TextUtils.isEmpty(flashCard.wordExplain)) {
                        flashCard.wordExplain = compactExplain;
                    }
                    flashCard.cardItem.explainOffset = explainOffset;
                    flashCard.cardItem.sourceIdx = currentIdx;
                    flashCard.cardItem.articleName = getContext().getString(R.string.dict_word_card_source);
                    WordCardActivity.ʿٴ(flashCard, activity, 10);
                    return;
                }
                WordCardItem fallbackCard = WordCardItem.fromAppCategory(WordCardItem.CATEGORY_DICT);
                flashCard = new FlashCardModel(fallbackCard);
                fallbackCard.idx.word = currentIdx.word;
                fallbackCard.setExampleSentence(mSelectedText);
                flashCard.wordExplain = compactExplain;
                flashCard.cardItem.explainOffset = explainOffset;
                flashCard.cardItem.sourceIdx = currentIdx;
                flashCard.cardItem.articleName = getContext().getString(R.string.dict_word_card_source);
                WordCardActivity.ʿٴ(flashCard, activity, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forward jumps add history unless skipHistory is set, the word has a decoded marker, or it is
     * an online record. An entry is pushed only while storeJumpHistory is on and it differs in
     * word or type from the bottom entry. It is marked skipHistory, so a later reload adds
     * nothing. Backward jumps leave currentIdx as it is.
     */
    public void navigateIndex(final DBIndex jumpIdx, boolean fromBackWard, final String explainSection) {
        if (jumpIdx == null) {
            return;
        }
        if (!fromBackWard) {// this is a front jump
            if (isReciteMode()) {
                navigateIndexInNewActivity(jumpIdx);
                return;
            }
            if (!jumpIdx.skipHistory) {
                if (!jumpIdx.word.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        && jumpIdx.recordType != -9994)
                    CustomizeManager.addHistoryAsync(jumpIdx);
                if (jumpHistory.size() == 0
                        || !jumpIdx.word.equals(jumpHistory.firstElement().word)
                        || jumpIdx.recordType != jumpHistory.firstElement().recordType) {
                    if (storeJumpHistory) {
                        jumpIdx.skipHistory = true;
                        jumpHistory.push(jumpIdx);
                    }
                }
            }
            currentIdx = jumpIdx;
            if (MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (currentIdx != null) {
                    TtsReader.getInstance3().readText(currentIdx.word, false, false, activity);
                }
            }
        }
        // Local pages, online records and conjugations each take their own route and return.
        if (jumpIdx.recordType == -9990) {
            navigateWiki(jumpIdx);
            return;
        }
        if (jumpIdx.recordType == -9994 && !TextUtils.isEmpty(jumpIdx.olnRecordId)) {
            DictCommonWebViewActivity.ˆˈ(activity, jumpIdx.word, jumpIdx.olnRecordId, ContentMode.BROWSER);
            return;
        }

        if (jumpIdx.isCg()) {
            WordLookup.explainCgIndex(jumpIdx, -1, false, false, new WordLookup.ExplainCallback() {
                @Override
                public void onResult(boolean success, DBIndex dbIndex, HtmlExplain explain) {
                    if (explain != null
                            && explain.html != null && dbIndex != null
                            && dbIndex.word.equals(jumpIdx.word)) {
                        if (explain.html.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            showMultiCgSelector(jumpIdx, explain.html);
                        } else {
                            loadHtml(explain.html);
                        }
                    }
                }

                @Override
                public void onStartNetworkExecute(HtmlExplainCallback callback) {
                    // do nothing
                }
            });
            return;
        }

        // Sections are cleared before the async call; results for another word are ignored. The
        // result sets the title, section lists and an optional section placed into a decoded
        // marker, then loads and refreshes the menu.
        expSection.clear();
        WordLookup.explainIndexAsync(activity, jumpIdx, 0, WordLookup.sectionIds, new WordLookup.ExplainCallback() {
            @Override
            public void onResult(boolean success, DBIndex dbIndex, HtmlExplain explain) {
                hideProgressView();
                if (explain == null) {
                    return;
                }
                if (dbIndex.word.equals(jumpIdx.word)) {
                    try {
                        if (!TextUtils.isEmpty(explain.word) &&
                                fragment != null &&
                                fragment.getActivity().getActionBar() != null) {
                            fragment.getActivity().getActionBar().setTitle(explain.word);
                        }
                        expSection = explain.expSection;
                        olnData = explain.olnData;
                        if (!TextUtils.isEmpty(explainSection)) {
                            // recite mode: put the target explain section into the page
                            explain.html = explain.html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), explainSection);
                        }
                        loadHtml(explain.html);
                        if (fragment != null && fragment.getActivity() != null) {
                            fragment.getActivity().invalidateOptionsMenu();
                        } else {
                            activity.invalidateOptionsMenu();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartNetworkExecute(final HtmlExplainCallback callback) {
                // While a network fetch runs, the view with id qs asks the loader to cancel
                // through loadExplain(true).
                showProgressView();
                View cancelBtn = activity.findViewById(R.id.qs);
                if (cancelBtn != null) {
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.loadExplain(true);
                            }
                        }
                    });
                }
            }
        });
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showProgressView(View root) {
        // With no root given, the view with id l5 in the host activity is used; nothing happens if
        // neither exists.
        if (root == null && activity != null) {
            root = activity.findViewById(R.id.l5);
        }
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressView(View root) {
        if (root == null && activity != null) {
            root = activity.findViewById(R.id.l5);
        }
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    /** Shows the network warning page when a page could not be loaded. */
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper(), new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1, sent from onReceivedError, is the only code acted on; every message is
            // marked handled.
            if (msg.what == 1) {
                mWebView.loadUrl(NETWORK_WARNING_URL);
            }
            return true;
        }
    });

    /** Nothing is left to do once the word has been read. */
    private void onSpeechRead(boolean success, String message) {
    }

    /** Pages that hold no explanation, whose loading needs no more work. */
    private boolean ignoreUrl(String url) {
        return url == null || URLUtil.isAboutUrl(url) || URLUtil.isDataUrl(url);
    }

    /** A web address outside the app's own pages. */
    private boolean isThirdPartUrl(String url) {
        // A network URL without a decoded marker counts as third-party.
        return URLUtil.isNetworkUrl(url) && !url.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Asks the page for its selected text; the action runs once it is had. */
    private void getSelectText(OnTextResult result) {
        // The page returns the selection to onSelectTextDecoded, which runs the action.
        mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), value -> onSelectTextDecoded(result, value));
    }

    private void notifySelectTextResult(OnTextResult result) {
        result.onResult();
    }

    /** Asks the page where the selection stands in the explanation; the page hands it to tryPushToAddToFavAction. */
    private void addToFavAction() {
        mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    private String getLastHighLightColor() {
        // Defaults to yellow until a colour is saved.
        return MainApplication2.prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), HIGHLIGHT_COLOR_YELLOW);
    }

    /** Gives the tapped highlight another colour, in the page and in the saved highlights, and keeps it for the next one. */
    private void changeHighLightColor(String color) {
        saveLastHighLightColor(color);
        // The new colour is stored for next time, saved on the highlight and applied to the tapped
        // highlight in the page.
        CustomizeManager.changeAnnotationHighlight(currentIdx, currentIdx.word, color, highLightId);
        mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + highLightId
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + color + ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /** Shows an edited annotation in the page: its likes and whether the word is still annotated. */
    public void changeStrikeAttribute(String word, String likes, boolean annotated) {
        // Word, likes and the flag are formatted into a decoded script.
        mWebView.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), word, likes, annotated), null);
    }

    /** Puts an online dictionary's explanation into its section of the page. */
    private void injectOnlineExplain(OnlineDicData data, boolean last) {
        // The section's HTML is placed in its child element; last marks it as the final one.
        String js = JniApi.generateInjectScript(JniApi.getOlnExpSectionHtml(data), false, data.sectionChildId(), last);
        mWebView.evaluateJavascript(js, null);
    }

    /** Tells the page the status chosen from its menu for the item. */
    private void onMasterStatusSelected(int id, int status) {
        // The id and status are joined into a decoded script for the page.
        mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + id
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + status + ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /** Shows the ids the page gave back. */
    private void onShowIdsResult(String result) {
        EuUtil.showToast(getContext(), result);
    }

    /** The page is shown again as a signed-out user sees it. */
    private void afterLogout() {
        // Reloading shows the page as a signed-out user sees it.
        mWebView.reload();
    }
}
