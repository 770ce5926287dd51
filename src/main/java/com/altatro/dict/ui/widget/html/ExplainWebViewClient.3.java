package com.altatro.dict.ui.widget.html;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;
import app.callback.WordSearch;
import app.bootstrap.MainApplication2;
import app.net.explain.ExplainFetchCallback;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.WebFileLoader;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.recite.ui.ReciteLearningActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import u1f7.o0O00o0;
import u648.OooOO0;

public class ExplainWebViewClient extends BaseWebViewClient {

    private static TopSearchBarCloseListener mTopSearchBarCloseListener;
    public DBIndex currentIdx = null;
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
    public boolean olnDataProcessed = false;
    public Stack<DBIndex> jumpHistory;
    public static final String HIGHLIGHT_COLOR_RED = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private final ExplainWebView mWebView;
    private final WebFileLoader td;
    private FragmentActivity activity;
    private final Fragment fragment;
    private final ContentMode contentMode;
    private boolean shouldJump;
    private String highLightId;

    public boolean onActionItemClicked(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.ʼⁱ) {
            getSelectText(this::_lambda$onActionItemClicked$9);
        } else if (itemId == R.id.ʼﾞ) {
            getSelectText(this::_lambda$onActionItemClicked$10);
            return false;
        } else if (itemId == R.id.ʼˊ) {
            String color = getLastHighLightColor();
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    + color + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (itemId == R.id.ʻⁱ) {
            getSelectText(this::_lambda$onActionItemClicked$11);
        } else if (itemId == R.id.ʼʻ) {
            try {
                getSelectText(this::_lambda$onActionItemClicked$12);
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
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (highLightId != null) {
                try {
                    String[] arr = CustomizeHelper.getHighlightItems(currentIdx, highLightId);
                    AnnotateModel annotate = (AnnotateModel) new OooOO0().ˏ(arr[1], new o0O00o0<AnnotateModel>() {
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
                    CustomizeHelper.removeHighlight(currentIdx, highLightId);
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
            getSelectText(this::_lambda$onActionItemClicked$13);
        }
        return true;
    }

    public void jumpToPreviousPage() {
        try {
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

    public void loadExplain(DBIndex index, HtmlExplain exp) {
        currentIdx = index;
        expSection = exp.expSection;
        olnData = exp.olnData;
        loadHtml(exp.html);
    }

    public void loadHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return;
        }

        switch (contentMode) {
            case RECITE:
                html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case PELDENIA:
                html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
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
            String tip = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getString(R.string.ʻ);
            html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + tip + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.word + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            html = html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }

        html = html.replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), html, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        mWebView.currentScrollY = 0;
        olnDataProcessed = false;
    }

    public void loadSpeech() {
        try {
            if (!isReciteMode()
                    && !isBrowserMode()
                    && currentIdx != null) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                String word = currentIdx.word;
                if (word != null && !word.contains(" ") || currentIdx.recordId > 0) {
                    if (prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        SpeechUtil.shareInstance().tryRead(currentIdx.word, false, false, activity);
                    }
                } else {
                    if (prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        SpeechUtil.shareInstance().tryRead(currentIdx.word, false, false, activity);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadThumbnail() {
        if (!MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return;
        }
        File exist = new File(LocalStorage.getTempPath(), currentIdx.word);
        if (exist.exists()) {
            Random rand = new Random();
            String url = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), exist.getAbsolutePath(), rand.nextInt());
            mWebView.loadUrl(url);
        } else {
            td.downloadAndLoad(currentIdx.word);
        }
    }

    public void navigateCgCategory(int category) {
        currentIdx.recordType = JniApi.getWhichCg(category);
        if (WordSearch.isLocalSearchEnabled()) {
            String data = WordSearch.getCategoryName(category);
            mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), data, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            WordSearch.fetchExplainOnUi(activity, currentIdx, 0, null, new WordSearch.ExplainCallback() {
                @Override
                public void onResult(boolean fromLocalCache, DBIndex idx, HtmlExplain exp) {
                    mWebView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), exp.html, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }

                @Override
                public void onStartNetworkExecute(ExplainFetchCallback cancelCallback) {

                }
            });
        }
    }

    public void navigateCgWord(String verb) {
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }
        try {
            DBIndex idx = WordSearch.findWordDefault(verb);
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
        String orgVerb = WordSearch.getOrgVerb(currentIdx.recordId);
        navigateWord(orgVerb, false);
    }

    public void navigateWord(String word, boolean isFromPointer) {
        if (!shouldJump) {
            return;
        }

        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }

        try {
            boolean peldeNiaEnabled = MainApplication2.prefs.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
            boolean isDialog = this.fragment != null;

            if (activity instanceof ReciteLearningActivity) {
                isDialog = true;
            }

            if (peldeNiaEnabled && isDialog) {
                if (PeldeniaActivity.PeekHelper.isReady()) {
                    PeldeniaActivity.peekWord(word);
                } else {
                    PeldeniaActivity.openPeek(word, null, activity, false, false);
                }
            } else {
                DBIndex jumpIdx = WordSearch.parseWord(word);
                String tip = jumpIdx.word;
                Toast.makeText(activity, activity.getString(R.string.Ip) + jumpIdx.word, Toast.LENGTH_SHORT).show();

                setNavigateActionBarTitle(jumpIdx, tip);
            }

            if (fragment != null && fragment.getClass() == ExplainFragment.class) {
                ((ExplainFragment) fragment).refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void navigateWordFromSelection(String word) {
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }

        try {
            DBIndex idx = WordSearch.parseWord(word);
            setNavigateActionBarTitle(idx, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }
}
