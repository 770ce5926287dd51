/*
 * Runs a book reading screen whose book type starts as EPUB, and serves as the callback target for
 * page interaction, Foliate reading, reader settings, the level word list and the explain loader.
 * Most behavior is in native methods; the Java code holds fields, public static forwarders and
 * access$ accessors that let other classes reach private methods and fields. Shared state sits in
 * instance fields: the page loader, the play service and its bound flag, the book path, the log
 * event model, views and settings. The fragment lookup, the default-argument bridge and the enum
 * switch table are the parts with Java logic.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import base.IapActivity;
import app.book.BookType;
import app.callback.ReaderFunction;
import app.callback.ReaderTaskRunnable;
import app.util2.ExplainLoader;
import app.util2.Stopwatch;
import foliate.FoliateReadingCallback;
import app.util6.VolumeKeyHandler;
import androidx.core.view.WindowInsetsCompat;
import interaction.PageInteractionCallback;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import page.PageLoader;
import lazy.LazyFactory;
import lazy.LazyValue;
import settings.EpubReaderSettings;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;

import com.altatro.dict.service.EpubPlayService;
import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;
import com.altatro.reader.fragment.ImportantWordListFragment;
import com.altatro.reader.model.ReaderNativeLogEventModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

@SourceDebugExtension("SMAP\nCommonReaderActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1278:1\n1#2:1279\n1586#3:1280\n1661#3,3:1281\n1586#3:1284\n1661#3,3:1285\n157#4,8:1288\n*S KotlinDebug\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n*L\n716#1:1280\n716#1:1281,3\n720#1:1284\n720#1:1285,3\n341#1:1288,8\n*E\n")
public class CommonReaderActivity extends IapActivity implements PageInteractionCallback, FoliateReadingCallback,
        EpubReaderSettings, ImportantWordListFragment.ReaderLevelWordWordlistCallback, ExplainLoader.PeekCallback,
        ViewFinder {
    /**
     * Static, so one slot serves all instances, and weak, so it never keeps a destroyed activity
     * alive. access$getActivityRef$cp hands out the reference object itself, which may be null or
     * may hold a cleared referent.
     */
    @Nullable
    private static WeakReference<CommonReaderActivity> activityRef;
    private static final long pollIntervalSeconds = 5L;
    private static final long sessionTimeoutMs = 600000L;
    /**
     * These public string constants are computed once in the static block below from
     * StringDecryptorHolder.decrypt and are never reassigned, so every reader sees the same
     * values.
     */
    @NotNull
    public static final String extraKeyBook;
    @NotNull
    public static final String extraKeyPage;
    @NotNull
    public static final String extraKeyMode;
    /**
     * The single Companion instance, built in the static block with a null
     * DefaultConstructorMarker.
     */
    @NotNull
    public static final Companion Companion;
    /**
     * pageIndex and the scalar fields after it through isPaused start at Java defaults (0 or
     * false). No Java method in this class reads or writes them, so they are left to its native
     * methods.
     */
    private int pageIndex;
    private boolean nightModeEnabled;
    @Nullable
    private PageLoader pageLoader;
    private long lastActiveTime;
    @Nullable
    private ImportantWordListFragment wordListFragment;
    private int fontSize;
    private int lineSpacing;
    private int marginWidth;
    private int brightnessLevel;
    private boolean autoPagingEnabled;
    private boolean isPaused;
    /**
     * Null until a service is stored through access$setPlayService$p and read back with
     * access$getPlayService$p. serviceBound is set separately through access$setServiceBound$p, so
     * updating one of the two does not change the other.
     */
    @Nullable
    private EpubPlayService playService;
    private boolean serviceBound;
    /**
     * Null until set through access$setCurrentBookPath$p, so callers of
     * access$getCurrentBookPath$p must handle null.
     */
    @Nullable
    private String currentBookPath;
    /**
     * Stored via access$setLogEventModel$p and read via access$getLogEventModel$p.
     * access$buildLogEventModel returns a separate result from ˈˏ and does not store it in this
     * field.
     */
    @Nullable
    private ReaderNativeLogEventModel logEventModel;
    private View toolbarView;
    private ConstraintLayout rootLayout;
    private View overlayView;
    private ImageView prevButton;
    private ImageView nextButton;
    private View menuView;
    private View searchView;
    private View bookmarkView;
    private View noteView;
    /**
     * errorIcon can also be reached from other classes through access$getErrorIcon$p.
     */
    private View errorIcon;
    @Nullable
    private ExplainLoader dialogHelper;
    private boolean swipeEnabled;
    private boolean isDrawerOpen;
    private boolean isLoading;
    @Nullable
    private String currentChapter;
    @Nullable
    private String currentTitle;
    /**
     * Starts as TYPE_EPUB; WhenMappings gives TYPE_PDF case 1 and this default case 0.
     */
    @NotNull
    private BookType readerType = BookType.TYPE_EPUB;
    @NotNull
    private String bookKey = "";
    /**
     * Built while the instance fields initialize, before onCreate runs, with a string argument
     * produced by StringDecryptorHolder.decrypt.
     */
    @NotNull
    private Stopwatch stopwatch = new Stopwatch(StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{}));
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread no matter
     * which thread posts it; other classes get it through access$getMainHandler$p.
     */
    @NotNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable object per activity. Handler.removeCallbacks matches by identity, so
     * reusing this instance is what lets a pending post of it be cancelled.
     */
    @NotNull
    private final Runnable dismissRunnable = new Runnable() {
        static {
            NativeUtil.classes3Ini0(534);
        }

        @Override
        public native void run();
    };
    /**
     * Receives the Android bind callbacks. When a bindService call uses this connection,
     * onServiceConnected runs on the main thread once the bind succeeds, and onServiceDisconnected
     * runs if the service's process goes away.
     */
    @NotNull
    private final ServiceConnection playConnection = new ServiceConnection() {
        static {
            NativeUtil.classes3Ini0(109);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    /**
     * The value comes from a ReaderFunction bound to this activity and wrapped by
     * LazyFactory.lazy.
     */
    @NotNull
    private final LazyValue state$delegate = LazyFactory.lazy(new ReaderFunction(this));
    /**
     * Like dismissRunnable, a single instance per activity, so the same object can be both posted
     * and removed.
     */
    @NotNull
    private final Runnable refreshRunnable = new ReaderTaskRunnable(this);
    /**
     * Starts as an empty list, never null.
     */
    @NotNull
    private ArrayList<FoliateLevelWordItem> levelWordItems = new ArrayList<>();
    /**
     * A two-element int array starting at {0, 0} and marked never null.
     */
    @NotNull
    private int[] selectionRange = {0, 0};
    @NotNull
    private ViewCache dialogState = new ViewCache();

    // Registers the native bodies of this class's methods.
    static {
        NativeUtil.classes3Ini0(429);
        // Each call runs once during class initialization, before any instance exists; the results
        // are final, so no later code can change them.
        extraKeyBook = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        extraKeyPage = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        extraKeyMode = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
    }

    /**
     * Each public static method from here through runTimerTick passes its arguments, in the same
     * order, to one private static method and returns that method's result when it has one. This
     * is how code outside the class reaches those private handlers.
     */
    public static void onSwitchChanged(CommonReaderActivity activity, boolean checked) {
        ˉﾞ(activity, checked);
    }

    public static void onBackClick(CommonReaderActivity activity, View view) {
        ˈˉ(activity, view);
    }

    public static void runPendingUpdate(CommonReaderActivity activity) {
        ˉᵢ(activity);
    }

    public static void onMenuClick(CommonReaderActivity activity, View view) {
        ˊʾ(activity, view);
    }

    public static void onLevelWordsLoaded(CommonReaderActivity activity, ArrayList list) {
        ˋᵢ(activity, list);
    }

    public static void onPlayClick(CommonReaderActivity activity, View view) {
        ˋˑ(activity, view);
    }

    public static void runDeferredTask(CommonReaderActivity activity) {
        ˈˑ(activity);
    }

    public static void onCatalogClick(CommonReaderActivity activity, View view) {
        ˈˋ(activity, view);
    }

    public static void onWordListClick(CommonReaderActivity activity, View view) {
        ˋי(activity, view);
    }

    public static void onFontClick(CommonReaderActivity activity, View view) {
        ˈˎ(activity, view);
    }

    public static void onScriptResult(CommonReaderActivity activity, String result) {
        ˋˏ(activity, result);
    }

    public static void runLayoutRefresh(CommonReaderActivity activity) {
        ˊˆ(activity);
    }

    /**
     * All six arguments pass through unchanged: two ints, a boolean and three strings, the same
     * parameter list as the instance method ʻי(int, int, boolean, String, String, String).
     */
    public static void showHighlightMenuOnMainThread(CommonReaderActivity activity, int from, int to, boolean flag,
            String text, String extra, String detail) {
        ˋʿ(activity, from, to, flag, text, extra, detail);
    }

    public static void onSettingsClick(CommonReaderActivity activity, View view) {
        ˈˊ(activity, view);
    }

    public static void runInitialLoad(CommonReaderActivity activity) {
        ˋˊ(activity);
    }

    public static void onNightModeClick(CommonReaderActivity activity, View view) {
        ˊʽ(activity, view);
    }

    public static void runGlobalTask() {
        ˊˉ();
    }

    public static void onTextResult(CommonReaderActivity activity, String text) {
        ˋˆ(activity, text);
    }

    /**
     * Returns exactly what ˊʿ returns, so the caller gets that insets object, which is not
     * necessarily the one passed in.
     */
    public static WindowInsetsCompat onApplyWindowInsets(CommonReaderActivity activity, View view, WindowInsetsCompat insets) {
        return ˊʿ(activity, view, insets);
    }

    /**
     * The argument order differs from the others: the boolean comes first, then the activity,
     * exactly as ˈʽ declares them.
     */
    public static void onToggleResult(boolean flag, CommonReaderActivity activity) {
        ˈʽ(flag, activity);
    }

    public static VolumeKeyHandler createVolumeKeyHandler(CommonReaderActivity activity) {
        return ˉﹶ(activity);
    }

    public static void runPostLayout(CommonReaderActivity activity) {
        ˊʼ(activity);
    }

    public static void runTimerTick(CommonReaderActivity activity) {
        ˈᵢ(activity);
    }

    /**
     * The access$ methods below give other classes access to fields and methods. Getters return
     * the current field value as is, with no copy or null check, and setters overwrite the field
     * unconditionally.
     */
    public static final ReaderNativeLogEventModel access$buildLogEventModel(CommonReaderActivity activity) {
        return activity.ˈˏ();
    }

    public static final void access$refreshView(CommonReaderActivity activity) {
        activity.ˈٴ();
    }

    /**
     * Returns the static reference holder, not the activity, so callers must check both the holder
     * and its get() result for null.
     */
    public static final WeakReference access$getActivityRef$cp() {
        return activityRef;
    }

    public static final EpubPlayService access$getPlayService$p(CommonReaderActivity activity) {
        return activity.playService;
    }

    public static final String access$getCurrentBookPath$p(CommonReaderActivity activity) {
        return activity.currentBookPath;
    }

    public static final Handler access$getMainHandler$p(CommonReaderActivity activity) {
        return activity.mainHandler;
    }

    public static final ReaderNativeLogEventModel access$getLogEventModel$p(CommonReaderActivity activity) {
        return activity.logEventModel;
    }

    public static final View access$getErrorIcon$p(CommonReaderActivity activity) {
        return activity.errorIcon;
    }

    public static final void access$setPlayService$p(CommonReaderActivity activity, EpubPlayService service) {
        activity.playService = service;
    }

    public static final void access$setServiceBound$p(CommonReaderActivity activity, boolean bound) {
        activity.serviceBound = bound;
    }

    public static final void access$setDrawerOpen$p(CommonReaderActivity activity, boolean open) {
        activity.isDrawerOpen = open;
    }

    public static final void access$setCurrentBookPath$p(CommonReaderActivity activity, String path) {
        activity.currentBookPath = path;
    }

    public static final void access$setLogEventModel$p(CommonReaderActivity activity, ReaderNativeLogEventModel model) {
        activity.logEventModel = model;
    }

    // Default-argument bridge: bit 0 of the mask means the text argument was left out and defaults to null.
    static void access$callWithDefault(CommonReaderActivity activity, String text, int mask, Object marker) {
        // Any non-null marker is refused with UnsupportedOperationException, so only the form with
        // a null marker may be used.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Only bit 0 is tested: with text "abc", mask 1 or 3 calls ˈᴵ(null), while mask 0 or 2
        // passes "abc" unchanged.
        activity.ˈᴵ((mask & 1) != 0 ? null : text);
    }

    private final native void initView();

    private final native void ˆﾞ();

    private final native void ˈʻ();

    private static final native void ˈʽ(boolean flag, CommonReaderActivity activity);

    private final native void ˈʾ();

    private final native void ˈʿ();

    private final native void ˈˆ();

    private static final native void ˈˉ(CommonReaderActivity activity, View view);

    private static final native void ˈˊ(CommonReaderActivity activity, View view);

    private static final native void ˈˋ(CommonReaderActivity activity, View view);

    private static final native void ˈˎ(CommonReaderActivity activity, View view);

    private final native ReaderNativeLogEventModel ˈˏ();

    private static final native void ˈˑ(CommonReaderActivity activity);

    private final native void ˈי();

    private final native void ˈـ();

    private final native void ˈٴ();

    private final native void ˈᐧ(ReaderNativeLogEventModel model);

    private final native void ˈᴵ(String text);

    private final native void ˈᵔ(boolean flag);

    private static final native void ˈᵢ(CommonReaderActivity activity);

    private final native void ˈⁱ(boolean flag);

    private final native VolumeKeyHandler ˉʿ();

    private final native int ˉˎ();

    private final native String ˉˏ();

    private final native int ˉـ();

    @JvmStatic
    public static final native boolean ˉᵎ(String text);

    private static final native void ˉᵢ(CommonReaderActivity activity);

    private final native void ˉⁱ();

    private final native void ˉﹳ();

    private static final native VolumeKeyHandler ˉﹶ(CommonReaderActivity activity);

    private static final native void ˉﾞ(CommonReaderActivity activity, boolean checked);

    /**
     * The type bound limits providerClass to the Class of an AppWidgetProvider subclass, and this
     * is checked at compile time.
     */
    @JvmStatic
    public static final native <T extends AppWidgetProvider> void ˊʻ(Activity activity, Class<T> providerClass);

    private static final native void ˊʼ(CommonReaderActivity activity);

    private static final native void ˊʽ(CommonReaderActivity activity, View view);

    private static final native void ˊʾ(CommonReaderActivity activity, View view);

    private static final native WindowInsetsCompat ˊʿ(CommonReaderActivity activity, View view, WindowInsetsCompat insets);

    private static final native void ˊˆ(CommonReaderActivity activity);

    private static final native void ˊˉ();

    private final native void ˊˎ();

    private final native void ˊˏ();

    private final native void ˊˑ();

    private static final native void ˋʿ(CommonReaderActivity activity, int from, int to, boolean flag, String text,
            String extra, String detail);

    private static final native void ˋˆ(CommonReaderActivity activity, String text);

    private final native void ˋˈ();

    private static final native void ˋˊ(CommonReaderActivity activity);

    private final native void ˋˎ();

    private static final native void ˋˏ(CommonReaderActivity activity, String result);

    private static final native void ˋˑ(CommonReaderActivity activity, View view);

    private static final native void ˋי(CommonReaderActivity activity, View view);

    private final native void ˋـ();

    private final native void ˋٴ();

    private final native void ˋᐧ();

    private final native void ˋᵎ(boolean flag);

    private final native void ˋᵔ(ReaderNativeLogEventModel model, long value);

    private static final native void ˋᵢ(CommonReaderActivity activity, ArrayList list);

    @Override
    public native void addNightThemeOverlay();

    /**
     * Under the Activity contract, the boolean result tells the framework whether the touch event
     * was consumed.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewFinder scope, int id, Class<T> type);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClose();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * Android calls onCreate, onStart and onResume in that order when the screen opens, and
     * onPause, onStop and onDestroy when it closes.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Under the Activity contract, returning true stops the key from being passed on to default
     * handling.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();

    @Override
    public native void showAiParagraphExplain(String text);

    @Override
    public native void showLevelwordWindow(String word);

    @Override
    @NotNull
    public native ArrayList<String> ʻˋ();

    @Override
    public native void ʻˎ();

    @Override
    public native void ʻי(int from, int to, boolean flag, String text, String extra, String detail);

    @Override
    public native boolean ʻⁱ();

    @Override
    @NotNull
    public native ArrayList<FoliateCustomFontSource> ʻﹳ();

    @Override
    public native void ʼˉ();

    @Override
    public native void ʼـ(ArrayList<FoliateLevelWordItem> items);

    @Override
    public native void ʼٴ(String text);

    @Override
    public native void ʼᴵ(boolean flag);

    @Override
    public native void ʼᵎ();

    @Override
    @NotNull
    public native String ʼᵔ();

    @Override
    public native void ʼﹶ(boolean flag);

    @Override
    public native void ʽʽ(String text);

    @Override
    public native void ʽˆ();

    @Override
    public native boolean ʽˉ();

    @Override
    public native void ʽـ();

    @Override
    public native void ʽᴵ(int value);

    @Override
    public native void ʽᵎ();

    @Override
    public native void ʽﹶ();

    @Override
    public native void ʾʻ(String text, String extra, String detail);

    @Override
    @NotNull
    public native String ʾʼ();

    @Override
    public native void ʾˊ(String text);

    @Override
    public native void ʾˋ();

    @Override
    public native boolean ʾˏ();

    @Override
    public native void ʾי(boolean flag);

    @Override
    public native void ʾـ();

    public final native void ˈʼ(boolean flag);

    @Override
    public native void ˈˈ();

    @NotNull
    public final native String ˈﹳ();

    @NotNull
    public final native BookType ˈﹶ();

    public final native int ˈﾞ();

    @Override
    public native void ˉ(String text);

    public final native boolean ˉʻ();

    @Nullable
    public final native PageLoader ˉʼ();

    public final native boolean ˉʽ();

    @Nullable
    public final native ImportantWordListFragment ˉʾ();

    public final native int ˉˆ();

    @Nullable
    public final native String ˉˈ();

    @Override
    @NotNull
    public native HashMap<String, String> ˉˉ();

    public final native int ˉˊ();

    public final native long ˉˋ();

    @NotNull
    public final native int[] ˉˑ();

    @NotNull
    public final native Stopwatch ˉי();

    public final native int ˉٴ();

    public final native int ˉᐧ();

    @Nullable
    public final native String ˉᴵ();

    public final native void ˉᵔ();

    public final native void ˊˈ();

    @Override
    @NotNull
    public native HashMap<String, String> ˊˊ(int value, String text);

    public final native void ˊˋ();

    public final native void ˊי(String value);

    public final native void ˊـ(BookType value);

    public final native void ˊٴ(int value);

    public final native void ˊᐧ(boolean value);

    public final native void ˊᴵ(PageLoader value);

    public final native void ˊᵎ(boolean value);

    public final native void ˊᵔ(ImportantWordListFragment value);

    public final native void ˊᵢ(int value);

    public final native void ˊⁱ(String value);

    public final native void ˊﹳ(int value);

    public final native void ˊﹶ(long value);

    public final native void ˊﾞ(int[] value);

    public final native void ˋʻ(Stopwatch value);

    public final native void ˋʼ(int value);

    public final native void ˋʽ(int value);

    public final native void ˋʾ(String value);

    public final native void ˋˉ();

    public final native void ˋᴵ();

    @Override
    public native void ˎ(boolean flag);

    @Override
    public native void ˑ();

    @Override
    public native boolean ـ();

    @Override
    public native void ٴ();

    @Override
    public native void ᐧᐧ(FoliateLevelWordItem item);

    @Override
    public native void ⁱ(String text, String extra, int[] range);

    @Override
    public native boolean ﹳﹳ();

    @Override
    public native void ﾞﾞ(String text);

    /** The reader fragment this screen shows: the first of its fragments that isn't the level word list. */
    @Nullable
    public final androidx.fragment.app.Fragment getCurrentFragment() {
        // Walks the fragments in the order getFragments returns them and stops at the first match;
        // a manager with no fragments gives null.
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            // instanceof also skips subclasses of ImportantWordListFragment; if every fragment is
            // a word list, the loop ends and null is returned.
            if (!(fragment instanceof ImportantWordListFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * One instance is kept in the outer class's Companion field; its methods take a String, or a
     * Context or Activity plus strings, ints, a Class or a BookType.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(2265);
        }

        /**
         * The marker parameter is ignored and the constructor only chains to the private one, so
         * null is the argument callers pass.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Has the same shape as the outer class's public static ˉᵎ, as ʼ below does for ˊʻ.
         */
        @JvmStatic
        public final native boolean ʻ(String text);

        @JvmStatic
        public final native <T extends AppWidgetProvider> void ʼ(Activity activity, Class<T> providerClass);

        public final native void ʽ(Context context, String text);

        public final native void ʾ(Context context, String text, int value);

        public final native void ʿ(Context context, String text, int value, String extra);

        public final native void ˆ(Context context, String text, String extra);

        public final native void ˈ(Context context, String text, BookType type);

        public final native void ˉ(Context context, String text, BookType type, int value, String extra);
    }

    /**
     * Maps BookType ordinals to switch case numbers: TYPE_PDF maps to 1, and every other type maps
     * to the array default, 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values().length, so every ordinal is a valid index.
            int[] mapping = new int[BookType.values().length];
            // NoSuchFieldError is caught so the table still builds if the BookType loaded at run
            // time has no TYPE_PDF; that slot then stays 0. For example, TYPE_EPUB, the readerType
            // default, looks up 0, so a switch over it takes the default branch.
            try {
                mapping[BookType.TYPE_PDF.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
