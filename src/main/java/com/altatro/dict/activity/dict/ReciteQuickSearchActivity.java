package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteQuickSearchActivity extends QuickSearchActivity implements viewcache.ViewFinder {

    @annotations.NeverNull
    private viewcache.ViewCache helper = new viewcache.ViewCache();

    static {
        NativeUtil.classes3Ini0(1217);
    }

    @Override
    @annotations.MaybeNull
    public final native <T extends View> T findViewByIdCached(viewfinder.ViewFinder2 viewFinder2, int i, Class<T> cls);
}
