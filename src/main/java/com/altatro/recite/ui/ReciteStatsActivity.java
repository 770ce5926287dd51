/*
 * Declares a statistics screen that renders HTML in a WebView and responds to clicks,
 * configuration changes, saved state and start. Its lifecycle, click and web callbacks are native
 * methods. The Java method bodies are static forwarders, field accessors and constructors. Each
 * public static forwarder passes its arguments, in the same order, to a private native static
 * method. The accessors let other classes read the web view and HTML text, write the HTML text and
 * loading flag, and run two native instance routines. Page-load behavior comes from the nested
 * client, whose instances come from the native factory behind newPageClient.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.TodayStudyCardStats;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import markers.ConstructorMarker;
import runtime.SourceDebugInfo;
import lazy.LazyValue;
import lazy.LazyFactory;
import app.recite.listeners.EmptyStatsFunction;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;
import viewcache.ViewFinder;

@SourceDebugInfo("SMAP\nReciteStatsActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteStatsActivity.kt\ncom/altatro/recite/ui/ReciteStatsActivity\n+ 2 ActivityReciteStats.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityReciteStatsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,345:1\n242#2:346\n240#2:347\n18#2:348\n16#2:349\n67#2:350\n65#2:351\n25#2:352\n23#2:353\n81#2:354\n79#2:355\n88#2:356\n86#2:357\n158#2:358\n156#2:359\n165#2:360\n163#2:361\n172#2:362\n170#2:363\n179#2:364\n177#2:365\n172#2:366\n170#2:367\n214#2:368\n212#2:369\n214#2:370\n212#2:371\n214#2:372\n212#2:373\n221#2:374\n219#2:375\n221#2:376\n219#2:377\n221#2:378\n219#2:379\n228#2:380\n226#2:381\n235#2:382\n233#2:383\n235#2:384\n233#2:385\n235#2:386\n233#2:387\n46#2:388\n44#2:389\n18#2:390\n16#2:391\n200#2:392\n198#2:393\n102#2:394\n100#2:395\n109#2:396\n107#2:397\n116#2:398\n114#2:399\n242#2:401\n240#2:402\n242#2:403\n240#2:404\n18#2:405\n16#2:406\n1#3:400\n*S KotlinDebug\n*F\n+ 1 ReciteStatsActivity.kt\ncom/altatro/recite/ui/ReciteStatsActivity\n*L\n108#1:346\n108#1:347\n109#1:348\n109#1:349\n125#1:350\n125#1:351\n126#1:352\n126#1:353\n127#1:354\n127#1:355\n128#1:356\n128#1:357\n130#1:358\n130#1:359\n131#1:360\n131#1:361\n132#1:362\n132#1:363\n133#1:364\n133#1:365\n135#1:366\n135#1:367\n138#1:368\n138#1:369\n139#1:370\n139#1:371\n140#1:372\n140#1:373\n142#1:374\n142#1:375\n143#1:376\n143#1:377\n144#1:378\n144#1:379\n146#1:380\n146#1:381\n147#1:382\n147#1:383\n148#1:384\n148#1:385\n149#1:386\n149#1:387\n153#1:388\n153#1:389\n155#1:390\n155#1:391\n159#1:392\n159#1:393\n182#1:394\n182#1:395\n183#1:396\n183#1:397\n184#1:398\n184#1:399\n302#1:401\n302#1:402\n59#1:403\n59#1:404\n60#1:405\n60#1:406\n*E\n")
public final class ReciteStatsActivity extends BaseDictActivity implements View.OnClickListener,
        ViewFinder {
    @NonNull
    public static final ReciteStatsActivity.Companion Companion;
    // Defaults to false; setLoadingDone is the only Java method that writes it.
    private boolean loadingDone;
    // No Java code assigns it, so getWebView returns null until it is set.
    private WebView webView;
    private int rangeIndex;
    @NonNull
    private final String dataKey = strings.o000O000.ʻ(new byte[]{}, new byte[]{});
    // Starts as an empty string rather than null, so getHtmlContent returns a non-null value
    // unless setHtmlContent is given null.
    @NonNull
    private String htmlContent = "";
    // Built once for each activity instance at construction, by wrapping a new EmptyStatsFunction
    // in a lazy value.
    @NonNull
    private final LazyValue lazyStats = LazyFactory.lazy(new EmptyStatsFunction());
    // Each activity owns its own view cache, separate from every other instance.
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(272);
        // Created after the native setup call, with a null marker that selects the public
        // constructor.
        Companion = new ReciteStatsActivity.Companion(null);
    }

    // This click forwarder and the two that follow, for the second and third actions, pass the
    // activity and clicked view unchanged, so a null activity reaches native code as null.
    public static void onFirstActionClick(ReciteStatsActivity activity, View view) {
        ˆᐧ(activity, view);
    }

    public static void onSecondActionClick(ReciteStatsActivity activity, View view) {
        ˆٴ(activity, view);
    }

    public static void onListLoaded(ReciteStatsActivity activity, List list) {
        ˆˋ(activity, list);
    }

    // Returns whatever the native static factory yields, with no caching on the Java side.
    public static ReciteStatsActivity.PageLoadClient newPageClient() {
        return ˆﹳ();
    }

    // The success flag and string value reach native code together, in the same order they arrive.
    public static void onResult(ReciteStatsActivity activity, boolean success, String value) {
        ˆי(activity, success, value);
    }

    public static void onPosted(ReciteStatsActivity activity) {
        ˆᵎ(activity);
    }

    // The range comes before the activity here, matching the native signature, unlike most of the
    // other forwarders.
    public static void onCountsLoaded(int range, ReciteStatsActivity activity, TodayStudyCardStats.Counts counts) {
        ˆˑ(range, activity, counts);
    }

    public static void onRangeSelected(int range, ReciteStatsActivity activity) {
        ˆˏ(range, activity);
    }

    public static void onThirdActionClick(ReciteStatsActivity activity, View view) {
        ˆـ(activity, view);
    }

    // Reading the field of a null activity throws NullPointerException; the other accessors below
    // behave the same way.
    public static final WebView getWebView(ReciteStatsActivity activity) {
        return activity.webView;
    }

    public static final String getHtmlContent(ReciteStatsActivity activity) {
        return activity.htmlContent;
    }

    // Runs a private native instance routine on the given activity; a null activity throws
    // NullPointerException before any native code runs.
    public static final void triggerLoad(ReciteStatsActivity activity) {
        activity.ˆᴵ();
    }

    // Hands the range to a private native instance method; this accessor does no range check.
    public static final void applyRange(ReciteStatsActivity activity, int range) {
        activity.ˆᵢ(range);
    }

    public static final void setHtmlContent(ReciteStatsActivity activity, String html) {
        activity.htmlContent = html;
    }

    public static final void setLoadingDone(ReciteStatsActivity activity, boolean done) {
        activity.loadingDone = done;
    }

    private final native int ˆʾ();

    private final native ReciteStatsActivity.PageLoadClient ˆʿ();

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private final native void ˆˈ();

    private final native void ˆˉ();

    private final native void ˆˊ();

    private static final native void ˆˋ(ReciteStatsActivity activity, List list);

    private final native void ˆˎ();

    private static final native void ˆˏ(int range, ReciteStatsActivity activity);

    private static final native void ˆˑ(int range, ReciteStatsActivity activity, TodayStudyCardStats.Counts counts);

    private static final native void ˆי(ReciteStatsActivity activity, boolean success, String value);

    private static final native void ˆـ(ReciteStatsActivity activity, View view);

    private static final native void ˆٴ(ReciteStatsActivity activity, View view);

    private static final native void ˆᐧ(ReciteStatsActivity activity, View view);

    private final native void ˆᴵ();

    private static final native void ˆᵎ(ReciteStatsActivity activity);

    private final native void ˆᵔ(TodayStudyCardStats.Counts counts);

    private final native void ˆᵢ(int range);

    private final native void ˆⁱ();

    private static final native ReciteStatsActivity.PageLoadClient ˆﹳ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> viewClass);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    // Android calls this when the activity handles a configuration change itself instead of being
    // recreated; the handling is native.
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Called so state can be written into outState before the activity may be destroyed; the body
    // is native.
    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onStart();

    // Holds one native method that takes a Context. Its public constructor takes a marker and
    // delegates to the private one, so the marker value is never read.
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(288);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final native void ʻ(Context context);
    }

    // WebViewClient whose page-finished handling is native. Its two static methods pass a string
    // value to private native static methods and use no instance state.
    public static final class PageLoadClient extends WebViewClient {
        static {
            NativeUtil.classes3Ini0(2071);
        }

        public static void onEvaluateResult(String value) {
            ʽ(value);
        }

        public static void onEvaluateFinished(String value) {
            ʾ(value);
        }

        private static final native void ʽ(String value);

        private static final native void ʾ(String value);

        @Override
        public native void onPageFinished(WebView view, String url);
    }
}
