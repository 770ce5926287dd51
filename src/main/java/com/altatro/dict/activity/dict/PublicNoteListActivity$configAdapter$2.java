/*
 * Adapter for PublicDictNoteTag rows: the constructor hands the row layout id and backing list to
 * BaseQuickAdapter, which calls convert to bind each row, and convert's body is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNoteTag;

import java.util.List;

public final class PublicNoteListActivity$configAdapter$2 extends BaseQuickAdapter<PublicDictNoteTag, BaseViewHolder> {
    /**
     * Owning activity from the constructor, held for the adapter's lifetime.
     */
    final PublicNoteListActivity activity;

    static {
        // Runs once when the class loads, before any instance exists.
        NativeUtil.classes3Ini0(513);
    }

    PublicNoteListActivity$configAdapter$2(PublicNoteListActivity publicNoteListActivity, int i, List<PublicDictNoteTag> list) {
        super(i, list);
        this.activity = publicNoteListActivity;
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, PublicDictNoteTag publicDictNoteTag);
}
