/*
 * Binds PublicDictNote items to rows of the given layout through BaseQuickAdapter. The layout id
 * and list go to the base class. The activity reference is kept for the native convert that fills
 * each row.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNote;

import java.util.List;

public final class PublicNoteAdapter extends BaseQuickAdapter<PublicDictNote, BaseViewHolder> {
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(2039);
    }

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    PublicNoteAdapter(PublicNoteListActivity publicNoteListActivity, int layoutResId, List<PublicDictNote> list) {
        super(layoutResId, list);
        this.activity = publicNoteListActivity;
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, PublicDictNote publicDictNote);
}
