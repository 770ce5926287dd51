/*
 * Drives a translation screen. It holds the input field, the source and target language labels, a
 * history list, a ViewPager2 of result and analysis pages, voice input and popups; the listener
 * classes in this package are built around a reference to this fragment. Most behaviour, including
 * view creation, clicks, menus and lifecycle callbacks, sits in native methods. The public static
 * helpers take the fragment as their first argument and read or write its package-private fields
 * directly, so they serve as entry points into the instance. The chosen languages, the current and
 * last query and the recognizing, loading and speaking flags live in fields shared by all these
 * paths.
 */
package app.dict.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.adapter.TransHistoryAdapter;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.dialog.AITransEngineConfigDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;
import com.altatro.dict.voicerecognize.VoiceInputManager;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import app.callback.ActivityResultListener;
import app.callback.ToolbarFragment;
import app.core.EnvironmentUtil;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.CardDataStore;
import app.util6.LanguageCode;
import app.util6.LanguageUtils;
import cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 翻译功能Fragment
 * 提供翻译、语音输入、历史记录等功能
 */
public class TranslateFragment extends ToolbarFragment implements ActivityResultListener, View.OnClickListener, EditTextCursorWatcher.onTextSelectListener {
    private LottieAnimationView micAnimation;
    protected EditText inputEditText;
    private TextView statusText;
    private View statusContainer;
    ProgressDialog loadingDialog;
    TextView sourceLangText;
    TextView targetLangText;
    private RecyclerView historyList;
    TextView hintText;
    TextView resultText;
    private View historyPanel;
    private ViewPager2 viewPager;
    private TabPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    VoiceInputManager voiceRecognizer;
    private View contentView;
    ImageView clearIcon;
    ImageView cancelIcon;
    RoundTextView startButton;
    private ImageView speakIcon;
    private ImageView copyIcon;
    public ToolbarFragment.OnToggleListener resultCallback;

    private Vibrator vibrator;
    private Handler uiHandler;
    /**
     * Volatile, so a write from any thread is seen by readers on other threads.
     * onRecordButtonClick reads this flag to decide whether a tap starts recognition through ˈʻ or
     * stops it through ˈʿ(true).
     */
    protected volatile boolean isRecognizing = false;
    private volatile boolean isLoading = false;
    /**
     * The default pair is AUTO to ENGLISH. The two language-selected helpers replace one side at a
     * time and save it through LanguageUtils.saveLanguagePair, passing null for the side they did
     * not change.
     */
    LanguageCode sourceLang = LanguageCode.AUTO;
    LanguageCode targetLang = LanguageCode.ENGLISH;

    /**
     * Both tags are set once in the static block below. cacheTagDst becomes part of the
     * HttpCacheEntity that is deleted when a history row is removed.
     */
    public static final String cacheTagSrc;
    public static final String cacheTagDst;

    static {
        // Runs once per class load, before any instance exists: first the native setup call, then
        // the two tag decryptions.
        NativeUtil.classes3Ini0(2049);
        cacheTagSrc = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        cacheTagDst = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    protected boolean isShowingHistory = false;
    private boolean isAutoScroll = true;
    /**
     * Set back to false by both onSpeakFinished and onSpeakFinishedResetIcon.
     */
    private boolean isSpeaking = false;
    private boolean isSearchPending = false;
    /**
     * Passed to the analysis page by updateAnalyseTab on each call.
     */
    private HashMap<Integer, Integer> positionMap = new HashMap<>();

    /**
     * Written only by measurePopupOffset in the code shown.
     */
    private int popupOffsetY;
    private ReaderExplainPopupView explainPopup;
    Dialog popupDialog;
    /**
     * Both query fields start empty and are set back to empty when a history row is deleted.
     */
    private String lastQuery = "";
    public String currentQuery = "";
    private long[] vibratePattern = {};
    protected TransHistoryAdapter historyAdapter;
    protected ChatFullScreenInputDialog chatInputDialog;

    /**
     * Kept in a final field, so the same Runnable instance is used every time it is posted.
     */
    final Runnable deferredRunnable = new Runnable() {
        static {
            NativeUtil.classes3Ini0(1730);
        }

        @Override
        public native void run();
    };

    /**
     * Only clears isSpeaking; the success flag and message are ignored. This differs from
     * onSpeakFinishedResetIcon, which also restores the clear icon tint.
     */
    public static void onSpeakFinished(TranslateFragment fragment, boolean success, String message) {
        fragment.isSpeaking = false;
    }

    /**
     * Simulates a tap on startButton, so whatever click listener is registered on it runs as if
     * the user had pressed it.
     */
    public static void performStartClick(TranslateFragment fragment) {
        fragment.startButton.performClick();
    }

    /**
     * Builds a SRC_ATOP filter from the host activity's theme color, which keeps each pixel's
     * alpha and replaces its color. The frame info is ignored, so every Lottie frame gets the same
     * tint.
     */
    public static ColorFilter createTintFilter(TranslateFragment fragment, com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(EuUtil.getThemeColor(fragment.getActivity()), PorterDuff.Mode.SRC_ATOP);
    }

    public static void onEngineConfigClick(TranslateFragment fragment, View view) {
        // Returns early when AppUtils.isActivityAlive reports false, so no dialog is built for
        // that activity. The cast below requires the host to be a BaseDictActivity.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        new AITransEngineConfigDialog((BaseDictActivity) fragment.getActivity()).show();
    }

    public static void onSourceLanguageClick(TranslateFragment fragment, View view) {
        EuUtil.hideSoftKeyboard(fragment.getActivity());
        // The selector opens with the current sourceLang preselected and type SRC. The user's
        // choice comes back through onSourceLanguageSelected.
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.sourceLang, LanguageType.SRC);
        dialog.setLanguageSelectCallback(language -> onSourceLanguageSelected(fragment, language));
        dialog.show();
    }

