/*
 * Adapter for PublicDictNote rows: the constructor passes the layout id and item list to
 * BaseQuickAdapter, which calls convert to bind each row, and convert's body is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNote;

import java.util.List;

public final class PublicNoteListActivity$notesAdapter$2$1 extends BaseQuickAdapter<PublicDictNote, BaseViewHolder> {
    /**
     * Owning activity from the constructor, held as long as the adapter lives.
     */
    final PublicNoteListActivity activity;

    static {
        // Runs once at class load, ahead of any constructor call.
        NativeUtil.classes3Ini0(1776);
    }

    PublicNoteListActivity$notesAdapter$2$1(PublicNoteListActivity publicNoteListActivity, int i, List<PublicDictNote> list) {
        super(i, list);
        this.activity = publicNoteListActivity;
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, PublicDictNote publicDictNote);
}
