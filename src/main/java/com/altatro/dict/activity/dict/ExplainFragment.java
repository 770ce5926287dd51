/*
 * Shows one dictionary entry in an ExplainWebView and arranges a bottom bar, search bar, floating
 * pop menu, floating button, speech controls and dialogs around it. Most lifecycle and menu
 * methods are native. The Java part is mainly static helpers that take the fragment as their first
 * argument: click handlers, window-insets layout, floating-button dragging and speech-text choice.
 * These helpers share the entry held in webView.client.currentIdx, and the package-level access$
 * methods expose private fields to other classes. Dialogs are built on first use and reused, and
 * topOffset is computed during inset handling and later used to place the clipboard popup.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.MenuItemAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.XFloatingPopMenu;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import org.json.JSONArray;

import broadcast.LocalBroadcaster;
import app.dict.callbacks.DbIndexProvider;
import app.dict.callbacks.DictActivityRunnable;
import app.dict.callbacks.SpeakTextProvider;
import app.dict.callbacks.ThemeFragment;
import app.core.DictApplication;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;
import app.util2.ClipboardHelper;
import app.util2.ExplainMenu;
import device.info.DeviceInfo;
import app.util2.ToggleImageHandler;
import app.util2.TtsReader;

public class ExplainFragment extends Fragment implements OnTextChangedListener, View.OnKeyListener, ExplainWebViewClient.OnPerformWebViewCommandListener {
    /**
     * Public request codes 106, 107 and 108 for page down, next page and previous page; they are
     * distinct, so a returned result can be matched to its request.
     */
    public static final int PAGE_DOWN_REQUEST_CODE  = 106;
    public static final int NEXT_PAGE_REQUEST_CODE  = 107;
    public static final int PREV_PAGE_REQUEST_CODE  = 108;
    private static final int TIMEOUT_MS = 1000;
    private static final int MENU_GROUP_1 = 1;
    private static final int MENU_GROUP_2 = 2;
    private static final int MENU_GROUP_3 = 3;
    private static final int MENU_GROUP_4 = 4;
    private static final int LARGE_LIMIT_A = 10000;
    private static final int LARGE_LIMIT_B = 20000;
    private static final int LARGE_LIMIT_C = 50000;
    private static final int MAX_VALUE_LIMIT = 990000;
    private static final int SMALL_LIMIT = 9999;
    private static final int ACTION_ID_2 = 2;
    private static final int ACTION_ID_3 = 3;
    private static final int ACTION_ID_4 = 4;
    private static final int ACTION_ID_5 = 5;
    private static final int ACTION_ID_6 = 6;
    private static final int ACTION_ID_7 = 7;
    private static final int ACTION_ID_8 = 8;
    private static final int ACTION_ID_9 = 9;
    private static final int ACTION_ID_10 = 10;
    private static final int ACTION_ID_11 = 11;
    private static final int ACTION_ID_12 = 12;
    private static final int ACTION_ID_13 = 13;
    private static final int ACTION_ID_14 = 14;
    private static final int ACTION_ID_15 = 15;
    private static final int ACTION_ID_16 = 16;
    private static final int ACTION_ID_17 = 17;
    private static final int ACTION_ID_18 = 18;
    private static final int ACTION_ID_19 = 19;
    private static final int ACTION_ID_20 = 20;
    private static final int ACTION_ID_21 = 21;
    private static final int ACTION_ID_22 = 22;
    public static final String DEFAULT_TAG;
    /**
     * Static, so every instance shares it; the static initialiser sets it to true.
     */
    public static boolean isEnabled;
    /**
     * Most static helpers dereference webView and webView.client without a null check, so they
     * must only run after the view has been created.
     */
    private ExplainWebView webView;
    private FrameLayout contentFrame;
    public boolean isWebViewReady;
    private LinearLayout bottomBar;
    private SearchEditText searchEditText;
    private ImageView speak;
    private ImageView scrollTop;
    private ImageView menu;
    private ImageView expandLearn;
    boolean isScrolling;
    private DbIndexProvider explainClient;
    /**
     * Only written through access$2900, which stores the array it is given and returns it.
     */
    private JSONArray sectionArray;
    private XFloatingPopMenu popMenu;
    private ViewGroup popMenuContainer;
    private View floatingContainer;
    private FloatingActionButton floatingActionButton;
    /**
     * Created by onShortcutsTipsClick on first use and reused on later clicks.
     */
    private ReciteShortcutsTipsDialog shortcutsTipsDialog;
    /**
     * May be null; showSpeakEngineDialog and onSpeakEngineChanged check it before stopping or
     * toggling.
     */
    private ToggleImageHandler speakEngine;
    /**
     * Bottom system-bar inset plus the layout height, set in onApplyWindowInsets;
     * showClipboardWord passes it to the clipboard popup. For example, a bottom inset of 48 and a
     * 120 px layout give 168.
     */
    private int topOffset;
    /**
     * Built by onAiChatClick on first use and reset there when the shown entry's word changes.
     */
    private AIExplainChatDialog chatDialog;
    private HistoryLoadTask searchBarListener;
    private boolean isFirstLayout;
    private boolean isDragging;
    private View statusBarView;
    /**
     * Screen coordinates of the last ACTION_DOWN on the floating button; onFloatingButtonTouch
     * measures the drag distance from them.
     */
    private float touchDownRawX = 0f;
    private float touchDownRawY = 0f;
    /**
     * Created with each fragment instance; its onReceive is native.
     */
    private BroadcastReceiver themeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1877);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1965);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * One menu item reused for icon selection. IconSelectClickListener.setIconAndRefresh writes
     * its index and then passes this same object to onMenuSelected.
     */
    final DirectChatFragment iconMenuItem = new DirectChatFragment();

    static {
        NativeUtil.classes3Ini0(854);
        DEFAULT_TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        isEnabled = true;
    }

    public static void onPreviousSectionClick(ExplainFragment fragment, View view) {
        // Needs a created webView with a client, because neither is null-checked.
        fragment.webView.client.jumpToPreviousSection();
    }

    public static void onSearchClick(ExplainFragment fragment, View view) {
        fragment.toggleSearchBar();
    }

    // Lays the status bar, pop menu and bottom bar out around the system bars.
    public static WindowInsetsCompat onApplyWindowInsets(ExplainFragment fragment, LinearLayout layout, View view, WindowInsetsCompat windowInsets) {
        // Only system-bar insets are read; every margin, padding and height below comes from this
        // single Insets value.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        FrameLayout.LayoutParams statusBarParams = (FrameLayout.LayoutParams) fragment.statusBarView.getLayoutParams();
        // The status bar view is given exactly the top inset as its height, so content starts
        // below the system status bar.
        statusBarParams.height = insets.top;
        fragment.statusBarView.setLayoutParams(statusBarParams);
        FragmentActivity activity = fragment.getActivity();
        boolean isQuickSearch;
        // When the fragment is detached, getActivity is null, so the quick-search padding is
        // skipped and the rest is handled as a normal host.
        if (activity != null) {
            isQuickSearch = fragment.getActivity() instanceof QuickSearchActivity;
            if (isQuickSearch) {
                // In QuickSearchActivity the root is padded at the bottom, the side view left and
                // right, and the top view at the top, using the inset sides.
                View rootView = fragment.getActivity().findViewById(R.id.d);
                View paddedView = fragment.getActivity().findViewById(R.id.bf);
                View sideView = fragment.getActivity().findViewById(R.id.Te);
                View topView = fragment.getActivity().findViewById(R.id.yv);
                rootView.setPadding(0, 0, 0, insets.bottom);
                sideView.setPadding(insets.left, 0, insets.right, 0);
                // Keeps the view's own left, top and right padding and only clears the bottom.
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), 0);
                topView.setPadding(topView.getPaddingLeft(), insets.top, topView.getPaddingRight(), topView.getPaddingBottom());
            }
        } else {
            isQuickSearch = false;
        }
        // The web view's own status bar view also gets the top inset as its height, so both status
        // bar views match.
        ViewGroup.LayoutParams webStatusBarParams = fragment.webView.statusBar.getLayoutParams();
        webStatusBarParams.height = insets.top;
        fragment.webView.statusBar.setLayoutParams(webStatusBarParams);
        // Outside quick search the root is not padded, so the passed view takes right and bottom
        // margins instead.
        if (!isQuickSearch) {
            ViewGroup.MarginLayoutParams viewParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            viewParams.setMargins(0, 0, insets.right, insets.bottom);
            view.setLayoutParams(viewParams);
        }
        // Recomputed on every inset pass, so the clipboard popup follows the current bar size.
        fragment.topOffset = insets.bottom + layout.getHeight();
        XFloatingPopMenu floatingPopMenu = fragment.popMenu;
        if (floatingPopMenu != null) {
            floatingPopMenu.setEndOffsetX(insets.right);
        }
        // The web view, floating container and bottom bar all get a right margin equal to the
        // right inset, so they end before the right system bar.
        ViewGroup.MarginLayoutParams webViewParams = (FrameLayout.LayoutParams) fragment.webView.getLayoutParams();
        webViewParams.setMargins(0, 0, insets.right, 0);
        fragment.webView.setLayoutParams(webViewParams);
        ViewGroup.MarginLayoutParams floatingParams = (FrameLayout.LayoutParams) fragment.floatingContainer.getLayoutParams();
        floatingParams.setMargins(0, 0, insets.right, 0);
        fragment.floatingContainer.setLayoutParams(floatingParams);
        ViewGroup.MarginLayoutParams bottomBarParams = (LinearLayout.LayoutParams) fragment.bottomBar.getLayoutParams();
        bottomBarParams.setMargins(0, 0, insets.right, 0);
        fragment.bottomBar.setLayoutParams(bottomBarParams);
        // The bottom value passed here is the bottom inset only in quick-search mode and 0
        // otherwise.
        EuUtil.applyWindowInsets(fragment.getActivity(), windowInsets, fragment.getActivity().findViewById(R.id.d), 0, 0, 0, isQuickSearch ? insets.bottom : 0);
        // Returning CONSUMED keeps these insets from reaching child views, which rely on the
        // padding and margins set above.
        return WindowInsetsCompat.CONSUMED;
    }

    public static void onAnnotateClick(ExplainFragment fragment, View view) {
        AnnotateEditActivity.ˉˏ(fragment.getActivity(), fragment.webView.client.currentIdx, false);
    }

    /**
     * Returns without doing anything when detached. Otherwise it stops TTS reading and any toggle
     * playback before the dialog appears, so no speech keeps running while an engine is picked.
     */
    public static void showSpeakEngineDialog(ExplainFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        TtsReader.getInstance3().stopReading();
        ToggleImageHandler toggleHandler = fragment.speakEngine;
        if (toggleHandler != null) {
            toggleHandler.stopAll();
        }
        new SpeakEngineBottomDialog(activity, new DictActivityRunnable(fragment, activity), new SpeakTextProvider(fragment)).show();
    }

    public static void onSpeakClick(ExplainFragment fragment, View view) {
        fragment.playWordAudio();
    }

    public static void onBackClick(ExplainFragment fragment, View view) {
        // An embedded fragment never finishes the activity. With no search bar open it asks the
        // host's ThemeFragment, if one is found, to show settings; with a search bar open the
        // click does nothing here.
        if (fragment.isEmbedded()) {
            if (!fragment.hasSearchBarOpen()) {
                ThemeFragment reference = MainTabActivity.Companion.findThemeFragment(fragment.getActivity());
                if (reference != null) {
                    reference.showSettings();
                }
            }
            return;
        }
        fragment.getActivity().finish();
    }

    /**
     * Does nothing without a client or current index. Non-CG entries whose recordType is not -9990
     * get the default explain menu; CG entries and record type -9990 open the activity's context
     * menu instead.
     */
    public static void onMenuClick(ExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.webView.client;
        if (client != null) {
            DBIndex currentIdx = client.currentIdx;
            if (currentIdx != null) {
                if (!currentIdx.isCg()) {
                    ExplainWebView explainWebView = fragment.webView;
                    if (explainWebView.client.currentIdx.recordType != -9990) {
                        ExplainMenu.showExplainMenuDefault(view, explainWebView, 1);
                        return;
                    }
                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().openContextMenu(view);
                }
            }
        }
    }

    /**
     * The toggle is optional, but the local ACTION_SPEAK_CHANGE broadcast is always sent.
     */
    public static void onSpeakEngineChanged(ExplainFragment fragment, Activity activity) {
        ToggleImageHandler toggleHandler = fragment.speakEngine;
        if (toggleHandler != null) {
            toggleHandler.toggle();
        }
        LocalBroadcaster.getInstance(activity).send(new Intent(StringConstants.ACTION_SPEAK_CHANGE));
    }

    public static void onEvaluateClick(ExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.webView.client;
        if (client != null) {
            DBIndex currentIdx = client.currentIdx;
            if (currentIdx != null) {
                client.showWordEvaluateCard(currentIdx);
            }
        }
    }

    /**
     * Builds the dialog on first use. An existing dialog is reset only when its word is non-empty
     * and differs from the current entry's word. For example, "run" shown against "walk" resets,
     * while an empty word keeps the dialog as it is.
     */
    public static void onAiChatClick(ExplainFragment fragment, View view) {
        AIExplainChatDialog dialog = fragment.chatDialog;
        if (dialog == null) {
            fragment.chatDialog = new AIExplainChatDialog(fragment.requireActivity());
        } else if (!dialog.getWord().isEmpty() && !fragment.chatDialog.getWord().equals(fragment.webView.client.currentIdx.word)) {
            fragment.resetChatDialog();
        }
        AIExplainChatDialog currentDialog = fragment.chatDialog;
        ExplainWebViewClient client = fragment.webView.client;
        // Requires a current index and htmlExplain on the client; the flag says whether a local
        // custom dictionary is present.
        currentDialog.setIdx(client.currentIdx, client.htmlExplain.hasLocalCustomDict);
        fragment.chatDialog.show();
    }

    public static void onScrollTopClick(ExplainFragment fragment, View view) {
        fragment.webView.scrollTo(0, 0);
    }

    public static void onMoreClick(ExplainFragment fragment, View view) {
        fragment.showMoreMenu();
    }

    /**
     * Always consumes the long click; if the context menu is showing, it is hidden with type -1.
     */
    public static boolean onContextMenuLongClick(ExplainFragment fragment, View view) {
        if (fragment.isContextMenuShown()) {
            fragment.setContextMenuVisible(false, -1);
        }
        return true;
    }

    public static void onNextSectionClick(ExplainFragment fragment, View view) {
        fragment.webView.client.jumpToNextSection();
    }

    public static void onShortcutsTipsClick(ExplainFragment fragment, View view) {
        // Proceeds only when DeviceInfo reports the hard keyboard hidden; otherwise it returns
        // before building or showing the dialog.
        if (!DeviceInfo.isHardKeyboardHidden(fragment.getActivity())) {
            return;
        }
        if (fragment.shortcutsTipsDialog == null) {
            fragment.shortcutsTipsDialog = new ReciteShortcutsTipsDialog(fragment.getActivity());
        }
        // The mode is set on every show, because the dialog instance is shared.
        fragment.shortcutsTipsDialog.setShortcutsMode(ReciteShortcutsTipsDialog.SHORTCUTS_EXPLAIN_MODE);
        fragment.shortcutsTipsDialog.show();
    }

    public static void onExpandLearnClick(ExplainFragment fragment, View view) {
        fragment.expandOrCloseLearn();
    }

    /**
     * Returns null when webView, client or current index is missing. For a CG entry with CG speech
     * enabled it returns the JNI speech line when that line is non-empty; in every other case it
     * returns the entry's word.
     */
    public static String getSpeakText(ExplainFragment fragment, DicInfo info) {
        ExplainWebView explainWebView = fragment.webView;
        if (explainWebView != null) {
            ExplainWebViewClient client = explainWebView.client;
            if (client != null) {
                DBIndex currentIdx = client.currentIdx;
                if (currentIdx != null) {
                    if (currentIdx.isCg() && WordLookup.isCgSpeechEnabled()) {
                        String cgSpeechLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx, false);
                        if (!TextUtils.isEmpty(cgSpeechLine)) {
                            return cgSpeechLine;
                        }
                    }
                    return currentIdx.word;
                }
            }
        }
        return null;
    }

    /**
     * Always returns true. A CG entry or record type -9990 opens the context menu, -9994 gets the
     * default explain menu, and any other type gets the dictionary-group menu built from the JNI
     * group ids.
     */
    public static boolean onMenuLongClick(ExplainFragment fragment, View view) {
        ExplainWebView explainWebView = fragment.webView;
        if (explainWebView != null) {
            ExplainWebViewClient client = explainWebView.client;
            if (client != null) {
                DBIndex currentIdx = client.currentIdx;
                if (currentIdx != null) {
                    if (!currentIdx.isCg()) {
                        ExplainWebView currentWebView = fragment.webView;
                        int recordType = currentWebView.client.currentIdx.recordType;
                        if (recordType != -9990) {
                            if (recordType == -9994) {
                                ExplainMenu.showExplainMenuDefault(view, currentWebView, 1);
                                return true;
                            }
                            ExplainMenu.showDicGroupMenu(view, currentWebView, JniApi.getDicGroupIds(JniApi.ptr_DicLib()), 1, false);
                            return true;
                        }
                    }
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().openContextMenu(view);
                    }
                }
            }
        }
        return true;
    }

    public static void showClipboardWord(ExplainFragment fragment) {
        // Off unless the clipboard-search preference is true; a missing preference counts as
        // false.
        if (DictApplication.prefs.getBoolean(StringConstants.CLIPBOARD_SEARCH_KEY, false)) {
            String text = ClipboardHelper.readClipboard(fragment.getContext(), true);
            if (!TextUtils.isEmpty(text)) {
                DBIndex index = WordLookup.getBestMatchIndex(text, false);
                // A match whose tag has bit 8 clear is loaded straight away and spoken. For
                // example, tag 1 loads, while tag 9 (binary 1001) has the bit set and goes to the
                // popup.
                if (index != null && (index.tag & 8) == 0) {
                    fragment.loadIndex(index, Boolean.TRUE);
                    return;
                }
                // Reached when there is no match or bit 8 is set; the listener may therefore carry
                // a null index.
                ClipboardHelper.showClipPopup(fragment.getActivity(), fragment.topOffset, new WordClickListener(fragment, index));
            }
        }
    }

    public static boolean onScrollBottomLongClick(ExplainFragment fragment, View view) {
        // Multiplies the content height by the current scale to get view pixels, then drops the
        // fraction; for example, 2000 × 1.5 scrolls to 3000.
        int bottom = (int) (fragment.webView.getContentHeight() * fragment.webView.getScale());
        fragment.webView.scrollTo(0, bottom);
        return true;
    }

    // Moves the floating button with the finger; returns true once the touch has moved far enough to be a drag.
    public static boolean onFloatingButtonTouch(ExplainFragment fragment, View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN resets the origin that later distances are measured from.
            fragment.touchDownRawX = event.getRawX();
            fragment.touchDownRawY = event.getRawY();
        }
        // Down and move both centre the button under the finger. The left and top edges are
        // clamped to at least 15 dp, the right edge to the screen width minus the button width and
        // 15 dp, and the bottom edge to the screen height minus the button height and 32 dp.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            int left = Math.max((int) rawX - view.getWidth() / 2, EuUtil.dp2px(15.0));
            int top = Math.max((int) rawY - view.getHeight() / 2, EuUtil.dp2px(15.0));
            // Example: screen width 1080, button width 150 and 15 dp of 45 px give a left limit of
            // 885, so a finger at x 1000 (left 925) is clamped to 885.
            left = Math.min(left, EuUtil.getScreenWidth(fragment.getActivity()) - (view.getWidth() + EuUtil.dp2px(15.0)));
            top = Math.min(top, EuUtil.getScreenHeight(fragment.getActivity()) - (view.getHeight() + EuUtil.dp2px(32.0)));
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            // The right and bottom margins are cleared and gravity is set to top-left, so the left
            // and top margins alone fix the position.
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            view.setLayoutParams(layoutParams);
        } else if (action != MotionEvent.ACTION_UP) {
            return false;
        }
        float distanceX = Math.abs(event.getRawX() - fragment.touchDownRawX);
        float distanceY = Math.abs(event.getRawY() - fragment.touchDownRawY);
        float threshold = EuUtil.dp2px(20.0);
        // A drag is travel of more than 20 dp on either axis from the down point; on the down
        // event itself the distance is 0, so the result is false.
        return distanceX > threshold || distanceY > threshold;
    }

    /**
     * The access$ methods let other classes in this package reach private fields and methods.
     */
    static ToggleImageHandler access$2000(ExplainFragment fragment) {
        return fragment.speakEngine;
    }

    static View access$2400(ExplainFragment fragment) {
        return fragment.floatingContainer;
    }

    static ExplainWebView access$2500(ExplainFragment fragment) {
        return fragment.webView;
    }

    static void access$2600(ExplainFragment fragment) {
        fragment.dismissPopMenu();
    }

    static SearchEditText access$2700(ExplainFragment fragment) {
        return fragment.searchEditText;
    }

    static View access$2800(ExplainFragment fragment) {
        return fragment.statusBarView;
    }

    /**
     * Stores the given array as sectionArray and returns that same array.
     */
    static JSONArray access$2900(ExplainFragment fragment, JSONArray array) {
        fragment.sectionArray = array;
        return array;
    }

    static XFloatingPopMenu access$3100(ExplainFragment fragment) {
        return fragment.popMenu;
    }

    private native void handleCustomizeMenu(MenuItem item, ExplainWebView webView, CustomizeListItem customizeItem);

    private native void clearPopMenu();

    public static native void buildContextMenu(ContextMenu menu, Context context);

    private native void inflateMenu(Menu menu);

    public static native void populateContextMenu(ContextMenu menu, ExplainWebViewClient client, Context context);

    private native void setupMenuItems(Menu menu);

    private static native void hideMenuItems(Menu menu);

    private native void prepareMenu(Menu menu);

    private native void addContextItems(ContextMenu menu);

    private native void updateMenuItems(Menu menu);

    private native void dismissPopMenu();

    public static native HashMap<String, String> getMenuLabels();

    private native boolean isPopMenuShown();

    private native void setupFloatingButton();

    private native void resetChatDialog();

    private native void setPageOffset(int offset);

    private native void handleBackButton();

    private native void setMenuVisible(boolean visible);

    private native void initCustomizeMenu();

    private native void setSearchBarVisible(boolean visible);

    private native boolean isContextMenuShown();

    @Override
    public native void getWikiMenu(String word);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native boolean onKey(View view, int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPerformWebViewFinishLoad();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onTextChanged(String query);

    @Override
    @SuppressLint("AddJavascriptInterface")
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native void setContextMenuVisible(boolean visible, int type);

    public native void animateExpandLearnIcon();

    public native ExplainWebView getWebView();

    native void setDragging(boolean hasDragging);

    native int getWordCount(String query);

    public native boolean isEmbedded();

    public native void refreshExplain();

    public native void saveState();

    public native void loadIndex(DBIndex index, Boolean isPlayWord);

    public native boolean onMenuSelected(MenuItem item);

    public native boolean canGoBack();

    public native boolean hasSearchBarOpen();

    public native void showSearchBar();

    public native void hideSearchBar();

    public native void expandOrCloseLearn();

    public native void saveSearchState();

    native void initPopMenu();

    public native void showIndex(DBIndex index);

    public native void showExplainMenu();

    public native void updatePageState();

    public native void showWordDetail(DBIndex curIdx);

    public native void setClientChangeListener(ExplainWebViewClient.OnHtmlClientChangeListener onHtmlClientChangeListener);

    public native void setExplainClient(DbIndexProvider client);

    public native void setSearchBarListener(HistoryLoadTask searchBarListener);

    public native void setPopMenuVisible(boolean hasShow);

    public native void showMoreMenu();

    public native void playWordAudio();

    public native void toggleReadingMode();

    public native void onMenuReady();

    public native void updateFloatingButton();

    public native void initCustomizePopMenu();

    public native void toggleSearchBar();

    public native void scrollToTop();

    public native void applyCustomizeItem(CustomizeListItem item);

    public native void startExpandLearnAnimation();

    public native void startCloseLearnAnimation();

    /**
     * Menu item adapter whose public index is written by IconSelectClickListener before the item
     * reaches onMenuSelected; getItemId and setIcon are native.
     */
    static class DirectChatFragment extends MenuItemAdapter {
        public int index;
        public ImageView icon;

        static {
            NativeUtil.classes3Ini0(1805);
        }

        public DirectChatFragment() {
        }

        @Override
        public native int getItemId();

        @Override
        public native MenuItem setIcon(int iconRes);
    }

    /**
     * Callback that is told whether the search bar is now shown; it is stored through
     * setSearchBarListener.
     */
    public interface HistoryLoadTask {
        void onSearchBarToggle(boolean hasShow);
    }
}
