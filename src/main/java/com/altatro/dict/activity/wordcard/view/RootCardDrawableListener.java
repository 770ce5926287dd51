package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import u7e0.o0OoOo0;

import uf60.o00O0O;

class RootCardDrawableListener implements u7d6.OooOO0O<Drawable> {
    final RootCardView cardView;

    static {
        NativeUtil.classes2Ini0(1163);
    }

    RootCardDrawableListener(RootCardView view) {
        this.cardView = view;
    }
    @Override
    public native boolean ˆ(Drawable resource, Object model, o0OoOo0<Drawable> target, u442.OooO0O0 dataSource, boolean isFirstResource);
    @Override
    public native boolean ʾ(o00O0O e,
                            Object model,
                            o0OoOo0<Drawable> target,
                            boolean isFirstResource);
}
