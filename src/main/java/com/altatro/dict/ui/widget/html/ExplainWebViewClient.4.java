package com.altatro.dict.ui.widget.html;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.util.JniApi;
import java.util.Arrays;
import java.util.Locale;
import app.bootstrap.MainApplication2;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;
import app.ui2.BaseActivity;
import app.avatar.ViewUtils;
import app.avatar.PermissionRequest;

public class ExplainWebViewClient extends BaseWebViewClient {
    public static String globalLastSearchWord = "";
    private FragmentActivity activity;
    private final ContentMode contentMode;
    private final Fragment fragment;
    private final ExplainWebView mWebView;
    private OnHtmlClientChangeListener htmlClientChangeListener;
    public DBIndex currentIdx = null;
    public CustomizeListItem currentCusItem;
    private AnnotateEditFinishReceiver receiver;

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (url != null && url.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hideProgressView();
        }
    }


    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);

        if (ignoreUrl(url)) return;
        if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(view.getTitle())) {
            return;
        }
        hideProgressView();

        if (ContentMode.BROWSER == contentMode && !TextUtils.isEmpty(view.getTitle())) {
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).setupStandardActionbar(view.getTitle());
                }
            }
        }
        if (ContentMode.VOCABULARY == contentMode) {
            String lc = ViewUtils.isChineseLocale() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            view.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), lc));
        } else if (contentMode == ContentMode.AI_HISTORY || contentMode == ContentMode.SUPPORT || contentMode == ContentMode.AI_GRAMMAR_ANALYZE) {
            view.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ViewUtils.getCurrentThemeId()), null);
        }


        if (currentIdx != null && currentIdx.word != null) {
            // 避免无故多次请求
            if (url == null || !url.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) || !globalLastSearchWord.equals(currentIdx.word)) {
                globalLastSearchWord = currentIdx.word;
                currentCusItem = CustomizeHelper.getCustomizeInfo(globalLastSearchWord, currentIdx.recordType);
                if (currentIdx.recordType == -9990) {
                    // 本地 html ,找到路径
                    // basePath + fname
                    String basePath = app.avatar.ViewUtils.getLocalHtmlPath();
                    String fname = MainApplication2.prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String loadlocalurl = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), basePath, fname);
                    mWebView.loadUrl(
                            loadlocalurl
                    );
                    mWebView.loadUrl(
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    );

                } else {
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

                    if (contentMode != ContentMode.RECITE && MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        if ((currentIdx.tag & 8) == 0) {
                            currentCusItem.rating = Math.max(1, currentCusItem.rating);
                            CustomizeHelper.addToStudyList(currentIdx, currentCusItem.rating);
                        }
                    }

                    int rate = currentCusItem.rating;
                    if (rate > 0) {
                        setStudyStarLevel(rate, view);
                    }
                    setNoteTemplate(view);
                    setNote(currentCusItem.note, currentCusItem.likeIds(), view, s -> loadThumbnail());
                    loadThumbnail();
                    loadOnlineDicts();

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
                        mWebView.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), pageLabel), null);
                    }
                }
                if (fragment != null && fragment.getClass() == ExplainFragment.class) {
                    ((ExplainFragment) fragment).addCustomizeItem(currentCusItem);
                }
                CustomizeHelper.syncQuietly(false);
                loadSpeech();
            }

            boolean showHyperlink = MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            toggleHtmlLink(showHyperlink);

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
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + nodeId + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            final String finalNodeId = nodeId;
                            mWebView.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // longest words first
                                    Arrays.sort(hlwords, (word, word2) -> {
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
                    hlwords = currentIdx.anchorPos.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (int i = hlwords.length - 1; i >= 0; i--) {
                        if (hlwords[i].length() > 0) {
                            view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + hlwords[i] + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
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
        if (errorCode == -10) {
            return;
        }
        try {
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
            new AlertDialog.Builder(activity).ˏ(getContext().getString(R.string.web_load_error) + "\n" + description + "\n" + failingUrl + "\n" + errorCode).ʼ(true).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).ˆˆ().setOnDismissListener(new DialogInterface.OnDismissListener() {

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
        if (receiver == null) {
            registerAnnoReceiver();
        }
    }

    public void onWebViewDetached() {
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        receiver = null;
    }

    public void printPage() {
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
}
