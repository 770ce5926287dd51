/*
 * Holds the state of an analysis chat page: the text to analyse, a pending-request flag, send and
 * stop buttons, view references and optional handler, listener and dismiss hooks. Java callers
 * feed it through showAnalyse, setExplainText and setPanelState, which only store values; the
 * lifecycle callbacks and every other instance method are native. Static helpers let other classes
 * in this package read queryText and contextText, set the pending flag and reach the private
 * native methods.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.view.AIAnalyseChatView;

import kotlin.jvm.functions.Function0;

import app.callback.ToolbarFragment;
import viewcache.ViewCache;
import viewcache.ViewFinder;

/**
 * Toolbar fragment hosting an AIAnalyseChatView; it also implements ViewFinder and keeps a
 * ViewCache instance.
 */
@kotlin.jvm.internal.SourceDebugExtension("SMAP\nTransAiAnalyseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransAiAnalyseFragment.kt\ncom/altatro/dict/activity/dict/TransAiAnalyseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,252:1\n1#2:253\n*E\n")
public class TransAiAnalyseFragmentImpl extends ToolbarFragment implements ViewFinder {
    private AIAnalyseChatView chatView;
    private boolean isActive;
    /**
     * True while a text waits to be asked about; showAnalyse and setExplainText set it, and
     * accessSetPendingRequest lets other classes here set or clear it.
     */
    private boolean hasPendingRequest;
    @org.jetbrains.annotations.Nullable
    private String analysis;
    @org.jetbrains.annotations.Nullable
    private String source;
    @org.jetbrains.annotations.Nullable
    private AnalyseHandler handler;
    @org.jetbrains.annotations.Nullable
    private OnAnalyseListener listener;
    @org.jetbrains.annotations.Nullable
    private Function0<u1dc.o0oO0Ooo> dismissAction;
    private boolean chatInitialized;
    @org.jetbrains.annotations.Nullable
    private View rootView;
    @org.jetbrains.annotations.Nullable
    private ImageView send;
    @org.jetbrains.annotations.Nullable
    private ImageView stop;
    @org.jetbrains.annotations.Nullable
    private Boolean cachedState;
    private boolean autoScroll = true;
    @org.jetbrains.annotations.NotNull
    private String queryText = "";
    @org.jetbrains.annotations.NotNull
    private String contextText = "";
    private boolean firstLoad = true;
    @org.jetbrains.annotations.NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(2786);
    }

    /**
     * Static bridges to the private native actions, each returning the u1dc.o0oO0Ooo result of the
     * method it calls, so code outside the class can reach them.
     */
    public static u1dc.o0oO0Ooo runSendAction(TransAiAnalyseFragmentImpl fragment) {
        return ʾᵢ(fragment);
    }

    public static u1dc.o0oO0Ooo runStopAction(TransAiAnalyseFragmentImpl fragment) {
        return ʾⁱ(fragment);
    }

    public static u1dc.o0oO0Ooo runClearAction(TransAiAnalyseFragmentImpl fragment) {
        return ʾﹳ(fragment);
    }

    /**
     * Read access to queryText for other classes while the field itself stays private.
     */
    public static final String accessQueryText(TransAiAnalyseFragmentImpl fragment) {
        return fragment.queryText;
    }

    public static final String accessContextText(TransAiAnalyseFragmentImpl fragment) {
        return fragment.contextText;
    }

    /**
     * Calls the private native ʾᵎ; accessInitChatView does the same for ʾﹶ.
     */
    public static final void accessResetChat(TransAiAnalyseFragmentImpl fragment) {
        fragment.ʾᵎ();
    }

    public static final void accessInitChatView(TransAiAnalyseFragmentImpl fragment) {
        fragment.ʾﹶ();
    }

    /**
     * Sets the pending flag directly, with no other side effect in Java.
     */
    public static final void accessSetPendingRequest(TransAiAnalyseFragmentImpl fragment, boolean pending) {
        fragment.hasPendingRequest = pending;
    }

    private final native void ʾᵎ();

    private static final native u1dc.o0oO0Ooo ʾᵢ(TransAiAnalyseFragmentImpl p0);

    private static final native u1dc.o0oO0Ooo ʾⁱ(TransAiAnalyseFragmentImpl p0);

    private static final native u1dc.o0oO0Ooo ʾﹳ(TransAiAnalyseFragmentImpl p0);

    private final native void ʾﹶ();

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO p0, int p1, Class<T> p2);

    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View p0, Bundle p1);

    @Override
    public native boolean isToolbarVisible();

    public final native void ʾˈ(View p0, ImageView p1, ImageView p2);

    public final native void ʾˉ();

    public final native boolean ʾˊ();

    @org.jetbrains.annotations.Nullable
    public final native AnalyseHandler ʾˎ();

    @org.jetbrains.annotations.Nullable
    public final native OnAnalyseListener ʾˏ();

    @org.jetbrains.annotations.Nullable
    public final native String ʾˑ();

    @org.jetbrains.annotations.Nullable
    public final native Function0<u1dc.o0oO0Ooo> ʾٴ();

    @org.jetbrains.annotations.NotNull
    public final native String ʾᐧ(String p0, String p1);

    @org.jetbrains.annotations.Nullable
    public final native String ʾᴵ();

    public final native void ʾᵔ();

    public final native void ʾﾞ();

    public final native void ʿʻ(boolean p0);

    public final native void ʿʼ(boolean p0);

    public final native void ʿʽ(AnalyseHandler p0);

    public final native void ʿʾ(OnAnalyseListener p0);

    public final native void ʿˆ(String p0);

    public final native void ʿˈ(Function0<u1dc.o0oO0Ooo> p0);

    public final native void ʿˉ(boolean p0);

    public final native void ʿˊ(String p0);

    public final native void ʿˋ();

    public final native void ʿˎ();

    public final native void ʿˏ(String p0, String p1);

    /**
     * Single-method callback; an instance is kept in the nullable listener field.
     */
    public interface OnAnalyseListener {
        void onAnalyseFinished();
    }

    /** Takes a translation result to analyse: the chat asks about its text once the page is shown. */
    public final void showAnalyse(app.util2.CardDataStore.CardDataCallback entry, java.util.HashMap<Integer, Integer> positions) {
        // Maps a null content to an empty string so contextText stays non-null: content null gives
        // "", content "cat" gives "cat".
        this.contextText = entry.content == null ? "" : entry.content;
        // Set after the text is stored, so the pending request refers to this latest text; a
        // second call before it is handled replaces the text.
        this.hasPendingRequest = true;
    }

    /** Takes the analysis requests of the chat view; set and read through the native accessors. */
    public interface AnalyseHandler extends UpdateListener {
    }

    /** The panel that shows this page; it hears of each update of the analysis. */
    public final void setPanelState(AnalyseHandler panel) {
        // Only stores the reference; passing null clears it, since the field is nullable.
        this.handler = panel;
    }

    /** Takes the text to analyse: the chat asks about it once the page is shown, as showAnalyse does. */
    public final void setExplainText(String text) {
        // The caller must pass non-null text: unlike showAnalyse, nothing maps null to an empty
        // string here, and contextText is marked not-null.
        this.contextText = text;
        // Uses the same pending flag as showAnalyse, so the later of the two calls wins.
        this.hasPendingRequest = true;
    }
}
