/*
 * Shows each tag item as a rounded label whose background, text colour and weight depend on
 * whether the tag is selected, using four colour values fixed when the adapter is built.
 */
package com.altatro.dict.vocab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.List;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VocabCollectionSettingsFragment$createTagAdapter$1 extends BaseQuickAdapter<VocabCollectionSettingsFragment.TagItem, BaseViewHolder> {
    final int selectedBackground;
    final int selectedTextColor;
    final int unselectedBackground;
    final int unselectedTextColor;

    /**
     * The colour parameters come in a different order from the field declarations: selected
     * background, unselected background, selected text, unselected text. Callers must pass them in
     * that order or the colours swap.
     */
    VocabCollectionSettingsFragment$createTagAdapter$1(int selectedBackground, int unselectedBackground, int selectedTextColor,
            int unselectedTextColor, int layoutResId, List<VocabCollectionSettingsFragment.TagItem> data) {
        super(layoutResId, data);
        this.selectedBackground = selectedBackground;
        this.unselectedBackground = unselectedBackground;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VocabCollectionSettingsFragment.TagItem tagItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        // A null item leaves the recycled view as it was last bound, with no text or colour reset.
        if (tagItem != null) {
            RoundTextView tv = (RoundTextView) baseViewHolder.getView(R.id.Bv);
            tv.setText(tagItem.getLabel());
            // Selected tags use the first colour of each pair.
            tv.setBackgroundColor(tagItem.isSelected() ? this.selectedBackground : this.unselectedBackground);
            tv.setTextColor(tagItem.isSelected() ? this.selectedTextColor : this.unselectedTextColor);
            // Selection also sets bold text, so a selected tag differs from an unselected one in
            // both colour and weight.
            tv.setTextBold(tagItem.isSelected());
        }
    }
}
