/*
 * Chat activity whose lifecycle callbacks, toolbar, loading display, chat state and cached view
 * lookup all run in native method bodies, leaving Java only a few fields, static forwarders and
 * the Launcher helper. The public static dispatch methods let outside code reach the private
 * native status and insets handlers, and isLoading reads the loading flag directly. Launcher is
 * kept as one static instance and pairs native start and topic-fetch entry points with two plain
 * Java text helpers.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.ResumeChatModel;

import app.strings.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

@SourceDebugExtension("SMAP\nAIChatActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatActivity.kt\ncom/altatro/dict/activity/dict/AIChatActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,252:1\n812#2,12:253\n163#3,2:265\n163#3,2:267\n*S KotlinDebug\n*F\n+ 1 AIChatActivity.kt\ncom/altatro/dict/activity/dict/AIChatActivity\n*L\n135#1:253,12\n166#1:265,2\n167#1:267,2\n*E\n")
public class AIChatActivity extends BaseDictActivity implements ViewFinder {

    /**
     * Single shared Launcher, created in the static initializer, so its methods are called without
     * an AIChatActivity instance.
     */
    @NotNull
    public static final Launcher LAUNCHER;
    @Nullable
    private AIChatFragment chatFragment;
    private boolean chatEnabled;
    /**
     * Read directly by the static isLoading, which is the only Java code here that touches it.
     */
    private boolean loading;
    @Nullable
    private ResumeChatModel resumeChatModel;
    /**
     * Created with each instance, so it is non-null as soon as the activity exists.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes3Ini0(1645);
        // The null marker is ignored: that constructor only delegates to the private no-argument
        // one.
        LAUNCHER = new Launcher(null);
    }

    /**
     * Public static forwarders like this one give callers outside the class a way into the private
     * native handlers, passing the activity explicitly.
     */
    public static void dispatchStatusMessage(AIChatActivity activity, boolean flag, String message) {
        handleStatusMessage(activity, flag, message);
    }

    public static WindowInsetsCompat dispatchWindowInsets(AIChatActivity activity, View view, WindowInsetsCompat insets) {
        return applyWindowInsets(activity, view, insets);
    }

    public static void dispatchStatus(AIChatActivity activity, boolean flag, String message) {
        handleStatus(activity, flag, message);
    }

    /**
     * Plain field read with no native call; the activity argument must be non-null or this throws
     * NullPointerException.
     */
    public static final boolean isLoading(AIChatActivity activity) {
        return activity.loading;
    }

    private static final native WindowInsetsCompat applyWindowInsets(AIChatActivity activity, View view, WindowInsetsCompat insets);

    private static final native void handleStatus(AIChatActivity activity, boolean flag, String message);

    private static final native void handleStatusMessage(AIChatActivity activity, boolean flag, String message);

    private final native void setupViews();

    /**
     * Implements ViewFinder; the result is nullable, so callers must handle a view that is not
     * found.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();

    @Override
    protected native void setToolBar();

    @Override
    public native void startActivityForResult(Intent intent, int requestCode, Bundle options);

    public native void finishChat();

    @Nullable
    public final native AIChatFragment getChatFragment();

    protected final native boolean getChatEnabled();

    @NotNull
    public final native Bundle getArgs();

    @Nullable
    public final native ResumeChatModel getResumeChatModel();

    protected native void hideLoading();

    public native void refreshChat(String text);

    protected final native void setChatEnabled(boolean enabled);

    public final native void setResumeChatModel(ResumeChatModel model);

    public final native void onTopicSelected(PromptDataModel.TopicModel topic);

    protected native void showLoading();

    /**
     * Stateless helper: it has no fields, so one shared instance can serve every caller.
     */
    public static final class Launcher {
        static {
            NativeUtil.classes3Ini0(1387);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {}

        public final native void fetchTopic(Activity activity, String topic, int requestCode, ResultCallback<String> callback);

        @NotNull
        public final native String substituteString(String text);

        public final native void startWithTopic(Activity activity, String text, int requestCode);

        public final native void startWithPrompt(Activity activity, String text, int requestCode);

        public final native void start(Activity activity, String text);

        /** The speakable text of a chat message: its markdown marks (emphasis, headings, code, quotes, links) left out. */
        @NotNull
        public final String toSpeechText(String content) {
            // Strips every *, #, `, >, _ and ~ anywhere in the text, then turns each
            // [label](target) link into its label; for example "## Hi *there* [docs](x)" becomes "
            // Hi there docs". Underscores inside words are removed too, and a null content throws
            // NullPointerException.
            return content.replaceAll("[*#`>_~]", "").replaceAll("\\[([^\\]]*)\\]\\([^)]*\\)", "$1");
        }

        /** The speech engine for a word: the first online engine that reads it. */
        public final String getWordKey(String word) {
            // Passes the word together with the handle from ptr_DicLib and returns the result
            // unchanged; nothing is cached, so each call invokes JniApi again.
            return com.altatro.dict.util.JniApi.getFirstOnlineEngine(word, com.altatro.dict.util.JniApi.ptr_DicLib());
        }
    }
}
