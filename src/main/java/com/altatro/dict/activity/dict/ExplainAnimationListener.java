/*
 * Animation listener bound to one ExplainFragment, fixed at construction; its start, end and
 * repeat callbacks are declared native, so their bodies run through JNI rather than as Java code.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class ExplainAnimationListener implements Animation.AnimationListener {
    static { NativeUtil.classes2Ini0(531); }

    final ExplainFragment fragment;

    ExplainAnimationListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public native void onAnimationStart(Animation animation);
    @Override public native void onAnimationEnd(Animation animation);
    @Override public native void onAnimationRepeat(Animation animation);
}
