/*
 * Activity in a swipe-back container that owns an ExplainFragment, title, empty and loading views,
 * a VolumeKeyHandler and three broadcast receivers. It shares a static DbIndexProvider and
 * IndexNavigator across instances. Package-private static accessors let same-package helpers such
 * as the callback and listener classes reach private members: they can invoke ʿᵢ, set
 * contentLoaded, and read or replace swipeBackLayout. The lifecycle, key and menu overrides are
 * all declared native.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.dict.callbacks.DbIndexProvider;
import app.util6.VolumeKeyHandler;

import com.altatro.dict.ui.widget.SwipeBackSherlockActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class HtmlViewActivity extends SwipeBackSherlockActivity {

    /**
     * These are static, so a value set here is shared by every instance and survives the activity
     * being recreated in the same process. The referenced objects stay reachable until the field
     * is cleared.
     */
    public static DbIndexProvider renderer;
    public static HtmlViewFragment.IndexNavigator navigator;

    /**
     * Among the Java shown, only access$2400 writes this flag.
     */
    private boolean contentLoaded;

    ExplainFragment pageController;
    /**
     * Both views start as null, so any use before they are assigned throws NullPointerException.
     */
    View emptyView = null;
    View loadingView = null;
    TextView titleView;
    /**
     * SpeechActionCallback implements VolumeKeyHandler.KeyCallback, the callback type declared by
     * this field's class.
     */
    private VolumeKeyHandler speechController;
    /**
     * As an anonymous inner class, each receiver keeps an implicit reference to this activity. Any
     * registration that outlives the activity therefore keeps the activity reachable.
     */
    private BroadcastReceiver dictChangeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(541);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(558);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2734);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private SwipeBackLayout swipeBackLayout;

    static {
        // Runs once at class initialization, which happens before any static call or instance
        // creation, so it precedes every native method below.
        NativeUtil.classes3Ini0(1429);
    }

    /**
     * Lets code outside the class run the private ʿᵢ on a given instance.
     */
    static void access$2000(HtmlViewActivity activity) {
        activity.ʿᵢ();
    }

    /**
     * Sets contentLoaded and returns the same value, so assignment and test fit in one expression.
     * For example, access$2400(a, true) stores true and yields true.
     */
    static boolean access$2400(HtmlViewActivity activity, boolean loaded) {
        activity.contentLoaded = loaded;
        return loaded;
    }

    static SwipeBackLayout access$2500(HtmlViewActivity activity) {
        return activity.swipeBackLayout;
    }

    /**
     * Replaces the stored layout and returns it. Passing null clears the field, after which
     * access$2500 returns null.
     */
    static SwipeBackLayout access$2600(HtmlViewActivity activity, SwipeBackLayout layout) {
        activity.swipeBackLayout = layout;
        return layout;
    }

    private native void ʿᴵ();

    private native void ʿᵎ(int index);

    private native void ʿᵢ();

    public native void continueOnCreate();

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native void finish();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onTopResumedActivityChanged(boolean isTopResumed);

    @Override
    protected native void setToolBar();

    public native void ʿᵔ(CharSequence text);
}
