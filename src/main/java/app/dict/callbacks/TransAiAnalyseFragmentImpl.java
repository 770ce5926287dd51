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

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nTransAiAnalyseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransAiAnalyseFragment.kt\ncom/altatro/dict/activity/dict/TransAiAnalyseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,252:1\n1#2:253\n*E\n")
public class TransAiAnalyseFragmentImpl extends ToolbarFragment implements ViewFinder {
    private AIAnalyseChatView chatView;
    /**
     * Booleans start false except autoScroll and firstLoad, which start true below.
     */
    private boolean isActive;
    private boolean hasPendingRequest;
    @u1e0.Oooo000
    private String analysis;
    @u1e0.Oooo000
    private String source;
    @u1e0.Oooo000
    private AnalyseHandler handler;
    @u1e0.Oooo000
    private OnAnalyseListener listener;
    @u1e0.Oooo000
    private Function0<u1dc.o0oO0Ooo> dismissAction;
    private boolean chatInitialized;
    @u1e0.Oooo000
    private View rootView;
    @u1e0.Oooo000
    private ImageView send;
    @u1e0.Oooo000
    private ImageView stop;
    @u1e0.Oooo000
    private Boolean cachedState;
    private boolean autoScroll = true;
    /**
     * These start as empty strings rather than null.
     */
    @u1e0.OooOo
    private String queryText = "";
    @u1e0.OooOo
    private String contextText = "";
    private boolean firstLoad = true;
    /**
     * One cache per fragment instance, created with the fragment rather than on first lookup.
     */
    @u1e0.OooOo
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(2786);
    }

    /**
     * The three private native statics can be called from other classes only through these
     * bridges.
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
     * These read the fields directly; no native code runs.
     */
    public static final String accessQueryText(TransAiAnalyseFragmentImpl fragment) {
        return fragment.queryText;
    }

    public static final String accessContextText(TransAiAnalyseFragmentImpl fragment) {
        return fragment.contextText;
    }

    /**
     * These let other classes call the two private native instance methods.
     */
    public static final void accessResetChat(TransAiAnalyseFragmentImpl fragment) {
        fragment.ʾᵎ();
    }

    public static final void accessInitChatView(TransAiAnalyseFragmentImpl fragment) {
        fragment.ʾﹶ();
    }

    /**
     * Sets the flag directly; nothing else runs.
     */
    public static final void accessSetPendingRequest(TransAiAnalyseFragmentImpl fragment, boolean pending) {
        fragment.hasPendingRequest = pending;
    }

    private final native void ʾᵎ();

    private static final native u1dc.o0oO0Ooo ʾᵢ(TransAiAnalyseFragmentImpl p0);

    private static final native u1dc.o0oO0Ooo ʾⁱ(TransAiAnalyseFragmentImpl p0);

    private static final native u1dc.o0oO0Ooo ʾﹳ(TransAiAnalyseFragmentImpl p0);

    private final native void ʾﹶ();

    /**
     * Declared final, so subclasses cannot replace the cached lookup.
     */
    @Override
    @u1e0.Oooo000
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO p0, int p1, Class<T> p2);

    @Override
    @u1e0.Oooo000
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

    @u1e0.Oooo000
    public final native AnalyseHandler ʾˎ();

    @u1e0.Oooo000
    public final native OnAnalyseListener ʾˏ();

    @u1e0.Oooo000
    public final native String ʾˑ();

    @u1e0.Oooo000
    public final native Function0<u1dc.o0oO0Ooo> ʾٴ();

    @u1e0.OooOo
    public final native String ʾᐧ(String p0, String p1);

    @u1e0.Oooo000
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
     * Takes no arguments, so implementations get no result data through this call.
     */
    public interface OnAnalyseListener {
        void onAnalyseFinished();
    }

    /** Takes a translation result to analyse: the chat asks about its text once the page is shown. */
    public final void showAnalyse(app.util2.CardDataStore.CardDataCallback entry, java.util.HashMap<Integer, Integer> positions) {
        this.contextText = entry.content == null ? "" : entry.content;
        this.hasPendingRequest = true;
    }

    /** Takes the analysis requests of the chat view; set and read through the native accessors. */
    public interface AnalyseHandler extends UpdateListener {
    }

    /** The panel that shows this page; it hears of each update of the analysis. */
    public final void setPanelState(AnalyseHandler panel) {
        this.handler = panel;
    }

    /** Takes the text to analyse: the chat asks about it once the page is shown, as showAnalyse does. */
    public final void setExplainText(String text) {
        this.contextText = text;
        this.hasPendingRequest = true;
    }
}
