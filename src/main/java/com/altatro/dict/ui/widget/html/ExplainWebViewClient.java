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
import com.altatro.dict.util.SpeechUtil;
import com.altatro.dict.util.TranslationUtil;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import app.bootstrap.MainApplication2;

import app.callback.ActionNames;
import app.callback.Settings2;
import app.callback.ByteStringDecoder;
import app.callback.LoadCallback;
import app.strings.WordLookup;
import com.altatro.dict.CustomizeManager;
import app.util2.ClipboardHelper;
import app.util2.AppUtils;

import app.net.explain.OnlineExplainTask;
import app.util6.ThreadHelper;
import app.broadcast.LocalBroadcaster;

public class ExplainWebViewClient extends BaseWebViewClient {
    public boolean textChanged;
    public CustomizeListItem currentCusItem;
    private boolean shouldJump;
    private String mSelectedText;
    private final Fragment fragment;
    private final ContentMode contentMode;
    private final ExplainWebView mWebView;
    private FragmentActivity activity;
    public DBIndex currentIdx = null;
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
    public boolean olnDataProcessed = false;

    private interface OnTextResult {
        void onResult();
    }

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
        mWebView.postDelayed(() -> notifySelectTextResult(result), 300);
    }

    private void highlightOnlineSection(OnlineDicData data) {
        setHighLight(currentCusItem.highLight, mWebView, data.sectionId());
    }

    private boolean onLongClickHitTest(View view) {
        final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
        if (hitTestResult.getType() == 7) {
            mWebView.longClickAnchorSelect();
            return true;
        }
        return false;
    }

    private void readSelectedText() {
        SpeechUtil.shareInstance().tryRead(mSelectedText, false, false, activity);
    }

    private void addSelectedToFav() {
        addToFavAction();
    }

    private void copySelectedText() {
        AppUtils.copyToClipboard(activity, mSelectedText);
    }

    private void shareSelectedText() {
        final Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), mSelectedText);
        getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.share_via)));
    }

    private void jumpToSelectedWord() {
        shouldJump = true;
        if (contentMode == ContentMode.DICT || contentMode == ContentMode.DICT_DIALOG) {
            navigateWord(mSelectedText, false);
        } else {
            final DBIndex dbIndex = WordLookup.parseWord(mSelectedText);
            navigateIndexInNewActivity(dbIndex);
        }
    }

    private void highlightOnPageFinished(WebView view, String url) {
        // Applies the saved highlight once the page has loaded.
        setHighLight(currentCusItem.highLight, view, null);
    }

    private void switchPrintLayoutOnPrint(List params) {
        switchPrintLayout();
    }

    private void handleUrlAction(int categoryId, int action) {
        switch (action) {
            case 1:
                navigateCgCategory(categoryId);
                break;
            case 0:
                WordLookup.setCgCategory(categoryId);
                SpeechUtil.shareInstance().tryRead(currentIdx, false, getContext(), (z, s1) -> onSpeechRead(z, s1));
                break;
            case 2:
                WordLookup.setCgCategory(categoryId);
                String shareText = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx, true);
                ClipboardHelper.copyToClipboard(shareText);
                break;
        }
    }

    private void copyUrlText(String text) {
        if(text.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) &&
                text.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text = text.substring(1, text.length() - 1);
        }
        AppUtils.copyToClipboard(activity, text);
    }

    private void restartApp() {
        Context context = getContext();
        Intent intent = Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
        context.startActivity(intent);
        Runtime.getRuntime().exit(0);
    }

    private void onStudyRatingChanged(LoadCallback<CustomizeListItem> cb, int rating) {
        final DBIndex idx = currentIdx;
        CustomizeListItem cus = CustomizeManager.getAllCustomizeInfo(idx.word, idx.recordType);
        currentCusItem = cus;
        CustomizeManager.syncQuietly(true);
        setStudyStarLevel(cus.rating, mWebView);
        cb.onResult(cus);
    }

    private void loadOnlineDict(OnlineDicData doc) {
        if (!TextUtils.isEmpty(doc.pluginName)){
            String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            if(doc.pluginName.startsWith(prefix)){
                TranslationUtil.translateBridge(doc, new WordLookup.OnlineExplainCallback() {
                    @Override
                    public void onResult(boolean success, OnlineDicData dic) {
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
            final OnlineExplainTask task = new OnlineExplainTask(activity, doc,
                    new WordLookup.OnlineExplainCallback() {
                        @Override
                        public void onResult(boolean success, OnlineDicData data) {
                            ThreadHelper.INSTANCE.runOnMainThread(() -> loadOnlineDictResult(success,data));
                        }
                    });
            DictApi.getInstance().query(task);
        }
    }

    private void loadOnlineDictResult(boolean success, OnlineDicData data) {
        if (success && data.exp != null) {
            if (data.word == null || !currentIdx.word.equalsIgnoreCase(data.word)) {
                // Make sure that callback result is of the same word as shown currently.
            } else {
                if (data.exp.length() > 0) {
                    boolean shouldInject = true;
                    if (!data.appendHtml) {
                        // Get index of data source from active reorder group
                        final int activeGroupId = MainApplication2.prefs.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DicGroupInfo.UNKNOWN_GROUPID);
                        final int inActiveDicId = JniApi.expOrderIndex(JniApi.ptr_DicLib(), activeGroupId, data.libId);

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
                        LocalBroadcaster.getInstance(getContext()).sendBroadcast(new Intent(ActionNames.ACTION_ONLINE_EXPLAIN));

                        CustomizeListItem cus = currentCusItem;
                        if (cus != null && cus.highLight != null) {
                            mWebView.postDelayed(() -> highlightOnlineSection(data), 500);
                        }
                    }
                    if (data.sectionStyle != 0 && !data.appendHtml && !data.loadOnExpand) {
                        String html = JniApi.getOlnExpSectionHtml(data);
                        html = AppUtils.normalizeNewlines(html);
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

    private void loadOnlineDicts(){
        if(olnData.size() == 0 ||olnDataProcessed) return;
        for (int i = 0; i < olnData.size(); ++i) {
            if(olnData.get(i).loadOnExpand) continue;
            loadOnlineDict(olnData.get(i));
        }
        olnDataProcessed = true;
    }

    private void loadOnlineTranslationResult(OnlineDicData data) {
        final List<TransEngineModel> models = TranslationUtil.getTranslationEngines();
        for (int i = 0; i < models.size(); i++) {
            TransEngineModel model = models.get(i);
            String script = JniApi.getExpSection(data.libId, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + model.id, model.name, "", 0);
            if (i == 0) {
                String strTimes = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                script = strTimes + data.uuid + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + script;
            }
            String js = JniApi.generateInjectScript(script, true, data.uuid, false);
            mWebView.evaluateJavascript(js, null);
        }
        TranslationUtil.TranslationResult initialText = new TranslationUtil.TranslationResult(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), data.word);
        initialText.execute();
        TranslationUtil.startMultiEngineTranslate(models, initialText, new LoadCallback<TranslationUtil.TranslationResult>() {
            @Override
            public void onFailure(int code, Exception error) {
                final String hint = JniApi.getAppContext().getString(R.string.translation_failed_hint);
                final String jsline = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.normalizeNewlines(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code), AppUtils.normalizeNewlines(hint));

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
                if (TextUtils.isEmpty(exp)) {
                    exp = "";
                } else if (!exp.equals(JniApi.getAppContext().getString(R.string.translation_empty_hint))) {
                    exp = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + exp + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                }
                final String js = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), header, AppUtils.normalizeNewlines(exp));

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

    private void navigateIndexInNewActivity(final DBIndex dbIndex) {
        if (dbIndex.recordType == -9994 && !TextUtils.isEmpty(dbIndex.olnRecordId)) {
            DictCommonWebViewActivity.start(activity, dbIndex.olnRecordId, dbIndex.word, ContentMode.BROWSER);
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

}
