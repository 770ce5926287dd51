/*
 * Base screen for the app's fragment-capable activities. On create it applies the app-wide theme
 * and then a subclass theme hook, and locks the screen to portrait unless MainApplication allows
 * sensor rotation. It also enables the action bar Up button, which closes the screen, and each
 * resume is reported to MainApplication. Subclasses share one progress dialog through the show,
 * update and dismiss methods, and get login helpers plus a back-key mode that sends the parent's
 * task to the background.
 */
package com.altatro.dict.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.MainApplication;
import com.altatro.dict.UserSession;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.ViewUtils;

public abstract class BaseActivity extends SherlockFragmentActivity {

    /**
     * Null until the first show; dismissing keeps the instance, so the next plain show reuses it
     * along with whatever style it has.
     */
    public ProgressDialog baseProgressDialog;
    /**
     * When true, the back key moves the parent's task to the background instead of closing this
     * screen, but only when a parent exists.
     */
    private boolean moveTaskToBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 调用主题对象
        super.onCreate(savedInstanceState);
        // The app theme is applied first and the hook second, so a subclass theme set in
        // setTheme() replaces it.
        setTheme(ViewUtils.getThemeResId(this));
        setTheme();
        if (MainApplication.isAutoRotate()) {
            // 随传感器旋转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            // 设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Show the Up button in the action bar.
        if (getSupportActionBar() != null) {
            // Shows the Up arrow and the title; taps on the arrow arrive as android.R.id.home in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        ViewUtils.setupActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean handled = false;
        switch (item.getItemId()) {
            // Up simply finishes this screen, returning to whatever is below it in the back stack,
            // rather than navigating to a declared parent.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume of a subclass is reported, so subclasses overriding onResume must call
        // super to keep this.
        MainApplication.onActivityResumed();
    }

    /**
     * Creates the dialog on first use with the upload title; any exception while creating or
     * showing is printed and swallowed, so callers never see it.
     */
    public void showBaseProgressDialog() {
        try {
            if (null == baseProgressDialog) {
                baseProgressDialog = new ProgressDialog(this);
                baseProgressDialog.setTitle(getString(StringRes.topic_upload_title));
            }
            baseProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared dialog with a new one, since a dialog already shown as a spinner keeps
     * that layout. The plain variant then reuses it and never resets the horizontal style.
     */
    public void showBaseProgressValueDialog() {
        try {
            // The old dialog is dismissed before the field is overwritten, otherwise it would stay
            // on screen with no reference left to close it.
            if (null != baseProgressDialog) {
                baseProgressDialog.dismiss();
            }
            baseProgressDialog = new ProgressDialog(this);
            baseProgressDialog.setTitle(getString(StringRes.topic_upload_title));
            baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            baseProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op until a dialog exists; the value only shows as a bar on the horizontal dialog made by
     * showBaseProgressValueDialog.
     */
    public void updateBaseProgressValueDialog(int value) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setProgress(value);
        }
    }

    /**
     * Hides the dialog but keeps the instance for reuse; safe to call when none was ever shown.
     */
    public void dismissBaseProgressDialog() {
        try {
            if (baseProgressDialog != null) {
                baseProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLogin() {
        return UserSession.isLoggedIn();
    }

    /**
     * Only opens the login screen; it does not wait for a result, so callers re-check isLogin()
     * later, for example on resume.
     */
    public void loginAction() {
        try {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMoveTaskToBack(boolean moveTaskToBack) {
        this.moveTaskToBack = moveTaskToBack;
    }

    @Override
    public void onBackPressed() {
        // With a parent, the parent's task goes to the background and this activity stays alive;
        // without one, or with the flag off, the screen finishes.
        if (moveTaskToBack) {
            if (getParent() != null) {
                getParent().moveTaskToBack(true);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /** A screen that chooses its own theme does it here; called right after the app theme is set. */
    protected void setTheme() {
    }
}
