/*
 * Bottom sheet for editing the list of word-level tags: showing or hiding each tag, picking its
 * color, resetting to defaults, and saving. onViewCreated builds the list adapter, fills it with
 * every tag, and wires the Save, Reset and close buttons. Tapping a row toggles the tag's
 * visibility, with at most seven shown at once. Tapping a row's swatch opens a color dialog whose
 * ColorPickerListener writes the color back onto the tag and refreshes that row. Changes live only
 * in the adapter's tag objects until Save passes the list to
 * WordLevelTagManager.saveConfiguration, runs the dismiss callback if one is set, and closes the
 * sheet.
 */
package com.altatro.dict.vocab;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import compat.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import strings.StringDecryptor;

import viewcache.CachedViewOwner;
import viewcache.ViewCache;
import viewcache.ViewFinder;

import yuku.ambilwarna.AmbilWarnaDialog;

@SourceDebugExtension("SMAP\nWordLevelTagConfigBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordLevelTagConfigBottomSheet.kt\ncom/altatro/dict/vocab/WordLevelTagConfigBottomSheet\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,133:1\n1834#2,4:134\n*S KotlinDebug\n*F\n+ 1 WordLevelTagConfigBottomSheet.kt\ncom/altatro/dict/vocab/WordLevelTagConfigBottomSheet\n*L\n88#1:134,4\n*E\n")
public final class WordLevelTagConfigBottomSheet extends BottomSheetDialogFragment implements CachedViewOwner {
    @NonNull
    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * This is assigned in onViewCreated. Every read checks it first and throws an
     * UninitializedPropertyAccessException if the view has not been created.
     */
    private BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter;
    /**
     * This runs only after a successful Save. Closing the sheet through the close button skips it.
     */
    @Nullable
    private Runnable dismissCallback;
    @NonNull
    private ViewCache viewCache = new ViewCache();

    /**
     * Static accessor that lets ColorPickerListener reach the private adapter to refresh a row.
     */
    public static final BaseQuickAdapter adapterOf(WordLevelTagConfigBottomSheet sheet) {
        return sheet.adapter;
    }

    /**
     * Static bridge so ColorPickerListener and the adapter can call the private showColorSwatch.
     */
    public static final void applyPreviewColor(WordLevelTagConfigBottomSheet sheet, View view, String color) {
        sheet.showColorSwatch(view, color);
    }

