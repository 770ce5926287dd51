/*
 * Shows a dictionary entry in a WebView and wires up the rest of the screen around it: the install
 * banner, the in-page search bar, the floating assistive touch control, the bottom toolbar, and
 * the options and context menus. Entries arrive through showIndex, which hands a DBIndex to
 * DictWebClient. That client holds the current index, the history stack, test mode and the section
 * list, and the menus and back navigation read all of these directly. Page scripts call back
 * through the "htmlutil" bridge, and the fragment drives the page by loading "javascript:" URLs.
 * Every menu path ends in handleMenuItem, which routes by numeric id range. Most methods need
 * onActivityCreated to have run first, because it creates the client and looks up the views.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.DictRepository;
import com.altatro.dict.DictRepository.LookupCallback;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.GeneralPreferenceActivity;
import com.altatro.dict.activity.pref.SpeechSettingActivity;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.AssistiveTouchView;
import com.altatro.dict.ui.widget.AssistiveTouchView.AssitiveTouchActionListener;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.DictMenuPopWindow.DictMenuInfo;
import com.altatro.dict.ui.widget.DictMenuPopWindow.MenuClickCallback;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.AppConfig;
import com.altatro.dict.util.HtmlPageUtil;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ListUtils;
import com.altatro.dict.util.NavigationListener;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.dict.util.ViewUtils;
import com.altatro.dict.util.animation.effect.AnimationType;
import com.altatro.review.activity.ReviewCardListActivity;

import app.callback.ActionNames;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered as the search edit's key listener and text listener, so each change to the search
 * text goes through onTextChanged to the page highlighter.
 */
public class HtmlViewFragment extends SherlockFragment implements OnKeyListener, OnTextChangedListener {
    /**
     * First id for wiki menu entries: entry i gets id 20000 + i, so the third entry is 20002.
     * handleMenuItem maps ids 20000 to 20999 back to positions in mWikiMenuJson.
     */
    private static final int WIKI_MENU_BASE = 20000;
    /**
     * Static, so every instance shares the value last written by any instance through
     * setParentPagerEnabled.
     */
    public static boolean sParentPagerEnabled = true;
    /**
     * Set true in onActivityCreated when the intent carries a "word" extra without "isFromSelf".
     * Cleared when no word is passed; otherwise left as it was.
     */
    public boolean mFromExternalWord;
    /**
     * Records what toggleSearchBar last did. hideSearchBarIfShown reads this flag, not the bar's
     * view visibility.
     */
    boolean mSearchBarVisible;
    private HtmlViewFragment.IndexNavigator mIndexNavigator;
    private DictWebClient mHtmlClient;
    private WebView mWebView;
    private TextView mTitleText;
    private SpeechUtil mSpeechUtil;
    private HtmlPageUtil mJsBridge;
    private LinearLayout mTopSearchBar;
    private SearchEditText mSearchEdit;
    private ImageButton mPreButton;
    private ImageButton mNextButton;
    private ImageButton mCloseButton;
    private ImageButton mClearButton;
    /**
     * Array of objects with "textContent" and "id" keys, set by the page through getWikiMenu. Its
     * order fixes which wiki menu id points to which entry.
     */
    private JSONArray mWikiMenuJson;
    /**
     * The menu last filled by buildOptionsMenu. openDictMenu uses it to open the dictionary
     * submenu directly and falls back to a context menu while it is still null.
     */
    private Menu mOptionsMenu;
    /**
     * True only while refreshOptionsMenu runs. If onPrepareOptionsMenu is called inside that
     * window, it rebuilds the whole menu instead of only retitling the autolink item.
     */
    private boolean mRefreshingOptionsMenu;
    private NavigationListener mStateListener;
    /**
     * On tablets, decides whether the word goes to the pad title layout or to the action bar
     * title. Written from the "showTopBar" extra under the new UI, and by resetHistory and
     * setTestMode.
     */
    private boolean mShowTopBar;
    /**
     * Scratch value for page up and page down. Each click re-reads the WebView's scroll position,
     * so nothing carries over between clicks.
     */
    private int mScrollY;
    /**
     * Fixed once in onActivityCreated. When true the floating control is never loaded, and the
     * delayed refresh in onResume is skipped.
     */
    private boolean mAssistiveTouchHidden;
    private AssistiveTouchView mAssistiveTouchView;
    private ParentPagerListener mParentPagerListener;

    public void setParentPagerListener(ParentPagerListener parentPagerListener) {
        this.mParentPagerListener = parentPagerListener;
    }

    public void setIndexNavigator(HtmlViewFragment.IndexNavigator navigator) {
        this.mIndexNavigator = navigator;
    }

