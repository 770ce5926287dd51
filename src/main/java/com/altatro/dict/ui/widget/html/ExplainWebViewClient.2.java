package com.altatro.dict.ui.widget.html;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import app.core.PackageChecks;
import app.bootstrap.MainApplication2;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;
import app.callback.WordSearch;
import app.util2.ShareHelper;
import app.util.TextUtils2;
import app.net.explain.ExplainFetchCallback;
import app.avatar.StorageUtils;
import app.avatar.ViewUtils;
import app.avatar.AppInstallUtils;
import app.print.PrintDocumentHelper;

/**
 * The system which controls the explain shown by webView
 * This would handle all webview html interactive events.
 */
public class ExplainWebViewClient extends BaseWebViewClient {

    private final ExplainWebView mWebView;
    public DBIndex currentIdx = null;
    public Stack<DBIndex> jumpHistory;
    private FragmentActivity activity;
    private final ContentMode contentMode;
    /**
     * 保存生成的分享地址
     */
    private Map<String, String> mShareInfo = new HashMap<>();
    private ShareHelper shareManager;
    private AnnotateEditFinishReceiver receiver;

    private ProgressDialog printProgress;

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
        fileName = StorageUtils.formatFileName(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), word));
        File dir;
        if (LocalStorage.scopedStorageEnabled) {
            dir = LocalStorage.getExternalStoragePrivateWithEudb(getContext());
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        final File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete(); //删除同样的文件
        }
        printHelper.print(mWebView.createPrintDocumentAdapter(),
                dir,
                fileName,
                new PrintDocumentHelper.ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        TextUtils2.enableForceDark(mWebView);
                        if (printProgress != null) {
                            printProgress.dismiss();
                        }
                    }

                    @Override
                    public void success(String fullPath) {
                        if (activity == null) {
                            return;
                        }
                        ViewUtils.showSavedFile(activity, fullPath);
                        String title;
                        if (currentIdx.isCg()) {
                            title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        final String setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), title);
                        mWebView.evaluateJavascript(setTitleJS, null);
                        TextUtils2.enableForceDark(mWebView);
                        if (printProgress != null) {
                            printProgress.dismiss();
                        }
                    }
                }
        );

    }

    private void registerAnnoReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppInstallUtils.hasExportFlagSupport()) {
            getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(receiver, filter);
        }

    }

    private void saveLastHighLightColor(String color) {
        MainApplication2.prefs.edit().putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), color).apply();
    }

    private void saveScrollPosY() {
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + jumpHistory.size() + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    private boolean showExplain() {
        if (!PackageChecks.isVariantThree(getContext())) {
            return true;
        }
        return MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void showMultiCgSelector(DBIndex cgidx, String html) {
        html = html.substring(8);
        String[] cgs = html.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.select_cg_dialog_title));
        builder.setItems(cgs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WordSearch.loadExplain(cgidx, which, false, false, new WordSearch.ExplainCallback() {
                    @Override
                    public void onResult(boolean event_by_user, DBIndex idx, HtmlExplain exp) {
                        if (exp != null && !TextUtils.isEmpty(exp.html) && idx != null && idx.word.equals(cgidx.word)) {
                            loadHtml(exp.html);
                        }
                    }

                    @Override
                    public void onStartNetworkExecute(ExplainFetchCallback callback) {

                    }
                });
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    private void showWikiImages(String fileUriString) {
        String file = fileUriString.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), file));
    }

    private void startAnnotateActivity(String selectedText) {
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);

        String[] info = CustomizeHelper.getHighlightItems(currentIdx, selectedText);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), info[0]);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), info[1]);
        if (activity != null) {
            if (activity.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
                intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        getContext().startActivity(intent);
    }

    private void switchPrintLayout() {

        if (activity.isDestroyed() && PeldeniaActivity.PeekHelper.isPeekShowing()) {
            ViewUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_unavailable));
            return;
        }

        TypedValue typedValue = new TypedValue();
        if (activity != null) {
            activity.getTheme().resolveAttribute(com.altatro.R.attr.progressDialogTheme, typedValue, true);
            printProgress = new ProgressDialog(activity, typedValue.data);
        } else {
            printProgress = new ProgressDialog(activity);
        }
        printProgress.show();
        TextUtils2.disableForceDark(mWebView);
        if (currentIdx == null) {
            return;
        }
        final String setTitleJS;
        if (currentIdx.isCg()) {
            setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils2.normalizeNewlines(currentIdx.word), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            setTitleJS = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils2.normalizeNewlines(currentIdx.word), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mWebView.evaluateJavascript(setTitleJS, null);
    }

    /**
     * Clear the thumbnails
     */
    public void clearThumbnail() {
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    /**
     * 當前的解釋的種類
     */
    public int currentRecordType() {
        if (currentIdx == null) {
            return -9999;
        }
        return currentIdx.recordType;
    }

    public void doShare() {
        if (shareManager == null) {
            shareManager = new ShareHelper(activity);
        }

        try {
            if (mShareInfo.isEmpty()) {
                // 分享页自定义
                String pUrl = mWebView.getUrl();
                if (TextUtils.isEmpty(pUrl)) {
                    return;
                }

                Map<String, String> params = ViewUtils.parseUriParams(Uri.parse(pUrl));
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

                shareManager.setShareContent(title, content, content, detail, pImg);
            } else {
                // 默认分享页
                shareManager.setShareContent(mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})), mShareInfo.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})),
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
        int offset = declineMode ? -1 : 1;
        String js = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + js);
    }

    public int highlightWord(String word, String extraStyle, boolean light) {
        String style = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if (!TextUtils.isEmpty(extraStyle)) {
            style = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraStyle + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        word = TextUtils2.normalizeNewlines(word.replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        String extraclass = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if (light) {
            extraclass = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String jsfunc = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + style + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String js = String.format(jsfunc, word, extraclass);
        mWebView.evaluateJavascript(js, null);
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
        String js = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key, key);
        mWebView.loadUrl(js);
    }

    public void jumpToAnchorWithoutToggle(String key) {
        String js = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key);
        mWebView.loadUrl(js);
    }

    /**
     * 跳转到下一页
     */
    public void jumpToNextPage() {
        try {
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
            String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            mWebView.loadUrl(js);
        }
    }

}
