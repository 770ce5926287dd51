/*
 * Activity built on BaseDictActivity with ViewFinder lookup. Each of its five click actions
 * arrives through a public static helper that forwards to its own private static native. A static
 * selectedPlugin string is shared by every instance and is exposed through plain accessors and the
 * Companion, while extraKey is a public constant fixed at class load.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.callback.TransWebFunction;

import app.strings.StringDecryptorHolder;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import lazy.LazyFactory;
import lazy.LazyValue;

import nullness.NotNullValue;
import androidx.annotation.Nullable;

import markers.ConstructorMarker;

public final class TransWebPluginSettingListActivity extends BaseDictActivity
    implements ViewFinder {
    @NotNullValue
    public static final TransWebPluginSettingListActivity.Companion
        companion;
    @NotNullValue
    private final LazyValue presenter = LazyFactory.create(new TransWebFunction(this));
    @NotNullValue
    private final String[] items = new String[0];
    @NotNullValue
    private static String selectedPlugin;
    /**
     * Public static final, so it is fixed once the class loads and every other class reads this
     * same value.
     */
    public static final String extraKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNullValue
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(1777);
        // Static initialisers run in source order, so extraKey is set before this block and its
        // NativeUtil.classes3Ini0 call. Inside the block the companion comes first, then
        // selectedPlugin.
        companion = new TransWebPluginSettingListActivity.Companion(null);
        selectedPlugin = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * All five click helpers share one shape: the activity, a TextView and the clicked View. Each
     * passes all three unchanged to its own private native.
     */
    public static void onEditClick(TransWebPluginSettingListActivity receiver, TextView $noName_0,
                                   View it) {
        ˆʽ(receiver, $noName_0, it);
    }

    public static void onDeleteClick(TransWebPluginSettingListActivity receiver, TextView $noName_0,
                                     View it) {
        ˆʻ(receiver, $noName_0, it);
    }

    public static void onMoveUpClick(TransWebPluginSettingListActivity receiver, TextView $noName_0,
                                     View it) {
        ʿﾞ(receiver, $noName_0, it);
    }

    /**
     * Bridge that lets code outside the class reach the private native ˆʿ.
     */
    public static String getPluginUrl(TransWebPluginSettingListActivity receiver) {
        return ˆʿ(receiver);
    }

    public static void onToggleClick(TransWebPluginSettingListActivity receiver, TextView $noName_0,
                                     View it) {
        ʿﹶ(receiver, $noName_0, it);
    }

    public static void onResetClick(TransWebPluginSettingListActivity receiver, TextView $noName_0,
                                    View it) {
        ˆʼ(receiver, $noName_0, it);
    }

    public static final String getSelectedPlugin() {
        return selectedPlugin;
    }

    public static final void setSelectedPlugin(String $result) {
        selectedPlugin = $result;
    }

    private static final native void ʿﹶ(TransWebPluginSettingListActivity $table,
                                        TextView $noName_0,
                                        View $noName_1);
    private static final native void ʿﾞ(TransWebPluginSettingListActivity $table,
                                        TextView $noName_0,
                                        View $noName_1);
    private static final native void ˆʻ(TransWebPluginSettingListActivity $table,
                                        TextView $noName_0,
                                        View $noName_1);
    private static final native void ˆʼ(TransWebPluginSettingListActivity $table,
                                        TextView $noName_0,
                                        View $noName_1);
    private static final native void ˆʽ(TransWebPluginSettingListActivity $table,
                                        TextView $noName_0,
                                        View $noName_1);
    private static final native String ˆʿ(TransWebPluginSettingListActivity $receiver);

    /**
     * May return null, so callers must check the found view.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer $receiver, int viewId,
                                                              Class<T> kClazz);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNullValue
    public final native String[] ʿⁱ();

    @NotNullValue
    public final native String ʿﹳ();

    public final native void ˆʾ(String pluginList, String mPre);

    /**
     * Holds no state. Its marker constructor ignores the argument and defers to the private one so
     * the initialiser can pass null, and its getter and setter are native.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1277);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNullValue
        public final native String ʻ();

        public final native void ʼ(String var1);
    }
}
