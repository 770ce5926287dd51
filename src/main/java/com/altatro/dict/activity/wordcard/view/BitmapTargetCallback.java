/*
 * Glide target for one RootCardView: it takes a loaded Bitmap or notice that a load was cleared,
 * and both callbacks are native, so the Java side only keeps the card they act on.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

class BitmapTargetCallback extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    final RootCardView cardView;

    static {
        // Runs once when the class is loaded, before any callback is called.
        NativeUtil.classes2Ini0(408);
    }

    BitmapTargetCallback(RootCardView rootCardView){
        cardView = rootCardView;
    }

    @Override
    public native void onLoadCleared(Drawable drawable);

    @Override
    public native void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition);
}
