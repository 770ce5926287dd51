/*
 * Posts a Runnable to run on a View's next animation frame, and extracts the second-lowest byte of
 * an int.
 */
package app.photoview;

import android.annotation.TargetApi;
import android.view.View;

public class AnimationUtil {

    private static final int MIN_ANIMATION_API = 16;

    public static void postOnAnimationCompat( View view , Runnable r )  {
        postOnAnimationApi16(view, r);
    }

    @TargetApi(MIN_ANIMATION_API)
    private static void postOnAnimationApi16( View view , Runnable r )  {
        view.postOnAnimation(r);
    }

    // Returns bits 8..15 of the value.
    public static int getHighByte( int ARGB ) {
        // Masking before shifting keeps the result in 0..255 even for negative input; 0x12345678
        // gives 0x56.
        return (ARGB & 0xff00) >> 8;
    }
}
