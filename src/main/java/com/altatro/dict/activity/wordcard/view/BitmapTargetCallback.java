package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

class BitmapTargetCallback extends u12a.OooO<Bitmap> {

    final RootCardView cardView;

    static {
        NativeUtil.classes2Ini0(408);
    }

    BitmapTargetCallback(RootCardView rootCardView){
        cardView = rootCardView;
    }

    @Override
    public native void ʾ(Drawable drawable);

    @Override
    public native void ʽ(Bitmap bitmap, u7d6.OooOO0<? super Bitmap> transition);
}