    public static void showMicAnimation(TranslateFragment fragment) {
        // Acts only while the animation is INVISIBLE, so repeated calls while it is already
        // showing neither restart it nor vibrate again. It hides the start button with GONE, which
        // frees its layout space.
        if (fragment.micAnimation.getVisibility() == View.INVISIBLE) {
            fragment.micAnimation.setVisibility(View.VISIBLE);
            fragment.micAnimation.playAnimation();
            fragment.startButton.setVisibility(View.GONE);
            // A repeat index of -1 plays the vibration pattern once, without looping.
            fragment.vibrator.vibrate(fragment.vibratePattern, -1);
        }
    }

    public static void onTargetLanguageSelected(TranslateFragment fragment, LanguageCode language) {
        fragment.targetLang = language;
        fragment.targetLangText.setText(language.getDisplayName());
        // Only the target is saved here; the source argument is null.
        LanguageUtils.saveLanguagePair(null, fragment.targetLang);
    }

    // removes a history entry from the cache and from the list
    public static void onHistoryItemChildClick(TranslateFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Acts only for the child view with id R.id.K0, and only while position is still inside
        // the adapter data. A position left stale by an earlier removal is skipped rather than
        // causing an index error.
        if (view.getId() == R.id.K0 && fragment.historyAdapter.getData().size() > position) {
            // Each data item is a Pair whose first element is the query string. That string,
            // combined with cacheTagDst, identifies the cache record to delete.
            String query = (String) ((Pair) fragment.historyAdapter.getData().get(position)).first;
            CacheManager.delete(new HttpCacheEntity(query, null, cacheTagDst));
            fragment.historyAdapter.remove(position);
            // The cache record and the list row are both removed before the query fields are
            // cleared and ˈˊ is called.
            fragment.lastQuery = "";
            fragment.currentQuery = "";
            fragment.ˈˊ();
        }
    }

    public static void onStopClick(TranslateFragment fragment, View view) {
        // Same call as the stop branch of onRecordButtonClick.
        fragment.ˈʿ(true);
    }

    public static void onSourceLanguageSelected(TranslateFragment fragment, LanguageCode language) {
        fragment.sourceLang = language;
        fragment.sourceLangText.setText(language.getDisplayName());
        LanguageUtils.saveLanguagePair(fragment.sourceLang, null);
    }

    public static void updateAnalyseTab(TranslateFragment fragment, CardDataStore.CardDataCallback entry) {
        // The entry and the fragment's positionMap go to the page returned by ʻʽ.
        fragment.pagerAdapter.ʻʽ().showAnalyse(entry, fragment.positionMap);
    }

    public static void scrollToInputBottom(TranslateFragment fragment) {
        // Each step is checked in turn: a live activity, a root view, the R.id.FF view and the
        // input field; the method does nothing if any of them is missing.
        if (AppUtils.isActivityAlive(fragment.getActivity()) && fragment.getView() != null) {
            View scrollView = fragment.getView().findViewById(R.id.FF);
            if (scrollView != null) {
                View input = fragment.inputEditText;
                if (input != null) {
                    // Scrolls the container so its top sits at the input's bottom edge within its
                    // parent. For example, an input bottom of 840 px gives scrollTo(0, 840).
                    scrollView.scrollTo(0, input.getBottom());
                }
            }
        }
    }

    public static void onRecordButtonClick(TranslateFragment fragment, View view) {
        // Toggles recognition. If it is not running, ˈʻ starts it and the method returns;
        // otherwise ˈʿ(true) stops it.
        if (!fragment.isRecognizing) {
            fragment.ˈʻ();
            return;
        }
        fragment.ˈʿ(true);
    }

