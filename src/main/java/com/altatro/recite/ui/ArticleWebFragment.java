/*
 * Fragment that shows a page in a WebView with a progress bar and an action button, and reports
 * the outcome to an optional ResultCallback. Its five argument keys and two load-state codes are
 * set once in the static block, and the Companion offers accessors with matching names. Five
 * values sit in kotlin Lazy holders built in the constructor; each is computed by a native invoke
 * on first access and then reused. Loading, downloading, opening, saving, exporting, refreshing
 * and click handling are native, through static helpers that take the fragment as an explicit
 * parameter.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.AppButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import decoder.ByteStrings;

import kotlin.jvm.internal.Lambda;

import app.util2.ShareHelper;

/**
 * Also acts as a viewcache ViewFinder, so view lookups can go through findViewByIdCached, which
 * returns the view typed by the class passed in.
 */
public final class ArticleWebFragment extends Fragment implements viewcache.ViewFinder {
    @androidx.annotation.NonNull
    public static final Companion Companion;

    /**
     * Load-state codes, loading 1 and error 2, assigned only in the static block; the Companion
     * has stateLoading and stateError accessors under the same names.
     */
    private static final int STATE_LOADING;
    private static final int STATE_ERROR;

    /**
     * Bundle argument keys, computed once in the static block; the Companion has argTitle, argUrl,
     * argPath, argName and argType accessors named after these five.
     */
    @androidx.annotation.NonNull
    private static final String ARG_TITLE;
    @androidx.annotation.NonNull
    private static final String ARG_URL;
    @androidx.annotation.NonNull
    private static final String ARG_PATH;
    @androidx.annotation.NonNull
    private static final String ARG_NAME;
    @androidx.annotation.NonNull
    private static final String ARG_TYPE;

    @androidx.annotation.NonNull
    private final String title = ByteStrings.decode(new byte[]{}, new byte[]{});

    @androidx.annotation.NonNull
    private final String subtitle = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Each Lazy below gets its initializer in the constructor; with kotlin's default lazy, the
     * first read of its value runs the native invoke once under a lock, and later reads return the
     * cached result.
     */
    @androidx.annotation.NonNull
    private final kotlin.Lazy intLazy;
    @androidx.annotation.NonNull
    private final kotlin.Lazy keyLazy;
    @androidx.annotation.NonNull
    private final kotlin.Lazy tagLazy;
    @androidx.annotation.NonNull
    private final kotlin.Lazy titleLazy;
    /**
     * Has the same ShareHelper type as getPageContent's result and is filled by SheetInitializer
     * on first access.
     */
    @androidx.annotation.NonNull
    private final kotlin.Lazy sheetLazy;

    @androidx.annotation.NonNull
    private viewcache.ViewCache presenter = new viewcache.ViewCache();

