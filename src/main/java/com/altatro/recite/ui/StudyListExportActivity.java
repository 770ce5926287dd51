/*
 * Screen that exports a study list as HTML shown in a WebView, turned into a PDF or shared. Launch
 * methods on Companion, and matching static ones, take a title, a content type, word and
 * explanation lists and display options. Word, simple-explanation and recite-card-id lists can
 * also be staged in static pending fields that outlive any one instance. The work runs in
 * coroutines whose paused state lives in the nested continuation classes, and callback objects
 * resume each wait with a map, a Result<String> or a Result<ExportKey>. The access$ and forward
 * methods let nested classes and lambdas reach private members.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.dialog.OnExportCallback;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import app.recite.listeners.ExportListener;
import app.recite.listeners.StudyListExportFunction;
import app.recite.listeners.StudyListExportSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecryptor;

/**
 * Implementing u10b7.OooO0O0 is why findViewByIdCached is overridden below.
 */
@SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity\n+ 2 ActivityStudyListExport.kt\nkotlinx/android/synthetic/main/activity_study_list_export/ActivityStudyListExportKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 5 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 6 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 7 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,993:1\n25#2:994\n23#2:995\n39#2:996\n37#2:997\n46#2:998\n44#2:999\n46#2:1000\n44#2:1001\n25#2:1002\n23#2:1003\n25#2:1004\n23#2:1005\n39#2:1006\n37#2:1007\n46#2:1042\n44#2:1043\n46#2:1044\n44#2:1045\n46#2:1046\n44#2:1047\n46#2:1048\n44#2:1049\n46#2:1050\n44#2:1051\n46#2:1052\n44#2:1053\n25#2:1054\n23#2:1055\n25#2:1056\n23#2:1057\n1915#3:1008\n1916#3:1011\n1512#3:1012\n1538#3,3:1013\n1541#3,3:1023\n1915#3:1026\n1915#3,2:1027\n1916#3:1029\n14060#4,2:1009\n383#5,7:1016\n351#6,9:1030\n360#6,2:1040\n351#6,11:1058\n351#6,11:1069\n1#7:1039\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity\n*L\n261#1:994\n261#1:995\n262#1:996\n262#1:997\n263#1:998\n263#1:999\n295#1:1000\n295#1:1001\n306#1:1002\n306#1:1003\n309#1:1004\n309#1:1005\n329#1:1006\n329#1:1007\n663#1:1042\n663#1:1043\n664#1:1044\n664#1:1045\n665#1:1046\n665#1:1047\n667#1:1048\n667#1:1049\n668#1:1050\n668#1:1051\n669#1:1052\n669#1:1053\n745#1:1054\n745#1:1055\n750#1:1056\n750#1:1057\n607#1:1008\n607#1:1011\n622#1:1012\n622#1:1013,3\n622#1:1023,3\n622#1:1026\n623#1:1027,2\n622#1:1029\n610#1:1009,2\n622#1:1016,7\n631#1:1030,9\n631#1:1040,2\n885#1:1058,11\n921#1:1069,11\n*E\n")
public final class StudyListExportActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    // Both are compile-time constants, 100 being twice HALF_BATCH_SIZE, so any Java code that
    // reads them has the value copied in rather than reading the field.
    private static final int BATCH_SIZE = 100;
    private static final int HALF_BATCH_SIZE = 50;
    // Being static, this list is shared by every instance and survives one activity being
    // destroyed, but not the process. A later launch that sets it replaces the earlier data.
    // Nested classes read and set it through the access$...$cp accessors.
    @Nullable
    private static ArrayList<String> pendingWords;
    @Nullable
    private static ArrayList<String> pendingSimpleExplains;
    @Nullable
    private static ArrayList<Integer> pendingReciteCardIds;
    // Created in the static initializer before any key. Java callers reach the launch methods
    // through it or through the static forms on this class.
    @NotNull
    public static final StudyListExportActivity.Companion Companion;
    // Unlike a literal constant, each key is computed by StringDecryptor while the class
    // initializes. It is therefore not inlined into callers and is read from this field at run
    // time, while @JvmField exposes it without a getter.
    @NotNull
    @JvmField
    public static final String KEY_WORDS;
    @NotNull
    @JvmField
    public static final String KEY_EXPLAINS;
    @NotNull
    @JvmField
    public static final String KEY_THEME;
    @NotNull
    @JvmField
    public static final String KEY_TITLE;
    @NotNull
    @JvmField
    public static final String KEY_SOURCE;
    @NotNull
    @JvmField
    public static final String KEY_MODE;
    @NotNull
    @JvmField
    public static final String KEY_SORT;
    @NotNull
    @JvmField
    public static final String KEY_FILTER;
    @NotNull
    @JvmField
    public static final String KEY_FORMAT;
    @NotNull
    @JvmField
    public static final String KEY_LAYOUT;
    @NotNull
    @JvmField
    public static final String KEY_LANG;
    @NotNull
    @JvmField
    public static final String KEY_SCOPE;
    @NotNull
    @JvmField
    public static final String KEY_STYLE;
    @NotNull
    @JvmField
    public static final String KEY_EXTRA;
    // Nested classes read it through access$getFragment.
    private StudyListExportFragment fragment;
    // access$setThemeIndex writes this field directly, but access$getThemeIndex calls
    // getThemeIndex() instead of reading it. Any logic in that getter therefore shapes what nested
    // classes see.
    private int themeIndex;
    private boolean isFinished;
    // access$getProgress likewise calls getProgress() rather than reading this field.
    private int progress;
    // Built on first access, not at construction. LazyKt.lazy without a mode locks around
    // creation, so the value is created at most once, even across threads. This initializer runs
    // before the constructor body, but because creation is deferred, the function it builds cannot
    // observe the final fields while they are still unset.
    @NotNull
    private final Lazy exportFunctionLazy = LazyKt.lazy(new StudyListExportFunction(this));
    // The three limits are assigned in the constructor as 200, 500 and 600.
    private final int maxWords;
    private final int maxExplains;
    private final int maxHtmlLength;
    @NotNull
    private final List<StudyListExportFragment.ThemeItem> themeItems;
    // Starts with a value from StringDecryptor and is replaced through access$setHtmlFilePath.
    // access$getHtmlFilePath reads the field directly, while forwardReadHtmlFilePathOf goes
    // through readHtmlFilePathOf.
    @NotNull
    private String htmlFilePath;
    @NotNull
    private final StudyListExportActivity$themeAdapter$1 themeAdapter;
    // Like exportFunctionLazy, it is created on first access and is given this activity.
    @NotNull
    private final Lazy exportSupplierLazy;
    @NotNull
    private u10b7.OooOOO0 viewCache;

    static {
        // The first step of class initialization, run before Companion and the key strings are
        // assigned.
        NativeUtil.classes3Ini0(336);
        Companion = new StudyListExportActivity.Companion(null);
        KEY_WORDS = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_EXPLAINS = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_THEME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        KEY_TITLE = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_SOURCE = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_MODE = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_SORT = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_FILTER = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_FORMAT = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_LAYOUT = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_LANG = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_SCOPE = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_STYLE = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        KEY_EXTRA = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    public StudyListExportActivity() {
        maxWords = 200;
        maxExplains = 500;
        maxHtmlLength = 600;
        // Must come before the adapter, which receives this list in its constructor.
        themeItems = new ArrayList<>();
        htmlFilePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int layoutId = R.layout.w4;
        StudyListExportActivity$themeAdapter$1 adapter = new StudyListExportActivity$themeAdapter$1(this, layoutId, themeItems);
        // The listener is attached before the adapter is stored in themeAdapter, so that field
        // never holds an adapter without its click handler.
        adapter.setOnItemClickListener(new StudyListExportActivity$ThemeItemClickListener(adapter, this));
        themeAdapter = adapter;
        exportSupplierLazy = LazyKt.lazy(new StudyListExportSupplier(this));
        viewCache = new u10b7.OooOOO0();
    }

    // Static bridges used by lambdas and the inner classes.
    public static void forwardHandleExportResult(boolean success, StudyListExportActivity activity, boolean share, String path) {
        // Each forward method is a public static route into a private static method. The activity
        // is passed as an argument because there is no this.
        handleExportResult(success, activity, share, path);
    }

    public static void forwardRefreshFragment(StudyListExportActivity activity) {
        refreshFragment(activity);
    }

    public static void forwardRefreshThemes(StudyListExportActivity activity) {
        refreshThemes(activity);
    }

    public static void forwardOnShareClick(StudyListExportActivity activity, View view) {
        onShareClick(activity, view);
    }

    public static void forwardExportWithOption(StudyListExportActivity activity, u6ac.o00O00O.OooOO0O optionRef, boolean share, String path) {
        exportWithOption(activity, optionRef, share, path);
    }

    public static void forwardHandleExportMessage(StudyListExportActivity activity, String message, String content) {
        handleExportMessage(activity, message, content);
    }

    public static void forwardFinishExport(String title, StudyListExportActivity activity) {
        finishExport(title, activity);
    }

    public static String forwardReadHtmlFilePathOf(StudyListExportActivity activity) {
        // Goes through the private readHtmlFilePathOf, whereas access$getHtmlFilePath returns the
        // field as it is.
        return readHtmlFilePathOf(activity);
    }

    public static void forwardOpenFileUrl(StudyListExportActivity activity, String path) {
        openFileUrl(activity, path);
    }

    public static Runnable forwardCreateRunnable(StudyListExportActivity activity) {
        // Returns the Runnable built by createRunnable; it does not start it.
        return createRunnable(activity);
    }

    public static final void access$appendHtml(StudyListExportActivity activity, StringBuilder builder, String word) {
        // Each access$ method delegates to the private member it names on the given activity, so
        // nested classes and lambdas can call it.
        activity.appendHtml(builder, word);
    }

    public static final void access$loadWords(StudyListExportActivity activity) {
        activity.loadWords();
    }

    public static final Object access$getBatchExportExplains(StudyListExportActivity activity, List words, Continuation continuation) {
        // Under Kotlin's suspend calling convention, the Object returned is either the map itself
        // or the COROUTINE_SUSPENDED marker. In the second case the map arrives later through the
        // continuation.
        return activity.getBatchExportExplains(words, continuation);
    }

    public static final String access$getHtmlFilePath(StudyListExportActivity activity) {
        return activity.htmlFilePath;
    }

    public static final int access$getProgress(StudyListExportActivity activity) {
        return activity.getProgress();
    }

    public static final Map access$buildExplainMap(StudyListExportActivity activity, List words) {
        return activity.buildExplainMap(words);
    }

    public static final StudyListExportFragment access$getFragment(StudyListExportActivity activity) {
        return activity.fragment;
    }

    public static final Object access$getPdfFile(StudyListExportActivity activity, String htmlFilePath, WebView webView, Continuation continuation) {
        // Follows the same convention; when it completes directly, the value is the Result<String>
        // that getPdfFile produces.
        return activity.getPdfFile(htmlFilePath, webView, continuation);
    }

    public static final ArrayList access$getPendingReciteCardIds$cp() {
        // The $cp accessors need no activity because the pending lists are class-wide static
        // fields.
        return pendingReciteCardIds;
    }

    public static final ArrayList access$getPendingSimpleExplains$cp() {
        return pendingSimpleExplains;
    }

    public static final ArrayList access$getPendingWords$cp() {
        return pendingWords;
    }

    public static final int access$getThemeIndex(StudyListExportActivity activity) {
        return activity.getThemeIndex();
    }

    public static final String access$getExportTitle(StudyListExportActivity activity) {
        return activity.getExportTitle();
    }

    public static final boolean access$isWithPhonic(StudyListExportActivity activity) {
        return activity.isWithPhonic();
    }

    public static final boolean access$isWithNote(StudyListExportActivity activity) {
        return activity.isWithNote();
    }

    public static final Object access$prepareHtmlFile(StudyListExportActivity activity, WebView webView, Continuation continuation) {
        return activity.prepareHtmlFile(webView, continuation);
    }

    public static final Object access$requestBatchExportExplains(StudyListExportActivity activity, List words, Continuation continuation) {
        return activity.requestBatchExportExplains(words, continuation);
    }

    public static final void access$updateUi(StudyListExportActivity activity) {
        activity.updateUi();
    }

    public static final void access$setHtmlFilePath(StudyListExportActivity activity, String htmlFilePath) {
        // Writes the field directly, without any setter logic.
        activity.htmlFilePath = htmlFilePath;
    }

    public static final void access$setThemeIndex(StudyListExportActivity activity, int themeIndex) {
        activity.themeIndex = themeIndex;
    }

    public static final void access$setPendingReciteCardIds$cp(ArrayList ids) {
        pendingReciteCardIds = ids;
    }

    public static final void access$setPendingSimpleExplains$cp(ArrayList explains) {
        pendingSimpleExplains = explains;
    }

    public static final void access$setPendingWords$cp(ArrayList words) {
        pendingWords = words;
    }

    // Fills in default arguments according to the bit mask.
    static void access$2000(StudyListExportActivity activity, WebView webView, boolean showViewer, int mask, Object unused) {
        // Bit 2 marks showViewer as omitted, which defaults it to false. For example, mask 2 with
        // showViewer true loads with false, mask 0 passes true through, and other bits have no
        // effect.
        activity.loadHtmlInto(webView, (mask & 2) != 0 ? false : showViewer);
    }

    static void access$2400(StudyListExportActivity activity, String title, String htmlFilePath, boolean showPreview, int mask, Object unused) {
        // Bit 4 marks showPreview as omitted, which defaults it to true. For example, mask 4 with
        // showPreview false still exports with true, and mask 0 keeps false.
        activity.exportWordsPdf(title, htmlFilePath, (mask & 4) != 0 ? true : showPreview);
    }

    private final native void appendHtml(StringBuilder builder, String word);

    private static final native Runnable createRunnable(StudyListExportActivity activity);

    private static final native void refreshFragment(StudyListExportActivity activity);

    private static final native void refreshThemes(StudyListExportActivity activity);

    private final native void loadHtmlInto(WebView webView, boolean showViewer);

    private static final native void handleExportResult(boolean success, StudyListExportActivity activity, boolean share, String path);

    private static final native void exportWithOption(StudyListExportActivity activity, u6ac.o00O00O.OooOO0O optionRef, boolean share, String path);

    private final native void createThemeItems();

    private final native void initTheme();

    private final native void initView();

    private static final native void openFileUrl(StudyListExportActivity activity, String path);

    private static final native void finishExport(String title, StudyListExportActivity activity);

    private static final native void handleExportMessage(StudyListExportActivity activity, String message, String content);

    private final native void initListeners();

    private final native void loadWords();

    // This method and requestBatchExportExplains both take a word list and suspend until a
    // String-to-String map is ready. BatchExplainsContinuation holds this one's paused state.
    private final native Object getBatchExportExplains(List<String> words, Continuation<? super Map<String, String>> continuation);

    private final native Runnable buildExportRunnable();

    private final native int getWordCount();

    private final native int getProgress();

    // Returns its map directly, without suspending, unlike the two batch methods above.
    private final native Map<String, String> buildExplainMap(List<String> words);

    // Wrapping the path in Result<String> lets a failure travel as a value instead of being
    // thrown.
    private final native Object getPdfFile(String htmlFilePath, WebView webView, Continuation<? super Result<String>> continuation);

    private final native int getThemeIndex();

    private final native String getExportTitle();

    private final native void setupWebView();

    private final native void setWebViewSettings();

    private final native void initWordsData(ExportListener listener);

    private final native boolean isHtmlMode();

    private final native boolean hasExplains();

    private final native boolean isWithPhonic();

    private final native boolean isWithNote();

    private final native boolean canExport();

    private static final native void onShareClick(StudyListExportActivity activity, View view);

    // Resumes with a Result that wraps an ExportKey, the type that JsValueCallback's continuation
    // expects.
    private final native Object prepareHtmlFile(WebView webView, Continuation<? super Result<StudyListExportActivity.ExportKey>> continuation);

    private final native Object requestBatchExportExplains(List<String> words, Continuation<? super Map<String, String>> continuation);

    private final native void updateUi();

    private final native void exportWordsPdf(String title, String htmlFilePath, boolean showPreview);

    private final native void startExport();

    // Static forms of the Companion methods with the same names, callable from Java without going
    // through Companion.
    @JvmStatic
    public static final native void showExportDialog(androidx.fragment.app.FragmentActivity activity, String title, List<String> words);

    @JvmStatic
    public static final native void launchPdfExport(Context context, String title, int contentType, int phonicType, boolean withNote, boolean withStar, boolean showWordContext,
            boolean showHighlight, int dictId, boolean useBookExp, int themeIndex, int exportFormat);

    @JvmStatic
    public static final native void launchWordsExport(Context context, String title, int contentType, ArrayList<String> words);

    @JvmStatic
    public static final native void launchExplainsExport(Context context, String title, int contentType, ArrayList<String> words, ArrayList<String> explains,
            int phonicType, boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex, int exportFormat);

    @JvmStatic
    public static final native void launchFullExport(Context context, String title, int contentType, ArrayList<String> words, ArrayList<String> explains,
            ArrayList<Integer> reciteCardIds, int phonicType, boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex, int exportFormat);

    private static final native String readHtmlFilePathOf(StudyListExportActivity activity);

    // Required by u10b7.OooO0O0. The @Nullable return means callers must handle a null view.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO container, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    // Public suspend entry point. ExportWordListPdfContinuation keeps its state across its two
    // suspension points, and the Object result follows the value-or-COROUTINE_SUSPENDED
    // convention.
    @Nullable
    public final native Object exportWordListPdf(WebView webView, Continuation<? super Unit> continuation);

    public final native int getSelectedCount();

    public final native int getExportedCount();

    public final native int getMaxPages();

    public final native void setExporting(boolean exporting);

    // Holds the launch and dialog entry points. The $default forms fill in omitted arguments from
    // a bit mask, where bit n stands for the nth parameter after the companion.
    @SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,993:1\n777#2:994\n873#2,2:995\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$Companion\n*L\n152#1:994\n152#1:995,2\n*E\n")
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(968);
        }

        public Companion(DefaultConstructorMarker marker) {
            // The marker only selects this overload and is ignored; construction goes on through
            // the private no-argument constructor.
            this();
        }

        // Fills in default arguments according to the bit mask.
        public static void launchPdfExport$default(StudyListExportActivity.Companion companion, Context context, String title, int contentType, int phonicType,
                boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, boolean useBookExp, int themeIndex, int exportFormat, int mask, Object unused) {
            // Counting from context at bit 0, 0x100 is dictId (default 0), 0x200 is useBookExp
            // (default false) and 0x800 is exportFormat (default OnExportCallback's PDF format).
            // For example, mask 0x900 gives dictId 0 and the PDF format and keeps the rest. Bit
            // 0x400 for themeIndex has no effect because that parameter has no default.
            companion.launchPdfExport(context, title, contentType, phonicType, withNote, withStar, showWordContext, showHighlight, (mask & 0x100) != 0 ? 0 : dictId, (mask & 0x200) != 0 ? false : useBookExp, themeIndex,
                    (mask & 0x800) != 0 ? OnExportCallback.Companion.getEXPORT_FORMAT_PDF() : exportFormat);
        }

        public static void launchExplainsExport$default(StudyListExportActivity.Companion companion, Context context, String title, int contentType, ArrayList words,
                ArrayList explains, int phonicType, boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex, int exportFormat, int mask,
                Object unused) {
            // words and explains come before phonicType, so dictId moves to bit 0x400 and
            // exportFormat to 0x1000. For example, mask 0x1400 uses dictId 0 and the PDF format.
            companion.launchExplainsExport(context, title, contentType, words, explains, phonicType, withNote, withStar, showWordContext, showHighlight, (mask & 0x400) != 0 ? 0 : dictId, themeIndex,
                    (mask & 0x1000) != 0 ? OnExportCallback.Companion.getEXPORT_FORMAT_PDF() : exportFormat);
        }

        public static void launchFullExport$default(StudyListExportActivity.Companion companion, Context context, String title, int contentType, ArrayList words,
                ArrayList explains, ArrayList reciteCardIds, int phonicType, boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex,
                int exportFormat, int mask, Object unused) {
            // The extra reciteCardIds argument moves dictId to 0x800 and exportFormat to 0x2000.
            // The same number, 0x800, therefore defaults dictId here but the format in
            // launchPdfExport.
            companion.launchFullExport(context, title, contentType, words, explains, reciteCardIds, phonicType, withNote, withStar, showWordContext, showHighlight, (mask & 0x800) != 0 ? 0 : dictId, themeIndex,
                    (mask & 0x2000) != 0 ? OnExportCallback.Companion.getEXPORT_FORMAT_PDF() : exportFormat);
        }

        private Companion() {}

        @JvmStatic
        public final native void showExportDialog(androidx.fragment.app.FragmentActivity activity, String title, List<String> words);

        @JvmStatic
        public final native void launchPdfExport(Context context, String title, int contentType, int phonicType, boolean withNote, boolean withStar, boolean showWordContext,
                boolean showHighlight, int dictId, boolean useBookExp, int themeIndex, int exportFormat);

        @JvmStatic
        public final native void launchWordsExport(Context context, String title, int contentType, ArrayList<String> words);

        @JvmStatic
        public final native void launchExplainsExport(Context context, String title, int contentType, ArrayList<String> words, ArrayList<String> explains, int phonicType,
                boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex, int exportFormat);

        @JvmStatic
        public final native void launchFullExport(Context context, String title, int contentType, ArrayList<String> words, ArrayList<String> explains,
                ArrayList<Integer> reciteCardIds, int phonicType, boolean withNote, boolean withStar, boolean showWordContext, boolean showHighlight, int dictId, int themeIndex,
                int exportFormat);
    }

    // Pairs a key string with an enable flag. Both fields are final, so an instance never changes
    // after construction.
    static final class ExportKey {
        @NotNull
        private final String key;
        private final boolean enable;

        static {
            NativeUtil.classes3Ini0(1831);
        }

        public ExportKey(@NotNull String key, boolean enable) {
            this.key = key;
            this.enable = enable;
        }

        public static StudyListExportActivity.ExportKey copy$default(StudyListExportActivity.ExportKey exportKey, String key, boolean enable, int mask,
                Object unused) {
            // Bit 1 keeps the current key and bit 2 keeps the current enable flag. For example,
            // copy$default(k, null, true, 1, null) keeps k's key and sets enable to true, while
            // mask 3 reproduces both of k's values.
            return exportKey.copy((mask & 1) != 0 ? exportKey.key : key, (mask & 2) != 0 ? exportKey.enable : enable);
        }

        @Override
        public native boolean equals(Object other);

        @Override
        public native int hashCode();

        @Override
        @NotNull
        public native String toString();

        @NotNull
        public final native String component1();

        public final native boolean component2();

        @NotNull
        public final native StudyListExportActivity.ExportKey copy(String key, boolean enable);

        @NotNull
        public final native String getKey();

        public final native boolean getEnable();
    }

    // Gson TypeAdapter for StudyListExportFragment.WordsForm. Its four flags are fixed for each
    // instance, so a different combination of words, explanations, notes and phonics needs another
    // codec.
    public static final class WordsFormCodec extends TypeAdapter<StudyListExportFragment.WordsForm> {
        private final boolean withWords;
        private final boolean withExplains;
        private final boolean withNotes;
        private final boolean withPhonics;

        static {
            NativeUtil.classes3Ini0(1844);
        }

        public WordsFormCodec(boolean withWords, boolean withExplains, boolean withNotes, boolean withPhonics) {
            this.withWords = withWords;
            this.withExplains = withExplains;
            this.withNotes = withNotes;
            this.withPhonics = withPhonics;
        }

        public final native boolean isWithWords();

        public final native boolean isWithExplains();

        public final native boolean isWithNotes();

        public final native boolean isWithPhonics();

        @Override
        @Nullable
        public native StudyListExportFragment.WordsForm read(JsonReader reader);

        /**
         * Streams the form into the given JsonWriter; Gson's TypeAdapter contract lets write throw
         * IOException on stream failure.
         */
        @Override
        public native void write(JsonWriter writer, StudyListExportFragment.WordsForm form);
    }
}
