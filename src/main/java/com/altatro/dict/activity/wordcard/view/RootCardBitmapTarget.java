/*
 * Glide target that receives a loaded Bitmap for the RootCardView it was built with; both
 * callbacks are native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

class RootCardBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    final RootCardView cardView;

    static {
        NativeUtil.classes2Ini0(436);
    }

    RootCardBitmapTarget(RootCardView view) {
        this.cardView = view;
    }

    @Override
    public native void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition);

    /**
     * Glide calls this when the load is cleared, after which the earlier bitmap must no longer be
     * drawn or kept.
     */
    @Override
    public native void onLoadCleared(Drawable placeholder);
}
