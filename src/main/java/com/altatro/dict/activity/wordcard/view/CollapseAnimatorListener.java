/*
 * Animator listener whose four lifecycle callbacks are native methods. They share three final
 * values fixed at construction: the activity, a collapse flag and the animated view. Because none
 * can change afterwards, animating another view or the other way needs a new instance.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.Animator;
import android.view.View;

import androidx.core.app.NativeUtil;

class CollapseAnimatorListener implements Animator.AnimatorListener {
    final WordCardPlayActivity activity;
    final boolean collapse;
    final View view;

    static {
        NativeUtil.classes2Ini0(422);
    }

    /**
     * The flag arrives as z and is stored unchanged as collapse.
     */
    CollapseAnimatorListener(WordCardPlayActivity wordCardPlayActivity, boolean z, View view) {
        this.activity = wordCardPlayActivity;
        this.collapse = z;
        this.view = view;
    }
    
    @Override 
    public native void onAnimationCancel(Animator animation);
    
    @Override 
    public native void onAnimationEnd(Animator animation);
    
    @Override 
    public native void onAnimationRepeat(Animator animation);
    
    @Override 
    public native void onAnimationStart(Animator animation);
}
