/*
 * Receives the result of the color picker opened for one word-level tag. On OK it stores the
 * chosen color on the tag as a string, then asks the sheet's adapter to redraw that tag's row.
 * Cancel leaves the tag unchanged.
 */
package com.altatro.dict.vocab;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecryptor;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final WordLevelTagManager.Tag tag;
    final WordLevelTagConfigBottomSheet sheet;
    final int position;

    ColorPickerListener(WordLevelTagManager.Tag tag, WordLevelTagConfigBottomSheet sheet, int position) {
        this.tag = tag;
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The tag is the same object held in the adapter's data list, so the redraw at position
        // binds the new color. The swatch rebuilt from it goes through Color.parseColor, so the
        // stored string must stay parseable.
        this.tag.color = EuUtil.colorToString(color);
        // This throws an UninitializedPropertyAccessException if the sheet has not yet created its
        // adapter in onViewCreated.
        RecyclerView.Adapter adapter = WordLevelTagConfigBottomSheet.adapterOf(this.sheet);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        adapter.notifyItemChanged(this.position);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
