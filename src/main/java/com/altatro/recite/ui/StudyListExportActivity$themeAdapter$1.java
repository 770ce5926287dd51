/*
 * Adapter for StudyListExportFragment.ThemeItem rows, bound to its activity through this$0 and fed
 * the list passed to its constructor. convert and onBindViewHolder are BaseQuickAdapter's binding
 * hooks for each row. label and prefix are per-instance state, reached through getLabel, getPrefix
 * and setPrefix.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import strings.StringDecryptor;

public final class StudyListExportActivity$themeAdapter$1
        extends BaseQuickAdapter<StudyListExportFragment.ThemeItem, BaseViewHolder> {
    final StudyListExportActivity this$0;
    /**
     * These initializers run only after the BaseQuickAdapter constructor returns. An overridden
     * method called from that constructor would see label as null and prefix as false, and this$0
     * is assigned later still, in the constructor body.
     */
    private final String label = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private boolean prefix = true;

    static {
        NativeUtil.classes3Ini0(1276);
    }

    StudyListExportActivity$themeAdapter$1(StudyListExportActivity activity, int layoutId,
            List<StudyListExportFragment.ThemeItem> data) {
        super(layoutId, data);
        this$0 = activity;
    }

    private final native void updateItemView(StudyListExportFragment.ThemeItem item, View view);

    @Override
    public native void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads);

    public final native void resetSelection();

    @Override
    protected native void convert(BaseViewHolder helper, StudyListExportFragment.ThemeItem item);

    public final native String getLabel();

    public final native boolean getPrefix();

    public final native void setPrefix(boolean prefix);

    public final native void addPrefixIfPossible();
}
