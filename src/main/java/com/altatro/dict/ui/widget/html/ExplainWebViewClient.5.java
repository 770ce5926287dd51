package com.altatro.dict.ui.widget.html;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.DictApi;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.FileInputStream;
import app.bootstrap.MainApplication2;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;

import annotation.LayoutRes2;

import app.avatar.ViewUtils;
import app.avatar.MiniProgramLauncher;
import storage.ScopedFile;
import text.TextEscaper;

public class ExplainWebViewClient extends BaseWebViewClient {
    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface TopSearchBarCloseListener {
        public void closeTopSearchBar();
    }

    private static TopSearchBarCloseListener mTopSearchBarCloseListener;
    public CustomizeListItem currentCusItem;
    private OnHtmlClientChangeListener htmlClientChangeListener;
    private String mSelectedText;
    private boolean shouldJump;
    public boolean textChanged;
    public DBIndex currentIdx = null;
    public boolean storeJumpHistory = false;
    private final Fragment fragment;
    private FragmentActivity activity;
    private final ExplainWebView mWebView;

    public void refreshFontStyle() {
        mWebView.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                MainApplication2.prefs.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        getContext().getResources().getStringArray(com.altatro.R.array.font_style_values)[0])));
    }

    public void reloadIndex() {
        saveScrollPosY();
        navigateIndex(currentIdx, true);
    }

    public void removeHighlight() {
        mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setHighLight(String text, WebView view, String subText) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (subText != null && subText.length() > 0 && !text.contains(subText)) {
            return;
        }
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
        saveScrollPosY();
        Fragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment.getClass() == ExplainFragment.class) {
                storeJumpHistory = true;
                navigateIndex(index, false);
                if (MainApplication.isPadMode()) {
                    ((ExplainFragment) this.fragment).updateIndex(index);
                }
                ((ExplainFragment) this.fragment).refreshActionBar();
            }
        } else {
            navigateIndexInNewActivity(index);
        }
    }

    public void setNote(String note, String extra, WebView view, ValueCallback<String> callback) {
        String escapedNote = TextEscaper.escape(note == null ? "" : note)
                .replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        view.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), escapedNote,
                extra, Boolean.TRUE), callback);
    }

    public void setNoteTemplate(WebView view) {
        CustomizeListItem currentCusItem = this.currentCusItem;
        if (currentCusItem == null || currentCusItem.idx.word.equals(this.currentIdx.word)) {
            DBIndex currentIdx = this.currentIdx;
            this.currentCusItem = CustomizeHelper.findItem(currentIdx.word, currentIdx.recordType);
        }
        String htmlTemplateNote = JniApi.getHTMLTemplateNote();
        String note = this.currentCusItem.note;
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
        this.shouldJump = shouldJump;
        textChanged = true;
    }

    public void setStudyStarLevel(int level, WebView view) {
        int starLevel = level == 0 ? -1 : level;
        view.loadUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(starLevel)));
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener mTopSearchBarCloseListener) {
        ExplainWebViewClient.mTopSearchBarCloseListener = mTopSearchBarCloseListener;
    }

    /**
     * 拦截资源请求，从词库、缓存或备用位置加载本地资源
     */
    @Override
    @LayoutRes2
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean isFileOK = false;
        Uri uri = request.getUrl();

        final String uriStr = uri.toString();


        if (uriStr.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().handleLocalRequest(uriStr, getContext());
        } else if (uriStr.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().handleRemoteRequest(uriStr, getContext());
        } else if (uri.getScheme().equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && uriStr.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) <= 0
                && !LocalStorage.resFileSet.contains(uriStr)) {
            try {
                String fpath = uri.getPath();
                File file = new File(fpath);
                String fileName = file.getName();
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
                    file = new File(LocalStorage.getTempPath(),file.getName());
                    if(!file.exists()) {
                        //先查找备用位置（被索引的位置）
                        ScopedFile findPath = LocalStorage.findScopedFilePath(file.getName());

                        if(findPath != null) {
                            isFileOK = LocalStorage.copyScopedFile(findPath,ScopedFile.fromFile(file), true);
                        }
                    }else {
                        //从cache获得
                        isFileOK = true;
                    }
                }


                if(isFileOK) {
                    final FileInputStream input;
                    if(file == null) {
                        final String fakefile = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        return new WebResourceResponse(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                                "", JniApi.getAppContext().getAssets().open(fakefile));
                                                
                    }else {
                        input = new FileInputStream(file);
                        return new WebResourceResponse(ViewUtils.getMimeType(file.getName()),
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), input);
                    }

                }

            }catch (Exception e){

            }
        } else if (uriStr.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MiniProgramLauncher.handleMiniProgramUri(activity, uriStr);
            activity.finish();
            
        }

        return null;
    }
    
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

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
    
    
}
