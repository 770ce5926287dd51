/*
 * Binds a list of theme items to rows through the BaseQuickAdapter base, keeping the owning export
 * activity, a fixed label and a selectable flag. Row binding, selection clearing and change
 * notification are native methods, so their logic is not visible in Java.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 适配器
 */
public final class ThemeAdapter
        extends BaseQuickAdapter<StudyListExportFragment.ThemeItem, BaseViewHolder> {
    final StudyListExportActivity activity;
    @androidx.annotation.NonNull
    private final String label = decoder.ByteStringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Starts as true for every new adapter.
     */
    private boolean selectable = true;

    static {
        // Runs once when the class initializes, before any constructor or native method here is
        // used.
        NativeUtil.classes3Ini0(20);
    }

    ThemeAdapter(StudyListExportActivity activity, int layoutResId,
            List<StudyListExportFragment.ThemeItem> data) {
        // The base class takes the row layout id and the backing item list.
        super(layoutResId, data);
        this.activity = activity;
    }

    private final native void updateItemView(StudyListExportFragment.ThemeItem item, View view);

    @Override
    public native void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads);

    public final native void clearSelection();

    @Override
    protected native void convert(BaseViewHolder holder, StudyListExportFragment.ThemeItem item);

    @androidx.annotation.NonNull
    public final native String getLabel();

    public final native boolean getSelectable();

    public final native void setSelectable(boolean selectable);

    public final native void notifySelectionChanged();
}