    private final BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> createAdapter() {
        int layoutId = R.layout.ٴˏ;
        // The list starts empty. onViewCreated and onResetClick fill it through setNewData.
        ArrayList<WordLevelTagManager.Tag> data = new ArrayList<>();
        final BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> tagAdapter = new BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder>(layoutId, data) {
            @Override
            protected void convert(BaseViewHolder helper, WordLevelTagManager.Tag item) {
                Intrinsics.checkNotNullParameter(helper, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null item binds nothing, and the row keeps whatever it showed before.
                if (item == null) {
                    return;
                }
                ((TextView) helper.getView(R.id.Yy)).setText(item.title);
                ((CheckBox) helper.getView(R.id.Wy)).setChecked(item.visible);
                WordLevelTagConfigBottomSheet wordLevelTagConfigBottomSheet = WordLevelTagConfigBottomSheet.this;
                // Each row's swatch is bound to the tag's stored color string. That string must
                // parse with Color.parseColor or the bind throws.
                View view2 = helper.getView(R.id.Xy);
                Intrinsics.checkNotNullExpressionValue(view2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String color = item.color;
                Intrinsics.checkNotNullExpressionValue(color, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                WordLevelTagConfigBottomSheet.applyPreviewColor(wordLevelTagConfigBottomSheet, view2, color);
                // Registering the swatch makes a tap on it a child click, routed to
                // onItemChildClick, rather than a row click.
                helper.addOnClickListener(R.id.Xy);
            }
        };
        WordLevelTagConfigBottomSheet sheet = this;
        // A row tap toggles visibility through onItemClick; a swatch tap opens the color picker
        // through onItemChildClick.
        tagAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> onItemClick(tagAdapter, sheet, clickedAdapter, clickedView, position));
        tagAdapter.setOnItemChildClickListener((clickedAdapter, clickedView, position) -> onItemChildClick(sheet, clickedAdapter, clickedView, position));
        return tagAdapter;
    }

    private static final void onItemClick(BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> tagAdapter, WordLevelTagConfigBottomSheet sheet,
            BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The limit is checked only when a hidden tag is being shown, so hiding a tag is always
        // allowed.
        WordLevelTagManager.Tag tag = tagAdapter.getData().get(position);
        if (!tag.visible) {
            List<WordLevelTagManager.Tag> data = tagAdapter.getData();
            Intrinsics.checkNotNullExpressionValue(data, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Iterable<WordLevelTagManager.Tag> iterable = data;
            int visibleCount;
            // An empty list skips the loop with a count of zero.
            if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
                visibleCount = 0;
            } else {
                visibleCount = 0;
                for (WordLevelTagManager.Tag other : iterable) {
                    // The counter is checked for overflow past Integer.MAX_VALUE while counting
                    // the visible tags.
                    if (other.visible && ++visibleCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            // No more than seven tags may be shown at the same time
            if (visibleCount >= 7) {
                Toast.makeText(sheet.requireContext(), sheet.getString(R.string.KF, Integer.valueOf(7)), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The tag object in the adapter's list is flipped in place. Only this row is redrawn.
        tag.visible = !tag.visible;
        tagAdapter.notifyItemChanged(position);
    }

    private static final void onItemChildClick(WordLevelTagConfigBottomSheet this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the swatch view is registered as a child click target, so other ids are ignored
        // here.
        if (view.getId() == R.id.Xy) {
            this$0.pickColor(i);
        }
    }

    private static final void onSaveClick(WordLevelTagConfigBottomSheet this$0, View view) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> baseQuickAdapter = this$0.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter = null;
        }
        // Everything in the adapter is saved, including toggles, picked colors, or defaults set by
        // Reset that were never saved.
        WordLevelTagManager.saveConfiguration(baseQuickAdapter.getData());
        Runnable runnable = this$0.dismissCallback;
        if (runnable != null) {
            runnable.run();
        }
        // The callback runs after saving and before the sheet is dismissed.
        this$0.dismiss();
    }

    private static final void onResetClick(WordLevelTagConfigBottomSheet this$0, View view) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> baseQuickAdapter = this$0.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter = null;
        }
        // The defaults only replace the displayed list. Nothing is persisted until Save is
        // pressed.
        baseQuickAdapter.setNewData(WordLevelTagManager.getDefaultTags());
    }

    private static final void onCloseClick(WordLevelTagConfigBottomSheet this$0, View view) {
        // The sheet is dismissed without saving and without running the dismiss callback.
        this$0.dismiss();
    }

    private final void pickColor(int position) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter = null;
        }
        // The tag at the tapped position is handed to the listener. The dialog opens with that
        // tag's current color, which Color.parseColor must accept.
        WordLevelTagManager.Tag item = baseQuickAdapter.getData().get(position);
        new AmbilWarnaDialog(requireContext(), Color.parseColor(item.color),
                new ColorPickerListener(item, this, position)).show();
    }

    private final void showColorSwatch(View view, String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. The swatch is a rectangle with 4 dp rounded
        // corners, filled with the tag's color and outlined with a 1 dp stroke.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(EuUtil.dp2px(requireContext(), 4.0d));
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setStroke(EuUtil.dp2px(requireContext(), 1.0d), ResourceUtils.getColor(requireContext(), R.color.ˋˈ));
        view.setBackground(gradientDrawable);
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewFinder finder, int id, @NonNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(finder, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return this.viewCache.findViewByIdCached(finder, id, clazz);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The inflater is cloned with a ContextThemeWrapper so the sheet's views use the theme
        // from EuUtil.getDialogTheme rather than the activity's own theme.
        View viewInflate = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), EuUtil.getDialogTheme()))
                .inflate(R.layout.ʿٴ, container, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return viewInflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet's appearance is adjusted by the settings fragment's helper each time the sheet
        // starts, after the dialog exists.
        VocabCollectionSettingsFragment.Companion.adjustBottomSheet(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.bz);
        // The adapter is created before it is attached, so the checks below do not throw.
        this.adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter = null;
        }
        recyclerView.setAdapter(baseQuickAdapter);
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> baseQuickAdapter2 = this.adapter;
        if (baseQuickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter2 = null;
        }
        // The list starts with every tag from WordLevelTagManager, hidden ones included, so each
        // can be toggled.
        baseQuickAdapter2.setNewData(WordLevelTagManager.getAllTags());
        WordLevelTagConfigBottomSheet sheet = this;
        ((Button) view.findViewById(R.id.ˆـ)).setOnClickListener(view2 -> onSaveClick(sheet, view2));
        ((Button) view.findViewById(R.id.li)).setOnClickListener(view2 -> onResetClick(sheet, view2));
        view.findViewById(R.id.ˋﾞ).setOnClickListener(view2 -> onCloseClick(sheet, view2));
    }

    /**
     * A later call replaces any earlier callback. Only one is kept.
     */
    public final void setDismissCallback(@NonNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.dismissCallback = runnable;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