    /**
     * Registered in onStart and unregistered in onStop for ActionNames.REFRESH_MENU local
     * broadcasts, so only a started fragment rebuilds its menu on request.
     */
    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            refreshOptionsMenu();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. All views are later found through the activity in
        // onActivityCreated, not through this returned view.
        return inflater.inflate(R.layout.dict_htmlview, container, false);
    }

    /**
     * 即使设备有实体菜单键也显示溢出菜单按钮
     **/
    public void onAttach(Activity activity) {

        try {

            ViewConfiguration config = ViewConfiguration.get(activity);

            // Sets the "sHasPermanentMenuKey" field on the ViewConfiguration instance to false
            // through reflection. If the field is missing or inaccessible, the exception is
            // swallowed and attaching goes on unchanged.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }

        } catch (Exception ignored) {
        }
        super.onAttach(activity);
    }

    /**
     * Builds the screen once the activity's views exist: the banner, the WebView with its client,
     * bridge and settings, the starting DBIndex, the toolbar, the assistive touch control, the
     * search bar and the theme. The first entry is shown last, so every view and listener is ready
     * when the page loads.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("AddJavascriptInterface")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final View installView = getSherlockActivity().findViewById(R.id.bottom_install_view);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        // The banner appears only while the "key_show_install_view" preference is still true
        // (default true) and no dictionary is installed. Closing it writes false, so it stays
        // hidden from then on.
        if (prefs.getBoolean("key_show_install_view", true) && !DictRepository.hasInstalledDict()) {
            installView.setVisibility(View.VISIBLE);
            installView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    DictNavigator.openInstallDict(getSherlockActivity());
                }
            });
            getSherlockActivity().findViewById(R.id.install_close).setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    ViewUtils.showMessage(getSherlockActivity(), getString(R.string.install_alert_msg));
                    // The slide-out animation lasts 600 ms. The banner is set to GONE at 610 ms,
                    // just after it ends, and the WebView is asked to lay out again so it fills
                    // the freed space.
                    AnimationType.slideIn.create().setDuration(600L).out(installView);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            installView.setVisibility(View.GONE);
                            if (mWebView != null)
                                mWebView.requestLayout();
                        }
                    }, 610);
                    // commit writes the preference synchronously, so the flag is stored before the
                    // click handler returns.
                    prefs.edit().putBoolean("key_show_install_view", false).commit();
                }
            });
        }

        mTitleText = (TextView) getSherlockActivity().findViewById(R.id.dict_text_word);
        mWebView = (WebView) getSherlockActivity().findViewById(R.id.webview);

        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The client loads the pages and also owns the navigation state (currentIndex,
        // historyStack, expSection, testMode, recordHistory) that this fragment reads and writes
        // field by field.
        mHtmlClient = new DictWebClient(getSherlockActivity(), mWebView);
        // When the client asks for the search to be hidden, the bar closes only if
        // mSearchBarVisible says it is open.
        mHtmlClient.setSearchHiddenCallback(new DictWebClient.SearchHiddenCallback() {
            @Override
            public void onSearchHidden() {
                hideSearchBarIfShown();
            }
        });

        // Page JavaScript calls these methods on the WebView's bridge thread, not the UI thread.
        // getPagePosY and getWikiMenu therefore post their work to the UI thread before touching
        // the history or the menu.
        mJsBridge = new HtmlPageUtil() {
            @Override
            @JavascriptInterface
            public void getPagePosY(String y) {
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // integer, and nothing here catches it.
                final int posY = Integer.parseInt(y);
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the offset on the entry just below the top of the stack. With [A,
                        // B], where B was just pushed, A gets posY, so A carries that position
                        // when goBackInHistory shows it again. With one entry or fewer there is no
                        // earlier entry, and the value is dropped.
                        if (mHtmlClient.historyStack.size() > 1) {
                            mHtmlClient.historyStack.get(mHtmlClient.historyStack.size() - 2).scrollPosY = posY;
                        }
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void addToFavSentence(final String id) {
                // The superclass handles the favourite first. The page marker is updated only
                // while this fragment is visible and the client exists, and the id must parse as
                // an int.
                super.addToFavSentence(id);

                if (mHtmlClient != null && isVisible()) {
                    mHtmlClient.markFavSentence(Integer.parseInt(id));
                }
            }

            @Override
            @JavascriptInterface
            public void getWikiMenu(final String menuString) {
                // Parsing runs on the UI thread, then the menu is rebuilt so the new wiki entries
                // show up. Malformed JSON is logged and leaves the previous mWikiMenuJson in
                // place.
                getSherlockActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mWikiMenuJson = new JSONArray(menuString);
                            refreshOptionsMenu();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void showWikiImages(String jimgs, String cmd) {
                // Every element needs "cmd", "imgurl" and "imgAlt". position ends as the index of
                // the last element whose cmd equals the clicked cmd, or 0 if none match. For
                // example, cmds [a, b, a] with cmd "a" give 0, 0, then 2. A missing key throws
                // JSONException, which is logged, and no browser opens.
                try {
                    JSONArray array = new JSONArray(jimgs);
                    List<String> strings = new ArrayList<String>();
                    List<String> alt = new ArrayList<String>();
                    int position = 0;
                    for (int i = 0; i < array.length(); i++) {
                        position = array.getJSONObject(i).getString("cmd").equals(cmd) ? i : position;
                        strings.add(array.getJSONObject(i).getString("imgurl"));
                        alt.add(array.getJSONObject(i).getString("imgAlt"));
                    }
                    // The URL and alt arrays stay aligned index by index, because each loop pass
                    // adds exactly one item to each list.
                    String[] imgs = strings.toArray(new String[strings.size()]);
                    String[] alts = alt.toArray(new String[alt.size()]);
                    BrowsePictureActivity.startPictureBrowser(getActivity(), imgs, alts, position, mWebView);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // onCreateContextMenu adds dictionary items only for views tagged "dict", so a long press
        // on the page itself adds none of them.
        registerForContextMenu(mWebView);
        mWebView.setWebViewClient(mHtmlClient);
        mSpeechUtil = SpeechUtil.shareInstance(getSherlockActivity());
        // "speechutil" and "htmlutil" are the global names that page scripts use to call these
        // objects. Renaming either one breaks every call from the page.
        mWebView.addJavascriptInterface(mSpeechUtil, "speechutil");
        mWebView.addJavascriptInterface(mJsBridge, "htmlutil");

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cross-file access from file URLs is turned off on API 16 and above, the first level
        // where these setters exist.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                String JsString = result.toString();
                return super.onJsAlert(view, url, message, result);
            }
        });

        Intent intent = getSherlockActivity().getIntent();

        // The top bar is read from the intent only under the new UI. Otherwise mShowTopBar keeps
        // its current value.
        if (MainApplication.useNewUi) {
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("showTopBar"))) {
                mShowTopBar = true;
            } else {
                mShowTopBar = false;
            }
        }

        String word = intent.getStringExtra("word");
        int scrollPos = intent.getIntExtra("htmlScrollY", 0);
        boolean isFromSelf = intent.getBooleanExtra("isFromSelf", false);
        boolean hideAssitive = true;
        // The floating control is hidden when the "ting" extra is 1 or "showTouchView" is false.
        // With neither extra present it is shown, unless the device is a tablet (see below).
        if (intent.getIntExtra("ting", 0) == 1 || !intent.getBooleanExtra("showTouchView", true)) {
            hideAssitive = true;
        } else {
            hideAssitive = false;
        }
        // The start index is chosen in this order: the "word" extra (looked up, or built directly
        // when "wiki" is 1), then an "idx" parcelable on the intent, then "idx" in the fragment
        // arguments.
        DBIndex initIndex = null;
        if (word != null) {

            if (!isFromSelf)
                mFromExternalWord = true;

            if (intent.getIntExtra("wiki", 0) == 1) {
                initIndex = new DBIndex();
                initIndex.word = word;
                // -9990 is the record type the rest of this fragment tests for to take the wiki
                // path. updateTitle cleans the title, the menus list wiki anchors, and no autolink
                // toggle is offered.
                initIndex.recordType = -9990;
            } else {
                // A failed lookup returns null here, which lets the fragment arguments supply the
                // index instead.
                initIndex = DictRepository.lookupIndex(word, false);
            }
        } else {
            mFromExternalWord = false;
            initIndex = intent.getParcelableExtra("idx");
        }

        if (initIndex == null && getArguments() != null) {
            initIndex = (DBIndex) getArguments().getParcelable("idx");
        }

        // A nonzero "htmlScrollY" is copied onto the index, so the client receives the offset
        // together with the entry. A value of 0 cannot be told apart from a missing extra and is
        // ignored.
        if (scrollPos != 0 && initIndex != null)
            initIndex.scrollPosY = scrollPos;

        // Entries opened from ReviewCardListActivity get skipHistory set, which the client reads
        // when it loads them.
        if (ReviewCardListActivity.simpleName.equals(intent.getStringExtra("parentName")) && initIndex != null) {
            initIndex.skipHistory = true;
        }

        applyToolbarState();
        setHasOptionsMenu(true);

        final ViewGroup viewGroup = (ViewGroup) getSherlockActivity().findViewById(R.id.move_view_frame);
        // Tablets always hide the floating control, whatever the intent says.
        if (hideAssitive || MainApplication.isTablet()) {
            mAssistiveTouchHidden = true;
        } else {
            mAssistiveTouchHidden = false;
        }
        if (mAssistiveTouchHidden) {
            viewGroup.setVisibility(View.GONE);
        } else {
            mAssistiveTouchView = (AssistiveTouchView) getSherlockActivity().findViewById(R.id.move_view);
            // Previous and next ask mIndexNavigator for a neighbour and show it without recording
            // history. A null neighbour disables that direction's button and shows a toast, and
            // moving the other way makes the disabled button clickable again. Nothing happens
            // without a navigator.
            mAssistiveTouchView.onLoadView(getSherlockActivity(), viewGroup, new AssitiveTouchActionListener() {

                @Override
                public void onPreviousClick(final RelativeLayout rlPrevious, final RelativeLayout rlNext) {
                    try {
                        if (mIndexNavigator != null) {
                            rlNext.setClickable(true);
                            DBIndex mIndex = mIndexNavigator.getPreviousIndex();
                            if (mIndex != null) {
                                showIndex(mIndex, false);
                            } else {
                                rlPrevious.setClickable(false);
                                Toast.makeText(getActivity(), getSherlockActivity().getString(R.string.toast_nomore_word), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNextClick(final RelativeLayout rlPrevious, final RelativeLayout rlNext) {
                    try {
                        if (mIndexNavigator != null) {
                            rlPrevious.setClickable(true);
                            DBIndex mIndex = mIndexNavigator.getNextIndex();
                            if (mIndex != null) {
                                showIndex(mIndex, false);
                            } else {
                                rlNext.setClickable(false);
                                Toast.makeText(getActivity(), getSherlockActivity().getString(R.string.toast_nomore_word), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageUpClick(final RelativeLayout rlPrevious, final RelativeLayout rlNext) {
                    try {
                        // Moves up one screen height, or 100 px when the activity is gone, and
                        // clamps at 0. For example, 1500 with a 1280 px screen gives 220, and 500
                        // gives max(0, -780) = 0.
                        mScrollY = mWebView.getScrollY();
                        if (getSherlockActivity() == null) {
                            mScrollY -= 100;
                        } else {
                            mScrollY -= ViewUtils.getScreenHeight(getSherlockActivity());
                        }
                        mScrollY = Math.max(0, mScrollY);
                        mWebView.scrollTo(0, mScrollY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageDownClick(final RelativeLayout rlPrevious, final RelativeLayout rlNext) {
                    try {
                        // Moves down one screen height, capped at content height times scale,
                        // which is the page's height in screen pixels. For example, 2000 + 1280
                        // with content 1000 at scale 2.0 gives min(3280, 2000) = 2000.
                        mScrollY = mWebView.getScrollY();
                        if (getSherlockActivity() == null) {
                            mScrollY += 100;
                        } else {
                            mScrollY += ViewUtils.getScreenHeight(getSherlockActivity());
                        }
                        mScrollY = Math.min(mScrollY, (int) (mWebView.getContentHeight() * mWebView.getScale()));
                        mWebView.scrollTo(0, mScrollY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onParentPagerEnable(boolean enable) {
                    setParentPagerEnabled(enable);
                }

            });
            // After loading the control, the user's show or hide preference is applied on top of
            // it.
            updateAssistiveTouch();
        }

        // 页内查找
        mTopSearchBar = (LinearLayout) getSherlockActivity().findViewById(R.id.top_search_bar);
        // The search bar starts hidden with empty text. Typing reaches highlightSearch through
        // onTextChanged.
        mTopSearchBar.setVisibility(View.GONE);
        mSearchEdit = (SearchEditText) getSherlockActivity().findViewById(R.id.web_text_search);
        mSearchEdit.setText("");
        try {
            // If the color lookup fails, for example with a detached activity, the edit keeps its
            // default text color.
            mSearchEdit.setTextColor(getActivity().getResources().getColor(R.color.result_view));
        } catch (Exception e) {
        }
        mSearchEdit.setTextChangedListener(this);
        mSearchEdit.setOnKeyListener(this);

        mPreButton = (ImageButton) getSherlockActivity().findViewById(R.id.btn_pre);
        mPreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous steps backward through the matches (-1) and next steps forward (+1),
                // through scrollToMatch.
                scrollToMatch(true);
            }

        });
        mNextButton = (ImageButton) getSherlockActivity().findViewById(R.id.btn_next);
        mNextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToMatch(false);
            }

        });
        mCloseButton = (ImageButton) getSherlockActivity().findViewById(R.id.btn_close);
        mCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearchBar();
            }
        });
        mClearButton = (ImageButton) getSherlockActivity().findViewById(R.id.btn_clear);
        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field and removes the page highlights directly.
                mSearchEdit.setText("");
                removeHighlight2();
            }
        });

        // WebView remote debugging is turned on only when the build is a debug build and ViewUtils
        // allows it.
        if ((ActivityHelper.isDebugBuild()) && (ViewUtils.canDebugWebView())) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The theme call returns the skin color, and the frame behind the WebView takes the same
        // color so the two match.
        int skinColor = ViewUtils.applyWebViewTheme(getSherlockActivity(), mWebView);
        getSherlockActivity().findViewById(R.id.webviewframe).setBackgroundColor(skinColor);

        // The first entry is shown with recordHistory true. Previous and next, and going back,
        // pass false instead.
        if (initIndex != null) {
            showIndex(initIndex, true);
        }

    }

    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the receiver is registered only between start
        // and stop.
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(mRefreshReceiver, new IntentFilter(ActionNames.REFRESH_MENU));
    }

    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(mRefreshReceiver);
    }

    /**
     * Shows or hides the control's frame according to "tool_general_show_assistiveTouchView"
     * (default true). Hiding also closes the control if it was loaded. Does nothing without an
     * activity, and errors are logged.
     */
    private void updateAssistiveTouch() {
        try {
            if (getSherlockActivity() != null) {
                final ViewGroup viewGroup = (ViewGroup) getSherlockActivity().findViewById(R.id.move_view_frame);
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                boolean show = prefs.getBoolean("tool_general_show_assistiveTouchView", true);
                if (show) {
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    viewGroup.setVisibility(View.GONE);
                    if (mAssistiveTouchView != null)
                        mAssistiveTouchView.closeView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 500 ms after resuming, the control and the toolbar re-read preferences that may have
        // changed while the fragment was paused. This is skipped when the control was hidden at
        // creation.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (!mAssistiveTouchHidden) {
                        updateAssistiveTouch();
                        applyToolbarState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    @Override
    public void onPause() {
        // The control saves its position before the fragment pauses.
        if (mAssistiveTouchView != null)
            mAssistiveTouchView.savePosition();
        super.onPause();
    }

    /**
     * Under the new UI, typing first switches the navigation listener to page 1, the same page
     * used when the search bar opens, and then highlights the text.
     */
    public void onTextChanged(String text) {
        if (MainApplication.useNewUi)
            if (mStateListener != null)
                mStateListener.switchToPage(1);
        highlightSearch(text);
    }

    @Override
    public void onBackButtonClicked() {
    }

    /**
     * Returning false leaves every key event to the search edit's default handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Empty text removes the highlights and hides the clear button. Otherwise the page's highlight
     * and scrollToHighlight(1) run, and 300 ms later the view moves up by the bar height plus 5 px
     * so the match is not under the bar. The return value is always 0; the count from the script
     * is not read back.
     */
    int highlightSearch(String text) {
        if (text.length() == 0) {
            removeHighlight2();
            mClearButton.setVisibility(View.GONE);
        } else {
            mClearButton.setVisibility(View.VISIBLE);
            // 转义反斜杠和单引号，使其能放入 JS 字符串
            String code = String.format("function f(){ var c=highlight(document.body, '%s');scrollToHighlight(1); return c; } f();",
                    text.replace("\\", "\\\\").replace("'", "\\'"));
            // A "javascript:" URL runs in the page already loaded, so highlight and
            // scrollToHighlight must be defined by that page.
            mWebView.loadUrl("javascript: " + code);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.scrollTo(0, mWebView.getScrollY() - mTopSearchBar.getHeight() - 5);
                }
            }, 300);

        }
        return 0;
    }

    /**
     * Does nothing while the search text is empty. reverse selects -1, otherwise +1. After 100 ms
     * the view moves up by the bar height plus 20 px, unless it is already at the top.
     */
    void scrollToMatch(boolean reverse) {
        if (!"".equals(mSearchEdit.getText().toString())) {
            String code = String.format("scrollToHighlight(%d);", reverse ? -1 : 1);
            mWebView.loadUrl("javascript: " + code);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mWebView.getScrollY() != 0) {
                        mWebView.scrollTo(0, mWebView.getScrollY() - mTopSearchBar.getHeight() - 20);
                    }
                }
            }, 100);

        }
    }

    void removeHighlight2() {
        mWebView.loadUrl("javascript: removeHighlight();");
    }

    /**
     * Clears the highlights first, then decides by the bar's actual visibility. Hiding slides it
     * up over 300 ms, sets it INVISIBLE, hides the keyboard, restores autolink and selects page 0.
     * Showing slides it down over 400 ms, selects and re-highlights any leftover text, focuses the
     * edit, shows the keyboard after 200 ms, turns autolink off and selects page 1.
     */
    private void toggleSearchBar() {

        try {
            removeHighlight2();
            if (mTopSearchBar.getVisibility() == View.VISIBLE) {
                mSearchBarVisible = false;
                TranslateAnimation slide = new TranslateAnimation(0, 0, 0, -getResources().getDisplayMetrics().heightPixels);
                slide.setDuration(300);
                slide.setFillAfter(false);
                mTopSearchBar.setAnimation(slide);
                if (mTopSearchBar.getVisibility() == View.VISIBLE)
                    mTopSearchBar.setVisibility(View.INVISIBLE);
                ViewUtils.hideKeyboard(getSherlockActivity(), mSearchEdit);
                setAutoLink(false);
                if (MainApplication.useNewUi)
                    if (mStateListener != null)
                        mStateListener.switchToPage(0);
            } else {
                mSearchBarVisible = true;
                TranslateAnimation slide = new TranslateAnimation(0, 0, -getResources().getDisplayMetrics().heightPixels, 0);
                slide.setDuration(400);
                slide.setFillAfter(false);
                mTopSearchBar.setAnimation(slide);
                if (mTopSearchBar.getVisibility() != View.VISIBLE)
                    mTopSearchBar.setVisibility(View.VISIBLE);

                if (mSearchEdit.getText().length() > 0) {
                    mSearchEdit.setSelection(0, mSearchEdit.getText().length());
                    highlightSearch(mSearchEdit.getText().toString());
                }
                mSearchEdit.requestFocus();
                mSearchEdit.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ViewUtils.showKeyboard(getSherlockActivity(), mSearchEdit);
                    }

                }, 200);
                setAutoLink(true);
                if (MainApplication.useNewUi)
                    if (mStateListener != null)
                        mStateListener.switchToPage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the flag, not the view state, so it does nothing after onActivityCreated until the bar
     * has been opened once.
     */
    private void hideSearchBarIfShown() {
        try {
            if (mSearchBarVisible)
                toggleSearchBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true forces links off in the client. false restores the stored "tool_general_autolink"
     * preference, which defaults to true.
     */
    private void setAutoLink(boolean off) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        boolean autolink = prefs.getBoolean("tool_general_autolink", true);
        if (off) {
            mHtmlClient.setAutoLinkEnabled(false);
        } else {
            mHtmlClient.setAutoLinkEnabled(autolink);
        }
        
    }

    /**
     * Calls AppConfig.release and detaches the client's load listener, so later page loads stop
     * reporting to it.
     */
    public void releaseWebState() {
        AppConfig.release();
        if (mHtmlClient != null) {
            mHtmlClient.setLoadListener(null);
        }
    }

    /**
     * Dispatches on the result's "tag" extra, not on requestCode. Null data leaves the tag empty,
     * so nothing happens. For a category pick, both OK and CANCELED store the returned item, and
     * CANCELED also resets the page rating to 0. For a thumbnail pick, resultCode 1
     * (Activity.RESULT_FIRST_USER, distinct from RESULT_OK, which is -1) clears the thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String tag = "";
        if (data != null) {
            tag = data.getStringExtra("tag");
        }
        if ("PICK_STUDY_CATEGORY_REQUEST".equals(tag)) {
            if (resultCode == Activity.RESULT_OK) {
                mHtmlClient.studyCategory = data.getParcelableExtra("CustomizeListItem");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mHtmlClient.studyCategory = data.getParcelableExtra("CustomizeListItem");
                mHtmlClient.updateRating(0, mWebView);
            }
        } else if ("PICK_THUMBNAIL_REQUEST".equals(tag)) {
            if (resultCode == 1) {
                mHtmlClient.clearThumbnail();
            } else if (resultCode == Activity.RESULT_OK) {
                mHtmlClient.setThumbnail();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the top bar again and replaces the stack with a new empty one, but only when a stack
     * already exists. Errors are logged.
     */
    public void resetHistory() {
        try {
            mShowTopBar = true;
            if (mHtmlClient.historyStack != null)
                mHtmlClient.historyStack = new Stack<DBIndex>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving test mode, or running on a tablet, re-applies the toolbar before testMode is
     * cleared. The search bar closes, then the client receives the history flag and the index,
     * loads it, and the title follows. Any exception is logged and the page stays as it was.
     */
    public void showIndex(DBIndex index, Boolean recordHistory) {
        try {

            if (mHtmlClient.testMode || MainApplication.isTablet()) {
                applyToolbarState();
            }
            mHtmlClient.testMode = false;
            hideSearchBarIfShown();
            mHtmlClient.recordHistory = recordHistory;
            mHtmlClient.currentIndex = index;
            mHtmlClient.loadIndex(mHtmlClient.currentIndex);
            updateTitle(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the wiki record type, removes ".html", turns underscores into spaces and passes the
     * result through JniApi.simplize, so "Foo_bar.html" becomes "Foo bar" before that call. On a
     * tablet with the top bar, the home button shows only when the history holds more than one
     * entry. Otherwise the action bar gets standard mode, an up arrow and the word as its title. A
     * null index is ignored.
     */
    public void updateTitle(DBIndex index) {
        if (index != null) {
            String wordStr = index.word;
            if (index.recordType == -9990) {
                wordStr = wordStr.replace(".html", "").replace("_", " ");
                wordStr = JniApi.simplize(wordStr);
            }
            if (mShowTopBar && MainApplication.isTablet()) {
                mTitleText.setText(wordStr);
                getSherlockActivity().findViewById(R.id.dict_pad_title_layout).setVisibility(View.VISIBLE);
                if (mHtmlClient.historyStack.size() <= 1)
                    getSherlockActivity().findViewById(R.id.btn_home).setVisibility(View.GONE);
                else
                    getSherlockActivity().findViewById(R.id.btn_home).setVisibility(View.VISIBLE);
            } else {
                ActionBar mActionBar = getSherlockActivity().getSupportActionBar();
                if (mActionBar != null) {
                    mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                    mActionBar.setDisplayShowHomeEnabled(false);
                    mActionBar.setDisplayHomeAsUpEnabled(true);
                    mActionBar.setDisplayShowTitleEnabled(true);
                    mActionBar.setTitle(wordStr);
                }
            }
        }
    }

    /**
     * 清除历史堆栈
     */
    public void clearHistory() {
        // Below KitKat the WebView is also blanked. Any error is swallowed.
        try {
            mHtmlClient.historyStack.clear();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                mWebView.loadUrl("about:blank");
        } catch (Exception e) {
        }
    }

    /**
     * 更新皮肤之后刷新页面
     */
    public void refreshContent() {
        // Skipped in test mode or with no current index. Re-themes, then reloads the current index
        // through the client directly, so the history flag and the title are left as they were.
        try {
            if (mHtmlClient != null && !mHtmlClient.testMode && mHtmlClient.currentIndex != null) {
                ViewUtils.applyWebViewTheme(getSherlockActivity(), getWebView());
                ViewUtils.refreshTheme(getSherlockActivity());
                mHtmlClient.loadIndex(mHtmlClient.currentIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置测试模式，测试模式下隐藏标题栏和底部栏
     */
    public void setTestMode(boolean TestMode) {
        // Clears the history first. Entering test mode hides the pad title, the home button and
        // the bottom bar and sets a placeholder title. Leaving it shows the pad title and the
        // bottom bar again, while the home button stays as it was until updateTitle runs. The next
        // showIndex re-applies the toolbar because testMode was still true.
        try {
            clearHistory();
            mHtmlClient.testMode = TestMode;
            mShowTopBar = !TestMode;
            if (TestMode) {
                getSherlockActivity().findViewById(R.id.dict_pad_title_layout).setVisibility(View.GONE);
                mTitleText.setText(getString(R.string.test_navi_word));
                getSherlockActivity().findViewById(R.id.btn_home).setVisibility(View.GONE);
                getSherlockActivity().findViewById(R.id.bottombar).setVisibility(View.GONE);
            } else {
                getSherlockActivity().findViewById(R.id.dict_pad_title_layout).setVisibility(View.VISIBLE);
                getSherlockActivity().findViewById(R.id.bottombar).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public DictWebClient getHtmlClient() {
        return mHtmlClient;
    }

    /**
     * Has no effect before onActivityCreated has created the client; the listener is simply
     * dropped.
     */
    public void setHtmlClientListener(DictWebClient.LoadListener mListener) {
        if (mHtmlClient != null)
            mHtmlClient.setLoadListener(mListener);
    }

    public void setStateListener(NavigationListener mStateListener) {
        this.mStateListener = mStateListener;
    }

    /**
     * Forwards the tag only when the control was loaded and the preference shows it. Errors are
     * logged.
     */
    public void updateParentTag(int TAG) {
        try {
            if (mAssistiveTouchView != null && getSherlockActivity() != null) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                boolean show = prefs.getBoolean("tool_general_show_assistiveTouchView", true);
                if (show)
                    mAssistiveTouchView.onUpdateParentTag(TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleAction(int action) {
        if (mAssistiveTouchView != null) {
            mAssistiveTouchView.onHandlerAction(action);
        }
    }

    /**
     * Updates the shared static first, then notifies the listener if one is set.
     */
    public void setParentPagerEnabled(boolean enabled) {
        sParentPagerEnabled = enabled;
        if (mParentPagerListener != null) {
            mParentPagerListener.onParentPagerEnable2(enabled);
        }
    }

    /**
     * Cg entry i gets id 1000 + i + 1, so the first is 1001. handleMenuItem accepts 1001 to 1029
     * and subtracts 1001, so at most 29 entries can be reached. 1000 itself is the Cg submenu's
     * id, which openDictMenu opens.
     */
    private static final int CG_MENU_BASE = 1000;

    /**
     * Fills the list through JniApi.getCgList with 0L, adds one item per name in group 1, then
     * adds the suggestion item with order 10000 so it sorts after the names.
     */
    private void addCgMenuItems(final Menu m) {
        ArrayList<String> cg = new ArrayList<String>(0);
        JniApi.getCgList(cg, 0L);
        for (int i = 0; i < cg.size(); ++i) {
            m.add(1, i + CG_MENU_BASE + 1, i, cg.get(i));
        }
        m.add(1, MENU_ID_ADD_SUGGESTION, SECTION_MENU_BASE, getString(R.string.MENU_AddSug));
    }

    /**
     * Same numbering as the options version, for the context menu opened from the dict button,
     * without the suggestion item.
     */
    public static void addCgContextItems(final ContextMenu m, Context ctx) {
        ArrayList<String> cg = new ArrayList<String>(0);
        JniApi.getCgList(cg, 0L);
        for (int i = 0; i < cg.size(); ++i) {
            m.add(1, i + CG_MENU_BASE + 1, i, cg.get(i));
        }
    }

    /**
     * Items go into MENU_GROUP_DICT with id 20000 + i and order i. A malformed element stops the
     * loop, and items already added stay in the menu.
     */
    private void addWikiMenuItems(final Menu m) {
        try {
            if (mWikiMenuJson != null) {
                for (int i = 0; i < mWikiMenuJson.length(); ++i) {
                    m.add(MENU_GROUP_DICT, i + WIKI_MENU_BASE, i, mWikiMenuJson.getJSONObject(i).getString("textContent"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The context menu counterpart of addWikiMenuItems, with the same ids, so handleMenuItem
     * serves both.
     */
    private void addWikiContextItems(final ContextMenu m) {
        try {
            if (mWikiMenuJson != null) {
                for (int i = 0; i < mWikiMenuJson.length(); ++i) {
                    m.add(MENU_GROUP_DICT, i + WIKI_MENU_BASE, i, mWikiMenuJson.getJSONObject(i).getString("textContent"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the submenu, then adds: the show-Cg item first, only when a Cg page exists for the
     * current word; one item per expSection entry with id 10001 + i; and expand-all last, placed
     * there by its order 99999.
     */
    private void addDictMenuItems(final Menu m) {
        m.clear();
        if (DictRepository.hasCgHtml()) {
            if (DictRepository.findCgIndex(mHtmlClient.currentIndex.word) != null)
                m.add(MENU_GROUP_DICT, MENU_ID_SHOW_CG, 0, R.string.dict_html_showcg);
        }
        for (int i = 0; i < mHtmlClient.expSection.size(); ++i) {
            m.add(MENU_GROUP_DICT, SECTION_MENU_BASE + i + 1, i, mHtmlClient.expSection.get(i).title);
        }
        m.add(MENU_GROUP_DICT, MENU_ID_EXPAND_ALL, 99999, R.string.MENU_ExpandAll);
    }

    /**
     * Static counterpart for context menus, reading the passed client's current index and
     * sections. It does not clear, since it adds to the menu it is given.
     */
    public static void addDictContextItems(final ContextMenu m, DictWebClient wc, Context ctx) {
        if (DictRepository.hasCgHtml()) {
            if (DictRepository.findCgIndex(wc.currentIndex.word) != null)
                m.add(MENU_GROUP_DICT, MENU_ID_SHOW_CG, 0, R.string.dict_html_showcg);
        }
        for (int i = 0; i < wc.expSection.size(); ++i) {
            m.add(MENU_GROUP_DICT, SECTION_MENU_BASE + i + 1, i, wc.expSection.get(i).title);
        }
        m.add(MENU_GROUP_DICT, MENU_ID_EXPAND_ALL, 99999, R.string.MENU_ExpandAll);
    }

    /**
     * The flag is true only during invalidateOptionsMenu. An onPrepareOptionsMenu that runs inside
     * that call rebuilds the full menu. Without an activity this only toggles the flag.
     */
    public void refreshOptionsMenu() {
        mRefreshingOptionsMenu = true;
        SherlockFragmentActivity sa = getSherlockActivity();
        if (sa != null) {
            sa.invalidateOptionsMenu();
        }
        mRefreshingOptionsMenu = false;
    }

    /**
     * Clears the menu, remembers it, and adds nothing until the client has a current index. With
     * the expanded toolbar off, speak and the dictionary submenu go in the action bar, because the
     * bottom bar carrying those buttons is hidden then. Cg entries get submenu 1000 with
     * show-original and the Cg list. Other entries get submenu 10000 with wiki or section items,
     * plus note and study. Search, suggestion and toolbar settings are always added, and autolink
     * is added except for wiki.
     */
    private void buildOptionsMenu(final Menu m) {
        m.clear();
        mOptionsMenu = m;

        if (mHtmlClient != null && mHtmlClient.currentIndex != null) {

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
            boolean ToolBarVisible = prefs.getBoolean("tool_general_exptoolbar", false);

            if (!ToolBarVisible) {

                MenuItem menuItem = m.add(Menu.NONE, MENU_ID_SPEAK, 0, R.string.main_menu_speak);
                menuItem.setIcon(R.drawable.actionbar_icon_speak);
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            }

            if (mHtmlClient.currentIndex.isCg()) {
                if (!ToolBarVisible) {
                    SubMenu subMenu = m.addSubMenu(Menu.NONE, CG_MENU_BASE, 1, R.string.MENU_CGTYPE);
                    MenuItem item = subMenu.getItem();
                    item.setIcon(R.drawable.actionbar_icon_dictlist);
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                    subMenu.add(Menu.NONE, MENU_ID_SHOW_ORG_WORD, 0, R.string.MENU_CG_ShowOrgWord);
                    addCgMenuItems(subMenu);
                }
            } else {
                if (!ToolBarVisible) {
                    SubMenu subMenu = m.addSubMenu(Menu.NONE, SECTION_MENU_BASE, 1, R.string.MENU_DICList);
                    MenuItem item = subMenu.getItem();
                    item.setIcon(R.drawable.actionbar_icon_dictlist);
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                    if (mHtmlClient.currentIndex.recordType == -9990) {
                        addWikiMenuItems(subMenu);
                    } else {
                        addDictMenuItems(subMenu);
                    }
                }
                m.add(Menu.NONE, MENU_ID_ADD_NOTE, 0, R.string.MENU_AddNote);
                m.add(Menu.NONE, MENU_ID_ADD_STUDY, 0, R.string.MENU_AddStudy);
            }

            m.add(Menu.NONE, MENU_ID_SHOW_SEARCH, 0, getString(R.string.Menu_Show_Search));

            m.add(MENU_GROUP_DICT, MENU_ID_ADD_SUGGESTION, 0, getString(R.string.MENU_AddSug));

            if (mHtmlClient.currentIndex.recordType != -9990) {
                boolean autolink = prefs.getBoolean("tool_general_autolink", true);
                if (autolink) {
                    m.add(Menu.NONE, MENU_ID_TOGGLE_AUTOLINK, 0, R.string.MENU_DisableHtmlLink);
                } else {
                    m.add(Menu.NONE, MENU_ID_TOGGLE_AUTOLINK, 0, R.string.MENU_EnableHtmlLink);
                }
            }

            m.add(Menu.NONE, MENU_ID_EXPAND_TOOLBAR, 0, R.string.tool_general_ex_title_menu);

        }

    }

    /**
     * 手动弹出单词解释对应的菜单
     */
    public void openDictMenu() {
        if (mOptionsMenu != null) {
            boolean isCg = mHtmlClient != null && mHtmlClient.currentIndex != null && mHtmlClient.currentIndex.isCg();
            mOptionsMenu.performIdentifierAction(isCg ? CG_MENU_BASE : SECTION_MENU_BASE, 0);
        } else {
            final ImageButton btn_dict = (ImageButton) getSherlockActivity().findViewById(R.id.btn_dict);
            getSherlockActivity().openContextMenu(btn_dict);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Tablets add no options items here, which leaves mOptionsMenu null for them. Phones build
        // the full menu.
        if (MainApplication.isTablet()) {
            super.onCreateOptionsMenu(menu, inflater);
        } else {
            buildOptionsMenu(menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // On phones the menu is rebuilt only during refreshOptionsMenu. Other calls just retitle
        // the autolink item to match the stored preference.
        if (MainApplication.isTablet()) {
            super.onPrepareOptionsMenu(menu);
        } else {
            if (mRefreshingOptionsMenu)
                buildOptionsMenu(menu);
            else {
                MenuItem item = menu.findItem(MENU_ID_TOGGLE_AUTOLINK);
                if (item != null) {
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                    boolean autolink = prefs.getBoolean("tool_general_autolink", true);
                    if (autolink) {
                        item.setTitle(R.string.MENU_DisableHtmlLink);
                    } else {
                        item.setTitle(R.string.MENU_EnableHtmlLink);
                    }
                }
            }
            super.onPrepareOptionsMenu(menu);
        }
    }

    /**
     * Finds the WebView again if it is missing. handleMenuItem always returns true and exceptions
     * are swallowed, so every item, known or not, is reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        try {
            if (mWebView == null) {
                mWebView = (WebView) getSherlockActivity().findViewById(R.id.webview);
            }
            handled = handleMenuItem(item.getItemId());
        } catch (Exception e) {
        }
        return handled;
    }

    /**
     * Context menu items share the same id space and handler as the options menu.
     */
    public boolean onContextItemSelected(android.view.MenuItem item) {
        boolean handled = true;
        try {
            handled = handleMenuItem(item.getItemId());
        } catch (Exception e) {
        }
        return handled;
    }

    public boolean canNavigateBack() {
        return false; // 不消耗按键
    }

    /**
     * With one entry or none, it only closes the search bar and returns true. Otherwise it pops
     * the top entry and shows the new top without recording it: [A, B, C] becomes [A, B] and B is
     * shown. The menu is then rebuilt and false is returned.
     */
    public boolean goBackInHistory() {
        boolean ret = true; // 消耗按键
        if (mHtmlClient.historyStack.size() <= 1) {
            hideSearchBarIfShown();
        } else {
            mHtmlClient.historyStack.pop();
            showIndex(mHtmlClient.historyStack.lastElement(), false);
            refreshOptionsMenu();
            ret = false; // 不消耗按键
        }
        return ret;
    }

    /**
     * The ranges are checked before the switch: 1001 to 1029 for Cg, 10001 to 10099 for sections,
     * 20000 to 20999 for wiki. The fixed ids (2 to 13 and 9999) fall outside all of them, so they
     * reach the switch. Always returns true.
     */
    public boolean handleMenuItem(int item) {
        boolean handled = true;
        if (item > CG_MENU_BASE && item < (CG_MENU_BASE + 30)) {
            if (DictRepository.hasCgHtml()) {
                // With Cg HTML available, the page for that position is loaded directly, with
                // relative URLs resolved against the app's assets. Otherwise the current index's
                // recordType is overwritten from JniApi.getWhichCg, and the explanation is loaded
                // asynchronously into the WebView.
                String html = DictRepository.getCgHtml(item - CG_MENU_BASE - 1);
                mWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
            } else {
                getHtmlClient().currentIndex.recordType = JniApi.getWhichCg(item - CG_MENU_BASE - 1);
                DictRepository.loadExplain(getSherlockActivity(), getHtmlClient().currentIndex, 0, new LookupCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResult(boolean hasLookedUp, DBIndex outIdx, HtmlExplain he) {
                        mWebView.loadDataWithBaseURL("file:///android_asset/", he.html, "text/html", "utf-8", null);
                    }
                });
            }
        } else if (item > SECTION_MENU_BASE && item < (SECTION_MENU_BASE + 100)) {
            // Jumps to the section's anchor in the page. For example, id 10003 uses
            // expSection.get(2). The menu is invalidated afterwards.
            String code = "javascript:" + "window.location = " + "'#" + mHtmlClient.expSection.get(item - SECTION_MENU_BASE - 1).sectionId + "';";
            mWebView.loadUrl(code);
            if (getSherlockActivity() != null) {
                getSherlockActivity().invalidateOptionsMenu();
            }
        } else if (item >= WIKI_MENU_BASE && item < (WIKI_MENU_BASE + 1000)) {
            // For example, id 20002 selects wiki entry 2 and calls the page's MobileMenuJumpTo
            // with its "id". Ids at or beyond the array length do nothing.
            int wikiItem = item - WIKI_MENU_BASE;
            if (wikiItem < mWikiMenuJson.length()) {
                try {
                    final String id = mWikiMenuJson.getJSONObject(wikiItem).getString("id");
                    String code = "javascript:" + "MobileMenuJumpTo('" + id + "');";
                    mWebView.loadUrl(code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (getSherlockActivity() != null) {
                    getSherlockActivity().invalidateOptionsMenu();
                }
            }
        } else {
            switch (item) {
                case MENU_ID_SHOW_ORG_WORD: {
                    mHtmlClient.showOriginalWord();
                    break;
                }
                case MENU_ID_SHOW_CG: {
                    DBIndex cgIndex = DictRepository.findCgIndex(mHtmlClient.currentIndex.word);
                    mHtmlClient.loadIndex(cgIndex);
                    refreshOptionsMenu();
                    break;
                }
                case MENU_ID_ADD_NOTE: {
                    mHtmlClient.addNote(mWebView);
                    break;
                }
                case MENU_ID_ADD_STUDY: {
                    // Toggles study status. A positive rating is erased and set to 0; otherwise
                    // the entry is added with rating 1. In both cases the page shows the new
                    // rating.
                    CustomizeListItem rec = CustomizeManager.getStudyItem(mHtmlClient.currentIndex.word, mHtmlClient.currentIndex.recordType);

                    if (rec.rating > 0) {
                        rec.rating = 0;
                        JniApi.eraseStudyRate(JniApi.ptr_Customize(), rec.idx);
                    } else {
                        rec.rating = 1;
                        CustomizeManager.addToStudyList(mHtmlClient.currentIndex, rec.rating);
                    }
                    mHtmlClient.updateRating(rec.rating, mWebView);

                    break;
                }
                case MENU_ID_SPEAK: {
                    mSpeechUtil.tryRead(mHtmlClient.currentIndex, true);
                    break;
                }
                case MENU_ID_ADD_SUGGESTION: {
                    Intent intent = new Intent(getSherlockActivity(), DictFeedbackActivity.class);
                    intent.putExtra("word", mHtmlClient.currentIndex.word);
                    startActivity(intent);

                    break;
                }
                case MENU_ID_TOGGLE_AUTOLINK: {
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                    SharedPreferences.Editor e = prefs.edit();
                    // Flips and commits the stored preference, then applies it to the client at
                    // once. The menu title follows on the next onPrepareOptionsMenu.
                    boolean autolink = !prefs.getBoolean("tool_general_autolink", true);
                    e.putBoolean("tool_general_autolink", autolink);
                    e.commit();
                    mHtmlClient.setAutoLinkEnabled(autolink);

                    break;
                }
                case MENU_ID_EXPAND_TOOLBAR: {
                    startActivity(new Intent(getSherlockActivity(), GeneralPreferenceActivity.class).putExtra("html", "1"));
                    break;
                }
                case MENU_ID_EXPAND_ALL: {
                    mWebView.loadUrl("javascript: toggleExpDivAll();");
                    break;
                }
                case MENU_ID_TOGGLE_TOOLBAR: {
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                    SharedPreferences.Editor e = prefs.edit();
                    // Flips the expanded toolbar preference. The bottom bar is re-applied and the
                    // menu rebuilt, because which items sit in the action bar depends on this
                    // flag.
                    boolean autolink = !prefs.getBoolean("tool_general_exptoolbar", false);
                    e.putBoolean("tool_general_exptoolbar", autolink);
                    e.commit();
                    applyToolbarState();
                    refreshOptionsMenu();
                    break;
                }
                case MENU_ID_SHOW_SEARCH: {
                    toggleSearchBar();
                    break;
                }
                case MENU_ID_SPEECH_SETTING: {
                	// A failure to start the speech settings screen is logged and the menu action
                	// still counts as handled.
                	try {
						startActivity(new Intent(getSherlockActivity(),SpeechSettingActivity.class));
					} catch (Exception e) {
						 e.printStackTrace();
					}
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return handled;
    }

    /**
     * Only views tagged "dict", which is the bottom dict button, get items: the Cg list, wiki
     * anchors or the dictionary sections, depending on the current entry. Any exception is
     * swallowed, leaving the menu without these items.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
        try {
            if (v.getTag().equals("dict")) {
                if (mHtmlClient.currentIndex.isCg()) {
                    addCgContextItems(menu, getSherlockActivity());
                } else {
                    if (mHtmlClient.currentIndex.recordType == -9990) {
                        addWikiContextItems(menu);
                    } else {
                        addDictContextItems(menu, mHtmlClient, getSherlockActivity());
                    }
                }
            }
            super.onCreateContextMenu(menu, v, menuInfo);
        } catch (Exception e) {
        }
    }

    /**
     * The bottom bar shows when "tool_general_exptoolbar" is true or on tablets. A tablet with the
     * top bar also shows the pad title and sends the home button to goBackInHistory. The dict,
     * speak and more buttons are wired on every call, and each new listener replaces the previous
     * one.
     */
    private void applyToolbarState() {
        final Context ctx = getContext();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean ToolBarVisible = prefs.getBoolean("tool_general_exptoolbar", false);

        if (ToolBarVisible || MainApplication.isTablet()) {
            if (mShowTopBar && MainApplication.isTablet()) {
                getSherlockActivity().findViewById(R.id.dict_pad_title_layout).setVisibility(View.VISIBLE);
                View mHomeView = getSherlockActivity().findViewById(R.id.btn_home);
                if (mHomeView != null) {
                    mHomeView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goBackInHistory();
                        }
                    });
                }
            }
            getSherlockActivity().findViewById(R.id.bottombar).setVisibility(View.VISIBLE);
        } else {
            getSherlockActivity().findViewById(R.id.bottombar).setVisibility(View.GONE);
        }

        ImageButton btn_dict = (ImageButton) getSherlockActivity().findViewById(R.id.btn_dict);
        btn_dict.setTag("dict");
        registerForContextMenu(btn_dict);
        btn_dict.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getSherlockActivity().openContextMenu(v);
            }
        });

        ImageButton btn_speak = (ImageButton) getSherlockActivity().findViewById(R.id.btn_speak);
        btn_speak.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpeechUtil.tryRead(mHtmlClient.currentIndex, true);
            }
        });

        ImageButton btn_more = (ImageButton) getSherlockActivity().findViewById(R.id.btn_more);
        btn_more.setTag("more");
        btn_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainApplication.useNewUi) {
                    ArrayList<DictMenuInfo> menuInfos = ListUtils.createMenuInfoList();
                    menuInfos.add(new DictMenuInfo(MENU_ID_ADD_NOTE, getSherlockActivity().getString(R.string.MENU_AddNote)));
                    menuInfos.add(new DictMenuInfo(MENU_ID_ADD_STUDY, getSherlockActivity().getString(R.string.MENU_AddStudy)));
                    // The preference is read when the button is clicked, so the autolink title
                    // matches the current setting.
                    boolean autolink = prefs.getBoolean("tool_general_autolink", true);
                    if (autolink) {
                        menuInfos.add(new DictMenuInfo(MENU_ID_TOGGLE_AUTOLINK, getSherlockActivity().getString(R.string.MENU_DisableHtmlLink)));
                    } else {
                        menuInfos.add(new DictMenuInfo(MENU_ID_TOGGLE_AUTOLINK, getSherlockActivity().getString(R.string.MENU_EnableHtmlLink)));
                    }
                    menuInfos.add(new DictMenuInfo(MENU_ID_SHOW_SEARCH, getSherlockActivity().getString(R.string.Menu_Show_Search)));
                    menuInfos.add(new DictMenuInfo(MENU_ID_SPEECH_SETTING, getSherlockActivity().getString(R.string.speech_title)));
                    menuInfos.add(new DictMenuInfo(MENU_ID_EXPAND_TOOLBAR, getSherlockActivity().getString(R.string.tool_general_ex_title)));
                    // The popup's item ids go to handleMenuItem, the same ids the options menu
                    // uses.
                    new DictMenuPopWindow(getSherlockActivity(), menuInfos, new MenuClickCallback() {

                        @Override
                        public void onClick(int res) {
                            try {
                                handleMenuItem(res);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).showMenuViewAction(v);

                } else {
                    getSherlockActivity().openOptionsMenu();
                }
            }

        });

    }

    /**
     * Supplies neighbouring entries for the floating control's previous and next buttons.
     * Returning null marks the end in that direction.
     */
    public interface IndexNavigator {

        /**
         * @return the index to display, or null if there is no more word
         */
        public DBIndex getPreviousIndex();

        /**
         * Uses the same convention as getPreviousIndex: null means there is no further word.
         */
        public DBIndex getNextIndex();

    }

    /**
     * Notified each time setParentPagerEnabled runs, with the new value.
     */
    public interface ParentPagerListener {
        public void onParentPagerEnable2(boolean enable);
    }

    /**
     * Group ids and item ids are separate, so sharing the value 2 with MENU_ID_SHOW_ORG_WORD does
     * not clash.
     */
    private static final int MENU_GROUP_DICT = 2;
    /**
     * 9999 lies between the Cg range (1001 to 1029) and the section range (10001 to 10099), so
     * handleMenuItem reaches it in the switch.
     */
    private static final int MENU_ID_SHOW_CG = 9999;
    private static final int MENU_ID_ADD_NOTE = 3;
    private static final int MENU_ID_ADD_STUDY = 4;
    private static final int MENU_ID_SPEAK = 5;
    private static final int MENU_ID_TOGGLE_AUTOLINK = 6;
    private static final int MENU_ID_SHOW_SEARCH = 7;
    private static final int MENU_ID_SHOW_ORG_WORD = 2;
    private static final int MENU_ID_RESERVED_EIGHT = 8;
    private static final int MENU_ID_TOGGLE_TOOLBAR = 9;
    private static final int MENU_ID_ADD_SUGGESTION = 10;
    private static final int MENU_ID_SPEECH_SETTING = 11;
    private static final int MENU_ID_EXPAND_TOOLBAR = 12;
    private static final int MENU_ID_RESERVED_ONE = 1;
    private static final int MENU_ID_EXPAND_ALL = 13;
    /**
     * Section i gets id 10001 + i, and 10000 itself is the section submenu's id. It is also used
     * as the order of the suggestion item in addCgMenuItems.
     */
    private static final int SECTION_MENU_BASE = 10000;
    private static final String TAG = HtmlViewFragment.class.getName();

}
