/*
 * Hosts the AI prompt list screen as a toolbar fragment. It keeps the prompt items, grid layout
 * manager, adapter, selection index and an optional custom-prompt dialog as instance state, and
 * its lifecycle and menu overrides are native. Most public static methods are bridges: each takes
 * the fragment or plain arguments and forwards them to one private native member, so code outside
 * the class can reach those members. The static initializer calls NativeUtil.classes3Ini0 before
 * Companion is built, so that call finishes before any method here runs.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

import java.util.ArrayList;

import app.dict.callbacks.DefaultSupplier;
import com.altatro.dict.activity.dict.PromptItem;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.strings.StringDecryptorHolder;
import app.callback.ToolbarFragment;
import aichat.ChatSession;

@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n+ 2 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n20#2:450\n16#2:451\n13#2:452\n9#2:453\n20#2:454\n16#2:455\n20#2:456\n16#2:457\n20#2:458\n16#2:459\n27#2:460\n23#2:461\n20#2:462\n16#2:463\n13#2:464\n9#2:465\n27#2:466\n23#2:467\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n*L\n76#1:450\n76#1:451\n89#1:452\n89#1:453\n151#1:454\n151#1:455\n269#1:456\n269#1:457\n272#1:458\n272#1:459\n240#1:460\n240#1:461\n241#1:462\n241#1:463\n253#1:464\n253#1:465\n255#1:466\n255#1:467\n*E\n")
public class AiPromptFragment extends ToolbarFragment implements ViewFinder {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;
    /**
     * Built in the static initializer after NativeUtil.classes3Ini0 returns, and it carries no
     * state.
     */
    @NotNull
    public static final Companion Companion;
    /**
     * Starts null, so any reader must check it before use.
     */
    @Nullable
    private AIChatCustomPromptDialog customPromptDialog;
    @Nullable
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts null, and getPromptAdapter returns it as-is, so callers can receive null before it is
     * assigned.
     */
    @Nullable
    private AiChatPromptAdapter promptAdapter;
    /**
     * Created empty with the fragment, so it is non-null even before any prompt data arrives.
     */
    @NotNull
    private ArrayList<PromptItem> promptList = new ArrayList<>();
    /**
     * Starts at -1, which lies outside the adapter's 0-based positions, so no row counts as
     * selected until a real index is stored.
     */
    private int selectedPosition = -1;
    /**
     * The DefaultSupplier runs on the first access to the Lazy value, not at construction, and its
     * result is reused afterwards.
     */
    @NotNull
    private final Lazy viewModelLazy = LazyKt.lazy(new DefaultSupplier());
    /**
     * Each fragment instance gets its own ViewCache at construction.
     */
    @NotNull
    private ViewCache promptState = new ViewCache();

    static {
        NativeUtil.classes3Ini0(1028);
        Companion = new Companion(null);
    }

    /**
     * Static bridge to the private static ʾᴵ, so it needs no fragment instance.
     */
    public static ChatSession getSessionProvider() {
        return ʾᴵ();
    }

    public static void refreshPrompts(AiPromptFragment fragment) {
        ʿˑ(fragment);
    }

    /**
     * Passes the success flag and message through unchanged and needs no fragment.
     */
    public static void handleChatResult(boolean success, String message) {
        ʿˈ(success, message);
    }

    public static void updateEmptyState(AiPromptFragment fragment) {
        ʿʻ(fragment);
    }

    public static void showEmptyState(AiPromptFragment fragment) {
        ʿʽ(fragment);
    }

    /**
     * All four arguments, the fragment, adapter, clicked view and position, go unchanged to ʿˆ.
     */
    public static void onItemClick(AiPromptFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        ʿˆ(fragment, adapter, view, position);
    }

    public static void onAddClick(AiPromptFragment fragment, View view) {
        ʿʾ(fragment, view);
    }

    public static void onRefresh(AiPromptFragment fragment) {
        ʿʼ(fragment);
    }

    /**
     * The only bridge that reads a field directly instead of calling native code. It yields null
     * if the adapter is not yet assigned.
     */
    public static final AiChatPromptAdapter getPromptAdapter(AiPromptFragment fragment) {
        return fragment.promptAdapter;
    }

    /**
     * Instance bridge: calls ʾᵎ on the given fragment, so a null fragment throws
     * NullPointerException here.
     */
    public static final ChatSession getChatSession(AiPromptFragment fragment) {
        return fragment.ʾᵎ();
    }

    public static final void onPromptsLoaded(AiPromptFragment fragment) {
        fragment.ʾⁱ();
    }

    public static final void onPromptsEmpty(AiPromptFragment fragment) {
        fragment.ʾﾞ();
    }

    /**
     * The position reaches ʿˋ unchanged, and this bridge does no range check.
     */
    public static final void onPageSelected(AiPromptFragment fragment, int position) {
        fragment.ʿˋ(position);
    }

    public static final void onDataSetChanged(AiPromptFragment fragment) {
        fragment.ʿˏ();
    }

    /**
     * The position is passed to ʿـ unchecked, so the target must handle out-of-range values
     * itself.
     */
    public static final void onItemDeleted(AiPromptFragment fragment, int position) {
        fragment.ʿـ(position);
    }

    /**
     * Default-argument bridge: bit 2 of the mask selects the default (0) for the int argument.
     */
    public static void onPromptActionDefault(AiPromptFragment fragment, String prompt, int action, int mask,
            Object marker) {
        // Any non-null marker is rejected before the mask is read, so callers must pass null here.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Only the int argument can be defaulted. For example, mask 2 or 3 turns action 5 into 0,
        // while mask 0 or 1 keeps 5. The prompt always passes through as given.
        if ((mask & 2) != 0) {
            action = 0;
        }
        // ʿˉ is protected and non-final, so a subclass override also receives the resolved action.
        fragment.ʿˉ(prompt, action);
    }

    /**
     * Private native members; most of them are reached through the static bridges above.
     */
    private final native void ʾᐧ();

    private static final native ChatSession ʾᴵ();

    private final native ChatSession ʾᵎ();

    private final native void ʾⁱ();

    private final native void ʾﹶ();

    private final native void ʾﾞ();

    private static final native void ʿʻ(AiPromptFragment fragment);

    private static final native void ʿʼ(AiPromptFragment fragment);

    private static final native void ʿʽ(AiPromptFragment fragment);

    private static final native void ʿʾ(AiPromptFragment fragment, View view);

    private static final native void ʿˆ(AiPromptFragment fragment, BaseQuickAdapter adapter, View view, int position);

    private static final native void ʿˈ(boolean success, String message);

    private final native void ʿˋ(int position);

    /**
     * Lint's NotifyDataSetChanged warning is suppressed for this member, and onDataSetChanged is
     * its bridge.
     */
    @SuppressLint("NotifyDataSetChanged")
    private final native void ʿˏ();

    private static final native void ʿˑ(AiPromptFragment fragment);

    private final native void ʿـ(int position);

    /**
     * Implements ViewFinder. The result is typed by cls and may be null, as the annotation allows.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewFinder owner, int id, Class<T> cls)
    ;

    /**
     * The fragment and options-menu callbacks below are native. The framework calls them in its
     * usual order, for example onCreateView before onViewCreated.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data)
    ;

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    ;

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native void onHiddenChanged(boolean hidden)
    ;

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem)
    ;

    @Override
    public native void onResume()
    ;

    @Override
    public native void onViewCreated(View view, Bundle bundle)
    ;

    /**
     * Overrides the ToolbarFragment query for whether the toolbar is shown.
     */
    @Override
    public native boolean isToolbarVisible()
    ;

    /**
     * Public accessor annotated never to return null.
     */
    @NotNull
    public final native ChatSession ʾᵔ()
    ;

    /**
     * Annotated non-null and typed like promptList, the list created empty at construction.
     */
    @NotNull
    public final native ArrayList<PromptItem> ʾᵢ()
    ;

    public native void ʾﹳ()
    ;

    /**
     * Target of onPromptActionDefault, which has already resolved the action. Protected, so
     * subclasses may override it.
     */
    protected native void ʿˉ(String prompt, int action)
    ;

    protected native void ʿˎ(String prompt)
    ;

    protected native void ʿי(String prompt, int action)
    ;

    protected native void ʿٴ(String prompt)
    ;

    /**
     * Public and final, so callers outside the class can pass in a new prompt list but subclasses
     * cannot change how it is taken.
     */
    public final native void ʿᐧ(ArrayList<PromptItem> arrayList)
    ;

    /**
     * Has no members. The marker constructor only delegates to the private one, which lets the
     * static initializer call Companion(null).
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
