package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteQuickSearchActivity extends QuickSearchActivity implements views.ViewFinder {

    @annotations.NeverNull
    private views.ViewCache helper = new views.ViewCache();

    static {
        NativeUtil.classes3Ini0(1217);
    }

    @Override
    @annotations.MaybeNull
    public final native <T extends View> T findViewByIdCached(views.ViewFinder2 viewFinder2, int i, Class<T> cls);
}
