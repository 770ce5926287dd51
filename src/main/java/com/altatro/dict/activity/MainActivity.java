/*
 * Runs the app's main screen: a sliding left menu plus a content frame whose fragment is picked by
 * the static currentMode. On creation it reads LocalStorage.mainStorageCheckResult and either
 * loads content or shows a storage alert, with this activity passed as the alert's listener.
 * Left-menu choices arrive in onPageRequested, which either posts a delayed page opening on
 * uiHandler or starts a storage sync or clean. Back handling asks the sliding menu first, then the
 * current fragment, and only then exits. updateHomeState switches the action-bar home icon and the
 * menu's swipe mode together between a "menu" state and a "back" state.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.crashlytics.android.Crashlytics;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.ArrayRes;
import com.altatro.dict.DimenRes;
import com.altatro.dict.DrawableRes;
import com.altatro.dict.IdRes;
import com.altatro.dict.LayoutRes;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.StorageActions;
import com.altatro.dict.StringRes;
import com.altatro.dict.activity.dict.CustomizedBaseFragment;
import com.altatro.dict.activity.dict.DictionaryBaseFragment;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.dict.TranslationFragment;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.misc.PromotionActivity;
import com.altatro.dict.activity.pref.GeneralPreferenceActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.activity.pref.SuggestionActivity;
import com.altatro.dict.service.PeldeniaService;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.dict.util.StorageListener;
import com.altatro.dict.util.RegistrationUtil;
import com.altatro.dict.util.ViewUtils;
import com.altatro.utils.EuUtil;
import com.altatro.review.activity.fragment.ReviewMainFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class MainActivity extends SlidingFragmentActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PathChangeListener,
        StorageListener {

    /**
     * Mode values are also indexes into the menu_titles array in initContent, and the cases
     * handled by showFragment, so their order must match that array.
     */
    public static final int MODE_DICTIONARY = 0;
    public static final int MODE_TRANSLATION = 1;
    public static final int MODE_CUSTOMIZED = 2;
    public static final int MODE_REVIEW = 3;
    public static final int MODE_SENTENCE = 4;

    /**
     * Item ids for the overflow submenu, matched in onMenuItemSelected.
     */
    private static final int MENU_PREFERENCES = 201;

    private static final int MENU_SUGGESTION = 202;

    private static final int MENU_LOGIN = 203;

    private static final int MENU_REGISTER = 204;

    private static final int MENU_DICT_MANAGE = 205;

    private static final int MENU_PROMOTION = 206;

    private static final int MENU_QUIT = 207;

    /**
     * Assigned in initContent, or fetched lazily from getSlidingMenu by hideKeyboard and
     * showKeyboard.
     */
    private SlidingMenu slidingMenu;

    /**
     * Checked before a login-menu sync, so a new WordTask starts only when this is null or its
     * status is FINISHED.
     */
    private WordTask wordTask;

    private MenuItem loginMenuItem;

    /**
     * Static, so the chosen mode outlives this instance; initContent reads it to choose the
     * fragment, and exitApp and initContent reset it to MODE_DICTIONARY.
     */
    public static int currentMode = MODE_DICTIONARY;

    boolean isReady;

    /**
     * Unregistered from LocalBroadcastManager in onDestroy.
     */
    BroadcastReceiver appExitReceiver = new AppExitReceiver(this);

    /**
     * Passed to the sliding menu in initContent as its behind-canvas transformer; it is only set
     * by createCanvasTransformer.
     */
    SlidingMenu.CanvasTransformer canvasTransformer;

    /**
     * Static callback run by notifyAppExit when it is non-null.
     */
    public static ExitCallback listener;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Content is rebuilt by initContent on every configuration change, and
        // ConfigChangeRunnable is posted 500 ms later; any exception is printed and swallowed.
        super.onConfigurationChanged(newConfig);
        try
        {
            initContent();

            new Handler().postDelayed(new ConfigChangeRunnable(this), 500);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showNoStorageDialog() {
        // The dialog is not cancelable, so it can only be closed through the button handled by
        // StorageDialogListener.
        new AlertDialog.Builder(this).setTitle(getString(StringRes.storage_dialog_title)).setMessage(getString(StringRes.storage_dialog_message)).setCancelable(false)
                .setPositiveButton(getString(StringRes.storage_dialog_button), new StorageDialogListener(this)).show();
    }

    @Override
    public final void onStorageState(int state) {
        // State 1 loads the content, state 2 shows the no-storage dialog, and any other value is
        // only logged.
        if (state == 1) {
            loadMainContent();
        } else if (state == 2) {
            try {
                showNoStorageDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("TAG", "Skip");
        }
    }

    @Override
    public final void onExitRequested() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            Crashlytics.start(this);

            // The theme is set before setContentView, because views inflated earlier would not use
            // it.
            setTheme(ViewUtils.getThemeResId(this));

            ViewUtils.setupActivity(this);

            // init system ui
            EuUtil.setStatusBarColor(this, Color.argb(255, 35, 41, 48));

            // The action bar shows the up affordance and the title but no app icon;
            // updateHomeState later swaps the home image.
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // set contentView
            setContentView(LayoutRes.activity_main);
            // The behind view is the sliding menu's layout; initContent fills its menu_frame with
            // a LeftMenuFragment.
            setBehindContentView(LayoutRes.menu_layout);
            try
            {

                // Checks run in order: 5 loads at once; 3 and 2 show their alerts; 1 or an ongoing
                // move shows the moving alert; 0 or 4 shows the no-SD-card alert; any other value
                // loads. Because isMoving is consulted only after 5, 3 and 2, a result of 5 loads
                // content even during a move.
                if (LocalStorage.mainStorageCheckResult == 5)
                {
                    loadMainContent();
                }
                else if (LocalStorage.mainStorageCheckResult == 3)
                {
                    LocalStorage.showKitkatPathAlert(this, this);
                }
                else if (LocalStorage.mainStorageCheckResult == 2)
                {
                    LocalStorage.showMainLocalPathChangeAlert(this, this);
                }
                else if (LocalStorage.mainStorageCheckResult == 1 || LocalStorage.isMoving())
                {
                    LocalStorage.showMovingAlert(this, null, this);
                }
                else if (LocalStorage.mainStorageCheckResult == 0 || LocalStorage.mainStorageCheckResult == 4)
                    LocalStorage.showNotSDCardAlert(this, this);
                else
                {
                    loadMainContent();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void loadMainContent()
    {
        try
        {
            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise, so onStorageState can reach this from any thread.
            runOnUiThread(new LoadContentRunnable(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // The orientation rule is applied again on every resume, so a change of the
            // auto-rotate setting takes effect when the user returns.
            if (MainApplication.isAutoRotate())
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            else
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // The keyboard is hidden while the content view still exists; the preference listener, the
        // exit receiver and the text-to-speech engine are then released before super.onDestroy.
        hideKeyboard();
        PreferenceManager
                .getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(appExitReceiver);
        SpeechUtil.TTSShutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is stopped when the screen is no longer in front.
        SpeechUtil.TTSStop();
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The overflow submenu is the only item added with an empty title, so an empty title means
        // the overflow was opened. The login item is then disabled while DictNetworkApi.isSyncing
        // is set and enabled otherwise.
        if (item.getTitle().equals(""))
        {
            if (DictNetworkApi.isSyncing)
            {
                loginMenuItem.setTitle(StringRes.menu_login_disabled);
                loginMenuItem.setEnabled(false);
            }
            else
            {
                loginMenuItem.setTitle(StringRes.menu_login);
                loginMenuItem.setEnabled(true);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /* Creates the menu items */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // One overflow submenu, always shown as an icon, holds every item; loginMenuItem is kept
        // so onOptionsItemSelected can update it.
        SubMenu item0 = menu.addSubMenu("");
        MenuItem item0_ = item0.getItem();
        item0_.setIcon(DrawableRes.ic_menu_more);
        item0_.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        loginMenuItem = item0.add(0, MENU_LOGIN, 0, StringRes.menu_login);
        loginMenuItem.setIcon(DrawableRes.ic_menu_login).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM
                        | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        item0.add(0, MENU_SUGGESTION, 0, StringRes.menu_suggestion)
                .setIcon(DrawableRes.ic_menu_suggestion)
                .setShowAsAction(
                        MenuItem.SHOW_AS_ACTION_IF_ROOM
                                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        item0.add(0, MENU_PREFERENCES, 0, StringRes.menu_preferences).setIcon(DrawableRes.ic_menu_preferences)
                .setShowAsAction(
                        MenuItem.SHOW_AS_ACTION_IF_ROOM
                                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        // The register entry is added only while RegistrationUtil reports the app as unregistered.
        if (!RegistrationUtil.isRegistered()) {
            item0.add(0, MENU_REGISTER, 0, StringRes.menu_register).setIcon(DrawableRes.ic_menu_register)
                    .setShowAsAction(
                            MenuItem.SHOW_AS_ACTION_IF_ROOM
                                    | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
        item0.add(0, MENU_QUIT, 0, StringRes.menu_quit).setIcon(DrawableRes.ic_menu_quit)
                .setShowAsAction(
                        MenuItem.SHOW_AS_ACTION_IF_ROOM
                                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        switch (item.getItemId()) {
            case MENU_SUGGESTION:
                Intent i2 = new Intent(this, SuggestionActivity.class);
                startActivity(i2);
                break;

            case MENU_PREFERENCES:
                hideKeyboard();
                Intent i1 = new Intent(this, GeneralPreferenceActivity.class);
                startActivity(i1);
                break;
            case MENU_REGISTER:
                hideKeyboard();
                startActivity(new Intent(this, RegActivity.class));
                break;

            case MENU_LOGIN:
                // When not logged in, the login screen opens. Otherwise a WordTask sync starts if
                // none is running, and isSyncing is set so the next opening of the overflow
                // disables the login item.
                if (!NativeBridge.isLoggedIn())
                {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                else
                {
                    if (wordTask == null
                            || (wordTask != null && wordTask.getStatus() == AsyncTask.Status.FINISHED))
                    {
                        Toast.makeText(this, StringRes.word_task_toast, Toast.LENGTH_SHORT).show();
                        ActivityHelper.execute(new WordTask(this));
                        DictNetworkApi.isSyncing = true;
                    }
                }
                break;

            case MENU_QUIT:
                // Quit tells QuickSearchActivity about the exit, finishes, frees native state
                // through JniApi.dealloc and then ends the whole process with status 1.
                QuickSearchActivity.onAppExit((Context) this);
                hideKeyboard();
                finish();
                JniApi.dealloc();
                System.exit(1);
                break;

            case MENU_DICT_MANAGE:
                startActivity(new Intent(this, DictMngActivity.class));
                break;
            case MENU_PROMOTION:
                startActivity(new Intent(this, PromotionActivity.class));
                break;
            case android.R.id.home:
                try
                {
                    // TOUCHMODE_NONE is the "back" state set by updateHomeState(false); in that
                    // state home is passed to the content fragment. Otherwise home toggles the
                    // menu, and the keyboard is hidden first only when the menu is about to open.
                    if (slidingMenu != null && slidingMenu.getTouchModeAbove() == SlidingMenu.TOUCHMODE_NONE)
                    {
                        SherlockFragment f = (SherlockFragment) getSupportFragmentManager().findFragmentById(IdRes.content_frame);
                        if (f != null)
                        {
                            f.onOptionsItemSelected(item);
                        }
                    }
                    else
                    {
                        if (!getSlidingMenu().isMenuShowing())
                        {
                            hideKeyboard();
                        }
                        toggle();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return true;
        }

        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onBackPressed() {
        // An open menu is closed first. Otherwise the content fragment may consume back through
        // handleBack; a missing fragment or one that is not a BaseFragment throws, which is
        // ignored, and the activity finishes.
        if (slidingMenu.isMenuShowing()) {
            slidingMenu.showContent();
        } else {
            try {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(IdRes.content_frame);
                if (fragment.handleBack()) return;
            } catch (Exception e) {
                // ignore
            }
            hideKeyboard();
            finish();
        }
    }

    /**
     * super is not called, so no view or fragment state goes into the bundle; a recreated activity
     * builds its content again from the static currentMode.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // tool_lp_enable, which defaults to true, starts or stops PeldeniaService;
        // tool_general_cht copies its value into the static JniApi.isCht.
        if (key.equals("tool_lp_enable")) {
            boolean peldeniaEnabled = sharedPreferences.getBoolean(key, true);
            if (peldeniaEnabled) {
                startPeldeniaService();
            } else {
                stopPeldeniaService();
            }
        }

        else if (key.equals("tool_general_cht"))
        {
            boolean enabled = sharedPreferences.getBoolean(key, false);

            JniApi.isCht = enabled;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Results go to the fragment in the content frame; when there is none, the null
            // dereference is caught and printed.
            getSupportFragmentManager().findFragmentById(IdRes.content_frame).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While this is true, openings set pageDelayMs to 0 before posting, so the 250 ms start value
     * is used only when this is false.
     */
    boolean delayEnabled = true;

    private int pageDelayMs = 250;

    /**
     * Created with the activity on the UI thread, so posted runnables run on the main looper.
     */
    private final Handler uiHandler = new Handler();

    @Override
    public final void onPageRequested(int page, String dataUri) {
        try {
            if (isFinishing()) return;
        } catch (Exception e) {
            return;
        }
        // Without storage an alert is shown and no page opens.
        if (!LocalStorage.storageAvailable()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(StringRes.alert_title));
            alertDialog.setMessage(getString(StringRes.storage_unavailable_message));
            alertDialog.setButton(getString(android.R.string.ok), new StorageUnavailableListener(this));
            alertDialog.show();
            return;
        }
        try {
            boolean defaultMenuCount = LeftMenuFragment.usesDefaultMenu(getApplicationContext());
            // Content pages go up to index 3 with the default menu and up to 4 otherwise. With the
            // default menu, page 2 opens a page, 4 syncs storage, 5 cleans it and 6 does nothing;
            // without it, those indexes are 5 and 6.
            if (page <= (defaultMenuCount ? 3
                    : 4))
            {
                if (delayEnabled) pageDelayMs = 0;

                // Dropping every pending callback means that when several pages are requested
                // quickly, only the last one opens.
                uiHandler.removeCallbacksAndMessages(null);
                uiHandler.postDelayed(new OpenPageRunnable(this, page, dataUri), pageDelayMs);

                getSlidingMenu().showContent();
            } else {
                // the two entries after the pages
                int max = defaultMenuCount ? 4 : 5;
                if (page == max) {
                    new StorageSyncTask(this);
                    StorageActions.sync(this);
                } else {
                    max++;
                    if (page == max) {
                        new StorageCleanTask(this);
                        StorageActions.clean(this);
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            startActivity(new Intent(this, QuickSearchActivity.class));
            result = true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (slidingMenu.isMenuShowing()) {
                slidingMenu.showContent();
                return true;
            } else {
                try {
                    BaseFragment f = (BaseFragment) getSupportFragmentManager().findFragmentById(IdRes.content_frame);
                    try {
                        // A DictionaryBaseFragment is handled here only while showExitConfirm is
                        // false. If it can navigate back and handleBack returns true, false is
                        // returned without calling super; otherwise the app exits. In every case
                        // without an exception this branch returns.
                        if (f instanceof DictionaryBaseFragment
                                && !MainApplication.showExitConfirm) {
                            DictionaryBaseFragment workAgent = (DictionaryBaseFragment) f;
                            if (workAgent.canNavigateBack()) {
                                if (workAgent.handleBack()) {
                                    return false;
                                } else {
                                    if (MainApplication.showExitConfirm) {
                                        showExitDialog();
                                    } else {
                                        exitApp(false);
                                    }
                                }
                            }
                            return true;
                        }else if (f instanceof CustomizedBaseFragment )
                        {
                            // CustomizedBaseFragment follows the same pattern, but an unhandled
                            // back may show the exit dialog when showExitConfirm is set.
                            CustomizedBaseFragment workAgent = (CustomizedBaseFragment) f;
                            if (workAgent.canNavigateBack())
                            {
                                if (workAgent.handleBack())
                                    return false;
                                else if (MainApplication.showExitConfirm)
                                    showExitDialog();
                                else
                                    exitApp(false);
                            }
                            return true;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Other fragments get a generic handleBack; if it declines, the keyboard is
                    // hidden and the app exits, with confirmation when showExitConfirm is set. A
                    // null fragment throws here, and the key then falls through to super.
                    if (f.handleBack()) return true;
                    hideKeyboard();
                    if (MainApplication.showExitConfirm) {
                        showExitDialog();
                    } else {
                        exitApp(false);
                    }
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // super sees the event only when no branch above marked it handled.
        if (!result) result = super.onKeyDown(keyCode, event);
        return result;
    }

    private void showExitDialog() {
        // The local app_exit broadcast is sent before the dialog appears, so receivers get it
        // whichever button the user presses.
        LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("com.altatro.app_exit"));
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(StringRes.alert_title));
        dialog.setMessage(getString(StringRes.exit_message));
        dialog.setButton(getString(android.R.string.ok), new ExitConfirmListener(this));
        dialog.setButton2(getString(android.R.string.cancel), new ExitCancelListener(this));
        dialog.show();
    }

    final void exitApp(boolean destroyProcess) {
        // Resetting to dictionary mode makes the next content build start there. Only
        // destroyProcess true ends the process; the calls in this class pass false.
        currentMode = 0;
        finish();
        if (destroyProcess) System.exit(0);
    }

    final void startPeldeniaService() {
        startService(new Intent(this, PeldeniaService.class));
    }

    private void stopPeldeniaService() {
        stopService(new Intent(this, PeldeniaService.class));
    }

    final void initContent() {
        try {
            // Mode 0 adds an untagged DictionaryBaseFragment, while showFragment adds the same
            // class with a tag. The title is menu_titles[currentMode]; mode 3, for example, shows
            // menu_titles[3]. An index outside the array throws, and the exception is printed.
            if (currentMode == 0) {
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new DictionaryBaseFragment()).commit();
                getSupportActionBar().setTitle(getResources().getStringArray(ArrayRes.menu_titles)[0]);
            } else {
                showFragment(currentMode);
                getSupportActionBar().setTitle(getResources().getStringArray(ArrayRes.menu_titles)[currentMode]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The menu fragment and the sliding-menu settings are applied even when choosing the
        // content fragment failed.
        getSupportFragmentManager().beginTransaction().replace(IdRes.menu_frame, new LeftMenuFragment()).commit();
        slidingMenu = getSlidingMenu();
        slidingMenu.setShadowWidthRes(DimenRes.shadow_width);
        slidingMenu.setShadowDrawable(DrawableRes.sliding_menu_shadow);
        slidingMenu.setBehindWidthRes(DimenRes.behind_width);
        slidingMenu.setFadeDegree(0.35f);
        // TOUCHMODE_MARGIN opens the menu only from an edge swipe; a behind scroll scale of 0
        // keeps the menu still while the content slides.
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        slidingMenu.setBehindScrollScale(0.0f);
        slidingMenu.setBehindCanvasTransformer(canvasTransformer);
        slidingMenu.setBackgroundColor(Color.argb(255, 35, 41, 48));
        try {
            setSlidingActionBarEnabled(true);
        } catch (Exception e) {
            // ignore
        }
        // The mode is reset after the fragment is chosen, so the current screen keeps it but the
        // next initContent shows the dictionary. Example: mode 2 with no "word" extra shows
        // CustomizedBaseFragment, then currentMode becomes 0, and updateHomeState below follows
        // the dictionary keyboard rule.
        if (currentMode != 0 && TextUtils.isEmpty(getIntent().getStringExtra("word"))) currentMode = 0;

        slidingMenu.setOnOpenListener(new OpenListener(this));
        slidingMenu.setOnClosedListener(new ClosedListener(this));

        // Must come after slidingMenu is assigned above, because updateHomeState dereferences it.
        updateHomeState(true);
    }

    private void createCanvasTransformer()
    {
        canvasTransformer = new HomeCanvasTransformer(this);
    }

    /**
     * The sliding menu's content view supplies the view for the keyboard call; the menu is fetched
     * here if initContent has not run yet.
     */
    final void hideKeyboard()
    {
        try
        {
            if (slidingMenu == null)
                slidingMenu = getSlidingMenu();
            View contentView = slidingMenu.getContent();
            if (contentView != null) ViewUtils.hideKeyboard(this, contentView);
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

    }

    /**
     * Same lookup as hideKeyboard, but it shows the keyboard; exceptions are printed and
     * swallowed.
     */
    final void showKeyboard()
    {
        try
        {
            if (slidingMenu == null)
                slidingMenu = getSlidingMenu();
            View contentView = slidingMenu.getContent();
            if (contentView != null) ViewUtils.showKeyboard(this, contentView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void openPageDelayed(int page, String dataUri)
    {
        if (delayEnabled) pageDelayMs = 0;

        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(new OpenPageRunnable(this, page, dataUri), pageDelayMs);
        getSlidingMenu().showContent();
    }

    final void showFragment(int mode)
    {
        // Each mode replaces the content frame with a tagged fragment; an unknown mode leaves the
        // frame unchanged.
        switch (mode)
        {
            case MODE_DICTIONARY:
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new DictionaryBaseFragment(),"DictionaryBaseFragment").commit();
                break;
            case MODE_TRANSLATION:
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new TranslationFragment(),"TranslationFragment").commit();
                break;
            case MODE_CUSTOMIZED:
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new CustomizedBaseFragment(),"CustomizedBaseFragment").commit();
                break;
            case MODE_REVIEW:
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new ReviewMainFragment(),ReviewMainFragment.TAG).commit();
                break;
            case MODE_SENTENCE:
                getSupportFragmentManager().beginTransaction().replace(IdRes.content_frame, new SentenceFragment(),SentenceFragment.TAG).commit();
                break;
            default:
                break;
        }
    }

    /**
     * Lets code holding any Activity switch the home state; for other activity types it does
     * nothing.
     */
    public static void setHomeState(Activity activity,boolean visible){
        if(activity instanceof MainActivity)
        {
            ((MainActivity)activity).updateHomeState(visible);
        }
    }

    /**
     * Cached after the first lookup that finds an icon; while it is null, every updateHomeState
     * call searches again.
     */
    private ImageView homeIcon;

    /**
     * Get the home icon imageview from action bar
     */
    private ImageView findHomeIcon(View dcView)
    {
        // The action-bar-container walk is tried first, then fixed view paths.
        ImageView imageView = findHomeIconInActionBar(dcView);
        if(imageView == null)
        {
            imageView = findHomeIconFallback(dcView);
        }
        return imageView;
    }

    /**
     * Get the home icon imageview from the action bar container
     */

    private ImageView findHomeIconInActionBar(View dcView)
    {
        ImageView home = null;
        int actionbarContainer = -1;
        try
        {
            // Before Honeycomb the container id comes from this app's resources (abs__ prefix),
            // and after that from the platform. getIdentifier returns 0 when the name is unknown,
            // hence the > 0 test.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            {
                actionbarContainer = getResources().getIdentifier("abs__action_bar_container", "id", getPackageName());
            }
            else
            {
                actionbarContainer = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
            }
            if (actionbarContainer > 0)
            {
                {
                    ViewGroup L0A0 = (ViewGroup) dcView.findViewById(actionbarContainer);//id:action_bar_container
                    // Under the container's first child: with several children, the first child of
                    // the first LinearLayout is taken. With one child, the search goes a level
                    // deeper for the first ImageView in the first LinearLayout, and failing that
                    // uses fixed child positions.
                    ViewGroup L1A0 = (ViewGroup) L0A0.getChildAt(0);
                    if (L1A0.getChildCount() > 1)
                    {
                        ViewGroup childItem = null;
                        for (int i = 0; i < L1A0.getChildCount(); i++)
                        {
                            View child = L1A0.getChildAt(i);
                            if (child instanceof LinearLayout)
                            {
                                childItem = (ViewGroup) child;
                                break;
                            }
                        }
                        if(childItem!=null)
                        {
                            // A first child that is not an ImageView throws ClassCastException; it
                            // is caught below and null is returned, which makes findHomeIcon use
                            // the fallback.
                            home = (ImageView) childItem.getChildAt(0);
                        }else
                        {
                            home = null;
                        }
                    }
                    else
                    {
                        ViewGroup L2B0 = (ViewGroup) L1A0.getChildAt(0);

                        boolean findImageView = false;
                        // find
                        for (int i = 0; i < L2B0.getChildCount(); i++)
                        {
                            View child = L2B0.getChildAt(i);
                            if (child instanceof LinearLayout)
                            {
                                ViewGroup childItem = (ViewGroup) child;

                                for (int j = 0; j < childItem.getChildCount(); j++)
                                {
                                    View childItemItem = childItem.getChildAt(j);
                                    if (childItemItem instanceof ImageView)
                                    {
                                        home = (ImageView) childItemItem;
                                        findImageView = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        if (findImageView)
                        {
                            return home;
                        }else
                        {
                            // Neither search matched, so the icon is assumed to be the first
                            // grandchild, or else the first child of the second grandchild.
                            ViewGroup _L3C0 = (ViewGroup) L2B0.getChildAt(0);
                            if (_L3C0.getChildAt(0) instanceof ImageView) {
                                home = (ImageView) _L3C0.getChildAt(0);
                            } else
                            {
                                ViewGroup childItem = (ViewGroup) _L3C0.getChildAt(1);

                                home = (ImageView) childItem.getChildAt(0);
                            }
                        }

                    }
                    return home;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Get the home icon imageview from sherlock action bar
     */

    private static ImageView findHomeIconFallback(View dcView)
    {

        ImageView home;

        // try the home icon
        int home_id = 0;
        try
        {
            // The abs__home id is looked up among system resources under the com.actionbarsherlock
            // package; only when that yields nothing are fixed paths used.
            home_id = Resources.getSystem().getIdentifier("abs__home", "id", "com.actionbarsherlock");
            if (home_id > 0)
            {
                home = (ImageView) dcView.findViewById(home_id);
            }
            else
            // walk the view hierarchy instead
            {
                // SDK versions up to Gingerbread MR1 use five levels of first children; Honeycomb
                // through Ice Cream Sandwich (SDK 11 to 15) take the second child at the fourth
                // level.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)
                {
                    ViewGroup L0A0 = (ViewGroup) ((ViewGroup) dcView).getChildAt(0);
                    ViewGroup L1A0 = (ViewGroup) L0A0.getChildAt(0);
                    ViewGroup L2A0 = (ViewGroup) L1A0.getChildAt(0);
                    ViewGroup L3A0 = (ViewGroup) L2A0.getChildAt(0);
                    ViewGroup L4A0 = (ViewGroup) L3A0.getChildAt(0);
                    home = (ImageView) L4A0.getChildAt(0);
                }
                else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                {
                    ViewGroup L0A0 = (ViewGroup) ((ViewGroup) dcView).getChildAt(0);
                    ViewGroup L1A0 = (ViewGroup) L0A0.getChildAt(0);
                    ViewGroup L2A0 = (ViewGroup) L1A0.getChildAt(0);
                    ViewGroup L3A0 = (ViewGroup) L2A0.getChildAt(1);
                    home = (ImageView) L3A0.getChildAt(0);
                }
                else{
                    // Jelly Bean and later try the Honeycomb path first; if a cast or null child
                    // throws, a deeper path through the decor view's second child is used.
                    try
                    {
                        ViewGroup L0A0 = (ViewGroup) ((ViewGroup) dcView).getChildAt(0);
                        ViewGroup L1A0 = (ViewGroup) L0A0.getChildAt(0);
                        ViewGroup L2A0 = (ViewGroup) L1A0.getChildAt(0);
                        ViewGroup L3A0 = (ViewGroup) L2A0.getChildAt(1);

                        home = (ImageView) L3A0.getChildAt(0);
                    }catch (Exception e)
                    {
                        ViewGroup L0A0 = (ViewGroup) ((ViewGroup) dcView).getChildAt(0);
                        ViewGroup L1A0 = (ViewGroup) L0A0.getChildAt(1);
                        ViewGroup L2A0 = (ViewGroup) L1A0.getChildAt(0);
                        ViewGroup L3A0 = (ViewGroup) L2A0.getChildAt(0);
                        ViewGroup L4A0 = (ViewGroup) L3A0.getChildAt(0);

                        home = L4A0.getChildAt(0) instanceof ImageView ? (ImageView) L4A0.getChildAt(0)
                                : (ImageView) ((ViewGroup) L4A0.getChildAt(1)).getChildAt(0);
                    }
                }

            }
        }
        catch (Exception e)
        {
            // Any failure in the lookups makes the result null.
            e.printStackTrace();
            return null;
        }

        return home;
    }

    /**
     * make the Home icon toggle the content
     */
    private void updateHomeState(boolean visible)
    {
        // true means "menu" state: menu icon and edge-swipe opening. false means "back" state:
        // back icon and no swiping, which makes home go to the fragment in onMenuItemSelected.
        // Requires slidingMenu to be set.
        if(homeIcon == null)
        {
            homeIcon = findHomeIcon(getWindow().getDecorView());
        }
        if(homeIcon!=null)
        {
            homeIcon.setImageResource(visible?DrawableRes.ic_home_menu:DrawableRes.ic_home_back);
        }
        slidingMenu.setTouchModeAbove(visible?SlidingMenu.TOUCHMODE_MARGIN:SlidingMenu.TOUCHMODE_NONE);
        switch (currentMode)
        {
            case MODE_DICTIONARY:
                // Only dictionary mode changes the keyboard: it is shown when visible and the
                // tool_general_showkeyborad preference is on (default true), and hidden otherwise.
                if (visible)
                {
                    if(PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext).getBoolean("tool_general_showkeyborad", true))
                    showKeyboard();
                }
                else
                {
                    hideKeyboard();
                }

                break;

        }
    }


    public static void setKeyboardVisible(Activity activity,boolean visible)
    {

        // Applies the same keyboard rule as updateHomeState for callers holding any Activity;
        // other activity types are ignored, and exceptions are printed.
        try
        {
            if(activity instanceof MainActivity)
            {
                MainActivity mainActivity = (MainActivity)activity;

                if (visible)
                {
                    if(PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext).getBoolean("tool_general_showkeyborad", true))
                        mainActivity.showKeyboard();
                }
                else
                {
                    mainActivity.hideKeyboard();
                }

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    static void notifyAppExit() {
        // Nothing happens when no listener has been set.
        if(listener != null){
            listener.onExit();
        }
    }
}