    /**
     * These start as null and, being private with no Java assignment, can only be set by this
     * class's native methods, so code that runs before the view is set up must not rely on them.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private AppButton actionButton;

    @androidx.annotation.Nullable
    private ArticleWebFragment.ResultCallback callback;

    @androidx.annotation.Nullable
    private File cacheFile;

    static {
        // The native class setup runs first, before any static field below is assigned.
        NativeUtil.classes3Ini0(942);
        // Built with a null marker, which the Companion's public constructor ignores.
        Companion = new Companion(null);
        STATE_LOADING = 1;
        STATE_ERROR = 2;
        ARG_TITLE = ByteStrings.decode(new byte[]{},
                new byte[]{});
        ARG_URL = ByteStrings.decode(new byte[]{},
                new byte[]{});
        ARG_PATH = ByteStrings.decode(new byte[]{}, new byte[]{});
        ARG_NAME = ByteStrings.decode(new byte[]{},
                new byte[]{});
        ARG_TYPE = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Outcome listener: onComplete carries no data, while onError always gets a non-null message.
     */
    public interface ResultCallback {
        void onComplete();
        void onError(@androidx.annotation.NonNull String message);
    }

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1273);
        }

        /**
         * Form that takes a Kotlin default-constructor marker; the marker is unused and control
         * goes straight to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @androidx.annotation.NonNull
        public final native String argTitle();

        @androidx.annotation.NonNull
        public final native String argUrl();

        @androidx.annotation.NonNull
        public final native String argPath();

        @androidx.annotation.NonNull
        public final native String argName();

        @androidx.annotation.NonNull
        public final native String argType();

        public final native int stateError();

        public final native int stateLoading();
    }

    public ArticleWebFragment() {
        final class IntInitializer extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            static {
                NativeUtil.classes3Ini0(1214);
            }

            IntInitializer() {
                super(0);
            }

            @Override
            @androidx.annotation.NonNull
            public final native Integer invoke();
        }
        // Only the initializer is stored here; IntInitializer.invoke does not run until the Lazy's
        // value is first read.
        intLazy = kotlin.LazyKt.lazy(new IntInitializer());
        final class KeyInitializer extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            static {
                NativeUtil.classes3Ini0(642);
            }

            KeyInitializer() {
                super(0);
            }

            @Override
            @androidx.annotation.NonNull
            public final native String invoke();
        }
        keyLazy = kotlin.LazyKt.lazy(new KeyInitializer());
        final class TagInitializer extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            static {
                NativeUtil.classes3Ini0(2019);
            }

            TagInitializer() {
                super(0);
            }

            @Override
            @androidx.annotation.NonNull
            public final native String invoke();
        }
        tagLazy = kotlin.LazyKt.lazy(new TagInitializer());
        final class TitleInitializer extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            static {
                NativeUtil.classes3Ini0(1866);
            }

            TitleInitializer() {
                super(0);
            }

            @Override
            public final native String invoke();
        }
        titleLazy = kotlin.LazyKt.lazy(new TitleInitializer());
        final class SheetInitializer extends Lambda<ShareHelper> implements kotlin.jvm.functions.Function0<ShareHelper> {
            static {
                NativeUtil.classes3Ini0(1834);
            }

            SheetInitializer() {
                super(0);
            }

            @Override
            @androidx.annotation.NonNull
            public final native ShareHelper invoke();
        }
        sheetLazy = kotlin.LazyKt.lazy(new SheetInitializer());
    }

    /**
     * Static native step helpers; each gets the fragment explicitly, plus a success flag and the
     * url, path, message, file, list or ResultListener that the step uses.
     */
    private static final native void runLoad(final ArticleWebFragment fragment, final String url, final boolean success, final String message);

    private static final native void runDownload(final ArticleWebFragment fragment, final String url, final boolean success);

    private static final native void runOpen(final ArticleWebFragment fragment, final boolean success, final String path);

    private static final native void runSave(final ArticleWebFragment fragment, final boolean success, final File file);

    /**
     * Takes a WeakReference as well as the fragment; a WeakReference does not keep its referent
     * alive, so its get can return null once that object is collected.
     */
    private static final native void runTask(final String url, final WeakReference reference, final ArticleWebFragment fragment, final boolean success, final net.callback.ResultListener callback);

    private static final native void runExport(final ArticleWebFragment fragment, final boolean success, final File file, final net.callback.ResultListener callback);

    private static final native void runBatch(final ArticleWebFragment fragment, final String url, final List items);

    private static final native void runRefresh(final ArticleWebFragment fragment, final boolean success, final String path);

    /**
     * Click and long-click handlers, static and given both the fragment and the view that was
     * touched.
     */
    private static final native void handleViewClick(final ArticleWebFragment fragment, final View view);

    private static final native void handleViewLongClick(final ArticleWebFragment fragment, final View view);

    private final native void setupViews();

    private final native String getPageTitle();

    private final native String getPageSubtitle();

    private final native String getUrl();

    @androidx.annotation.NonNull
    public final native ShareHelper getPageContent();

    private final native int getLoadState();

    private final native void ensureLoaded();

    private final native void startLoad(final boolean forceReload);

    private final native void updateViews();

    private final native void loadWebView(final WebView webView, final String url, final boolean isFile, final net.callback.ResultListener<File> callback);

    @Override
    @androidx.annotation.Nullable
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState);

    @Override
    public native void onViewCreated(final View view, final Bundle savedInstanceState);

    @androidx.annotation.Nullable
    public final native ArticleWebFragment.ResultCallback getCallback();

    public final native void setCallback(ArticleWebFragment.ResultCallback callback);


    /**
     * ViewFinder lookup: takes the owner, a view id and the expected class, and may return null.
     */
    @Override
    @androidx.annotation.Nullable
    public final native <T extends View> T findViewByIdCached(final viewcache.ViewOwner owner, final int id, final Class<T> clazz);

    public final native void reload(final String path, final boolean refresh);
}
