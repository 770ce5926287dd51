/*
 * Update listener for a ValueAnimator in WordCardPlayActivity. It captures the activity, two
 * LinearLayout.LayoutParams, an expanded flag and two views. The animator calls the native
 * onAnimationUpdate on every animation frame.
 */
package app.wordcard.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 中的 ValueAnimator 更新回调
public final class WordCardAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WordCardPlayActivity activity;
    /**
     * startParams and endParams are stored as references, not copied here, so changes made to
     * those objects elsewhere show through these fields.
     */
    public final LinearLayout.LayoutParams startParams;
    public final LinearLayout.LayoutParams endParams;
    /**
     * expanded is final, so using the listener with the flag flipped needs a new instance.
     */
    public final boolean expanded;
    public final View targetView;
    public final View secondView;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(776);
    }

    /**
     * targetView and secondView are both of type View, and startParams and endParams share a type
     * too, so swapping either pair compiles silently.
     */
    public WordCardAnimatorListener(WordCardPlayActivity activity,
                                    LinearLayout.LayoutParams startParams,
                                    LinearLayout.LayoutParams endParams,
                                    boolean expanded,
                                    View targetView,
                                    View secondView) {
        this.activity = activity;
        this.startParams = startParams;
        this.endParams = endParams;
        this.expanded = expanded;
        this.targetView = targetView;
        this.secondView = secondView;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator animation);
}
