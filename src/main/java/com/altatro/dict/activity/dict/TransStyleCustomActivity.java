/*
 * Activity for editing one user translation style, holding an AiUserTransStyle, name, content and
 * prompt EditTexts, an enable switch, a save button and a draggable list of prompt items. The
 * prompt adapter and the helper dialog are each built lazily on first use, by
 * TransStyleCustomFactory and TransStyleCustomInvoker, both given this activity. Each public
 * static method here passes its arguments unchanged to one private static native method and
 * returns any result, which gives classes outside this one a public way to reach those handlers.
 * Those wrappers add no checks, so a null view or an out-of-range position reaches the native side
 * as given.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AiTransStylePrompts;
import com.altatro.dict.model.AiUserTransStyle;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.dialog.TransStylePromptHelperDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.dict.callbacks.StylePromptAdapterFunction;
import app.dict.callbacks.TransStyleCustomFactory;
import app.dict.callbacks.TransStyleCustomInvoker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

@SourceDebugExtension("SMAP\nTransStyleCustomActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransStyleCustomActivity.kt\ncom/altatro/dict/activity/dict/TransStyleCustomActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,305:1\n1#2:306\n*E\n")
public final class TransStyleCustomActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    /**
     * Public static final, so other classes read this same value; it is assigned in the static
     * block after classes3Ini0 and before Companion.
     */
    @NotNull
    public static final String EXTRA_KEY;
    @NotNull
    public static final TransStyleCustomActivity.Companion Companion;
    /**
     * This field and the five view fields below are public, non-final and have no initializer, so
     * each one stays null until code assigns it.
     */
    public AiUserTransStyle userStyle;
    public EditText nameEditText;
    public EditText contentEditText;
    public EditText promptEditText;
    public SwitchCompat enableSwitch;
    public AppButton saveButton;
    /**
     * The adapter is built only on first access; LazyKt.lazy without a mode is synchronized, so
     * two threads reading it at once still get one adapter.
     */
    @NotNull
    private final Lazy promptAdapterLazy = LazyKt.lazy(new TransStyleCustomFactory(this));
    /**
     * The dialog is not built until it is first read, so a session that never uses it never builds
     * one.
     */
    @NotNull
    private final Lazy promptHelperDialogLazy = LazyKt.lazy(new TransStyleCustomInvoker(this));
    /**
     * Created for each activity instance and not final, unlike the two lazy fields.
     */
    @NotNull
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        // Runs once at class initialization, before the first instance or static call, and before
        // EXTRA_KEY and Companion are assigned, so anything this call reads from them still sees
        // null.
        NativeUtil.classes3Ini0(1889);
        EXTRA_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        // The marker argument is unused, because the public Companion constructor only delegates
        // to the private one, so passing null is allowed.
        Companion = new TransStyleCustomActivity.Companion(null);
    }

    /**
     * Takes the switch and its new checked state as delivered by the listener and forwards both
     * unchanged.
     */
    public static void onSwitchChanged(TransStyleCustomActivity activity, CompoundButton button, boolean checked) {
        ˆˊ(activity, button, checked);
    }

    public static TransStylePromptHelperDialog createPromptHelperDialog(TransStyleCustomActivity activity) {
        return ˆˉ(activity);
    }

    public static void onSaveClick(TransStyleCustomActivity activity, View view) {
        ˆˏ(activity, view);
    }

    public static void onAddPromptClick(TransStyleCustomActivity activity, View view) {
        ˆˎ(activity, view);
    }

    /**
     * Both the typed StylePromptAdapter and the generic BaseQuickAdapter that raised the click are
     * passed on, and position is not checked against the item count here.
     */
    public static void onPromptItemClick(TransStyleCustomActivity activity, StylePromptAdapter promptAdapter,
            BaseQuickAdapter adapter, View view, int position) {
        ˆˋ(activity, promptAdapter, adapter, view, position);
    }

    public static void onPromptResult(TransStyleCustomActivity activity, boolean success, String message) {
        ˆי(activity, success, message);
    }

    /**
     * Returns the adapter from the native helper as is, without caching; caching comes from
     * promptAdapterLazy, whose factory receives this activity.
     */
    public static StylePromptAdapter createPromptAdapter(TransStyleCustomActivity activity) {
        return ˆˈ(activity);
    }

    private final native void ʿᵢ(View view);

    private final native void ʿⁱ(View view);

    private static final native StylePromptAdapter ˆˈ(TransStyleCustomActivity activity);

    private static final native TransStylePromptHelperDialog ˆˉ(TransStyleCustomActivity activity);

    private static final native void ˆˊ(TransStyleCustomActivity activity, CompoundButton button, boolean checked);

    private static final native void ˆˋ(TransStyleCustomActivity activity, StylePromptAdapter promptAdapter,
            BaseQuickAdapter adapter, View view, int position);

    private static final native void ˆˎ(TransStyleCustomActivity activity, View view);

    private static final native void ˆˏ(TransStyleCustomActivity activity, View view);

    private static final native void ˆי(TransStyleCustomActivity activity, boolean success, String message);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNull
    public final native AppButton ʿﹳ();

    @NotNull
    public final native EditText ʿﹶ();

    @NotNull
    public final native EditText ʿﾞ();

    @NotNull
    public final native EditText ˆʻ();

    @NotNull
    public final native StylePromptAdapter ˆʼ();

    @NotNull
    public final native TransStylePromptHelperDialog ˆʽ();

    @NotNull
    public final native AiUserTransStyle ˆʾ();

    @NotNull
    public final native SwitchCompat ˆʿ();

    public final native void ˆˑ();

    public final native void ˆـ(AppButton button);

    public final native void ˆٴ(EditText editText);

    public final native void ˆᐧ(EditText editText);

    public final native void ˆᴵ(EditText editText);

    public final native void ˆᵎ(AiUserTransStyle style);

    public final native void ˆᵔ(SwitchCompat switchCompat);

    /**
     * Holds no state; the public constructor with the DefaultConstructorMarker only calls the
     * private no-argument one, and the static initializer creates the Companion field through it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Adapter for the draggable list of AiTransStylePrompts items, inflating
     * item_trans_style_prompt for every row; BaseItemDraggableAdapter adds dragging on top of
     * BaseQuickAdapter, which calls convert to bind each row.
     */
    public static final class StylePromptAdapter extends BaseItemDraggableAdapter<AiTransStylePrompts, BaseViewHolder> {
        /**
         * Starts null, so code that reads it has to handle a missing view.
         */
        @Nullable
        private View selectedView;
        /**
         * Computed once on first access by StylePromptAdapterFunction, which receives this
         * adapter; each later read returns the same value.
         */
        @NotNull
        private final Lazy lazyHolder = LazyKt.lazy(new StylePromptAdapterFunction(this));
        /**
         * Read once, when the adapter is constructed, from the screen width of the application
         * context, so a later change in width does not update it.
         */
        private final int itemWidth = EuUtil.getScreenWidth(JniApi.getAppContext());

        static {
            NativeUtil.classes3Ini0(2744);
        }

        public StylePromptAdapter(@NotNull List<? extends AiTransStylePrompts> list) {
            // The super call has to come first, so a null list reaches the superclass constructor
            // before checkNotNullParameter throws; the cast from List<? extends
            // AiTransStylePrompts> is unchecked.
            super(R.layout.item_trans_style_prompt, (List<AiTransStylePrompts>) list);
            Intrinsics.checkNotNullParameter(list,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Receives the prompt EditText together with the watcher built for it, the view whose
         * focus changed and the new focus state, and forwards all of them unchanged.
         */
        public static void onPromptFocusChange(StylePromptAdapter adapter, EditText editText,
                TransStyleCustomActivity$StylePromptAdapter$PromptTextWatcher watcher, View view, boolean hasFocus) {
            ˉˉ(adapter, editText, watcher, view, hasFocus);
        }

        /**
         * Calls its private counterpart every time and returns that int, with no caching of its
         * own.
         */
        public static int computeHolderValue(StylePromptAdapter adapter) {
            return ˎˎ(adapter);
        }

        /**
         * Receives the title EditText with its TitleTextWatcher and forwards them, plus the view
         * and focus state, unchanged.
         */
        public static void onTitleFocusChange(StylePromptAdapter adapter, EditText editText,
                TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher watcher, View view, boolean hasFocus) {
            ˆˆ(adapter, editText, watcher, view, hasFocus);
        }

        private static final native void ˆˆ(StylePromptAdapter adapter, EditText editText,
                TransStyleCustomActivity$StylePromptAdapter$TitleTextWatcher watcher, View view, boolean hasFocus);

        private static final native void ˉˉ(StylePromptAdapter adapter, EditText editText,
                TransStyleCustomActivity$StylePromptAdapter$PromptTextWatcher watcher, View view, boolean hasFocus);

        private static final native int ˎˎ(StylePromptAdapter adapter);

        public final native void ʾʾ();

        @Nullable
        public final native View ˈˈ();

        public final native int ˊˊ();

        public final native int ˋˋ();

        public final native boolean ˏˏ(int from, int to);

        public final native void ˑˑ(View view);

        /**
         * BaseQuickAdapter calls this whenever a holder is bound; holders are recycled, so the
         * same helper can arrive here with a different item each time.
         */
        @Override
        protected native void convert(BaseViewHolder helper, AiTransStylePrompts item);
    }
}
