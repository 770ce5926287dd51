package com.altatro.dict.ui.widget.html;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import action.ActionCallback;
import action.ActionKind;
import decoder.ByteStringDecoder;
import app.callback.CustomizeHelper;
import app.callback.LoadCallback;
import app.callback.WordSearch;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SpeechUtil;
import app.bootstrap.MainApplication2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import app.net.explain.ExplainFetchCallback;
import app.avatar.PermissionRequest;
import app.util.VoiceEvalPanel;

public class ExplainWebViewClient extends BaseWebViewClient {

    public boolean textChanged;
    private String mSelectedText;

    public DBIndex currentIdx = null;
    public CustomizeListItem currentCusItem;
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
    public Stack<DBIndex> jumpHistory;
    public boolean storeJumpHistory = false;
    private FragmentActivity activity;
    private final Fragment fragment;
    private final ExplainWebView mWebView;
    private BaseBottomSheetDialog wordEvaluationView;
    private VoiceEvalPanel evaluationHelper;

    public void showStudyRatingDialog(FragmentManager fragmentManager, LoadCallback<CustomizeListItem> callback) {
        StudyListBottomDialog studyListDialog = new StudyListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        studyListDialog.setArguments(bundle);
        studyListDialog.setStudyFlagChangeCallback(flag -> onStudyFlagChanged(callback, flag));
        studyListDialog.show(fragmentManager, null);
    }

    public void showWordEvaluateCard(DBIndex dbIndex) {
        PermissionRequest.newInstance()
                .setGrantedCallback(new ActionCallback<List<String>>() {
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
                .setRationaleTitle(activity.getString(com.altatro.R.string.ab))
                .setRationaleMessage(activity.getString(com.altatro.R.string.bb))
                .request(activity, ActionKind.ActionKindItem.WORD_EVALUATE);
    }

    public void startEditNote() {
        if (activity.isDestroyed()) {
            AnnotateEditPeekActivity.launchPeekEditor(JniApi.getAppContext(), currentIdx);
            return;
        }
        if (activity != null && activity instanceof PeldeniaActivity) {
            AnnotateEditPeekActivity.launchPeekEditor(getContext(), currentIdx);
        } else {
            boolean isPeek = activity != null && activity.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            AnnotateEditActivity.launchEditor(getContext(), currentIdx, isPeek);
        }
    }

    public void toggleHtmlLink(boolean turnonHtmlLink) {
        if (turnonHtmlLink)
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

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
        if (textChangeInterFace != null)
            textChangeInterFace.tryPushToAddToFavAction(explainOffset);
    }


    TextChange textChangeInterFace;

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
                String compactExplain = WordSearch.getCompactExplain(currentIdx, false);
                if (JniApi.getAppContext().getString(R.string.explain_empty).equals(compactExplain)) {
                    compactExplain = "";
                }
                WordCardItem findWordCard = CustomizeHelper.findFirstWordCard(currentIdx.word, mSelectedText);
                FlashCardModel flashCard;
                if (findWordCard != null) {
                    flashCard = new FlashCardModel(findWordCard);
                    if (TextUtils.isEmpty(flashCard.wordExplain)) {
                        flashCard.wordExplain = compactExplain;
                    }
                    flashCard.cardItem.explainOffset = explainOffset;
                    flashCard.cardItem.sourceIdx = currentIdx;
                    flashCard.cardItem.articleName = getContext().getString(R.string.dict_word_card_source);
                    WordCardActivity.startFlashCard(flashCard, activity, 10);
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
                WordCardActivity.startFlashCard(flashCard, activity, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private interface OnTextResult {
        public void onResult();
    }

    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... files) {
            WordSearch.playFile(files[0]);
            return null;
        }
    }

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
                    CustomizeHelper.addHistory(jumpIdx);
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
                    SpeechUtil.shareInstance().tryRead(currentIdx.word, false, false, activity);
                }
            }
        }
        if (jumpIdx.recordType == -9990) {
            navigateWiki(jumpIdx);
            return;
        }
        if (jumpIdx.recordType == -9994 && !TextUtils.isEmpty(jumpIdx.olnRecordId)) {
            DictCommonWebViewActivity.start(activity, jumpIdx.olnRecordId, jumpIdx.word, ContentMode.BROWSER);
            return;
        }

        if (jumpIdx.isCg()) {
            WordSearch.loadExplain(jumpIdx, -1, false, false, new WordSearch.ExplainCallback() {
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
                public void onStartNetworkExecute(ExplainFetchCallback callback) {
                    // do nothing
                }
            });
            return;
        }

        expSection.clear();
        WordSearch.fetchExplainOnUi(activity, jumpIdx, 0, WordSearch.sectionIds, new WordSearch.ExplainCallback() {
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
            public void onStartNetworkExecute(final ExplainFetchCallback callback) {
                showProgressView();
                View cancelBtn = activity.findViewById(R.id.qs);
                if (cancelBtn != null) {
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.deliverResult(true);
                            }
                        }
                    });
                }
            }
        });
    }

    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showProgressView(View root) {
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
}
