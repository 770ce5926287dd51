/*
 * Quick search screen: a search field, result list, empty view and overlay, driven by the
 * text-change, item-click, editor-action and key listeners that the activity itself implements.
 * Two anonymous broadcast receivers and the inner ResultReceiver2 let outside events reach the
 * screen. Static accessors expose its private views, query text, presenter and index to other
 * classes of the package, where ClearClickListener, CreateCallback, DelayedRunnable and the other
 * listeners each hold the activity. continueOnCreate is a separate startup step that
 * CreateCallback.continueCreate invokes. Static helpers also launch the screen, restart the
 * keyguard service, post the quick search notification and broadcast app exit.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;

import com.altatro.dict.voicerecognize.VoiceInputManager;
import decoder.ByteStrings;

public class QuickSearchActivity extends BaseDictActivity implements
        OnTextChangedListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, View.OnKeyListener {

    /**
     * Public constant computed once in the static initializer from ByteStrings.decode rather than
     * a literal; being static final, it is fixed for the life of the process.
     */
    public static final String EXTRA_KEY;

    private ImageButton backButton;
    private SearchEditText searchEditText;
    private ImageView searchIcon;
    private RelativeLayout resultLayout;
    private ListView resultList;
    private View emptyView;
    private View overlayView;
    private ImageButton clearButton;
    private MultipleRippleDrawable rippleDrawable;
    private SettingsDialog presenter;
    /**
     * Current query text, read by other classes of the package through access$3000.
     */
    private String queryText;
    private boolean loading;

    /**
     * Anonymous receivers are inner classes, so each holds a reference to this activity for as
     * long as it is registered.
     */
    private BroadcastReceiver primaryReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(52);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver secondaryReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1837);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        NativeUtil.classes3Ini0(1965);
        // Assigned here rather than at its declaration, so it is set after the classes3Ini0 call
        // in the same block.
        EXTRA_KEY = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Each accessor reads its field at call time, so it returns null if that field has not been
     * set yet on the given activity.
     */
    static SettingsDialog access$2000(QuickSearchActivity activity) {
        return activity.presenter;
    }

    /**
     * Unlike the other accessors this one acts: it calls the private showEmptyState on the given
     * activity.
     */
    static void access$2500(QuickSearchActivity activity) {
        activity.showEmptyState();
    }

    static RelativeLayout access$2600(QuickSearchActivity activity) {
        return activity.resultLayout;
    }

    static SearchEditText access$2700(QuickSearchActivity activity) {
        return activity.searchEditText;
    }

    static MultipleRippleDrawable access$2800(QuickSearchActivity activity) {
        return activity.rippleDrawable;
    }

    static ListView access$2900(QuickSearchActivity activity) {
        return activity.resultList;
    }

    static String access$3000(QuickSearchActivity activity) {
        return activity.queryText;
    }

    /**
     * dbIndex is declared further down; the accessor returns whatever is stored there when called,
     * null until assigned.
     */
    static DBIndex access$3100(QuickSearchActivity activity) {
        return activity.dbIndex;
    }

    static View access$3200(QuickSearchActivity activity) {
        return activity.emptyView;
    }

    public static native void launch(Context context);

    public static native void launchFromWidget(Context context);

    private boolean searchPending = false;

    /**
     * Package-private and final so CreateCallback.continueCreate can call it and subclasses such
     * as ReciteQuickSearchActivity cannot override it.
     */
    native final void continueOnCreate();

    private native boolean isInSearchMode();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getDictTheme();

    private native void initViews();

    private native void setupListeners();

    private native void setupAnimations();

    private native void showEmptyState();

    private native void clearSearchText();

    @Override
    protected native void onStop();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native boolean onKey(View view, int keyCode, KeyEvent event);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onTextChanged(String text);

    @Override
    public native void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native boolean onEditorAction(TextView view, int actionId, KeyEvent event);

    public native void setResultVisible(boolean visible, int duration);

    /**
     * Non-static inner receiver, so each instance is bound to one activity; the resultReceiver
     * field holds it.
     */
    private class ResultReceiver2 extends BroadcastReceiver {
        static {
            NativeUtil.classes3Ini0(1441);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    private ResultReceiver2 resultReceiver;

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);

    public native void showResults();

    public native void hideResults();

    protected native void onClickedView(View view);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    public native void refreshResults();

    private int scrollPosition;

    /**
     * Package-private, so other classes in this package can reach the voice input manager
     * directly.
     */
    VoiceInputManager recognizer;

    private DBIndex dbIndex;

    /** Keeps the keyguard service alive: starts it again once it is destroyed. */
    public static void onKeyguardServiceDestroyed(com.altatro.recite.KeyguardService service) {
        // Uses the service itself as the Context and names KeyguardService explicitly, so the
        // start request goes to that class inside this app.
        service.startService(new Intent(service, com.altatro.recite.KeyguardService.class));
    }

    /** Shows the quick search bar: the ongoing notification (type 21) whose tap opens this screen. */
    public static void showQuickSearchBar(Context context) {
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(21, app.util2.NotificationHelper.buildNotification(context, 21));
    }

    /** The user quits the app from the main screen: the app-exit broadcast lets the search list keep its last word. */
    public static void onAppExit(Context context) {
        // LocalBroadcastManager delivers only within this process, to receivers registered with it
        // for the com.altatro.app_exit action.
        android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.altatro.app_exit"));
    }
}
