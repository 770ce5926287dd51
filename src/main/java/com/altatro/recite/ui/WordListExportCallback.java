package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

/**
 * Implements OnExportCallback for an ActionSheetCallback kept in the field named activity.
 * onExport receives a format, a limit, four include flags, a type and a sort order, and is native.
 */
public final class WordListExportCallback implements OnExportCallback {
    public final ActionSheetCallback activity;

    static {
        NativeUtil.classes3Ini0(789);
    }

    public WordListExportCallback(ActionSheetCallback callback) {
        activity = callback;
    }

    @Override
    public final native void onExport(int format, int limit, boolean includeWords, boolean includePhrases,
                                boolean includeSentences, boolean includeTags,
                                int type, int sortOrder);
}
