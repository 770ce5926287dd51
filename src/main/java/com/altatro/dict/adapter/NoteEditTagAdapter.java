/*
 * Binds tag items to rows in the note-editing tag list, choosing a layout by item type. Types 1
 * and 2 share one layout and show the tag name, filled into a format string decoded from byte
 * arrays. Type 0 uses its own layout and gets a bordered background in a color taken from the
 * theme. No other type gets any binding.
 */
package com.altatro.dict.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import ui.TagItem;

import com.altatro.utils.EuUtil;

import common.ByteStringReader;

//标签编辑 tag adapter
public final class NoteEditTagAdapter extends BaseMultiItemQuickAdapter<TagItem, BaseViewHolder> {

    /**
     * Registers three item types before any binding happens. Type 0 maps to R.layout.I2, while
     * types 1 and 2 both map to R.layout.ᐧᵔ.
     */
    public NoteEditTagAdapter(@NotNull List<TagItem> data) {
        super(data);

        addItemType(0, R.layout.I2);
        addItemType(1, R.layout.ᐧᵔ);
        addItemType(2, R.layout.ᐧᵔ);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull TagItem item) {

        // Types 1 and 2 are bound the same way, because they share a layout.
        if (item.getType() == 1 || item.getType() == 2) {
            RoundTextView textView = baseViewHolder.getView(R.id.cA); // tag

            StringCompanionObject marker = StringCompanionObject.INSTANCE;

            String strings = ByteStringReader.decode(new byte[]{}, new byte[]{});
            // The name is wrapped in a one-element argument array. For example, with a format such
            // as "#%s" and the name "work", the text would be "#work".
            strings = String.format(strings, Arrays.copyOf(new Object[]{item.getName()}, 1));

            textView.setText(strings);
        } else if (item.getType() == 0) {
            TextView textView = baseViewHolder.getView(R.id.mD);

            // Uses the color from theme attribute R.attr.ʾˆ in the adapter's context and passes 4F
            // and 1F to setBorderBackground as given.
            EuUtil.setBorderBackground(textView, EuUtil.getAttrColor(mContext, R.attr.ʾˆ), 4F, 1F);
        }
    }
}
