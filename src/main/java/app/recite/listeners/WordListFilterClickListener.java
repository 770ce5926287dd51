/*
 * Click listener capturing a RalsaVelActivity, a RadioGroup and an int array; the native onClick()
 * receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListFilterClickListener implements View.OnClickListener {
    public final RalsaVelActivity activity;
    public final RadioGroup group;
    /**
     * The array is shared by reference, so element writes are seen by every holder of it.
     */
    public final int[] selection;

    static {
        NativeUtil.classes3Ini0(1526);
    }

    public WordListFilterClickListener(RalsaVelActivity activity, RadioGroup group, int[] selection) {
        this.activity = activity;
        this.group = group;
        this.selection = selection;
    }

    @Override
    public final native void onClick(View view);
}
