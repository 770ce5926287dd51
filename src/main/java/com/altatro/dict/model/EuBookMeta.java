/*
 * Adds a list item type to BookMetadata through MultiItemEntity, so a multi-type adapter can pick
 * a layout for each entry. getItemType is native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.book.BookMetadata;

public class EuBookMeta extends BookMetadata implements MultiItemEntity {

    static {
        NativeUtil.classes3Ini0(2051);
    }

    @Override
    public native int getItemType();
}
