/*
 * Binds PublicDictNoteTag items to rows of the given layout through BaseQuickAdapter. The layout
 * id and list go to the base class. The activity is kept for the native convert that fills each
 * tag row.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNoteTag;

import java.util.List;

public final class PublicNoteTagAdapter extends BaseQuickAdapter<PublicDictNoteTag, BaseViewHolder> {
    final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(512);
    }

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    PublicNoteTagAdapter(PublicNoteListActivity publicNoteListActivity, int layoutResId, List<PublicDictNoteTag> list) {
        super(layoutResId, list);
        this.activity = publicNoteListActivity;
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, PublicDictNoteTag publicDictNoteTag);
}