    public static void onTargetLanguageClick(TranslateFragment fragment, View view) {
        EuUtil.hideSoftKeyboard(fragment.getActivity());
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.targetLang,
                LanguageType.TARGET);
        dialog.setLanguageSelectCallback(language -> onTargetLanguageSelected(fragment, language));
        dialog.show();
    }

    public static void onSpeakFinishedResetIcon(TranslateFragment fragment, boolean success, String message) {
        // Returns when the fragment has no context, so getResources is never reached on null.
        // Otherwise it restores the R.color.ˋˊ tint on clearIcon and clears isSpeaking.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.clearIcon.setColorFilter(fragment.getContext().getResources().getColor(R.color.ˋˊ));
        fragment.isSpeaking = false;
    }

    // distance from the bottom of the mic animation to the bottom of the screen, plus a 20dp margin
    public static void measurePopupOffset(TranslateFragment fragment) {
        int[] location = new int[2];
        fragment.micAnimation.getLocationOnScreen(location);
        // Example: with a screen height of 2000, an animation top at 1500, an animation height of
        // 200, and 20dp converting to 60 px, the offset is 2000 - 1500 - 200 + 60 = 360.
        fragment.popupOffsetY = EuUtil.getScreenHeight(fragment.getActivity()) - location[1] - fragment.micAnimation.getHeight()
                + EuUtil.dp2px(fragment.getContext(), 20.0);
    }

    public static void onEntryLoaded(TranslateFragment fragment, CardDataStore.CardDataCallback entry) {
        // Forwards the loaded entry unchanged to ˈˆ.
        fragment.ˈˆ(entry);
    }

    public static void translateText(TranslateFragment fragment, String text) {
        // Always passes Boolean.FALSE as the second argument of ˆᵔ.
        fragment.ˆᵔ(text, Boolean.FALSE);
    }

    private native void ʿᵔ(CardDataStore.CardDataCallback entry);

    private native void ʿﹳ();

    private native ClickableSpan ˆʻ();

    private native ArrayList<CardDataStore.CardDataCallback> ˆʽ();

    private native void ˆʿ();

    private native void ˆˈ(View view);

    private native void ˆˎ(int position);

    private native void ˆˏ(CardDataStore.CardDataCallback entry);

    private native void ˆˑ();

    private native void ˆי();

    private native void ˆٴ();

    private native void ˆᴵ(CardDataStore.CardDataCallback entry, boolean shouldAddHistory);

    private native void ˆᵎ();

    private native void ˆᵢ();

    private native void ˆﹶ();

    private native void ˆﾞ(CardDataStore.CardDataCallback entry);

    /**
     * Called by onRecordButtonClick when isRecognizing is false.
     */
    private native void ˈʻ();

    private native void ˈʼ();

    private native void ˈʽ();

    private native void ˈʾ(boolean force);

    private native void ˈˆ(CardDataStore.CardDataCallback entry);

    /**
     * Called after a history row has been removed and both query fields have been cleared.
     */
    private native void ˈˊ();

    private native void ˈˋ(String text, String query, boolean isFinal);

    private native void ˈˎ();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onTextSelect(EditText editText, String selectedText);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean isToolbarVisible();

    protected native void ʿᵎ(String src, String dst);

    protected native void ʿᵢ(CardDataStore.CardDataCallback entry, boolean isFirst);

    protected native boolean ʿⁱ();

    protected native String ʿﹶ();

    protected native SearchEditText.EnterPressListener ʿﾞ();

    protected native String ˆʼ();

    protected native boolean ˆʾ();

    protected native void ˆˉ(List<HttpCacheEntity> history);

    protected native boolean ˆˊ(String query);

    protected native boolean ˆˋ(String query);

    public native void ˆـ();

    protected native void ˆᐧ();

    /**
     * Public, so code outside the fragment can call it; translateText reaches it with
     * Boolean.FALSE.
     */
    public native void ˆᵔ(String text, Boolean addHistory);

    public native void ˆⁱ();

    protected native void ˆﹳ();

    /**
     * Called with true from both onStopClick and onRecordButtonClick.
     */
    protected native void ˈʿ(boolean force);

    protected native void ˈˉ(String query);

    @Override
    public native void onActivityResult2(int requestCode, int resultCode, Intent data);

    /**
     * A non-static inner class, so it can hand the enclosing fragment to FragmentStateAdapter. Its
     * pages are then managed by this fragment's child FragmentManager and follow this fragment's
     * lifecycle.
     */
    class TabPagerAdapter extends FragmentStateAdapter {
        /**
         * Two pages by default; the constructor lowers this to one when EnvironmentUtil.isVariantD
         * is true for the fragment's context.
         */
        int pageCount = 2;
        public int currentPosition = 0;
        int pageOffset = 1;

        HashMap<Integer, ToolbarFragment> pageFragments = new HashMap<>();

        static {
            NativeUtil.classes3Ini0(2119);
        }

        public TabPagerAdapter() {
            super(TranslateFragment.this);
            // getContext() is read during construction, so the adapter's page count depends on
            // whether the fragment is attached at the moment the adapter is created.
            if (EnvironmentUtil.isVariantD(TranslateFragment.this.getContext())) {
                this.pageCount = 1;
            }
        }

        public native ToolbarFragment ﹶﹶ(int position);

        @Override
        public native int getItemCount();

        @Override
        @androidx.annotation.NonNull
        public native Fragment createFragment(int position);

        public native TransResultFragment ʻʼ();

        /**
         * updateAnalyseTab calls showAnalyse on the page this method returns.
         */
        public native TransAiAnalyseFragmentImpl ʻʽ();
    }
}
