package com.altatro.dict.ui.widget.html;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.NativeUserSession;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionManager;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.recite.ui.ReciteStatsActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import app.result.ResultCallback;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;
import app.callback.LoadCallback;
import app.callback.Settings2;
import app.callback.WordSearch;
import app.net.explain.ExplainFetchCallback;
import app.device.JsonParser;
import app.wordcard.WordCardDialog;
import app.util.CollectionUtils;
import app.util.Punycode;
import app.util2.PunycodeException;
import app.util2.ShareHelper;
import app.util.TextUtils2;
import app.util.UiHelper;
import app.avatar.AppExecutor;
import app.avatar.AppLauncher;
import app.avatar.ViewUtils;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExplainWebViewClient extends BaseWebViewClient {

    private final ExplainWebView mWebView;

    public CustomizeListItem currentCusItem;

    public DBIndex currentIdx = null;

    public ArrayList<OnlineDicData> olnData = new ArrayList<OnlineDicData>();

    private Map<String, String> mShareInfo = new HashMap<String, String>();

    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            WordSearch.playFile(params[0]);
            return null;
        }
    }

    private final Fragment fragment;
    private final ContentMode contentMode;
    private FragmentActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String ou = url;
        if (AppLauncher.isHttpLink(url)) {
            return AppLauncher.openUri(activity, url);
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
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url.substring(6));
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivity(login);
            activity.finish();
            return true;
        }
        if (ou.equals(Settings2.URL_HOME) || ou.equals(Settings2.URL_HOME_ALT)) {
            mWebView.loadUrl(TextUtils2.expandTemplate(Settings2.URL_HOME_DEFAULT));
            return true;
        }
        if (ou.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ou = TextUtils2.expandTemplate(ou);
            try {
                Map<String, String> param = ViewUtils.parseUriParams(Uri.parse(url));
                if (param.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mShareInfo = JsonParser.fromJson(HashMap.class, param.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                doShare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String readContent = null;
                if (ou.length() > 12) {
                    readContent = ou.substring(12);
                }
                if (readContent != null && readContent.length() > 0) {
                    SpeechUtil.shareInstance().tryRead(readContent, true, false, getContext());
                } else {
                    SpeechUtil.shareInstance().tryRead(currentIdx, true, getContext(),
                            new ResultCallback() {
                                @Override
                                public void onResult(boolean result, String errMsg) {
                                }
                            });
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (fragment != null) {
                    if (!((ExplainFragment) fragment).isPinned()) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    if (activity != null) {
                        if (activity.isDestroyed()) {
                            PeldeniaActivity.PeekHelper.close();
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
                        ((ExplainFragment) fragment).goBack();
                    } else if (activity instanceof QuickSearchActivity) {
                        ((QuickSearchActivity) activity).goBack();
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
                    WordSearch.loadExplain(idx, 0, false, fullMode, new WordSearch.ExplainCallback() {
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
                        public void onStartNetworkExecute(ExplainFetchCallback listener) {
                        }
                    });
                } else {
                    navigateIndexInNewActivity(idx);
                }
                return false;
            }
            // 打印
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                printPage();
                return true;
            }
            // 打印完成
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                printPageFinish();
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (activity.isDestroyed() && PeldeniaActivity.PeekHelper.isShowing()) {
                    ViewUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.J9));
                    return true;
                }

                int padding = Integer.parseInt(ou.substring(15));
                if (fragment != null) {
                    ((ExplainFragment) fragment).setHtmlPadding(false, padding);
                } else if (activity != null && activity instanceof QuickSearchActivity) {
                    ((QuickSearchActivity) activity).setHtmlPadding(false, padding);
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
                        CustomizeHelper.addToStudyList(mWebView.client.currentIdx, padding);
                        if (mWebView.explainCallback != null) {
                            mWebView.explainCallback.onStudyRatingChanged();
                        }
                    }
                }
                return true;
            }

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
                startEditNote();
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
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

                if (!TextUtils.isEmpty(noteId)) {
                    final String finalNoteId = noteId;
                    final boolean newLike = !like.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    DictApi.getInstance().setNoteLike(finalNoteId, newLike, new ResultCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            //update cus item likeId;
                            CustomizeHelper.updateLikeIds(noteIdx, finalNoteId, newLike, false);
                            CustomizeListItem item = CustomizeHelper.getCustomizeInfo(noteIdx.word, noteIdx.recordType);
                            AppExecutor.INSTANCE.postToMain(() -> setNote(item.note, item.likeIds(), view, newValue2 -> {
                            }));
                        }
                    });
                }
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //annotate
                if (currentCusItem != null) {
                    AnnotateModel model = AnnotateEditActivity.findAnnotateModel(CustomizeHelper.getAnnoNote(currentCusItem.idx));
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
                String html = WordSearch.getPageHtml(0);
                mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), html,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return false;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                final int idcode = Integer.parseInt(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));

                ArrayList<DictMenuPopWindow.DictMenuInfo> emotions = CollectionUtils.newArrayList();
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
                images.add(WordSearch.formatQuery(currentIdx.word, true));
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
                CustomizeHelper.addHighlight(currentIdx, ou.substring(ByteStringDecoder.decode(new byte[]{}, new byte[]{}).length()));
                currentCusItem = CustomizeHelper.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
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
                    navigateIndex(currentIdx, true);
                    return true;
            }
            //注册、登录
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                activity.startActivity(new Intent(activity, RegActivity.class));
                return true;
            }
            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
                if (activity.isDestroyed() && PeldeniaActivity.PeekHelper.isShowing()) {
                    ViewUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.J9));
                    return true;
                }
                showWordEvaluateCard(currentIdx);
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                final String idcode = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String contentHtml = TextUtils2.normalizeWhitespace(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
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
                final String contentHtml = TextUtils2.normalizeWhitespace(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                final String libName = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String categoryKey = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final String idcode = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String feedbackCategory = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (feedbackDialog == null) {
                    feedbackDialog = new WordCardDialog(activity);
                }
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
                showWikiImages(url);
                return true;
            }

            // lib
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(ou);
                String idx = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                final boolean iou = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                int dictId = WordSearch.parseDicId(idx);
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
                HtmlExplain explain = WordSearch.getExplainInLib(currentIdx, idx, true, iou);
                mWebView.evaluateJavascript(explain.html, null);
                if (currentCusItem != null) {
                    setHighLight(currentCusItem.highLight, mWebView, idx);
                }
                return true;
            }


            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(ou);
                String idx = uri.getQueryParameter(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                this.mWebView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + idx + ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        result -> onShowIdsResult(result));
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
                String anchor = Uri.parse(ou).getLastPathSegment();
                if (!TextUtils.isEmpty(anchor) && !anchor.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mWebView.setActionParams(1, false);
                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
                        share.setShareContent(des, title, title, shareUrl, target);
                        share.openShareBoard();
                    }
                } catch (Exception e) {

                }
                return true;
            }
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
                BaseSuggestionActivity.start(activity, false);
                return true;
            }

            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                UserSessionManager.logout();
                view.postDelayed(() -> afterLogout(), 500);
                return true;
            }


            if (ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                || ou.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                UiHelper.openPurchaseOrLogin(activity);
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (contentMode == ContentMode.AI_HISTORY && showExplain()) {
                    String explain = TextUtils2.extractFirstGroupDecoded(ou);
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
                DictCommonWebViewActivity.start(activity,
                        AiWriterBuilder.formatPrompt(NativeUserSession.getSessionKey()),
                                activity.getString(R.string.FA), ContentMode.AI_HISTORY);
                return true;
            }

            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                activity.startActivity(new Intent(activity, TopicSettingActivity.class));
                return true;
            }


            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                ReciteStatsActivity.Companion.start(activity);
                return true;
            }

            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (ou.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ou = ou.substring(0, ou.length() - 1);
                    }
                    word = Punycode.decode(ou.substring(10));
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
            navigateWord(ou.substring(8), false);
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    word = Punycode.decode(ou.substring(10));
                } catch (PunycodeException e) {
                    word = ou.substring(10);
                }
            } else {
                word = ou.substring(6);
            }
            navigateCgWord(word);
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && ou.endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            idx.word = ou.substring(ou.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) + 14);
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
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
            WordSearch.handleCommand(ou.substring(8));
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            navigateWord(ou.substring(5), false);
            return true;
        }
        if (ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String word;
            try {
                word = Punycode.decode(ou.substring(17));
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
        if (ou.toLowerCase().contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                || ou.toLowerCase().contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DictCommonWebViewActivity.start(activity, ou, activity.getString(R.string.ʿˈ), ContentMode.AI_HISTORY);
            return true;
        }
        if (ViewUtils.isLocalPage(mWebView.getUrl()) && isThirdPartUrl(ou)) {
            ViewUtils.openInBrowser(getContext(), ou);
            return true;
        }
        // load only what looks like a web address
        if (!ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && !ou.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && (Patterns.WEB_URL.matcher(ou).matches() || URLUtil.isValidUrl(ou))) {
            view.loadUrl(ou);
        }
        return true;
    }

    private String highLightId;

    private WordCardDialog feedbackDialog;
}
