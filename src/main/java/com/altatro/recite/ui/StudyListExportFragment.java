/*
 * Toolbar fragment that hosts a VerticalWebView for exporting a study list, keeping theme choice,
 * export mode flags and a current URL as state. Most behaviour is native. The public static
 * methods either forward unchanged to private native workers for export, page loading, touch
 * handling and theme loading, or read and write private fields such as isLoaded, callback and
 * isPageFinished, so other classes can reach them. Themes are ThemeItem objects held behind a lazy
 * value. WordsForm groups a title, total, word models, integer ratings and a dictID with the
 * htmlExp and exportStar flags.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.ui.widget.VerticalWebView;
import com.altatro.io.http.BooleanCallback;

import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import app.strings.StringDecryptorHolder;
import app.callback.ToolbarFragment;
import markers.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;
import lazy.LazyFactory;
import lazy.LazyValue;
import app.recite.listeners.NoArgProvider;
import app.util6.Marker;
import kotlin.jvm.JvmStatic;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@SourceDebugInfo("SMAP\nStudyListExportFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportFragment.kt\ncom/altatro/recite/ui/StudyListExportFragment\n+ 2 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n1#1,197:1\n20#2:198\n16#2:199\n20#2:200\n16#2:201\n20#2:202\n16#2:203\n*S KotlinDebug\n*F\n+ 1 StudyListExportFragment.kt\ncom/altatro/recite/ui/StudyListExportFragment\n*L\n130#1:198\n130#1:199\n137#1:200\n137#1:201\n134#1:202\n134#1:203\n*E\n")
public final class StudyListExportFragment extends ToolbarFragment implements ViewFinder {
    @NonNull
    public static final StudyListExportFragment.Companion Companion;
    @Nullable2
    private VerticalWebView webView;
    @Nullable2
    private StudyListExportFragment.DoneCallback callback;
    /**
     * All four flags start false; isPageFinished is written from outside only through
     * setPageFinished, and isLoaded is read from outside through getLoaded.
     */
    private boolean isExporting;
    private boolean isHtmlMode;
    private boolean isPageFinished;
    private boolean isLoaded;
    @NonNull
    private final String templateName = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private final String[] exportFormats = {};
    @NonNull
    private String currentUrl = "";
    @NonNull
    private final LazyValue themes = LazyFactory.create(new NoArgProvider());
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Class setup runs first and Companion is created next, so Companion is non-null before
        // any other static member can be used.
        NativeUtil.classes3Ini0(836);
        Companion = new StudyListExportFragment.Companion(null);
    }

    // Static entry points that forward to the private handlers below.
    public static List themesFactory() {
        // Forwards to loadThemes with no other work; the raw List return type gives callers no
        // element type.
        return loadThemes();
    }

    public static boolean dispatchTouch(View view, MotionEvent event) {
        // Returns handleTouch's result unchanged; the signature matches a touch listener, where
        // true means the event was consumed.
        return handleTouch(view, event);
    }

    public static void dispatchExport(StudyListExportFragment fragment, String text, boolean htmlMode,
            StudyListExportFragment.DoneCallback callback) {
        // Calls the private native exportInBackground with the same fragment, text, mode flag and
        // callback, in that order.
        exportInBackground(fragment, text, htmlMode, callback);
    }

    public static void dispatchLoadPage(StudyListExportFragment fragment, BooleanCallback callback) {
        // Forwards the fragment and the BooleanCallback unchanged to the private native
        // loadPageTask.
        loadPageTask(fragment, callback);
    }

    public static final boolean getLoaded(StudyListExportFragment fragment) {
        // Reads the private isLoaded flag for callers outside the class, with no side effect.
        return fragment.isLoaded;
    }

    public static final StudyListExportFragment.DoneCallback getCallback(StudyListExportFragment fragment) {
        // May return null, because callback starts null.
        return fragment.callback;
    }

    public static final void setPageFinished(StudyListExportFragment fragment, boolean finished) {
        // Writes isPageFinished directly, with no other side effect.
        fragment.isPageFinished = finished;
    }

    @JvmStatic
    @NonNull
    public static final native List<ThemeItem> getThemeList();

    private static final native void exportInBackground(StudyListExportFragment fragment, String text,
            boolean htmlMode, StudyListExportFragment.DoneCallback callback);

    private static final native void loadPageTask(StudyListExportFragment fragment, BooleanCallback callback);

    private static final native boolean handleTouch(View view, MotionEvent event);

    private static final native List loadThemes();

    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(ViewFinder2 finder, int id, Class<T> type);

    /**
     * The result may be null, since a Fragment may have no view.
     */
    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean isToolbarVisible();

    public final native void selectTheme(String themeId);

    public final native void setMode(int mode);

    public final native void setCurrentUrl(String url);

    /**
     * Instance form of export; dispatchExport takes the same text, mode flag and callback, plus
     * the fragment, to reach the private static exportInBackground.
     */
    public final native void export(String text, boolean htmlMode, StudyListExportFragment.DoneCallback callback);

    @NonNull
    public final native String getCurrentUrl();

    @NonNull
    public final native String[] getExportFormats();

    @NonNull
    public final native List<ThemeItem> getThemes();

    /**
     * May return null, since webView starts null.
     */
    @Nullable2
    public final native WebView getWebView();

    public final native void loadPage(BooleanCallback callback);

    public final native void setStyle(int style);

    /**
     * Holder for the theme-list call made without a fragment instance; the static Companion field
     * is created with it.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(194);
        }

        public Companion(ConstructorMarker marker) {
            // The ConstructorMarker argument is ignored; it only selects this public overload,
            // which delegates to the private no-argument constructor.
            this();
        }

        private Companion() {}

        @JvmStatic
        @NonNull
        public final native List<ThemeItem> getThemeList();
    }

    public interface DoneCallback {
        /**
         * Takes no arguments, so the callee learns only that the work is done, not its result.
         */
        void onDone();
    }

    @Marker
    public static final class ThemeItem {
        @NonNull
        private final String name;
        @NonNull
        private final String themeId;
        private final int solidColor;
        private boolean isSelect;

        static {
            NativeUtil.classes3Ini0(1539);
        }

        public ThemeItem(@NonNull String name, @NonNull String themeId, int solidColor, boolean isSelect) {
            // Kotlin's Intrinsics check throws when name or themeId is null, before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(name,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(themeId,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            this.name = name;
            this.themeId = themeId;
            this.solidColor = solidColor;
            this.isSelect = isSelect;
        }

        // Bit 8 of the mask means isSelect was left at its default.
        public ThemeItem(String name, String themeId, int solidColor, boolean isSelect, int mask,
                ConstructorMarker marker) {
            // Example: mask 8 with isSelect true builds an item that is not selected; any mask
            // without that bit, such as 0, keeps the isSelect that was passed. Other mask bits and
            // the marker are ignored.
            this(name, themeId, solidColor, (mask & 8) != 0 ? false : isSelect);
        }

        @NonNull
        public final native String getName();

        public final native int getSolidColor();

        @NonNull
        public final native String getThemeId();

        public final native boolean isSelect();

        public final native void setSelect(boolean select);
    }

    @Marker
    public static final class WordsForm {
        @NonNull
        private final String title;
        private final int total;
        @NonNull
        private final List<AiWriterBuilder.WordModel> words;
        @NonNull
        private final List<Integer> ratings;
        @NonNull
        private final String dictID;
        private boolean htmlExp;
        private final boolean exportStar;

        static {
            NativeUtil.classes3Ini0(1458);
        }

        public WordsForm(@NonNull String title, int total, @NonNull List<AiWriterBuilder.WordModel> words,
                @NonNull List<Integer> ratings, @NonNull String dictID, boolean htmlExp, boolean exportStar) {
            // title, words, ratings and dictID are each checked in turn, so a null one throws
            // before any field is set; total and the two flags are primitives and need no check.
            Intrinsics.checkNotNullParameter(title,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(words,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(ratings,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(dictID,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            this.title = title;
            this.total = total;
            this.words = words;
            this.ratings = ratings;
            this.dictID = dictID;
            this.htmlExp = htmlExp;
            this.exportStar = exportStar;
        }

        // Bits 0x20 and 0x40 of the mask mean htmlExp and exportStar were left at their defaults.
        public WordsForm(String title, int total, List words, List ratings, String dictID, boolean htmlExp,
                boolean exportStar, int mask, ConstructorMarker marker) {
            // Example: mask 0x60 forces both flags false; mask 0x20 with exportStar true gives
            // htmlExp false and exportStar true; mask 0 keeps both flags as passed.
            this(title, total, words, ratings, dictID, (mask & 0x20) != 0 ? false : htmlExp,
                    (mask & 0x40) != 0 ? false : exportStar);
        }

        @NonNull
        public final native String getDictID();

        public final native boolean getExportStar();

        public final native boolean getHtmlExp();

        @NonNull
        public final native List<Integer> getRatings();

        @NonNull
        public final native String getTitle();

        public final native int getTotal();

        @NonNull
        public final native List<AiWriterBuilder.WordModel> getWords();

        public final native void setHtmlExp(boolean htmlExp);
    }
}
