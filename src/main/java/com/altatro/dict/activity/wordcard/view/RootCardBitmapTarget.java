package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

class RootCardBitmapTarget extends u7e0.OooO<Bitmap> {
    final RootCardView cardView;

    static {
        NativeUtil.classes2Ini0(436);
    }

    RootCardBitmapTarget(RootCardView view) {
        this.cardView = view;
    }

    @Override
    public native void ʿ(Bitmap resource, u710.OooOO0<? super Bitmap> transition);

    @Override
    public native void ˑ(Drawable placeholder);
}
