/*
 * Activity that lists translation styles in a RecyclerView as StyleItem rows, each wrapping an
 * AiTransStyleBase with a fixed built-in flag and a checked flag that can change. Its StyleAdapter
 * is built lazily through TransStylesLibSupplier, and it colours rows with two int values, each
 * computed once on first use. The activity owns the styleItems list, which is final, so its
 * contents can change while the list object stays the same. Public static wrappers forward adapter
 * creation and item clicks unchanged to private native helpers, and onBackPressed is overridden.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AiTransStyleBase;

import java.util.ArrayList;
import java.util.List;

import app.dict.callbacks.StyleAdapterProvider;
import app.dict.callbacks.StyleAdapterSupplier;
import app.dict.callbacks.TransStylesLibSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

@SourceDebugExtension("SMAP\nTransStylesLibActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransStylesLibActivity.kt\ncom/altatro/dict/activity/dict/TransStylesLibActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,102:1\n1#2:103\n*E\n")
public final class TransStylesLibActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    /**
     * Public and non-final, so it stays null until assigned.
     */
    public RecyclerView recyclerView;
    /**
     * Starts empty; because the field is final, every holder of this reference sees the same list
     * as items are added or removed.
     */
    @NotNull
    private final List<TransStylesLibActivity.StyleItem> styleItems = new ArrayList<>();
    /**
     * Built once on first access; LazyKt.lazy without a mode is synchronized, so a concurrent
     * first read still produces one adapter.
     */
    @NotNull
    private final Lazy adapterLazy = LazyKt.lazy(new TransStylesLibSupplier(this));
    /**
     * Created for each activity instance and not final.
     */
    @NotNull
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        // Runs once at class initialization, before any instance or static call.
        NativeUtil.classes3Ini0(328);
    }

    /**
     * Receives the typed StyleAdapter and the generic BaseQuickAdapter that raised the click,
     * along with the row view and position, and forwards all of them without checks.
     */
    public static void onStyleItemClick(TransStylesLibActivity activity, StyleAdapter styleAdapter,
            BaseQuickAdapter adapter, View view, int position) {
        ʿᵢ(activity, styleAdapter, adapter, view, position);
    }

    /**
     * Returns whatever the private helper builds, without caching; adapterLazy holds the single
     * copy.
     */
    public static StyleAdapter createStyleAdapter(TransStylesLibActivity activity) {
        return ʿᵔ(activity);
    }

    private static final native StyleAdapter ʿᵔ(TransStylesLibActivity activity);

    private static final native void ʿᵢ(TransStylesLibActivity activity, StyleAdapter styleAdapter,
            BaseQuickAdapter adapter, View view, int position);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> viewClass);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNull
    public final native StyleAdapter ʿٴ();

    @NotNull
    public final native List<TransStylesLibActivity.StyleItem> ʿᐧ();

    @NotNull
    public final native RecyclerView ʿᴵ();

    public final native void ʿᵎ();

    public final native void ʿⁱ(RecyclerView view);

    /**
     * Draggable adapter over StyleItem rows that inflates item_trans_style_lib for each one;
     * unlike StylePromptAdapter it accepts a nullable list and passes it to the superclass without
     * a null check.
     */
    public static final class StyleAdapter
            extends BaseItemDraggableAdapter<TransStylesLibActivity.StyleItem, BaseViewHolder> {
        /**
         * Computed once on first access by StyleAdapterProvider, which receives this adapter;
         * every later read returns the same value.
         */
        @NotNull
        private final Lazy checkedColorLazy = LazyKt.lazy(new StyleAdapterProvider(this));
        /**
         * Same pattern as the field above, built through StyleAdapterSupplier, so the two values
         * are resolved independently and only when first needed.
         */
        @NotNull
        private final Lazy uncheckedColorLazy = LazyKt.lazy(new StyleAdapterSupplier(this));

        static {
            NativeUtil.classes3Ini0(460);
        }

        public StyleAdapter(@Nullable List<TransStylesLibActivity.StyleItem> data) {
            super(R.layout.item_trans_style_lib, data);
        }

        /**
         * Returns the int from the private helper on every call, with no caching here;
         * computeUncheckedColor below behaves the same way.
         */
        public static int computeCheckedColor(StyleAdapter adapter) {
            return ʿʿ(adapter);
        }

        public static int computeUncheckedColor(StyleAdapter adapter) {
            return ˉˉ(adapter);
        }

        private static final native int ʿʿ(StyleAdapter adapter);

        private static final native int ˉˉ(StyleAdapter adapter);

        /**
         * BaseQuickAdapter calls this each time a recycled holder is bound, so a holder can carry
         * an item with a different checked state on each call.
         */
        @Override
        protected native void convert(BaseViewHolder helper, TransStylesLibActivity.StyleItem item);

        public final native int ˆˆ();

        public final native int ــ();
    }

    /**
     * Row model: style and builtIn are fixed at construction, and checked is the only field that
     * can change, so toggling a row updates one item without replacing it.
     */
    public static final class StyleItem {
        @NotNull
        private final AiTransStyleBase style;
        private final boolean builtIn;
        private boolean checked;

        static {
            NativeUtil.classes3Ini0(1007);
        }

        /**
         * Only style is null-checked; the two booleans are primitives and cannot be null.
         */
        public StyleItem(@NotNull AiTransStyleBase style, boolean builtIn, boolean checked) {
            Intrinsics.checkNotNullParameter(style,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            this.style = style;
            this.builtIn = builtIn;
            this.checked = checked;
        }

        // Default-argument constructor: when bit 2 of mask is set, checked defaults to builtIn
        public StyleItem(AiTransStyleBase style, boolean builtIn, boolean checked, int mask,
                DefaultConstructorMarker marker) {
            // Only bit 4 matters: mask 4 with builtIn true and checked false gives checked true,
            // mask 0 keeps the checked value passed in, and bits 1 and 2 are ignored; marker is
            // unused.
            this(style, builtIn, (mask & 4) != 0 ? builtIn : checked);
        }

        public final native boolean ʻ();

        public final native boolean ʼ();

        @NotNull
        public final native AiTransStyleBase ʽ();

        public final native void ʾ(boolean checked);
    }
}
