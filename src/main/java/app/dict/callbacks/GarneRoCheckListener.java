/*
 * Listens for checked-button changes in a RadioGroup belonging to a GarneRoActivity. The group and
 * the activity are stored when the listener is built.
 */
package app.dict.callbacks;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.GarneRoActivity;

public final class GarneRoCheckListener implements RadioGroup.OnCheckedChangeListener {
    static {
        NativeUtil.classes3Ini0(2198);
    }

    public GarneRoCheckListener(RadioGroup group, GarneRoActivity activity) {
        this.group = group;
        this.activity = activity;
    }

    /**
     * Per RadioGroup, checkedId is the newly checked button's id, or -1 once the selection is
     * cleared.
     */
    @Override
    public final native void onCheckedChanged(RadioGroup group, int checkedId);

    public final RadioGroup group;
    public final GarneRoActivity activity;
}
