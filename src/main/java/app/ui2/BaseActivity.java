package app.ui2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.dict.R;
import com.altatro.dict.UserSession;

/**
 * Base of the app's AppCompat screens: a theme hook run before the layout, the toolbar as action
 * bar with a Home/Up button that closes the screen, the status bar colour, and one shared progress
 * dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog baseProgressDialog;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme();
        super.onCreate(savedInstanceState);
    }

    /** Applies the screen's theme before its views are made; subclasses choose it. */
    protected void setTheme() {
    }

    /** Takes the layout's toolbar as the action bar. */
    protected void setToolBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /** Shows the title with a Home/Up button on the action bar. */
    public void setupStandardActionbar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /** Colours the status bar with the theme's colorPrimaryDark. */
    protected void setStatusColor() {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true)) {
            getWindow().setStatusBarColor(value.resourceId != 0 ? getResources().getColor(value.resourceId, getTheme()) : value.data);
        }
    }

    /** Lets the content run under a transparent status bar. */
    public void setStatusBarTranslucent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/Up closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Creates one dialog and reuses it; a failed show is printed and swallowed. */
    public void showBaseProgressDialog() {
        try {
            if (baseProgressDialog == null) {
                baseProgressDialog = new ProgressDialog(this);
            }
            baseProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The progress dialog, showing the given message. */
    public void showBaseProgressDialog(String message) {
        showBaseProgressDialog();
        if (baseProgressDialog != null) {
            baseProgressDialog.setMessage(message);
        }
    }

    public void dismissBaseProgressDialog() {
        try {
            if (baseProgressDialog != null) {
                baseProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the shared dialog with the given message; a dialog that can't be cancelled stays until dismissed. */
    public void showBaseProgressDialog(String message, boolean cancelable) {
        showBaseProgressDialog();
        if (baseProgressDialog != null) {
            baseProgressDialog.setMessage(message);
            baseProgressDialog.setCancelable(cancelable);
        }
    }

    /** With the content drawn under the system bars, pads the view with the given id by their insets. */
    public void setEdgeToEdge(int rootId) {
        View root = findViewById(rootId);
        if (root == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    // Hook for the result a screen gets back (BaseDictActivity's onActivityResult hands it on); none by default.
    protected void dealActivityResult(Intent data) {
    }

    /** The shared dialog as a progress bar from 0 to 100; cancelable as given. */
    public void showBaseProgressValueDialog(boolean cancelable) {
        try {
            if (baseProgressDialog != null) {
                baseProgressDialog.dismiss();
            }
            baseProgressDialog = new ProgressDialog(this);
            baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            baseProgressDialog.setCancelable(cancelable);
            baseProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateBaseProgressValueDialog(int value) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setProgress(value);
        }
    }

    public boolean isLogin() {
        return UserSession.isLoggedIn();
    }

    private boolean moveTaskToBack;

    /** With true, back on a screen that another activity hosts (a tab's) sends the whole task back rather than closing it. */
    public void setMoveTaskToBack(boolean moveTaskToBack) {
        this.moveTaskToBack = moveTaskToBack;
    }

    @Override
    public void onBackPressed() {
        if (moveTaskToBack && getParent() != null) {
            getParent().moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
