/*
 * Plays a Lottie animation as a two-state toggle and tints a layer of such animations with a
 * colour filter. animateToggle drives progress with a 266 ms ValueAnimator, records the finished
 * state in the view's tag and then notifies the optional AnimationCallback. The animating flag
 * lets each helper instance run one animation at a time.
 */
package app.util6;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;

import codec.StringDecoder;

public class LottieToggleHelper {
    public static final String prefKeyToggle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String prefKeyAlt = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void tintLottieView(LottieAnimationView view, int tintColor) {
        view.addValueCallback(
                new com.airbnb.lottie.model.KeyPath(StringDecoder.decode(new byte[]{}, new byte[]{})),
                com.airbnb.lottie.LottieProperty.COLOR_FILTER,
                frameInfo -> new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        );
    }

    protected AnimationCallback listener;
    private boolean animating = false;
    public void setListener(AnimationCallback listener) {this.listener = listener;}
    public void animateToggle(boolean isChecked, LottieAnimationView animationView) {


        // The tag holds the last completed state as a Boolean, so a request for that state does
        // nothing; a non-null tag of another type would fail this cast.
        if (animationView.getTag() != null && (Boolean) animationView.getTag() == isChecked) {
            return;
        }

        if (animating) return;
        animating = true;

        // Checked plays from progress 1 down to 0, and unchecked plays from 0 up to 1.
        int startTarget = isChecked ? 1 : 0;
        int endTarget = 1 - startTarget;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startTarget, endTarget).setDuration(266);
        valueAnimator.addUpdateListener(valueChangeListener ->{
            float progress = (float) valueChangeListener.getAnimatedValue();

            animationView.setProgress(progress);

            if (Math.abs(progress - endTarget) < 0.001) {
                animationView.setTag(isChecked);
                animating = false;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        valueAnimator.start();
    }

    public interface AnimationCallback {
        void onAnimationEnd();
    }
}
