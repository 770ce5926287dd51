/*
 * Completion callback for a read-aloud request: whatever success flag or text arrives, it turns
 * the listener's text view and its compound drawables back to the owner's normal color.
 */
package app.recite.ui;

import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

class ColorSetCallback implements BooleanCallback {
    final ReadClickListener clickListener;

    ColorSetCallback(final ReadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean success, String text) {
        clickListener.textView.setTextColor(clickListener.owner.normalColor);
        EuUtil.tintDrawables(clickListener.textView, clickListener.owner.normalColor, 0);
    }
}
